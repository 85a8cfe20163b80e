/*
 * Creates a ResteasyInjectorFactoryRecorder and calls its no-argument setup method. The result is
 * stored in the StartupContext under "proxykey151", the key through which other tasks can reach
 * it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        deploy_0($$context, new Object[2]);
    }

    public void deploy_0(StartupContext $$context, Object[] $$bytecodeValues) {
        $$bytecodeValues[0] = new io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder();
        $$context.putValue("proxykey151", ((io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder) $$bytecodeValues[0]).setup());
    }

}
