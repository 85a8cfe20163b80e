/*
 * Tells ArC how to make the request scoped CurrentVertxRequest. get(CreationalContext) never
 * creates anything and always returns the same proxy. create, which makes an empty holder, is
 * called by the request context when the proxy asks for an instance that the request does not have
 * yet.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;

import javax.enterprise.context.RequestScoped;

/**
 * Bean descriptor for the request scoped CurrentVertxRequest: get returns the client proxy, which
 * finds the current request's instance on each call.
 */
public class CurrentVertxRequest_Bean implements InjectableBean, java.util.function.Supplier {

    private final java.util.Set types = io.quarkus.arc.impl.Sets.of(CurrentVertxRequest.class, Object.class);
    /**
     * Built once with this descriptor, so every injection point receives the same proxy.
     */
    private final CurrentVertxRequest_ClientProxy proxy = new CurrentVertxRequest_ClientProxy(this);

    public java.lang.String getIdentifier() {
        return "f2e6d0f5a5b4e4a4c2a9c3a5b0d6b5c0e1f2a3b4";
    }

    public Object get() {
        return this;
    }

    public CurrentVertxRequest create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        return new CurrentVertxRequest();
    }

    public CurrentVertxRequest get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        return proxy;
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return RequestScoped.class;
    }

    public java.lang.Class getBeanClass() {
        return CurrentVertxRequest.class;
    }
}
