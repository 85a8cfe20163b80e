/*
 * Builds the CORS handler from the runtime HTTP configuration and stores it under "proxykey14".
 * VertxHttpProcessor$finalizeRouter reads that key as the handler of its priority-300 filter, so
 * this task must run before router finalization.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {
    public VertxHttpProcessor$cors1355075351() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        this.deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        objects[2] = Config.HttpConfiguration_2;
        HttpConfiguration configuration = (HttpConfiguration) objects[2];
        objects[0] = new CORSRecorder(configuration);
        startupContext.putValue("proxykey14", ((CORSRecorder) objects[0]).corsHandler());
    }
}
