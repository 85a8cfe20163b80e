/*
 * Boots the application in two phases that share one StartupContext. The static initializer reads
 * the configuration and then runs the static-init tasks, so they run once each time the class is
 * loaded. doStart stores the command-line arguments and runs the runtime tasks, and doStop closes
 * the context. Both phases go through deploy, which hands every task the same context, so a value
 * one task puts there can be seen by the tasks after it in the array.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Runs the start-up tasks: the static-init ones once, when the class is initialized, and the
 * runtime ones at start, each in the order that the values they pass to each other require.
 */
public class ApplicationImpl extends Application {

    /**
     * Created before any task runs, so deploy always has a context to pass; doStop later closes
     * this same object.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        STARTUP_CONTEXT = new StartupContext();
        try {
            // Config has to be filled before the first deploy, because the tasks read the Config
            // fields that readConfig sets.
            Config.readConfig();
            deploy(new StartupTask[] {
                    new HttpSecurityProcessor$initPermissions769457360(),
                    new ArcProcessor$initializeContainer647015011(),
                    new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                    new VertxCoreProcessor$createVertxContextHandlers784870001(),
                    new VertxCoreProcessor$ioThreadDetector1463825589(),
                    new BlockingOperationControlBuildStep$blockingOP583264779(),
                    new PanacheHibernateResourceProcessor$build113192693(),
                    new PanacheJpaCommonResourceProcessor$buildNamedQueryMap1089774281(),
                    new SecurityProcessor$gatherSecurityChecks364299317(),
                    new ResteasyCommonProcessor$setupResteasyInjection131820800(),
                    new ResteasyStandaloneBuildStep$staticInit345281060() });
        } catch (Throwable cause) {
            // On any failure, including one from readConfig, the context is closed before the
            // wrapped rethrow, and the original failure stays reachable as the cause.
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start the application", cause);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.mainStarted();
        // The arguments are stored before the runtime tasks run, so any of them can read the
        // arguments from the context.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // openSocket is last in the array, so the port is opened only after every router step
        // listed before it has run; a task that throws stops all the ones after it.
        deploy(new StartupTask[] {
                new LoggingResourceProcessor$setupLoggingRuntimeInit1554649405(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new VertxCoreProcessor$calculateEventLoopThreads1547783377(),
                new VertxCoreProcessor$build1776260624(),
                new VertxProcessor$build609260703(),
                new NarayanaJtaProcessor$build75739834(),
                new HibernateOrmProcessor$startPersistenceUnits529384382(),
                new OidcBuildStep$addDefaultCacheBean1770137752(),
                new OidcBuildStep$setup635434700(),
                new ArcProcessor$initRuntimeSupplierBeans529132605(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new ResteasyStandaloneBuildStep$boot1866225954(),
                new SmallRyeOpenApiProcessor$handler137560085(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new VertxHttpProcessor$cors1355075351(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms1766469909(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new ShutdownBuildSteps$setupShutdown1963081908(),
                new VertxHttpProcessor$openSocket1866188241() });
        // Reached only when every runtime task returned normally; the name printed is the one
        // getName returns.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.7.6.Final",
                "agroal, cdi, hibernate-orm, hibernate-orm-panache, hibernate-validator, jdbc-postgresql, narayana-jta, oidc, resteasy, resteasy-jackson, security, smallrye-context-propagation, smallrye-health, smallrye-openapi, vertx",
                "prod", false, false);
    }

    /**
     * Runs the tasks strictly in array order and catches nothing, so the first exception ends the
     * loop and goes to the caller.
     */
    private static void deploy(StartupTask[] tasks) {
        for (StartupTask task : tasks) {
            task.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected void doStop() {
        // Stopping closes the same context the tasks were deployed with.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "trusty-service";
    }
}
