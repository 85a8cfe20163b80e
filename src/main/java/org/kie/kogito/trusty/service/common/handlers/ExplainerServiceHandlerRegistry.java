package org.kie.kogito.trusty.service.common.handlers;

import java.util.List;

import org.kie.kogito.trusty.storage.common.TrustyStorageService;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Finds the stored explainability results of an execution by result type: the saliencies are the
 * execution's "lime-results" entry, the counterfactuals the "counterfactual-results" that name it.
 */
public class ExplainerServiceHandlerRegistry {

    private final TrustyStorageService storageService;

    public ExplainerServiceHandlerRegistry(TrustyStorageService storageService) {
        this.storageService = storageService;
    }

    public List<ObjectNode> getExplainabilityResultsById(String executionId, String resultType) {
        // The callers pass fixed type names; a null type would make the string switch throw
        // NullPointerException.
        switch (resultType) {
            case "saliencies":
                ObjectNode saliencies = storageService.get("lime-results", executionId);
                // This returns an empty list rather than null, so callers can test isEmpty().
                return saliencies == null ? List.of() : List.of(saliencies);
            case "counterfactuals":
                return storageService.listByExecutionId("counterfactual-results", executionId);
            default:
                // Any type other than the two above is refused.
                throw new IllegalArgumentException("Unknown explainability result type: " + resultType);
        }
    }
}
