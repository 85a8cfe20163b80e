package org.kie.kogito.trusty.service.common.handlers;

import org.kie.kogito.trusty.storage.common.TrustyStorageService;

/**
 * Finds the stored explainability results of an execution by result type.
 */
public class ExplainerServiceHandlerRegistry {

    private final TrustyStorageService storageService;

    public ExplainerServiceHandlerRegistry(TrustyStorageService storageService) {
        this.storageService = storageService;
    }
}
