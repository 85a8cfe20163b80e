package io.quarkus.hibernate.orm.runtime;

import io.quarkus.arc.InjectableBean;

import javax.enterprise.context.Dependent;
import javax.persistence.EntityManager;

import org.hibernate.internal.SessionFactoryRegistry;

/**
 * Bean descriptor for the default persistence unit's EntityManager: each lookup gets the session
 * bound to the current JTA transaction by the session factory registered as "&lt;default&gt;".
 */
public class EntityManager_Bean implements InjectableBean, java.util.function.Supplier {

    private final java.util.Set types = io.quarkus.arc.impl.Sets.of(EntityManager.class, Object.class);

    public java.lang.String getIdentifier() {
        return "3d9a7c1e5f2b4a6c8e0d1f3a5b7c9e1f2a4c6e8d";
    }

    /**
     * The descriptor is its own supplier; the container gets this object, not an entity manager.
     */
    public Object get() {
        return this;
    }

    public EntityManager create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // Dependent scope with no caching, so every injection looks up the session anew and needs
        // startPersistenceUnits to have registered the "<default>" factory.
        return SessionFactoryRegistry.INSTANCE.getNamedSessionFactory("<default>").getCurrentSession();
    }

    public EntityManager get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        return create(creationalContext);
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return Dependent.class;
    }

    public java.lang.Class getBeanClass() {
        return EntityManager.class;
    }
}
