/*
 * Asks the Vert.x core recorder for the event-loop thread count value, computed from the Vert.x
 * configuration, and stores it for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

/**
 * Stores the event-loop thread count supplier under "proxykey45", which openSocket reads.
 */
public class VertxCoreProcessor$calculateEventLoopThreads1547783377 implements StartupTask {
    public VertxCoreProcessor$calculateEventLoopThreads1547783377() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.calculateEventLoopThreads");
        this.deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        objects[0] = new VertxCoreRecorder();
        objects[2] = Config.VertxConfiguration;
        VertxConfiguration configuration = (VertxConfiguration) objects[2];
        // The value stored is whatever calculateEventLoopThreads returns. openSocket reads it
        // under this key, so this task must run before it.
        startupContext.putValue("proxykey45", ((VertxCoreRecorder) objects[0]).calculateEventLoopThreads(configuration));
    }
}
