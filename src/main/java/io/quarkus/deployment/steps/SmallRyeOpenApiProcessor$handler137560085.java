/*
 * Wraps the runtime HTTP configuration for the OpenAPI recorder and asks it for a handler built
 * from the OpenAPI runtime settings. The handler is only stored here; it is not attached to a
 * route.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

/**
 * Stores the OpenAPI handler under "proxykey91", where initializeRouter registers it on the
 * "/openapi" route.
 */
public class SmallRyeOpenApiProcessor$handler137560085 implements StartupTask {
    public SmallRyeOpenApiProcessor$handler137560085() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        this.deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        objects[2] = Config.HttpConfiguration_2;
        objects[3] = Config.OpenApiRuntimeConfig;
        RuntimeValue configurationValue = new RuntimeValue((HttpConfiguration) objects[2]);
        objects[0] = new OpenApiRecorder(configurationValue);
        // The handler is stored rather than returned, so the router task can pick it up only if it
        // runs after this one.
        startupContext.putValue("proxykey91", ((OpenApiRecorder) objects[0]).handler((OpenApiRuntimeConfig) objects[3]));
    }
}
