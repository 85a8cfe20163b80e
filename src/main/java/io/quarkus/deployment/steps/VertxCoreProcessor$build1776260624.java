/*
 * Creates and configures the Vert.x instance. A VertxCoreRecorder receives the Vert.x
 * configuration, the NORMAL launch mode, the shutdown context, an empty customizer list and the
 * executor stored under "proxykey49" by ThreadPoolSetup$createExecutor. The result of
 * configureVertx goes under "proxykey57", and the main and boss suppliers of the same recorder go
 * under "proxykey58" and "proxykey59". Five of the other tasks here read "proxykey57", so this
 * task must run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Configures the Vert.x instance and exposes its main and boss suppliers.
 */
public class VertxCoreProcessor$build1776260624 implements StartupTask {
    public VertxCoreProcessor$build1776260624() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        this.deploy_0(startupContext, new Object[5]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        objects[0] = new VertxCoreRecorder();
        objects[2] = Config.VertxConfiguration;
        // The customizer list starts empty, and nothing is added to it before configureVertx
        // receives it.
        objects[3] = new ArrayList();
        objects[4] = (List) objects[3];
        VertxConfiguration configuration = (VertxConfiguration) objects[2];
        LaunchMode launchMode = LaunchMode.NORMAL;
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        List customizers = (List) objects[4];
        Object executorService = startupContext.getValue("proxykey49");
        VertxCoreRecorder recorder = (VertxCoreRecorder) objects[0];
        startupContext.putValue("proxykey57", recorder.configureVertx(configuration, launchMode,
                (ShutdownContext) shutdownContext, customizers, (ExecutorService) executorService));
        // Both suppliers are taken from the same recorder instance, after configureVertx has
        // already run on it.
        startupContext.putValue("proxykey58", recorder.mainSupplier());
        startupContext.putValue("proxykey59", recorder.bossSupplier());
    }
}
