/*
 * Builds the bean descriptors that the ArC container starts with and returns them as a Components
 * value whose other three arguments are empty. The Trusty service bean is the only one wired by
 * hand. Its dependencies arrive as suppliers of reference providers, and two of those suppliers
 * share one storage service instance. Every other descriptor is built with a no-argument
 * constructor.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.hibernate.orm.runtime.EntityManager_Bean;
import io.quarkus.oidc.runtime.DefaultTenantConfigResolver_Bean;
import io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache_Bean;
import io.quarkus.oidc.runtime.OidcAuthenticationMechanism_Bean;
import io.quarkus.oidc.runtime.OidcIdentityProvider_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Bean;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy_Bean;
import io.smallrye.config.inject.ConfigProducerUtil;
import io.smallrye.health.SmallRyeHealthReporter_Bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;
import org.kie.kogito.trusty.service.common.TrustyServiceImpl_Bean;
import org.kie.kogito.trusty.service.common.handlers.ExplainerServiceHandlerRegistry;
import org.kie.kogito.trusty.service.common.messaging.outgoing.ExplainabilityRequestProducer;
import org.kie.kogito.trusty.storage.common.TrustyStorageService;

/**
 * Registers the application's beans with the ArC container (named in
 * META-INF/services/io.quarkus.arc.ComponentsProvider).
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Each call builds a new list and a new storage service, so descriptors from separate calls
     * share no storage instance.
     */
    @Override
    public Components getComponents() {
        // A @ConfigProperty value is read for the injection point that the bean has made current.
        Supplier configProperty = () -> (InjectableReferenceProvider) creationalContext -> ConfigProducerUtil
                .getValue(InjectionPointProvider.get(), ConfigProvider.getConfig());
        // Two suppliers below capture this one instance, so the injected storage and the storage
        // inside the handler registry are the same object.
        TrustyStorageService storageService = new TrustyStorageService();
        List<InjectableBean<?>> beans = new ArrayList<>();
        // Each supplier yields a reference provider that ignores its creational context. A new
        // producer and a new registry are made on every resolution, while the storage is shared.
        // The same config supplier fills both the first and the last position.
        beans.add(new TrustyServiceImpl_Bean(configProperty,
                () -> (InjectableReferenceProvider) creationalContext -> new ExplainabilityRequestProducer(),
                () -> (InjectableReferenceProvider) creationalContext -> storageService,
                () -> (InjectableReferenceProvider) creationalContext -> new ExplainerServiceHandlerRegistry(storageService),
                configProperty));
        // The OIDC descriptors below look up their dependencies through the container inside
        // create, so their place in this list does not have to follow their dependencies.
        beans.add(new CurrentVertxRequest_Bean());
        beans.add(new SmallRyeHealthReporter_Bean());
        beans.add(new OpenApiDocumentService_Bean());
        beans.add(new EntityManager_Bean());
        beans.add(new HttpAuthenticator_Bean());
        beans.add(new HttpAuthorizer_Bean());
        beans.add(new PathMatchingHttpSecurityPolicy_Bean());
        beans.add(new IdentityProviderManagerCreator_ProducerMethod_ipm_Bean());
        beans.add(new DefaultTenantConfigResolver_Bean());
        beans.add(new OidcAuthenticationMechanism_Bean());
        beans.add(new OidcIdentityProvider_Bean());
        beans.add(new DefaultTokenIntrospectionUserInfoCache_Bean());
        beans.add(new SecurityIdentityAssociation_Bean());
        // Only the bean list carries content; the remaining three arguments are empty collections.
        return new Components(beans, Collections.emptyList(), Collections.emptyList(), Collections.emptyMap());
    }
}
