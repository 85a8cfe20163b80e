/*
 * Reads the runtime and build-time log configuration and the console settings. It then calls
 * initializeLogging once, passing one empty handler list in all three handler positions, an empty
 * optional value, a false flag and the NORMAL launch mode.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Installs the log handlers from the "quarkus.log" settings; until it runs, log records are only
 * queued, so it runs first at start.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1554649405 implements StartupTask {
    public LoggingResourceProcessor$setupLoggingRuntimeInit1554649405() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        // Five slots are needed here because slot 4 holds the handler list.
        this.deploy_0(startupContext, new Object[5]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        objects[2] = Config.LogConfig;
        objects[3] = Config.LogBuildTimeConfig;
        // One list fills all three handler arguments, so anything added to it would reach all
        // three positions.
        objects[4] = new ArrayList();
        // Console settings travel in a RuntimeValue, since the recorder constructor takes them
        // that way.
        RuntimeValue consoleConfigValue = new RuntimeValue((ConsoleRuntimeConfig) Config.ConsoleRuntimeConfig);
        objects[0] = new LoggingSetupRecorder(consoleConfigValue);
        List handlers = (List) objects[4];
        ((LoggingSetupRecorder) objects[0]).initializeLogging((LogConfig) objects[2], (LogBuildTimeConfig) objects[3],
                false, null, handlers, handlers, handlers, new RuntimeValue(Optional.empty()), LaunchMode.NORMAL);
    }
}
