package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

/**
 * Runtime task that hands the suppliers the OIDC tasks stored ("proxykey67", the token cache, and
 * "proxykey69", the tenant configuration) to the synthetic beans that ArC creates from them, so it
 * runs after both OIDC tasks.
 */
public class ArcProcessor$initRuntimeSupplierBeans529132605 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("ArcProcessor.initRuntimeSupplierBeans");
        deploy_0($$context, new Object[4]);
    }

    /**
     * The keys are the bean class names that the synthetic _Bean classes look up in
     * ArcRecorder.supplierMap, so a renamed key makes that bean's creation fail.
     */
    public void deploy_0(StartupContext $$context, Object[] $$bytecodeValues) {
        $$bytecodeValues[0] = new io.quarkus.arc.runtime.ArcRecorder();
        // Both values are read from the startup context, so a missing OIDC task leaves a null
        // supplier in the map.
        $$bytecodeValues[2] = new java.util.HashMap();
        ((java.util.Map) $$bytecodeValues[2]).put("io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache", (java.util.function.Supplier) $$context.getValue("proxykey67"));
        ((java.util.Map) $$bytecodeValues[2]).put("io.quarkus.oidc.runtime.TenantConfigBean", (java.util.function.Supplier) $$context.getValue("proxykey69"));
        $$bytecodeValues[3] = (java.util.Map) $$bytecodeValues[2];
        ((io.quarkus.arc.runtime.ArcRecorder) $$bytecodeValues[0]).initRuntimeSupplierBeans((java.util.Map) $$bytecodeValues[3]);
    }

}
