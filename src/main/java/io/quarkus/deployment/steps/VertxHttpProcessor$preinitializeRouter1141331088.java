/*
 * Creates the main HTTP router and its Mutiny counterpart. A VertxHttpRecorder built from the HTTP
 * configuration calls initializeRouter with the Vert.x supplier from "proxykey57" and stores the
 * router under "proxykey73". createMutinyRouter then reads that key back, and its result goes
 * under "proxykey74". VertxHttpProcessor$initializeRouter reads "proxykey73" and finalizeRouter
 * reads both keys, so this task must run ahead of them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    public VertxHttpProcessor$preinitializeRouter1141331088() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        this.deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        objects[2] = Config.HttpBuildTimeConfig;
        objects[3] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig) objects[2];
        HttpConfiguration configuration = (HttpConfiguration) objects[3];
        RuntimeValue configurationValue = new RuntimeValue(configuration);
        objects[0] = new VertxHttpRecorder(buildTimeConfig, configurationValue);
        Object vertxSupplier = startupContext.getValue("proxykey57");
        VertxHttpRecorder recorder = (VertxHttpRecorder) objects[0];
        startupContext.putValue("proxykey73", recorder.initializeRouter((Supplier) vertxSupplier));
        // The put for "proxykey73" must come first, since this call reads the router back from the
        // context.
        startupContext.putValue("proxykey74",
                recorder.createMutinyRouter((RuntimeValue) startupContext.getValue("proxykey73")));
    }
}
