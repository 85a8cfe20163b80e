/*
 * Runs a single step: a new VertxCoreRecorder is created and its detector() result is put into the
 * shared startup context. The recorder itself stays in the scratch array and is not published.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Stores the recorder's detector under "proxykey30", which
 * BlockingOperationControlBuildStep$blockingOP reads back.
 */
public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {
    public VertxCoreProcessor$ioThreadDetector1463825589() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        this.deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        objects[0] = new VertxCoreRecorder();
        VertxCoreRecorder recorder = (VertxCoreRecorder) objects[0];
        // The value is stored with no cast, so readers of this key must cast it to the type they
        // expect.
        startupContext.putValue("proxykey30", recorder.detector());
    }
}
