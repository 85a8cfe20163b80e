/*
 * Forwards each SecurityIdentityAssociation call to the instance in the active request context, so
 * one proxy can be injected into longer-lived beans. Every override calls arc$delegate. It asks
 * ArC for the context of the bean's scope and gets that context's instance, and the bean creates
 * one when needed.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.SecurityIdentity;
import io.smallrye.mutiny.Uni;

/**
 * Client proxy of the request scoped SecurityIdentityAssociation: each call goes to the instance of
 * the request context active on the calling thread.
 */
public class SecurityIdentityAssociation_ClientProxy extends SecurityIdentityAssociation implements ClientProxy {

    private final SecurityIdentityAssociation_Bean bean;

    public SecurityIdentityAssociation_ClientProxy(SecurityIdentityAssociation_Bean bean) {
        this.bean = bean;
    }

    private SecurityIdentityAssociation arc$delegate() {
        // A new creational context is made on every lookup; it is passed along for the case where
        // the request context has no instance yet.
        return (SecurityIdentityAssociation) Arc.container().getActiveContext(bean.getScope()).get(bean, new CreationalContextImpl<>(bean));
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void setIdentity(SecurityIdentity identity) {
        // A set and a later get in the same request reach the same instance, since both resolve
        // through that request's context.
        arc$delegate().setIdentity(identity);
    }

    @Override
    public void setIdentity(Uni<SecurityIdentity> identity) {
        arc$delegate().setIdentity(identity);
    }

    @Override
    public Uni<SecurityIdentity> getDeferredIdentity() {
        return arc$delegate().getDeferredIdentity();
    }

    @Override
    public SecurityIdentity getIdentity() {
        return arc$delegate().getIdentity();
    }
}
