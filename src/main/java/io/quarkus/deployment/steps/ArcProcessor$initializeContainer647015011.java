/*
 * Builds the container in two steps. The recorder first gets an empty static supplier map and then
 * creates the container bound to the shutdown context, which it stores under "proxykey143". It
 * then wraps that container, with the single listener, into the bean container that is published.
 * Every failure propagates unwrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

/**
 * Static init task that creates the ArC container and publishes its bean container under
 * "proxykey144", which finalizeRouter reads. The container's listeners include the one stored
 * under "proxykey140", so the task that stores it runs first.
 */
public class ArcProcessor$initializeContainer647015011 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        // Slot 0 holds the recorder, and slots 2 and 3 hold the listener list.
        deploy_0($$context, new Object[4]);
    }

    public void deploy_0(StartupContext $$context, Object[] $$bytecodeValues) {
        try {
            $$bytecodeValues[0] = new io.quarkus.arc.runtime.ArcRecorder();
            ((io.quarkus.arc.runtime.ArcRecorder) $$bytecodeValues[0]).initStaticSupplierBeans(new java.util.HashMap());
            io.quarkus.runtime.ShutdownContext shutdownContext = ((io.quarkus.runtime.ShutdownContext) $$context.getValue("io.quarkus.runtime.ShutdownContext"));
            // initBeanContainer reads the container back under this same key, so storing it must
            // come first.
            $$context.putValue("proxykey143", ((io.quarkus.arc.runtime.ArcRecorder) $$bytecodeValues[0]).getContainer(shutdownContext));
            $$bytecodeValues[2] = new java.util.ArrayList(1);
            ((java.util.List) $$bytecodeValues[2]).add((io.quarkus.arc.runtime.BeanContainerListener) $$context.getValue("proxykey140"));
            $$bytecodeValues[3] = (java.util.List) $$bytecodeValues[2];
            $$context.putValue("proxykey144", ((io.quarkus.arc.runtime.ArcRecorder) $$bytecodeValues[0]).initBeanContainer(((io.quarkus.arc.ArcContainer) $$context.getValue("proxykey143")), (java.util.List) $$bytecodeValues[3]));
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    /**
     * Casting to the inferred type lets a checked exception leave deploy_0 without being wrapped
     * or declared. The RuntimeException return type only lets callers write "throw rethrow(...)";
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
