/*
 * Creates a NarayanaJtaRecorder and calls it in a fixed order. It first passes the shutdown
 * context taken from the StartupContext. It then passes an empty Properties object as defaults,
 * turns off the transaction status manager, and hands one TransactionManagerConfiguration instance
 * to three setters: node name, default timeout and general config. deploy records the step name on
 * the context and then runs deploy_0 with a five-slot value array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class NarayanaJtaProcessor$build75739834 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("NarayanaJtaProcessor.build");
        // The array has five slots because deploy_0 writes indexes up to 4; a shorter array would
        // make those writes throw ArrayIndexOutOfBoundsException.
        deploy_0($$context, new Object[5]);
    }

    public void deploy_0(StartupContext $$context, Object[] $$bytecodeValues) {
        $$bytecodeValues[0] = new io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder();
        // The shutdown context is looked up under its fully qualified type name as the key, and
        // the cast assumes an object of that type sits under that key.
        io.quarkus.runtime.ShutdownContext shutdownContext = ((io.quarkus.runtime.ShutdownContext) $$context.getValue("io.quarkus.runtime.ShutdownContext"));
        ((io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder) $$bytecodeValues[0]).handleShutdown(shutdownContext);
        $$bytecodeValues[2] = new java.util.Properties();
        // Slot 3 aliases slot 2, so the recorder receives the same Properties instance created
        // just above, with no entries in it.
        $$bytecodeValues[3] = (java.util.Properties) $$bytecodeValues[2];
        ((io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder) $$bytecodeValues[0]).setDefaultProperties((java.util.Properties) $$bytecodeValues[3]);
        ((io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder) $$bytecodeValues[0]).disableTransactionStatusManager();
        // The three setters below receive this one configuration object, read from the static
        // Config holder.
        $$bytecodeValues[4] = (io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration) io.quarkus.runtime.generated.Config.TransactionManagerConfiguration;
        ((io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder) $$bytecodeValues[0]).setNodeName((io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration) $$bytecodeValues[4]);
        ((io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder) $$bytecodeValues[0]).setDefaultTimeout((io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration) $$bytecodeValues[4]);
        ((io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder) $$bytecodeValues[0]).setConfig((io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration) $$bytecodeValues[4]);
    }

}
