/*
 * Finishes the HTTP router set-up. A VertxHttpRecorder built from the build-time and runtime HTTP
 * configuration first creates a graceful-shutdown handler and stores it under "proxykey158". It
 * then mounts the framework router ("proxykey156") into the main router ("proxykey73") under
 * "/q/". Next it builds three filters from handlers stored by earlier tasks and passes them to
 * finalizeRouter, together with the bean container, the default route handler, the Vert.x
 * supplier, both routers, the shutdown configuration and the executor. Every key it reads, except
 * "proxykey158", must have been stored by another task beforehand.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
    public VertxHttpProcessor$finalizeRouter1136011590() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        this.deploy_0(startupContext, new Object[15]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        objects[13] = Config.HttpBuildTimeConfig;
        objects[14] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig) objects[13];
        HttpConfiguration configuration = (HttpConfiguration) objects[14];
        // The recorder constructor takes the runtime configuration wrapped in a RuntimeValue, not
        // the bare object.
        RuntimeValue configurationValue = new RuntimeValue(configuration);
        objects[0] = new VertxHttpRecorder(buildTimeConfig, configurationValue);
        VertxHttpRecorder recorder = (VertxHttpRecorder) objects[0];
        // This is stored before use because it is read back further down as the
        // GracefulShutdownFilter argument of finalizeRouter.
        startupContext.putValue("proxykey158", recorder.createGracefulShutdownHandler());
        Object mainRouter = startupContext.getValue("proxykey73");
        Object frameworkRouter = startupContext.getValue("proxykey156");
        // The framework router carries the health and OpenAPI routes that
        // VertxHttpProcessor$initializeRouter added to it.
        recorder.mountFrameworkRouter((RuntimeValue) mainRouter, (RuntimeValue) frameworkRouter, "/q/");
        // The capacity of 3 matches the three filters added below.
        objects[8] = new ArrayList(3);
        objects[2] = new Filters.SimpleFilter();
        Filters.SimpleFilter corsFilter = (Filters.SimpleFilter) objects[2];
        corsFilter.setHandler((Handler) startupContext.getValue("proxykey14"));
        // Each filter gets a fixed priority (CORS 300, authentication 200, permission check 100),
        // and they are added to the list in that descending order.
        corsFilter.setPriority(300);
        objects[4] = new Filters.SimpleFilter();
        Filters.SimpleFilter authenticationFilter = (Filters.SimpleFilter) objects[4];
        authenticationFilter.setHandler((Handler) startupContext.getValue("proxykey47"));
        authenticationFilter.setPriority(200);
        objects[6] = new Filters.SimpleFilter();
        Filters.SimpleFilter permissionCheckFilter = (Filters.SimpleFilter) objects[6];
        permissionCheckFilter.setHandler((Handler) startupContext.getValue("proxykey50"));
        permissionCheckFilter.setPriority(100);
        List filters = (List) objects[8];
        filters.add(corsFilter);
        filters.add(authenticationFilter);
        filters.add(permissionCheckFilter);
        objects[10] = Config.LiveReloadConfig_2;
        // An empty Optional means no main router apart from the HTTP one: the root path is "/".
        objects[11] = Optional.empty();
        objects[12] = Config.ShutdownConfig;
        Object beanContainer = startupContext.getValue("proxykey144");
        Object defaultRouteHandler = startupContext.getValue("proxykey149");
        // This is the value that VertxCoreProcessor$build stored from configureVertx, cast here to
        // Supplier.
        Object vertxSupplier = startupContext.getValue("proxykey57");
        LiveReloadConfig liveReloadConfig = (LiveReloadConfig) objects[10];
        Optional mainRouterRuntimeValue = (Optional) objects[11];
        Object httpRouter = startupContext.getValue("proxykey73");
        // The Mutiny router that VertxHttpProcessor$preinitializeRouter created from the main
        // router is passed alongside the main router itself.
        Object mutinyRouter = startupContext.getValue("proxykey74");
        LaunchMode launchMode = LaunchMode.NORMAL;
        Object gracefulShutdownFilter = startupContext.getValue("proxykey158");
        ShutdownConfig shutdownConfig = (ShutdownConfig) objects[12];
        // This is the same executor that ThreadPoolSetup$createExecutor stored and that
        // VertxCoreProcessor$build passed to configureVertx.
        Object executor = startupContext.getValue("proxykey49");
        recorder.finalizeRouter((BeanContainer) beanContainer, (Consumer) defaultRouteHandler, filters,
                (Supplier) vertxSupplier, liveReloadConfig, mainRouterRuntimeValue, (RuntimeValue) httpRouter,
                (RuntimeValue) mutinyRouter, "/", launchMode, false, null,
                (GracefulShutdownFilter) gracefulShutdownFilter, shutdownConfig, (Executor) executor);
    }
}
