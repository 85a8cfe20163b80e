/*
 * Starts the program with CORS allowed for a single origin and checks what the running server
 * exposes. That covers the health routes, the OpenAPI document, CORS preflight answers, an empty
 * execution listing and how the trusty service bean is wired.
 */
package org.kie.kogito.trusty.service.common;

import static io.quarkus.runner.TestApp.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.arc.Arc;
import io.quarkus.runner.TestApp;

class StartTest {

    @BeforeAll
    static void start() {
        TestApp.start("quarkus.http.cors=true", "quarkus.http.cors.origins=http://allowed.example");
    }

    @Test
    void healthRoutesAnswerUp() throws Exception {
        // The empty suffix is the overall health route, and each path is passed as the failure
        // message.
        for (String path : new String[] { "", "/live", "/ready", "/started", "/well", "/group" }) {
            HttpResponse<String> response = send("GET", "/q/health" + path, null);
            assertEquals(200, response.statusCode(), path);
            // Spaces are stripped so the check holds whether or not the JSON is pretty-printed.
            assertTrue(response.body().replace(" ", "").contains("\"status\":\"UP\""), path);
        }
    }

    @Test
    void openApiListsTheResourcePaths() throws Exception {
        HttpResponse<String> response = send("GET", "/q/openapi", null);
        assertEquals(200, response.statusCode());
        // The check expects the YAML form, where each path is a key ending in a colon.
        assertTrue(response.body().contains("/executions/decisions/{executionId}/explanations/counterfactuals:"), response.body());
        assertTrue(response.body().contains("/executions:"), response.body());
    }

    @Test
    void corsPreflightIsAnsweredForTheAllowedOriginOnly() throws Exception {
        HttpResponse<String> allowed = send("OPTIONS", "/executions", null,
                "Origin", "http://allowed.example", "Access-Control-Request-Method", "GET");
        assertEquals("http://allowed.example", allowed.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
        HttpResponse<String> other = send("OPTIONS", "/executions", null,
                "Origin", "http://other.example", "Access-Control-Request-Method", "GET");
        // A disallowed origin gets no Access-Control-Allow-Origin header at all, rather than a
        // different value.
        assertNull(other.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
    }

    @Test
    void resourceRootReachesResteasy() throws Exception {
        HttpResponse<String> response = send("GET", "/executions?search=no-such-execution", null);
        assertEquals(200, response.statusCode());
        // With no match, the response holds total 0 with the default limit 100 and offset 0; the
        // field order follows the puts in getExecutionHeaders.
        assertEquals("{\"total\":0,\"limit\":100,\"offset\":0,\"headers\":[]}", response.body());
    }

    @Test
    void trustyServiceImplIsBuiltOnceThroughItsBeanAndClientProxy() {
        TrustyService service = Arc.container().instance(TrustyService.class).get();
        assertInstanceOf(TrustyServiceImpl_ClientProxy.class, service);
        TrustyServiceImpl instance = (TrustyServiceImpl) ((TrustyServiceImpl_ClientProxy) service).arc_contextualInstance();
        // A second lookup gives a proxy that resolves to the same instance, so the instance is
        // built only once.
        assertSame(instance, ((TrustyServiceImpl_ClientProxy) Arc.container().instance(TrustyService.class).get()).arc_contextualInstance());
        assertTrue(instance.isExplainabilityEnabled);
        // The configured values reach the instance: the flag is on and the running time is 60
        // seconds, the same value ApiTest reads back from a posted request.
        assertEquals(60L, instance.maxRunningTimeSeconds);
        assertTrue(instance.storageService != null && instance.explainerServiceHandlerRegistry != null
                && instance.explainabilityRequestProducer != null);
    }
}
