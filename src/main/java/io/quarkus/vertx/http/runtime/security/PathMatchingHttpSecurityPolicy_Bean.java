/*
 * Tells ArC how to make the singleton PathMatchingHttpSecurityPolicy, which create makes empty.
 * Its types include HttpSecurityPolicy, so HttpAuthorizer_Bean's selection of HttpSecurityPolicy
 * beans finds it. HttpAuthenticator_Bean selects it by its own class.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import javax.inject.Singleton;

/**
 * Bean descriptor for the PathMatchingHttpSecurityPolicy; the bean container listener that
 * HttpSecurityRecorder.initPermissions returns fills it from the permission settings.
 */
public class PathMatchingHttpSecurityPolicy_Bean implements InjectableBean, java.util.function.Supplier {

    private final java.util.Set types = io.quarkus.arc.impl.Sets.of(PathMatchingHttpSecurityPolicy.class, HttpSecurityPolicy.class, Object.class);

    public java.lang.String getIdentifier() {
        return "c3d4e5f60718293a4b5c6d7e8f90123456789012";
    }

    public Object get() {
        return this;
    }

    public PathMatchingHttpSecurityPolicy create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        return new PathMatchingHttpSecurityPolicy();
    }

    public PathMatchingHttpSecurityPolicy get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        return (PathMatchingHttpSecurityPolicy) Arc.container().getActiveContext(getScope()).get(this, creationalContext);
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        // In the singleton scope, the instance the listener fills is the same one that both
        // security beans receive.
        return Singleton.class;
    }

    public java.lang.Class getBeanClass() {
        return PathMatchingHttpSecurityPolicy.class;
    }
}
