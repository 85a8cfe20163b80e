/*
 * Tells ArC how to make the application scoped OpenApiDocumentService. get(CreationalContext) asks
 * the application context, which calls create only when it holds no instance yet, so the service
 * is built once per application context.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Bean descriptor for the application scoped OpenApiDocumentService, which loads the document
 * written at build time; no automatic security filter is configured.
 */
public class OpenApiDocumentService_Bean implements InjectableBean, java.util.function.Supplier {

    /**
     * A lookup by either OpenApiDocumentService or OpenApiDocumentHolder resolves to this one
     * bean.
     */
    private final java.util.Set types = io.quarkus.arc.impl.Sets.of(OpenApiDocumentService.class, OpenApiDocumentHolder.class, Object.class);

    public java.lang.String getIdentifier() {
        return "8c3e1b2d4f5a6b7c8d9e0f1a2b3c4d5e6f7a8b9c";
    }

    public Object get() {
        return this;
    }

    public OpenApiDocumentService create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // ConfigProvider.getConfig is called when create runs, so the service gets the
        // configuration that is current when it is first created.
        return new OpenApiDocumentService(null, ConfigProvider.getConfig());
    }

    public OpenApiDocumentService get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        return (OpenApiDocumentService) Arc.container().getActiveContext(getScope()).get(this, creationalContext);
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return ApplicationScoped.class;
    }

    public java.lang.Class getBeanClass() {
        return OpenApiDocumentService.class;
    }
}
