/*
 * Starts the HTTP server. A VertxHttpRecorder built from the HTTP configuration calls startServer
 * with the Vert.x supplier from "proxykey57", the shutdown context, the NORMAL launch mode, a
 * supplier read from "proxykey45" and an empty list of WebSocket sub-protocols. Any throwable from
 * this work goes through rethrow, so checked exceptions leave deploy unwrapped and unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
    public VertxHttpProcessor$openSocket1866188241() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        this.deploy_0(startupContext, new Object[6]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        try {
            objects[4] = Config.HttpBuildTimeConfig;
            objects[5] = Config.HttpConfiguration_2;
            HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig) objects[4];
            HttpConfiguration configuration = (HttpConfiguration) objects[5];
            RuntimeValue configurationValue = new RuntimeValue(configuration);
            objects[0] = new VertxHttpRecorder(buildTimeConfig, configurationValue);
            // The sub-protocol list starts empty, and nothing is added to it before startServer
            // receives it.
            objects[2] = new ArrayList();
            objects[3] = (List) objects[2];
            Object vertxSupplier = startupContext.getValue("proxykey57");
            Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            LaunchMode launchMode = LaunchMode.NORMAL;
            Object ioThreads = startupContext.getValue("proxykey45");
            List websocketSubProtocols = (List) objects[3];
            VertxHttpRecorder recorder = (VertxHttpRecorder) objects[0];
            // The boolean flags and the empty list are fixed arguments; "proxykey45" is stored by
            // VertxCoreProcessor$calculateEventLoopThreads.
            recorder.startServer((Supplier) vertxSupplier, (ShutdownContext) shutdownContext, launchMode, false, true,
                    (Supplier) ioThreads, websocketSubProtocols, false);
        } catch (Throwable throwable) {
            // T is inferred as RuntimeException here, so deploy_0 needs no throws clause. The
            // leading throw ends the catch block for the compiler, even though rethrow itself
            // never returns normally.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast checks nothing at runtime and the original
        // throwable, checked or not, is thrown as is.
        throw (T) thrown;
    }
}
