/*
 * Tells ArC how to make the singleton HttpAuthorizer. create first obtains the HttpAuthenticator
 * bean and passes it along with that authenticator's identity provider manager, so authentication
 * and authorization use one manager. It also passes a new AuthorizationController and every
 * HttpSecurityPolicy bean, which includes PathMatchingHttpSecurityPolicy.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import io.quarkus.security.spi.runtime.AuthorizationController;

import javax.inject.Singleton;

/**
 * Bean descriptor for the HttpAuthorizer, which checks each request against the HTTP security
 * policies that ArC holds.
 */
public class HttpAuthorizer_Bean implements InjectableBean, java.util.function.Supplier {

    private final java.util.Set types = io.quarkus.arc.impl.Sets.of(HttpAuthorizer.class, Object.class);

    public java.lang.String getIdentifier() {
        return "b2c3d4e5f60718293a4b5c6d7e8f901234567890";
    }

    public Object get() {
        return this;
    }

    public HttpAuthorizer create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // Fetched first because both the first and second constructor arguments come from it; this
        // lookup creates the authenticator if the singleton context has none yet.
        HttpAuthenticator authenticator = Arc.container().instance(HttpAuthenticator.class).get();
        return new HttpAuthorizer(authenticator, authenticator.getIdentityProviderManager(), new AuthorizationController(),
                Arc.container().select(HttpSecurityPolicy.class));
    }

    public HttpAuthorizer get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        return (HttpAuthorizer) Arc.container().getActiveContext(getScope()).get(this, creationalContext);
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return Singleton.class;
    }

    public java.lang.Class getBeanClass() {
        return HttpAuthorizer.class;
    }
}
