/*
 * Starts the program with explainability turned off. It checks that a counterfactual request for
 * an existing decision is refused with 400, is not published on the event bus and leaves no stored
 * request.
 */
package org.kie.kogito.trusty.service.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.net.http.HttpResponse;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.Test;
import org.kie.kogito.trusty.storage.common.TrustyStorageService;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import io.quarkus.runner.TestApp;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

class DisabledExplainabilityTest {

    @Test
    void counterfactualsAreRefusedAndNothingIsSent() throws Exception {
        TestApp.start("trusty.explainability.enabled=false");
        // A fresh id keeps the final count from seeing requests stored by earlier runs in the same
        // database.
        String executionId = UUID.randomUUID().toString();
        // The decision is stored so that, if the flag were ignored, the request would go through
        // instead of ending in a 404.
        new TrustyStorageService().put("decisions", executionId, JsonNodeFactory.instance.objectNode().put("executionId", executionId));
        AtomicBoolean sent = new AtomicBoolean();
        VertxCoreRecorder.getVertx().get().eventBus().consumer("trusty-explainability-request", message -> sent.set(true));
        String path = "/executions/decisions/" + executionId + "/explanations/counterfactuals";
        HttpResponse<String> response = TestApp.send("POST", path, "{\"goals\":[],\"searchDomains\":[]}");
        assertEquals(400, response.statusCode());
        // Event bus delivery is asynchronous, so the wait gives a stray event time to arrive
        // before the flag is read.
        Thread.sleep(500);
        assertFalse(sent.get());
        assertEquals(0, new TrustyStorageService().list("counterfactual-requests").stream()
                .filter(request -> executionId.equals(request.path("executionId").asText())).count());
    }
}
