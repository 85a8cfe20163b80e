/*
 * Finishes the Vert.x set-up on the VertxRecorder side. configureVertx receives the Vert.x
 * supplier from "proxykey57", the NORMAL launch mode, the shutdown context and two new maps for
 * message consumer configurations and codecs. forceStart is then called with the value of the same
 * key, read again, and its result is stored under "proxykey117".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
    public VertxProcessor$build609260703() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        this.deploy_0(startupContext, new Object[6]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        objects[0] = new VertxRecorder();
        // Both maps start empty and stay empty up to the configureVertx call.
        objects[2] = new HashMap();
        objects[3] = (HashMap) objects[2];
        objects[4] = new HashMap();
        objects[5] = (HashMap) objects[4];
        Object vertxSupplier = startupContext.getValue("proxykey57");
        HashMap messageConsumerConfigurations = (HashMap) objects[3];
        LaunchMode launchMode = LaunchMode.NORMAL;
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        HashMap codecByClass = (HashMap) objects[5];
        VertxRecorder recorder = (VertxRecorder) objects[0];
        recorder.configureVertx((Supplier) vertxSupplier, messageConsumerConfigurations, launchMode,
                (ShutdownContext) shutdownContext, codecByClass);
        // forceStart runs on the same recorder instance, after configureVertx; "proxykey57" is
        // read from the context a second time instead of reusing vertxSupplier.
        startupContext.putValue("proxykey117", recorder.forceStart((Supplier) startupContext.getValue("proxykey57")));
    }
}
