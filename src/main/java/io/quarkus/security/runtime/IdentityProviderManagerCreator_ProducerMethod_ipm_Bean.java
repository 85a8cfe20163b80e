/*
 * Tells ArC how to make the application's IdentityProviderManager and which types it serves.
 * create builds a creator and gives it every IdentityProvider and SecurityIdentityAugmentor bean
 * as Instance lookups. It then returns what the creator's ipm method produces.
 * get(CreationalContext) asks the active application context, which calls create only when it
 * holds no instance yet.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentityAugmentor;

import javax.enterprise.context.ApplicationScoped;

/**
 * Bean descriptor for the IdentityProviderManager that IdentityProviderManagerCreator produces from
 * the identity providers and augmentors that ArC holds.
 */
public class IdentityProviderManagerCreator_ProducerMethod_ipm_Bean implements InjectableBean, java.util.function.Supplier {

    /**
     * The bean types: a lookup by IdentityProviderManager or by Object resolves to this bean.
     */
    private final java.util.Set types = io.quarkus.arc.impl.Sets.of(IdentityProviderManager.class, Object.class);

    public java.lang.String getIdentifier() {
        return "6e1f0a2b3c4d5e6f708192a3b4c5d6e7f8091a2b";
    }

    public Object get() {
        return this;
    }

    public IdentityProviderManager create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        IdentityProviderManagerCreator creator = new IdentityProviderManagerCreator();
        // Both Instance fields are assigned before ipm is called, so the manager it returns is
        // built from these lookups.
        creator.identityProviders = (javax.enterprise.inject.Instance) Arc.container().select(IdentityProvider.class);
        creator.augmentors = Arc.container().select(SecurityIdentityAugmentor.class);
        return creator.ipm();
    }

    public IdentityProviderManager get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        return (IdentityProviderManager) Arc.container().getActiveContext(getScope()).get(this, creationalContext);
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return ApplicationScoped.class;
    }

    public java.lang.Class getBeanClass() {
        return IdentityProviderManagerCreator.class;
    }
}
