/*
 * Tells ArC how to make the request scoped SecurityIdentityAssociation. Injection points get the
 * single proxy created with this descriptor, and the proxy asks the active request context for the
 * real instance. That context calls create, which builds a new association and sets its identity
 * provider manager, once per request.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.security.identity.CurrentIdentityAssociation;
import io.quarkus.security.identity.IdentityProviderManager;

import javax.enterprise.context.RequestScoped;

/**
 * Bean descriptor for the request scoped SecurityIdentityAssociation: get returns the client proxy,
 * which finds the current request's instance on each call.
 */
public class SecurityIdentityAssociation_Bean implements InjectableBean, java.util.function.Supplier {

    private final java.util.Set types = io.quarkus.arc.impl.Sets.of(SecurityIdentityAssociation.class, CurrentIdentityAssociation.class, Object.class);
    /**
     * One proxy per descriptor, built when the field is initialized, so every injection point
     * receives the same proxy object.
     */
    private final SecurityIdentityAssociation_ClientProxy proxy = new SecurityIdentityAssociation_ClientProxy(this);

    public java.lang.String getIdentifier() {
        return "18293a4b5c6d7e8f901234567890123456789abc";
    }

    public Object get() {
        return this;
    }

    public SecurityIdentityAssociation create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        SecurityIdentityAssociation association = new SecurityIdentityAssociation();
        // The manager is looked up each time an association is created, not once per descriptor.
        association.identityProviderManager = Arc.container().instance(IdentityProviderManager.class).get();
        return association;
    }

    public SecurityIdentityAssociation get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        return proxy;
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return RequestScoped.class;
    }

    public java.lang.Class getBeanClass() {
        return SecurityIdentityAssociation.class;
    }
}
