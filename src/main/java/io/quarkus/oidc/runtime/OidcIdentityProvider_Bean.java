/*
 * Describes an application-scoped bean for the identity provider, which is built with a
 * no-argument constructor and then given its tenant resolver; get returns the instance held by the
 * application context.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import io.quarkus.security.identity.IdentityProvider;

import javax.enterprise.context.ApplicationScoped;

/**
 * Bean descriptor for the OIDC identity provider, which verifies the tokens of the tenant that the
 * resolver finds.
 */
public class OidcIdentityProvider_Bean implements InjectableBean, java.util.function.Supplier {

    /**
     * Listing the provider interface lets lookups by that interface find this bean.
     */
    private final java.util.Set types = io.quarkus.arc.impl.Sets.of(OidcIdentityProvider.class, IdentityProvider.class, Object.class);

    public java.lang.String getIdentifier() {
        return "f60718293a4b5c6d7e8f90123456789012345678";
    }

    public Object get() {
        return this;
    }

    public OidcIdentityProvider create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        OidcIdentityProvider provider = new OidcIdentityProvider();
        // The resolver is assigned after construction, so it is absent until create returns. It is
        // the same application-scoped instance that the authentication mechanism receives.
        provider.tenantResolver = Arc.container().instance(DefaultTenantConfigResolver.class).get();
        return provider;
    }

    public OidcIdentityProvider get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        return (OidcIdentityProvider) Arc.container().getActiveContext(getScope()).get(this, creationalContext);
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return ApplicationScoped.class;
    }

    public java.lang.Class getBeanClass() {
        return OidcIdentityProvider.class;
    }
}
