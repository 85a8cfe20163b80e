/*
 * Describes an application-scoped bean exposed as the cache class and as both cache interfaces.
 * create returns whatever the supplier stored under the cache class name yields, and get goes
 * through the application context so that one instance is shared.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.oidc.TokenIntrospectionCache;
import io.quarkus.oidc.UserInfoCache;

import javax.enterprise.context.ApplicationScoped;

/**
 * Synthetic bean descriptor for the token cache that the OIDC cache task built, handed to ArC's
 * supplier map.
 */
public class DefaultTokenIntrospectionUserInfoCache_Bean implements InjectableBean, java.util.function.Supplier {

    /**
     * Listing both cache interfaces lets one instance satisfy injection points for either type.
     * The tenant resolver bean selects both of these types from the container.
     */
    private final java.util.Set types = io.quarkus.arc.impl.Sets.of(DefaultTokenIntrospectionUserInfoCache.class, TokenIntrospectionCache.class, UserInfoCache.class, Object.class);

    public java.lang.String getIdentifier() {
        return "0718293a4b5c6d7e8f9012345678901234567890";
    }

    public Object get() {
        return this;
    }

    public DefaultTokenIntrospectionUserInfoCache create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // The instance comes from the OIDC task's supplier rather than from a constructor, so this
        // bean cannot be created before the runtime supplier task has filled the map.
        return (DefaultTokenIntrospectionUserInfoCache) ArcRecorder.supplierMap.get("io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache").get();
    }

    public DefaultTokenIntrospectionUserInfoCache get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        return (DefaultTokenIntrospectionUserInfoCache) Arc.container().getActiveContext(getScope()).get(this, creationalContext);
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return ApplicationScoped.class;
    }

    public java.lang.Class getBeanClass() {
        return DefaultTokenIntrospectionUserInfoCache.class;
    }
}
