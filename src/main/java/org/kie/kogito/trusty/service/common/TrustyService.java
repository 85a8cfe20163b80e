package org.kie.kogito.trusty.service.common;

import java.time.OffsetDateTime;
import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * The operations of the trusty service that the REST resources call.
 */
public interface TrustyService {

    /**
     * The decisions executed in [from, to] whose executionId starts with prefix, newest first, as
     * {"total", "limit", "offset", "headers"}.
     */
    ObjectNode getExecutionHeaders(OffsetDateTime from, OffsetDateTime to, int limit, int offset, String prefix);

    /**
     * The stored decision, or null when there is none.
     */
    ObjectNode getDecisionById(String executionId);

    /**
     * The explainability results of one type ("saliencies" or "counterfactuals") of an execution.
     */
    List<ObjectNode> getExplainabilityResultsById(String executionId, String resultType);

    /**
     * Stores and sends a new counterfactual request for an execution and returns it.
     *
     * @throws IllegalStateException when explainability is disabled
     * @throws IllegalArgumentException when the execution is unknown
     */
    ObjectNode requestCounterfactuals(String executionId, JsonNode goals, JsonNode searchDomains);

    /**
     * The counterfactual requests of an execution.
     */
    List<ObjectNode> getCounterfactualRequests(String executionId);
}
