/*
 * Builds the application's configuration once and turns it into typed configuration roots held in
 * static fields. readConfig first registers the configuration with QuarkusConfigFactory. It then
 * creates each root with ConfigInstantiator, which fills the new object from that configuration,
 * so the roots depend on the registration coming first. ApplicationImpl calls readConfig in its
 * static initializer before any start-up task, and the tasks then read these fields.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.smallrye.config.FallbackConfigSourceInterceptor;

/**
 * The configuration roots that the start-up tasks read, filled by readConfig from
 * application.properties, the environment and system properties.
 */
public class Config {

    /**
     * The fields are volatile because readConfig writes them on the initializing thread while
     * other threads read them later; a volatile write makes the new reference visible to those
     * readers.
     */
    public static volatile io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration TransactionManagerConfiguration;
    public static volatile io.quarkus.oidc.runtime.OidcConfig OidcConfig;
    public static volatile io.quarkus.runtime.TlsConfig TlsConfig;
    public static volatile io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;
    public static volatile io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static volatile io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    public static volatile io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
    public static volatile io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static volatile io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static volatile io.quarkus.runtime.logging.LogConfig LogConfig;
    public static volatile io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static volatile io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;

    /**
     * Registers the application's configuration and fills every root from it. The OIDC default
     * tenant is read under "quarkus.oidc.default-tenant.*", so those names fall back to the
     * documented "quarkus.oidc.*" ones.
     */
    public static void readConfig() {
        // Registration must happen before the handleObject calls below, which read the
        // configuration set here. For example, the interceptor maps
        // quarkus.oidc.default-tenant.client-id to quarkus.oidc.client-id when the first name has
        // no value, and a name without that prefix maps to itself.
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withInterceptors(new FallbackConfigSourceInterceptor(
                        name -> name.startsWith("quarkus.oidc.default-tenant.")
                                ? "quarkus.oidc." + name.substring("quarkus.oidc.default-tenant.".length())
                                : name))
                .build());
        // Each call builds a new root object, so calling readConfig again replaces every field
        // with roots built from the newly registered configuration.
        TransactionManagerConfiguration = ConfigInstantiator.handleObject(io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration::new);
        OidcConfig = ConfigInstantiator.handleObject(io.quarkus.oidc.runtime.OidcConfig::new);
        TlsConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.TlsConfig::new);
        HttpConfiguration_2 = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpConfiguration::new);
        HttpBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpBuildTimeConfig::new);
        ThreadPoolConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.ThreadPoolConfig::new);
        VertxConfiguration = ConfigInstantiator.handleObject(io.quarkus.vertx.core.runtime.config.VertxConfiguration::new);
        LiveReloadConfig_2 = ConfigInstantiator.handleObject(io.quarkus.runtime.LiveReloadConfig::new);
        ShutdownConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.shutdown.ShutdownConfig::new);
        OpenApiRuntimeConfig = ConfigInstantiator.handleObject(io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig::new);
        LogConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.logging.LogConfig::new);
        LogBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.logging.LogBuildTimeConfig::new);
        ConsoleRuntimeConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.console.ConsoleRuntimeConfig::new);
    }
}
