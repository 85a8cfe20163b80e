/*
 * Creates an OidcRecorder and calls setupTokenCache with the static OidcConfig and the Supplier
 * stored in the context under "proxykey57". The result is kept under "proxykey67", which is where
 * other tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        deploy_0($$context, new Object[3]);
    }

    public void deploy_0(StartupContext $$context, Object[] $$bytecodeValues) {
        $$bytecodeValues[0] = new io.quarkus.oidc.runtime.OidcRecorder();
        $$bytecodeValues[2] = (io.quarkus.oidc.runtime.OidcConfig) io.quarkus.runtime.generated.Config.OidcConfig;
        // The Supplier is cast from a raw context value, so the cast does not check its element
        // type.
        $$context.putValue("proxykey67", ((io.quarkus.oidc.runtime.OidcRecorder) $$bytecodeValues[0]).setupTokenCache((io.quarkus.oidc.runtime.OidcConfig) $$bytecodeValues[2], (java.util.function.Supplier) $$context.getValue("proxykey57")));
    }

}
