/*
 * Answers the REST resources' queries over stored decisions and explainability results, and turns
 * a counterfactual request into a JSON record that is both stored and published. Reads go straight
 * to TrustyStorageService under the "decisions" and "counterfactual-requests" cache names, or to
 * ExplainerServiceHandlerRegistry for results. requestCounterfactuals checks the flag, then that
 * the decision exists, then builds the request, stores it and only then sends it through
 * ExplainabilityRequestProducer. The constructor sets every field once and later calls only read
 * them.
 */
package org.kie.kogito.trusty.service.common;

import java.time.OffsetDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.kie.kogito.trusty.service.common.handlers.ExplainerServiceHandlerRegistry;
import org.kie.kogito.trusty.service.common.messaging.outgoing.ExplainabilityRequestProducer;
import org.kie.kogito.trusty.storage.common.TrustyStorageService;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * The trusty service over the storage; TrustyServiceImpl_Bean builds it with the configured
 * explainability flag and counterfactual running time.
 */
public class TrustyServiceImpl implements TrustyService {

    /**
     * These names select which stored rows are read and written, so changing one makes the service
     * work on a different set of rows.
     */
    static final String DECISIONS = "decisions";
    static final String COUNTERFACTUAL_REQUESTS = "counterfactual-requests";

    /**
     * The fields are package-visible, and StartTest reads them directly from the real instance.
     */
    final boolean isExplainabilityEnabled;
    final ExplainabilityRequestProducer explainabilityRequestProducer;
    final TrustyStorageService storageService;
    final ExplainerServiceHandlerRegistry explainerServiceHandlerRegistry;
    final Long maxRunningTimeSeconds;

    public TrustyServiceImpl(Boolean isExplainabilityEnabled, ExplainabilityRequestProducer explainabilityRequestProducer,
            TrustyStorageService storageService, ExplainerServiceHandlerRegistry explainerServiceHandlerRegistry,
            Long maxRunningTimeSeconds) {
        // Boolean.TRUE.equals turns a null flag into false instead of failing on unboxing; the
        // client proxy passes null for every argument.
        this.isExplainabilityEnabled = Boolean.TRUE.equals(isExplainabilityEnabled);
        this.explainabilityRequestProducer = explainabilityRequestProducer;
        this.storageService = storageService;
        this.explainerServiceHandlerRegistry = explainerServiceHandlerRegistry;
        this.maxRunningTimeSeconds = maxRunningTimeSeconds;
    }

    @Override
    public ObjectNode getExecutionHeaders(OffsetDateTime from, OffsetDateTime to, int limit, int offset, String prefix) {
        // Both bounds are compared in epoch milliseconds and are inclusive; a decision without
        // "executionTimestamp" reads as 0 through path(...).asLong().
        long fromMillis = from.toInstant().toEpochMilli();
        long toMillis = to.toInstant().toEpochMilli();
        // Every decision of the cache is loaded and filtered in memory. A decision without
        // "executionId" reads as "", so it matches only an empty prefix, and an empty prefix
        // matches every decision.
        List<ObjectNode> matching = storageService.list(DECISIONS).stream()
                .filter(decision -> decision.path("executionId").asText().startsWith(prefix))
                .filter(decision -> decision.path("executionTimestamp").asLong() >= fromMillis
                        && decision.path("executionTimestamp").asLong() <= toMillis)
                .sorted(Comparator.comparingLong((ObjectNode decision) -> decision.path("executionTimestamp").asLong()).reversed())
                .collect(Collectors.toList());
        ObjectNode response = JsonNodeFactory.instance.objectNode();
        // total counts all matches before paging; for example, 3 matches with offset 1 and limit 1
        // answer total 3 and a single header, the second newest.
        response.put("total", matching.size());
        response.put("limit", limit);
        response.put("offset", offset);
        // An offset past the end or a limit of 0 gives an empty array; negative values would make
        // skip or limit throw, so ExecutionsApiV1 rejects them first.
        response.putArray("headers").addAll(matching.stream().skip(offset).limit(limit).collect(Collectors.toList()));
        return response;
    }

    @Override
    public ObjectNode getDecisionById(String executionId) {
        return storageService.get(DECISIONS, executionId);
    }

    @Override
    public List<ObjectNode> getExplainabilityResultsById(String executionId, String resultType) {
        return explainerServiceHandlerRegistry.getExplainabilityResultsById(executionId, resultType);
    }

    @Override
    public ObjectNode requestCounterfactuals(String executionId, JsonNode goals, JsonNode searchDomains) {
        // The flag is checked before the lookup, so with explainability off nothing is read,
        // stored or sent; the resource answers this exception with 400 and the next one with 404.
        if (!isExplainabilityEnabled) {
            throw new IllegalStateException("Explainability is disabled");
        }
        if (getDecisionById(executionId) == null) {
            throw new IllegalArgumentException(String.format("Execution %s does not exist", executionId));
        }
        ObjectNode request = JsonNodeFactory.instance.objectNode();
        request.put("executionId", executionId);
        // A new random UUID is made on each call, so posting the same goals twice stores two
        // separate requests.
        request.put("counterfactualId", UUID.randomUUID().toString());
        // A null running time is written as a JSON null, and a missing goals or searchDomains
        // field likewise becomes null below.
        request.put("maxRunningTimeSeconds", maxRunningTimeSeconds);
        request.set("goals", goals);
        request.set("searchDomains", searchDomains);
        // The request is stored before it is published, so when storing throws (for example at
        // commit) no event is sent and the exception reaches the caller.
        storageService.put(COUNTERFACTUAL_REQUESTS, request.get("counterfactualId").asText(), request);
        explainabilityRequestProducer.sendEvent(request);
        return request;
    }

    @Override
    public List<ObjectNode> getCounterfactualRequests(String executionId) {
        // Requests are matched on the "executionId" field written above, not on their storage key,
        // which is the counterfactualId.
        return storageService.listByExecutionId(COUNTERFACTUAL_REQUESTS, executionId);
    }
}
