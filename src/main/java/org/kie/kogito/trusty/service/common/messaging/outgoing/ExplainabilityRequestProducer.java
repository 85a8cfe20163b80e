package org.kie.kogito.trusty.service.common.messaging.outgoing;

/**
 * The service's outgoing channel for explainability requests.
 */
public class ExplainabilityRequestProducer {
}
