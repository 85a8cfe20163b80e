/*
 * Wraps the static HttpConfiguration in a RuntimeValue and builds a ResteasyStandaloneRecorder
 * around it. It then asks the recorder for a Vert.x request handler, which is stored under
 * "proxykey154". The handler call takes a Supplier from "proxykey57", an Executor from
 * "proxykey49" and a ResteasyVertxConfig built here. Finally start is called with the shutdown
 * context and false.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class ResteasyStandaloneBuildStep$boot1866225954 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0($$context, new Object[5]);
    }

    public void deploy_0(StartupContext $$context, Object[] $$bytecodeValues) {
        $$bytecodeValues[4] = (io.quarkus.vertx.http.runtime.HttpConfiguration) io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        // Unlike the static init task, which builds its recorder on an empty RuntimeValue, this
        // one wraps the configuration read from Config.HttpConfiguration_2.
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> httpConfigurationValue = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(((io.quarkus.vertx.http.runtime.HttpConfiguration) $$bytecodeValues[4]));
        $$bytecodeValues[0] = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(httpConfigurationValue);
        $$bytecodeValues[2] = new io.quarkus.resteasy.runtime.ResteasyVertxConfig();
        ((io.quarkus.resteasy.runtime.ResteasyVertxConfig) $$bytecodeValues[2]).responseBufferSize = 8191;
        $$bytecodeValues[3] = (io.quarkus.resteasy.runtime.ResteasyVertxConfig) $$bytecodeValues[2];
        $$context.putValue("proxykey154", ((io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder) $$bytecodeValues[0]).vertxRequestHandler((java.util.function.Supplier) $$context.getValue("proxykey57"), (java.util.concurrent.Executor) $$context.getValue("proxykey49"), (io.quarkus.resteasy.runtime.ResteasyVertxConfig) $$bytecodeValues[3]));
        ((io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder) $$bytecodeValues[0]).start(((io.quarkus.runtime.ShutdownContext) $$context.getValue("io.quarkus.runtime.ShutdownContext")), false);
    }

}
