/*
 * Creates the Vert.x thread factory for the NORMAL launch mode through a new VertxCoreRecorder and
 * stores it under "proxykey34". ThreadPoolSetup$createExecutor reads that key and casts it to
 * ThreadFactory, so this task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {
    public VertxCoreProcessor$createVertxThreadFactory1036986175() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        this.deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        objects[0] = new VertxCoreRecorder();
        LaunchMode launchMode = LaunchMode.NORMAL;
        startupContext.putValue("proxykey34", ((VertxCoreRecorder) objects[0]).createThreadFactory(launchMode));
    }
}
