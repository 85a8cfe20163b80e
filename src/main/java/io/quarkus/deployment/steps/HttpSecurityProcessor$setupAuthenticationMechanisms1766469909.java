/*
 * Builds one security recorder from the runtime HTTP configuration and the build-time HTTP config.
 * It then asks that recorder for two handlers in turn and stores each in the startup context for
 * the router task to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/**
 * Stores the authentication handler (proactive) under "proxykey47" and the permission check
 * handler under "proxykey50", which finalizeRouter installs as its priority 200 and 100 filters.
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms1766469909 implements StartupTask {
    public HttpSecurityProcessor$setupAuthenticationMechanisms1766469909() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        this.deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        objects[2] = Config.HttpConfiguration_2;
        objects[3] = Config.HttpBuildTimeConfig;
        // The runtime configuration is wrapped in a RuntimeValue because the recorder constructor
        // takes it in that form.
        RuntimeValue configurationValue = new RuntimeValue((HttpConfiguration) objects[2]);
        objects[0] = new HttpSecurityRecorder(configurationValue, (HttpBuildTimeConfig) objects[3]);
        HttpSecurityRecorder recorder = (HttpSecurityRecorder) objects[0];
        // The true argument selects proactive mode, in which each request is authenticated even
        // where no permission asks for it.
        startupContext.putValue("proxykey47", recorder.authenticationMechanismHandler(true));
        startupContext.putValue("proxykey50", recorder.permissionCheckHandler());
    }
}
