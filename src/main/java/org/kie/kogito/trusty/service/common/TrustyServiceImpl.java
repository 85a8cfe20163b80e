package org.kie.kogito.trusty.service.common;

import org.kie.kogito.trusty.service.common.handlers.ExplainerServiceHandlerRegistry;
import org.kie.kogito.trusty.service.common.messaging.outgoing.ExplainabilityRequestProducer;
import org.kie.kogito.trusty.storage.common.TrustyStorageService;

/**
 * The trusty service over the storage; TrustyServiceImpl_Bean builds it with the configured
 * explainability flag and counterfactual running time.
 */
public class TrustyServiceImpl implements TrustyService {

    final boolean isExplainabilityEnabled;
    final ExplainabilityRequestProducer explainabilityRequestProducer;
    final TrustyStorageService storageService;
    final ExplainerServiceHandlerRegistry explainerServiceHandlerRegistry;
    final Long maxRunningTimeSeconds;

    public TrustyServiceImpl(Boolean isExplainabilityEnabled, ExplainabilityRequestProducer explainabilityRequestProducer,
            TrustyStorageService storageService, ExplainerServiceHandlerRegistry explainerServiceHandlerRegistry,
            Long maxRunningTimeSeconds) {
        this.isExplainabilityEnabled = Boolean.TRUE.equals(isExplainabilityEnabled);
        this.explainabilityRequestProducer = explainabilityRequestProducer;
        this.storageService = storageService;
        this.explainerServiceHandlerRegistry = explainerServiceHandlerRegistry;
        this.maxRunningTimeSeconds = maxRunningTimeSeconds;
    }
}
