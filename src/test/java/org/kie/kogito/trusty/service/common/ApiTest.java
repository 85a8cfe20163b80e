package org.kie.kogito.trusty.service.common;

import static io.quarkus.runner.TestApp.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.time.Instant;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.kogito.trusty.storage.common.TrustyStorageService;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.quarkus.runner.TestApp;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

class ApiTest {

    static final ObjectMapper MAPPER = new ObjectMapper();
    static final TrustyStorageService storage = new TrustyStorageService();
    // The database keeps what earlier runs stored: this run's executions start with RUN.
    static final String RUN = UUID.randomUUID().toString();
    static final long NOW = System.currentTimeMillis();

    @BeforeAll
    static void startAndSeed() {
        TestApp.start();
        for (int i = 1; i <= 3; i++) {
            storage.put("decisions", RUN + "-" + i, JsonNodeFactory.instance.objectNode().put("executionId", RUN + "-" + i)
                    .put("executionTimestamp", NOW - i * 3_600_000L).put("executedModelName", "model"));
        }
        storage.put("lime-results", RUN + "-1", JsonNodeFactory.instance.objectNode().put("executionId", RUN + "-1"));
        storage.put("counterfactual-results", "result-" + RUN, JsonNodeFactory.instance.objectNode()
                .put("executionId", RUN + "-2").put("counterfactualId", "request-" + RUN));
    }

    static JsonNode get(String path, int status) throws Exception {
        HttpResponse<String> response = send("GET", path, null);
        assertEquals(status, response.statusCode(), response.body());
        return status == 200 ? MAPPER.readTree(response.body()) : null;
    }

    static String ids(JsonNode executions) {
        StringBuilder ids = new StringBuilder();
        executions.get("headers").forEach(header -> ids.append(header.get("executionId").asText().replace(RUN + "-", "")));
        return executions.get("total").asInt() + ":" + ids;
    }

    @Test
    void executionsAreListedNewestFirstAndNarrowed() throws Exception {
        assertEquals("3:123", ids(get("/executions?search=" + RUN, 200)));
        String from = Instant.ofEpochMilli(NOW - 2 * 3_600_000L).toString();
        String to = Instant.ofEpochMilli(NOW - 3_600_000L - 1).toString();
        assertEquals("1:2", ids(get("/executions?search=" + RUN + "&from=" + from + "&to=" + to, 200)));
        assertEquals("1:3", ids(get("/executions?search=" + RUN + "-3", 200)));
        assertEquals("3:23", ids(get("/executions?search=" + RUN + "&offset=1", 200)));
        assertEquals("3:1", ids(get("/executions?search=" + RUN + "&limit=1", 200)));
    }

    @Test
    void executionsRejectBadParameters() throws Exception {
        get("/executions?limit=-1", 400);
        get("/executions?offset=-1", 400);
        get("/executions?from=yesterday", 400);
        get("/executions?to=2026-13-01T00:00:00Z", 400);
    }

    @Test
    void decisionIsAnsweredByItsId() throws Exception {
        assertEquals("model", get("/executions/decisions/" + RUN + "-1", 200).get("executedModelName").asText());
        get("/executions/decisions/unknown-" + RUN, 404);
    }

    @Test
    void saliencesAreAnsweredForTheirExecutionOnly() throws Exception {
        assertEquals(RUN + "-1", get("/executions/decisions/" + RUN + "-1/explanations/saliencies", 200).get("executionId").asText());
        get("/executions/decisions/" + RUN + "-2/explanations/saliencies", 404);
    }

    @Test
    void counterfactualRequestIsStoredSentAndListed() throws Exception {
        CompletableFuture<String> sent = new CompletableFuture<>();
        VertxCoreRecorder.getVertx().get().eventBus().consumer("trusty-explainability-request",
                message -> sent.complete(message.body().toString()));
        String path = "/executions/decisions/" + RUN + "-2/explanations/counterfactuals";
        HttpResponse<String> response = send("POST", path, "{\"goals\":[{\"name\":\"x\"}],\"searchDomains\":[]}");
        assertEquals(200, response.statusCode(), response.body());
        ObjectNode request = (ObjectNode) MAPPER.readTree(response.body());
        assertEquals(60, request.get("maxRunningTimeSeconds").asInt());
        assertEquals(UUID.fromString(request.get("counterfactualId").asText()).toString(), request.get("counterfactualId").asText());
        assertEquals(request, MAPPER.readTree(sent.get(10, TimeUnit.SECONDS)));
        HttpResponse<String> again = send("POST", path, "{\"goals\":[],\"searchDomains\":[]}");
        assertNotEquals(request.get("counterfactualId"), MAPPER.readTree(again.body()).get("counterfactualId"));

        JsonNode listed = get(path, 200);
        assertEquals(2, listed.get("requests").size());
        assertTrue(listed.get("requests").get(0).equals(request) || listed.get("requests").get(1).equals(request));
        assertEquals("request-" + RUN, listed.get("results").get(0).get("counterfactualId").asText());

        assertEquals(404, send("POST", "/executions/decisions/unknown-" + RUN + "/explanations/counterfactuals", "{}").statusCode());
    }

    @Test
    void counterfactualRequestWithoutBodyIsBadAndUnstorableOneIsAServerError() throws Exception {
        String path = "/executions/decisions/" + RUN + "-3/explanations/counterfactuals";
        assertEquals(400, send("POST", path, null, "Content-Type", "application/json").statusCode());
        // PostgreSQL's jsonb holds no \u0000, so the request fails when its transaction commits.
        assertEquals(500, send("POST", path, "{\"goals\":[\"a\\u0000b\"],\"searchDomains\":[]}").statusCode());
        assertEquals(0, get(path, 200).get("requests").size());
    }
}
