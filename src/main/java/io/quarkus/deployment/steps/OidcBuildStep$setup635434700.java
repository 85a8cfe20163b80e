/*
 * Creates an OidcRecorder and calls setup with three arguments: the static OidcConfig, the
 * Supplier stored under "proxykey57", and the static TlsConfig. What setup returns is stored under
 * "proxykey69". It reads the same "proxykey57" entry as the default cache bean task, so both steps
 * use one shared context value.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class OidcBuildStep$setup635434700 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0($$context, new Object[4]);
    }

    public void deploy_0(StartupContext $$context, Object[] $$bytecodeValues) {
        $$bytecodeValues[0] = new io.quarkus.oidc.runtime.OidcRecorder();
        $$bytecodeValues[2] = (io.quarkus.oidc.runtime.OidcConfig) io.quarkus.runtime.generated.Config.OidcConfig;
        // Slots 2 and 3 hold the two config objects in the order setup takes them, with the
        // Supplier placed between them in the call.
        $$bytecodeValues[3] = (io.quarkus.runtime.TlsConfig) io.quarkus.runtime.generated.Config.TlsConfig;
        $$context.putValue("proxykey69", ((io.quarkus.oidc.runtime.OidcRecorder) $$bytecodeValues[0]).setup((io.quarkus.oidc.runtime.OidcConfig) $$bytecodeValues[2], (java.util.function.Supplier) $$context.getValue("proxykey57"), (io.quarkus.runtime.TlsConfig) $$bytecodeValues[3]));
    }

}
