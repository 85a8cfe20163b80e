/*
 * Stores the execution context handler from a new VertxCoreRecorder under "proxykey29".
 * ThreadPoolSetup$createExecutor reads that key as its ContextHandler argument, so this task has
 * to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers784870001 implements StartupTask {
    public VertxCoreProcessor$createVertxContextHandlers784870001() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        this.deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        objects[0] = new VertxCoreRecorder();
        startupContext.putValue("proxykey29", ((VertxCoreRecorder) objects[0]).executionContextHandler());
    }
}
