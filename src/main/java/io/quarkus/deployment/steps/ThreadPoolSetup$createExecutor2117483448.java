/*
 * Builds the application executor at startup. It reads the thread pool configuration into an
 * ExecutorRecorder and calls setupRunTime with the shutdown context, the NORMAL launch mode, the
 * thread factory stored under "proxykey34" and the context handler stored under "proxykey29". The
 * result goes under "proxykey49". This task must therefore run after the tasks that store those
 * two keys and before any task that reads "proxykey49".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    public ThreadPoolSetup$createExecutor2117483448() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        // A new array is allocated on every deploy and used only as scratch slots by deploy_0.
        this.deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        objects[2] = Config.ThreadPoolConfig;
        ThreadPoolConfig threadPoolConfig = (ThreadPoolConfig) objects[2];
        objects[0] = new ExecutorRecorder(threadPoolConfig);
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode launchMode = LaunchMode.NORMAL;
        Object threadFactory = startupContext.getValue("proxykey34");
        Object contextHandler = startupContext.getValue("proxykey29");
        // The value from setupRunTime is stored as is; VertxCoreProcessor$build casts it to
        // ExecutorService and VertxHttpProcessor$finalizeRouter casts it to Executor.
        startupContext.putValue("proxykey49", ((ExecutorRecorder) objects[0]).setupRunTime(
                (ShutdownContext) shutdownContext, launchMode, (ThreadFactory) threadFactory,
                (ContextHandler) contextHandler));
    }
}
