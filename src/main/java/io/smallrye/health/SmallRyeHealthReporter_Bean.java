/*
 * Tells ArC how to make the application scoped SmallRyeHealthReporter. create reads the
 * io.smallrye.health settings and builds one AsyncHealthCheckFactory that the reporter and its
 * four registries share. It gives the reporter Instance lookups of synchronous and asynchronous
 * health checks for each kind, then calls initChecks. get(CreationalContext) goes through the
 * application context, so all this happens once per context.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.smallrye.health.registry.LivenessHealthRegistry;
import io.smallrye.health.registry.ReadinessHealthRegistry;
import io.smallrye.health.registry.StartupHealthRegistry;
import io.smallrye.health.registry.WellnessHealthRegistry;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.Wellness;

/**
 * Bean descriptor for the application scoped SmallRyeHealthReporter: create fills its injected
 * fields (the health checks that ArC holds, the registries and the io.smallrye.health.* settings)
 * and runs its post-construct callback.
 */
public class SmallRyeHealthReporter_Bean implements InjectableBean, java.util.function.Supplier {

    private final java.util.Set types = io.quarkus.arc.impl.Sets.of(SmallRyeHealthReporter.class, Object.class);

    public java.lang.String getIdentifier() {
        return "5b1a5f0b3b0f4b2f8a4a6a0e3c1d2e4f5a6b7c8d";
    }

    public Object get() {
        return this;
    }

    public SmallRyeHealthReporter create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        Config config = ConfigProvider.getConfig();
        AsyncHealthCheckFactory factory = new AsyncHealthCheckFactory();
        // Without the setting, the style is rootCause; the factory is built before the registries
        // so that each registry can receive it.
        factory.uncheckedExceptionDataStyle = config.getOptionalValue("io.smallrye.health.uncheckedExceptionDataStyle", String.class).orElse("rootCause");
        SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
        // Context propagation stays off unless io.smallrye.health.context.propagation is set to
        // true.
        reporter.contextPropagated = config.getOptionalValue("io.smallrye.health.context.propagation", Boolean.class).orElse(false);
        // Each kind gets one selection by its qualifier, while the Any selections cover every
        // HealthCheck or AsyncHealthCheck bean whatever its kind.
        reporter.livenessChecks = Arc.container().select(HealthCheck.class, Liveness.Literal.INSTANCE);
        reporter.readinessChecks = Arc.container().select(HealthCheck.class, Readiness.Literal.INSTANCE);
        reporter.wellnessChecks = Arc.container().select(HealthCheck.class, Wellness.Literal.INSTANCE);
        reporter.startupChecks = Arc.container().select(HealthCheck.class, Startup.Literal.INSTANCE);
        reporter.allHealthChecks = Arc.container().select(HealthCheck.class, Any.Literal.INSTANCE);
        reporter.asyncLivenessChecks = Arc.container().select(AsyncHealthCheck.class, Liveness.Literal.INSTANCE);
        reporter.asyncReadinessChecks = Arc.container().select(AsyncHealthCheck.class, Readiness.Literal.INSTANCE);
        reporter.asyncWellnessChecks = Arc.container().select(AsyncHealthCheck.class, Wellness.Literal.INSTANCE);
        reporter.asyncStartupChecks = Arc.container().select(AsyncHealthCheck.class, Startup.Literal.INSTANCE);
        reporter.allAsyncHealthChecks = Arc.container().select(AsyncHealthCheck.class, Any.Literal.INSTANCE);
        reporter.beanManager = Arc.container().beanManager();
        // All four registries, and later the reporter itself, hold the same factory, so the
        // unchecked-exception style set above applies to all of them.
        reporter.livenessHealthRegistry = new LivenessHealthRegistry();
        reporter.livenessHealthRegistry.setAsyncHealthCheckFactory(factory);
        reporter.readinessHealthRegistry = new ReadinessHealthRegistry();
        reporter.readinessHealthRegistry.setAsyncHealthCheckFactory(factory);
        reporter.wellnessHealthRegistry = new WellnessHealthRegistry();
        reporter.wellnessHealthRegistry.setAsyncHealthCheckFactory(factory);
        reporter.startupHealthRegistry = new StartupHealthRegistry();
        reporter.startupHealthRegistry.setAsyncHealthCheckFactory(factory);
        // With no setting, an empty set of checks is reported as UP; likewise the timeout is 60
        // seconds unless io.smallrye.health.timeout.seconds gives another integer.
        reporter.emptyChecksOutcome = config.getOptionalValue("io.smallrye.health.emptyChecksOutcome", String.class).orElse("UP");
        reporter.timeoutSeconds = config.getOptionalValue("io.smallrye.health.timeout.seconds", Integer.class).orElse(60);
        reporter.asyncHealthCheckFactory = factory;
        // Runs only after every field above is assigned, so whatever it reads is already in place.
        reporter.initChecks();
        return reporter;
    }

    public SmallRyeHealthReporter get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        return (SmallRyeHealthReporter) Arc.container().getActiveContext(getScope()).get(this, creationalContext);
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return ApplicationScoped.class;
    }

    public java.lang.Class getBeanClass() {
        return SmallRyeHealthReporter.class;
    }
}
