package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.IOThreadDetector;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the Vert.x IO thread detector stored under "proxykey30" to the blocking operation control,
 * so it must run after the ioThreadDetector task.
 */
public class BlockingOperationControlBuildStep$blockingOP583264779 implements StartupTask {
    public BlockingOperationControlBuildStep$blockingOP583264779() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        this.deploy_0(startupContext, new Object[4]);
    }

    /**
     * The list holds exactly one detector; it is null if the ioThreadDetector task has not run.
     */
    public void deploy_0(StartupContext startupContext, Object[] objects) {
        objects[0] = new BlockingOperationRecorder();
        objects[2] = new ArrayList(1);
        ((List) objects[2]).add((IOThreadDetector) startupContext.getValue("proxykey30"));
        objects[3] = (List) objects[2];
        ((BlockingOperationRecorder) objects[0]).control((List) objects[3]);
    }
}
