/*
 * Tells ArC how to make the singleton HttpAuthenticator. create gathers its four constructor
 * arguments from the container. The identity provider manager comes as one instance, and the
 * path-matching policies, authentication mechanisms and identity providers come as Instance
 * lookups. get(CreationalContext) goes through the singleton context, so create runs once for that
 * context.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;

import javax.inject.Singleton;

/**
 * Bean descriptor for the HttpAuthenticator, built from the identity provider manager and the
 * path-matching policy, authentication mechanisms and identity providers that ArC holds.
 */
public class HttpAuthenticator_Bean implements InjectableBean, java.util.function.Supplier {

    private final java.util.Set types = io.quarkus.arc.impl.Sets.of(HttpAuthenticator.class, Object.class);

    public java.lang.String getIdentifier() {
        return "a1b2c3d4e5f60718293a4b5c6d7e8f9012345678";
    }

    public Object get() {
        return this;
    }

    public HttpAuthenticator create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // The identity provider manager is resolved at creation, and HttpAuthorizer_Bean later
        // reuses this same manager through getIdentityProviderManager.
        return new HttpAuthenticator(Arc.container().instance(IdentityProviderManager.class).get(),
                Arc.container().select(PathMatchingHttpSecurityPolicy.class),
                Arc.container().select(HttpAuthenticationMechanism.class),
                (javax.enterprise.inject.Instance) Arc.container().select(IdentityProvider.class));
    }

    public HttpAuthenticator get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        return (HttpAuthenticator) Arc.container().getActiveContext(getScope()).get(this, creationalContext);
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        // Singleton is a pseudo-scope in CDI, so the instance is handed out directly rather than
        // through a client proxy.
        return Singleton.class;
    }

    public java.lang.Class getBeanClass() {
        return HttpAuthenticator.class;
    }
}
