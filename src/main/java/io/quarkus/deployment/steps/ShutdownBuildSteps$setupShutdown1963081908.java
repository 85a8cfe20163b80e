package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the graceful shutdown filter that finalizeRouter stored under "proxykey158" to the
 * shutdown recorder, which notifies it when the application stops; runs after finalizeRouter.
 */
public class ShutdownBuildSteps$setupShutdown1963081908 implements StartupTask {
    public ShutdownBuildSteps$setupShutdown1963081908() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownBuildSteps.setupShutdown");
        this.deploy_0(startupContext, new Object[4]);
    }

    /**
     * The list holds exactly one listener; it is null if finalizeRouter has not run yet.
     */
    public void deploy_0(StartupContext startupContext, Object[] objects) {
        objects[2] = Config.ShutdownConfig;
        objects[0] = new ShutdownRecorder((ShutdownConfig) objects[2]);
        objects[3] = new ArrayList(1);
        ((List) objects[3]).add((ShutdownListener) startupContext.getValue("proxykey158"));
        ((ShutdownRecorder) objects[0]).setListeners((List) objects[3]);
    }
}
