/*
 * Describes an application-scoped bean whose create method fills the resolver's fields one by one.
 * Those fields are container selections for the tenant resolvers, caches and token state manager,
 * an event for security events, the tenant config bean from the recorder's supplier map, and a
 * forwarded-prefix flag from the config. The resolver then checks its resolvers before it is
 * returned. get goes through the application context, so create runs once and later lookups return
 * the same resolver.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.oidc.SecurityEvent;
import io.quarkus.oidc.TenantConfigResolver;
import io.quarkus.oidc.TenantResolver;
import io.quarkus.oidc.TokenIntrospectionCache;
import io.quarkus.oidc.TokenStateManager;
import io.quarkus.oidc.UserInfoCache;

import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Bean descriptor for the DefaultTenantConfigResolver: the tenants come from the TenantConfigBean
 * that the OIDC setup task built, handed to ArC's supplier map.
 */
public class DefaultTenantConfigResolver_Bean implements InjectableBean, java.util.function.Supplier {

    private final java.util.Set types = io.quarkus.arc.impl.Sets.of(DefaultTenantConfigResolver.class, Object.class);

    public java.lang.String getIdentifier() {
        return "d4e5f60718293a4b5c6d7e8f9012345678901234";
    }

    public Object get() {
        return this;
    }

    public DefaultTenantConfigResolver create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        DefaultTenantConfigResolver resolver = new DefaultTenantConfigResolver();
        resolver.tenantResolver = Arc.container().select(TenantResolver.class);
        resolver.tenantConfigResolver = Arc.container().select(TenantConfigResolver.class);
        // The supplier map entry is filled by the runtime supplier task, so this bean can only be
        // created after that task has run. The cast assumes the supplier yields a
        // TenantConfigBean.
        resolver.tenantConfigBean = (TenantConfigBean) ArcRecorder.supplierMap.get("io.quarkus.oidc.runtime.TenantConfigBean").get();
        resolver.tokenStateManager = Arc.container().select(TokenStateManager.class);
        resolver.tokenIntrospectionCache = Arc.container().select(TokenIntrospectionCache.class);
        resolver.userInfoCache = Arc.container().select(UserInfoCache.class);
        resolver.securityEvent = Arc.container().beanManager().getEvent().select(SecurityEvent.class);
        // Read once at creation, so a later change to the property does not reach this resolver;
        // an unset property gives false.
        resolver.enableHttpForwardedPrefix = ConfigProvider.getConfig()
                .getOptionalValue("quarkus.http.proxy.enable-forwarded-prefix", Boolean.class).orElse(false);
        // Called last, once every field it may read has been set.
        resolver.verifyResolvers();
        return resolver;
    }

    public DefaultTenantConfigResolver get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        return (DefaultTenantConfigResolver) Arc.container().getActiveContext(getScope()).get(this, creationalContext);
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return ApplicationScoped.class;
    }

    public java.lang.Class getBeanClass() {
        return DefaultTenantConfigResolver.class;
    }
}
