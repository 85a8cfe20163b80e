package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
    public VertxHttpProcessor$initializeRouter1092737031() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // The array has 34 slots so that the highest index written, objects[33], fits.
        this.deploy_0(startupContext, new Object[34]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        objects[32] = Config.HttpBuildTimeConfig;
        objects[33] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig) objects[32];
        HttpConfiguration configuration = (HttpConfiguration) objects[33];
        RuntimeValue configurationValue = new RuntimeValue(configuration);
        objects[0] = new VertxHttpRecorder(buildTimeConfig, configurationValue);
        Object vertxSupplier = startupContext.getValue("proxykey57");
        VertxHttpRecorder recorder = (VertxHttpRecorder) objects[0];
        // The router is stored first because each addRoute call below reads it back from the
        // context instead of keeping the returned value.
        startupContext.putValue("proxykey156", recorder.initializeRouter((Supplier) vertxSupplier));
        objects[2] = new BasicRoute();
        BasicRoute healthRoute = (BasicRoute) objects[2];
        // This route and the five after it go onto the router stored under "proxykey156", which
        // finalizeRouter passes to mountFrameworkRouter with the prefix "/q/".
        healthRoute.setPath("/health");
        objects[4] = new SmallRyeHealthHandler();
        // Each handler is written to two slots, the second a cast of the first, so both slots
        // refer to the same instance.
        objects[5] = (SmallRyeHealthHandler) objects[4];
        Object healthRouter = startupContext.getValue("proxykey156");
        SmallRyeHealthHandler healthHandler = (SmallRyeHealthHandler) objects[5];
        // BLOCKING is used for every health route and for "/openapi"; only the two catch-all
        // routes at the end use NORMAL.
        recorder.addRoute((RuntimeValue) healthRouter, healthRoute, healthHandler, HandlerType.BLOCKING);
        objects[6] = new BasicRoute();
        BasicRoute liveRoute = (BasicRoute) objects[6];
        liveRoute.setPath("/health/live");
        objects[8] = new SmallRyeLivenessHandler();
        objects[9] = (SmallRyeLivenessHandler) objects[8];
        Object liveRouter = startupContext.getValue("proxykey156");
        SmallRyeLivenessHandler liveHandler = (SmallRyeLivenessHandler) objects[9];
        recorder.addRoute((RuntimeValue) liveRouter, liveRoute, liveHandler, HandlerType.BLOCKING);
        objects[10] = new BasicRoute();
        BasicRoute readyRoute = (BasicRoute) objects[10];
        readyRoute.setPath("/health/ready");
        objects[12] = new SmallRyeReadinessHandler();
        objects[13] = (SmallRyeReadinessHandler) objects[12];
        Object readyRouter = startupContext.getValue("proxykey156");
        SmallRyeReadinessHandler readyHandler = (SmallRyeReadinessHandler) objects[13];
        recorder.addRoute((RuntimeValue) readyRouter, readyRoute, readyHandler, HandlerType.BLOCKING);
        objects[14] = new BasicRoute();
        BasicRoute groupRoute = (BasicRoute) objects[14];
        // Each health path gets its own handler instance; the six registrations differ only in
        // path and handler class.
        groupRoute.setPath("/health/group");
        objects[16] = new SmallRyeHealthGroupHandler();
        objects[17] = (SmallRyeHealthGroupHandler) objects[16];
        Object groupRouter = startupContext.getValue("proxykey156");
        SmallRyeHealthGroupHandler groupHandler = (SmallRyeHealthGroupHandler) objects[17];
        recorder.addRoute((RuntimeValue) groupRouter, groupRoute, groupHandler, HandlerType.BLOCKING);
        objects[18] = new BasicRoute();
        BasicRoute wellRoute = (BasicRoute) objects[18];
        wellRoute.setPath("/health/well");
        objects[20] = new SmallRyeWellnessHandler();
        objects[21] = (SmallRyeWellnessHandler) objects[20];
        Object wellRouter = startupContext.getValue("proxykey156");
        SmallRyeWellnessHandler wellHandler = (SmallRyeWellnessHandler) objects[21];
        recorder.addRoute((RuntimeValue) wellRouter, wellRoute, wellHandler, HandlerType.BLOCKING);
        objects[22] = new BasicRoute();
        BasicRoute startedRoute = (BasicRoute) objects[22];
        startedRoute.setPath("/health/started");
        objects[24] = new SmallRyeStartupHandler();
        objects[25] = (SmallRyeStartupHandler) objects[24];
        Object startedRouter = startupContext.getValue("proxykey156");
        SmallRyeStartupHandler startedHandler = (SmallRyeStartupHandler) objects[25];
        recorder.addRoute((RuntimeValue) startedRouter, startedRoute, startedHandler, HandlerType.BLOCKING);
        objects[26] = new BasicRoute();
        BasicRoute openApiRoute = (BasicRoute) objects[26];
        openApiRoute.setPath("/openapi");
        Object openApiRouter = startupContext.getValue("proxykey156");
        // Unlike the health handlers, the OpenAPI handler is not created here; it is read from
        // "proxykey91", which another task must have stored.
        Object openApiHandler = startupContext.getValue("proxykey91");
        recorder.addRoute((RuntimeValue) openApiRouter, openApiRoute, (Handler) openApiHandler, HandlerType.BLOCKING);
        objects[28] = new BasicRoute();
        BasicRoute rootRoute = (BasicRoute) objects[28];
        rootRoute.setPath("/");
        // Only the two catch-all routes set an order; the routes above set none.
        rootRoute.setOrder(10001);
        // These routes go onto the main router ("proxykey73"), not the framework router, so they
        // are not under the "/q/" mount.
        Object rootRouter = startupContext.getValue("proxykey73");
        Object rootHandler = startupContext.getValue("proxykey154");
        recorder.addRoute((RuntimeValue) rootRouter, rootRoute, (Handler) rootHandler, HandlerType.NORMAL);
        objects[30] = new BasicRoute();
        BasicRoute wildcardRoute = (BasicRoute) objects[30];
        // This route uses the same handler and order as "/"; the wildcard extends the match to
        // paths below the root.
        wildcardRoute.setPath("/*");
        wildcardRoute.setOrder(10001);
        Object wildcardRouter = startupContext.getValue("proxykey73");
        Object wildcardHandler = startupContext.getValue("proxykey154");
        recorder.addRoute((RuntimeValue) wildcardRouter, wildcardRoute, (Handler) wildcardHandler, HandlerType.NORMAL);
    }
}
