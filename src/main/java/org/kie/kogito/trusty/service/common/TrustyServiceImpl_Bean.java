package org.kie.kogito.trusty.service.common;

import io.quarkus.arc.InjectableBean;

import javax.enterprise.context.ApplicationScoped;

/**
 * Bean descriptor for TrustyServiceImpl: create builds a new instance from five suppliers, while
 * get always returns a single client proxy, in line with the application scope reported by
 * getScope.
 */
public class TrustyServiceImpl_Bean implements InjectableBean, java.util.function.Supplier {

    private final java.util.Set types;
    private volatile TrustyServiceImpl_ClientProxy proxy;
    private final java.util.function.Supplier enabledProviderSupplier;
    private final java.util.function.Supplier maxRunningTimeProviderSupplier;
    private final java.util.function.Supplier requestProducerProviderSupplier;
    private final java.util.function.Supplier storageServiceProviderSupplier;
    private final java.util.function.Supplier handlerRegistryProviderSupplier;

    /**
     * The lazy creation is not synchronized, so two threads may each build a proxy and the last
     * write wins; volatile only makes the written reference visible to other threads.
     */
    private TrustyServiceImpl_ClientProxy proxy() {
        TrustyServiceImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new TrustyServiceImpl_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public TrustyServiceImpl_Bean(java.util.function.Supplier enabledProviderSupplier, java.util.function.Supplier requestProducerProviderSupplier, java.util.function.Supplier storageServiceProviderSupplier, java.util.function.Supplier handlerRegistryProviderSupplier, java.util.function.Supplier maxRunningTimeProviderSupplier){
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            java.util.HashSet qualifiers = new java.util.HashSet();
            // The qualifier set and the injection-point set each get their own literal instance
            // with the same value and property name.
            org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral annotationLiteral = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue","trusty.explainability.enabled");
            qualifiers.add(annotationLiteral);
            java.util.HashSet injectionPoints = new java.util.HashSet();
            org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral annotationLiteral0 = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue","trusty.explainability.enabled");
            injectionPoints.add(annotationLiteral0);
            // The parameter types must match the TrustyServiceImpl constructor exactly in this
            // order, Boolean, producer, storage, registry, Long, because the provider is told the
            // parameter position.
            java.lang.reflect.Constructor constructor = io.quarkus.arc.impl.Reflections.findConstructor(org.kie.kogito.trusty.service.common.TrustyServiceImpl.class, Boolean.class, org.kie.kogito.trusty.service.common.messaging.outgoing.ExplainabilityRequestProducer.class, org.kie.kogito.trusty.storage.common.TrustyStorageService.class, org.kie.kogito.trusty.service.common.handlers.ExplainerServiceHandlerRegistry.class, Long.class);
            java.lang.Class cls = Class.forName("java.lang.Boolean", false, classLoader);
            // Position 0 is the Boolean enabled flag; the provider records this injection point so
            // a config lookup can tell which property and which constructor parameter it is
            // serving.
            io.quarkus.arc.impl.CurrentInjectionPointProvider provider = new io.quarkus.arc.impl.CurrentInjectionPointProvider(this, enabledProviderSupplier, cls, qualifiers, injectionPoints, constructor, 0);
            io.quarkus.arc.impl.FixedValueSupplier supplier = new io.quarkus.arc.impl.FixedValueSupplier(provider);
            this.enabledProviderSupplier = supplier;
            // These three dependencies are passed through unchanged; only the two config-property
            // values are wrapped in a current-injection-point provider.
            this.requestProducerProviderSupplier = requestProducerProviderSupplier;
            this.storageServiceProviderSupplier = storageServiceProviderSupplier;
            this.handlerRegistryProviderSupplier = handlerRegistryProviderSupplier;
            java.util.HashSet qualifiers0 = new java.util.HashSet();
            // The first argument is the default used when the property is unset, here 60 seconds.
            org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral annotationLiteral1 = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("60","trusty.explainability.counterfactuals.maxRunningTimeSeconds");
            qualifiers0.add(annotationLiteral1);
            java.util.HashSet injectionPoints0 = new java.util.HashSet();
            org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral annotationLiteral2 = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("60","trusty.explainability.counterfactuals.maxRunningTimeSeconds");
            injectionPoints0.add(annotationLiteral2);
            java.lang.reflect.Constructor constructor0 = io.quarkus.arc.impl.Reflections.findConstructor(org.kie.kogito.trusty.service.common.TrustyServiceImpl.class, Boolean.class, org.kie.kogito.trusty.service.common.messaging.outgoing.ExplainabilityRequestProducer.class, org.kie.kogito.trusty.storage.common.TrustyStorageService.class, org.kie.kogito.trusty.service.common.handlers.ExplainerServiceHandlerRegistry.class, Long.class);
            java.lang.Class cls0 = Class.forName("java.lang.Long", false, classLoader);
            // Position 4 matches the final Long parameter of the constructor looked up just above.
            io.quarkus.arc.impl.CurrentInjectionPointProvider provider0 = new io.quarkus.arc.impl.CurrentInjectionPointProvider(this, maxRunningTimeProviderSupplier, cls0, qualifiers0, injectionPoints0, constructor0, 4);
            io.quarkus.arc.impl.FixedValueSupplier supplier0 = new io.quarkus.arc.impl.FixedValueSupplier(provider0);
            this.maxRunningTimeProviderSupplier = supplier0;

            // Type lookups use initialize=false, so the listed classes are loaded but not
            // initialized while the bean is built.
            java.util.Set types = io.quarkus.arc.impl.Sets.of(Class.forName("org.kie.kogito.trusty.service.common.TrustyService", false, classLoader),Class.forName("org.kie.kogito.trusty.service.common.TrustyServiceImpl", false, classLoader),Class.forName("java.lang.Object", false, classLoader));
            this.types = types;

        }
        catch (Throwable cause) {
            throw rethrow(cause);
        }
    }


    public java.lang.String getIdentifier() {
        // This identifier is the basis of equality with any other InjectableBean, so it must be
        // stable and unique per bean.
        return "9f6ed010bcb37969588c08caa4f8349344ec51cb";
    }

    public Object get() {
        return this;
    }

    public TrustyServiceImpl create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        Object provider = this.enabledProviderSupplier.get();
        // Each dependency gets its own child creational context, so whatever it creates is tied
        // to, and released with, the parent context.
        io.quarkus.arc.impl.CreationalContextImpl creationalContext0 = io.quarkus.arc.impl.CreationalContextImpl.child((io.quarkus.arc.InjectableReferenceProvider)provider, creationalContext);
        Object result = ((io.quarkus.arc.InjectableReferenceProvider)provider).get((javax.enterprise.context.spi.CreationalContext)creationalContext0);
        Object uncastedProvider = this.requestProducerProviderSupplier.get();
        io.quarkus.arc.impl.CreationalContextImpl creationalContext1 = io.quarkus.arc.impl.CreationalContextImpl.child((io.quarkus.arc.InjectableReferenceProvider)uncastedProvider, creationalContext);
        Object result0 = ((io.quarkus.arc.InjectableReferenceProvider)uncastedProvider).get((javax.enterprise.context.spi.CreationalContext)creationalContext1);
        Object uncastedProvider0 = this.storageServiceProviderSupplier.get();
        io.quarkus.arc.impl.CreationalContextImpl creationalContext2 = io.quarkus.arc.impl.CreationalContextImpl.child((io.quarkus.arc.InjectableReferenceProvider)uncastedProvider0, creationalContext);
        Object result1 = ((io.quarkus.arc.InjectableReferenceProvider)uncastedProvider0).get((javax.enterprise.context.spi.CreationalContext)creationalContext2);
        Object uncastedProvider1 = this.handlerRegistryProviderSupplier.get();
        io.quarkus.arc.impl.CreationalContextImpl creationalContext3 = io.quarkus.arc.impl.CreationalContextImpl.child((io.quarkus.arc.InjectableReferenceProvider)uncastedProvider1, creationalContext);
        Object result2 = ((io.quarkus.arc.InjectableReferenceProvider)uncastedProvider1).get((javax.enterprise.context.spi.CreationalContext)creationalContext3);
        Object uncastedProvider2 = this.maxRunningTimeProviderSupplier.get();
        io.quarkus.arc.impl.CreationalContextImpl creationalContext4 = io.quarkus.arc.impl.CreationalContextImpl.child((io.quarkus.arc.InjectableReferenceProvider)uncastedProvider2, creationalContext);
        Object result3 = ((io.quarkus.arc.InjectableReferenceProvider)uncastedProvider2).get((javax.enterprise.context.spi.CreationalContext)creationalContext4);
        // The casts follow constructor parameter order; swapping two suppliers fails here with a
        // ClassCastException.
        return new org.kie.kogito.trusty.service.common.TrustyServiceImpl((Boolean)result, (org.kie.kogito.trusty.service.common.messaging.outgoing.ExplainabilityRequestProducer)result0, (org.kie.kogito.trusty.storage.common.TrustyStorageService)result1, (org.kie.kogito.trusty.service.common.handlers.ExplainerServiceHandlerRegistry)result2, (Long)result3);
    }

    /**
     * The creational context is ignored; callers always get the shared proxy, never a new instance
     * from create.
     */
    public TrustyServiceImpl get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        return proxy();
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return ApplicationScoped.class;
    }

    public java.lang.Class getBeanClass() {
        return TrustyServiceImpl.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        // Two descriptors are equal when their identifiers match, even if they are different
        // objects or classes.
        return ("9f6ed010bcb37969588c08caa4f8349344ec51cb").equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, since equal beans share one
        // identifier.
        return -1599010645;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
