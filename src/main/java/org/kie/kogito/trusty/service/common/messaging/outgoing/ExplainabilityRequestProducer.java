package org.kie.kogito.trusty.service.common.messaging.outgoing;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.vertx.core.json.JsonObject;

/**
 * The service's outgoing channel for explainability requests: no message broker is part of this
 * build, so each request is published as JSON on the Vert.x event bus.
 */
public class ExplainabilityRequestProducer {

    public static final String ADDRESS = "trusty-explainability-request";

    public void sendEvent(ObjectNode request) {
        // publish expects no reply and raises no error when nobody listens; every consumer on
        // ADDRESS gets its own copy of the JSON.
        VertxCoreRecorder.getVertx().get().eventBus().publish(ADDRESS, new JsonObject(request.toString()));
    }
}
