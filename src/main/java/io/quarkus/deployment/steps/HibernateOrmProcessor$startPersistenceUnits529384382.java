/*
 * Builds the connection pool first, then a service registry that points Hibernate at that pool
 * under JTA, then the metadata for CacheEntity, and finally the session factory. The proxy factory
 * initiator reads the metadata through a one-element array, so the metadata must be assigned
 * before the session factory is built. A shutdown task closes the session factory and then the
 * pool. Any failure escapes deploy_0 unwrapped.
 */
package io.quarkus.deployment.steps;

import io.agroal.api.AgroalDataSource;
import io.agroal.api.configuration.supplier.AgroalDataSourceConfigurationSupplier;
import io.agroal.api.security.NamePrincipal;
import io.agroal.api.security.SimplePassword;
import io.agroal.narayana.NarayanaTransactionIntegration;
import io.quarkus.hibernate.orm.runtime.customized.QuarkusRuntimeProxyFactoryFactory;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.proxies.ProxyDefinitions;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Map;
import java.util.Set;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.hibernate.SessionFactory;
import org.hibernate.boot.Metadata;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.registry.StandardServiceInitiator;
import org.hibernate.boot.registry.StandardServiceRegistry;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.bytecode.spi.ProxyFactoryFactory;
import org.hibernate.cfg.AvailableSettings;
import org.hibernate.service.spi.ServiceRegistryImplementor;
import org.kie.kogito.persistence.postgresql.model.CacheEntity;

/**
 * Starts the default persistence unit after Narayana's task: a PostgreSQL pool from the
 * "quarkus.datasource" settings whose connections join the JTA transaction, and Hibernate ORM
 * with the pre-generated lazy proxies. The session factory is registered under the name
 * "&lt;default&gt;", where the EntityManager bean finds it; the table is created when missing.
 */
public class HibernateOrmProcessor$startPersistenceUnits529384382 implements StartupTask {
    public HibernateOrmProcessor$startPersistenceUnits529384382() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
        // Slot 0 holds the pool, slot 2 the proxy table and slot 3 the session factory.
        this.deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        try {
            Config config = ConfigProvider.getConfig();
            // Pool size comes from "quarkus.datasource.jdbc.max-size" and is 20 when that key is
            // unset. The URL and the username are read with getValue, so startup fails if either
            // is missing. The Narayana integration enlists each connection in the JTA transaction
            // manager's current transaction.
            objects[0] = AgroalDataSource.from(new AgroalDataSourceConfigurationSupplier()
                    .connectionPoolConfiguration(pool -> pool
                            .maxSize(config.getOptionalValue("quarkus.datasource.jdbc.max-size", Integer.class).orElse(20))
                            .transactionIntegration(new NarayanaTransactionIntegration(
                                    com.arjuna.ats.jta.TransactionManager.transactionManager(),
                                    new com.arjuna.ats.internal.jta.transaction.arjunacore.TransactionSynchronizationRegistryImple()))
                            .connectionFactoryConfiguration(connection -> connection
                                    .jdbcUrl(config.getValue("quarkus.datasource.jdbc.url", String.class))
                                    .principal(new NamePrincipal(config.getValue("quarkus.datasource.username", String.class)))
                                    .credential(new SimplePassword(config.getOptionalValue("quarkus.datasource.password", String.class).orElse(""))))));
            // Kept as a typed local because both the registry setting and the shutdown task below
            // need the pool.
            AgroalDataSource dataSource = (AgroalDataSource) objects[0];
            // Each entity is named with its pre-generated proxy class and the interfaces it implements.
            objects[2] = new PreGeneratedProxies();
            // Entries are put into the map that getProxies returns. The initiator later reads the
            // same PreGeneratedProxies object from objects[2].
            Map<String, PreGeneratedProxies.ProxyClassDetailsHolder> proxies = ((PreGeneratedProxies) objects[2]).getProxies();
            // All three entries below share this one-interface set, and Set.of makes it immutable.
            Set<String> proxyInterfaces = Set.of("org.hibernate.proxy.HibernateProxy");
            proxies.put("org.kie.kogito.persistence.postgresql.model.CacheEntity", new PreGeneratedProxies.ProxyClassDetailsHolder("org.kie.kogito.persistence.postgresql.model.CacheEntity$HibernateProxy$An3uhD6j", proxyInterfaces));
            proxies.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", new PreGeneratedProxies.ProxyClassDetailsHolder("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$NB51pEp5", proxyInterfaces));
            proxies.put("io.quarkus.hibernate.orm.panache.PanacheEntity", new PreGeneratedProxies.ProxyClassDetailsHolder("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$fSFmGsfm", proxyInterfaces));
            // A one-element array lets the anonymous initiator, which can only capture effectively
            // final locals, see the metadata that is assigned further down.
            Metadata[] metadata = new Metadata[1];
            // The proxy factory is asked for when the session factory is built, after the metadata
            // that it reads exists.
            StandardServiceRegistry registry = new StandardServiceRegistryBuilder()
                    .applySetting(AvailableSettings.DATASOURCE, dataSource)
                    .applySetting(AvailableSettings.DIALECT, "org.hibernate.dialect.PostgreSQL10Dialect")
                    .applySetting(AvailableSettings.JTA_PLATFORM, "org.hibernate.engine.transaction.jta.platform.internal.JBossStandAloneJtaPlatform")
                    .applySetting(AvailableSettings.TRANSACTION_COORDINATOR_STRATEGY, "jta")
                    .applySetting(AvailableSettings.CURRENT_SESSION_CONTEXT_CLASS, "jta")
                    .applySetting(AvailableSettings.HBM2DDL_AUTO, "update")
                    .applySetting(AvailableSettings.SESSION_FACTORY_NAME, "<default>")
                    .applySetting(AvailableSettings.SESSION_FACTORY_NAME_IS_JNDI, "false")
                    .addInitiator(new StandardServiceInitiator<ProxyFactoryFactory>() {
                        // Runs when the registry first needs a proxy factory, which happens during
                        // buildSessionFactory. By then metadata[0] must already hold the metadata
                        // built below.
                        public ProxyFactoryFactory initiateService(Map configurationValues, ServiceRegistryImplementor serviceRegistry) {
                            return new QuarkusRuntimeProxyFactoryFactory(ProxyDefinitions.createFromMetadata(metadata[0], (PreGeneratedProxies) objects[2]));
                        }

                        public Class<ProxyFactoryFactory> getServiceInitiated() {
                            return ProxyFactoryFactory.class;
                        }
                    })
                    .build();
            // Building the metadata here fills metadata[0] before buildSessionFactory runs, which
            // keeps the initiator's read valid.
            metadata[0] = new MetadataSources(registry).addAnnotatedClass(CacheEntity.class).buildMetadata();
            // Because HBM2DDL_AUTO is "update", building the factory adds missing tables and
            // columns rather than dropping and recreating the schema.
            objects[3] = metadata[0].buildSessionFactory();
            SessionFactory sessionFactory = (SessionFactory) objects[3];
            ((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")).addShutdownTask(() -> {
                // Closing the session factory first lets it finish with its connections before the
                // pool behind them is closed.
                sessionFactory.close();
                dataSource.close();
            });
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    /**
     * Same unchecked rethrow as elsewhere: the inferred type lets checked exceptions pass through
     * undeclared, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
