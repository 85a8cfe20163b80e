/*
 * Describes an application-scoped bean that builds the authentication mechanism around the
 * container's tenant config resolver; get returns the instance held by the application context.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;

import javax.enterprise.context.ApplicationScoped;

/**
 * Bean descriptor for the OIDC authentication mechanism, which reads bearer tokens for the tenant
 * that the resolver finds.
 */
public class OidcAuthenticationMechanism_Bean implements InjectableBean, java.util.function.Supplier {

    /**
     * Including the mechanism interface lets lookups by that interface find this bean.
     */
    private final java.util.Set types = io.quarkus.arc.impl.Sets.of(OidcAuthenticationMechanism.class, HttpAuthenticationMechanism.class, Object.class);

    public java.lang.String getIdentifier() {
        return "e5f60718293a4b5c6d7e8f901234567890123456";
    }

    public Object get() {
        return this;
    }

    public OidcAuthenticationMechanism create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // The resolver is fetched from the container at creation, which creates the resolver bean
        // first if it does not exist yet. Because both beans are application scoped, this
        // mechanism and the identity provider share one resolver.
        return new OidcAuthenticationMechanism(Arc.container().instance(DefaultTenantConfigResolver.class).get());
    }

    public OidcAuthenticationMechanism get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        return (OidcAuthenticationMechanism) Arc.container().getActiveContext(getScope()).get(this, creationalContext);
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return ApplicationScoped.class;
    }

    public java.lang.Class getBeanClass() {
        return OidcAuthenticationMechanism.class;
    }
}
