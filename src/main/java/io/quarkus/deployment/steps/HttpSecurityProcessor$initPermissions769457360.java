package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.SupplierImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Static init task that stores under "proxykey140" the bean container listener which initialises
 * the path-matching policy from "quarkus.http.auth.permission.*" with the named policies; the ArC
 * task hands it to the bean container, so this task runs first.
 */
public class HttpSecurityProcessor$initPermissions769457360 implements StartupTask {
    public HttpSecurityProcessor$initPermissions769457360() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initPermissions");
        this.deploy_0(startupContext, new Object[4]);
    }

    /**
     * Permissions are built from build-time configuration only, so the recorder gets an empty
     * runtime value.
     */
    public void deploy_0(StartupContext startupContext, Object[] objects) {
        objects[2] = Config.HttpBuildTimeConfig;
        objects[0] = new HttpSecurityRecorder(new RuntimeValue(), (HttpBuildTimeConfig) objects[2]);
        objects[3] = new HashMap();
        Map policies = (Map) objects[3];
        // These keys are the policy names that permission settings refer to; renaming one leaves
        // matching permissions without a policy.
        policies.put("permit", new SupplierImpl(new PermitSecurityPolicy()));
        policies.put("deny", new SupplierImpl(DenySecurityPolicy.INSTANCE));
        policies.put("authenticated", new SupplierImpl(new AuthenticatedHttpSecurityPolicy()));
        // The stored value is the listener itself; the policy is set up only when the bean
        // container calls it.
        startupContext.putValue("proxykey140", ((HttpSecurityRecorder) objects[0]).initPermissions((HttpBuildTimeConfig) objects[2], policies));
    }
}
