/*
 * Tells the Quarkus ArC container how to build and hand out the application-scoped
 * TrustyServiceImpl. The constructor receives one provider supplier per TrustyServiceImpl
 * constructor parameter. It wraps the Boolean and Long config values so their providers describe
 * the ConfigProperty injection point they serve, and keeps the other three as given. create pulls
 * a reference from each provider in parameter order and calls the five-argument constructor, while
 * get returns a lazily built TrustyServiceImpl_ClientProxy around this bean. Identity rests on a
 * fixed identifier string compared by equals, paired with a constant hashCode.
 */
package org.kie.kogito.trusty.service.common;

import io.quarkus.arc.InjectableBean;

import javax.enterprise.context.ApplicationScoped;

public class TrustyServiceImpl_Bean implements InjectableBean, java.util.function.Supplier {

    /**
     * Bean types the container can match against: TrustyService, TrustyServiceImpl and Object,
     * filled once in the constructor.
     */
    private final java.util.Set types;
    /**
     * Lazily created client proxy; volatile so a proxy written by one thread is seen by others.
     */
    private volatile TrustyServiceImpl_ClientProxy proxy;
    /**
     * For enabled and maxRunningTime this holds the FixedValueSupplier wrapper made in the
     * constructor, not the supplier passed in; the other three fields keep the caller's own
     * suppliers.
     */
    private final java.util.function.Supplier enabledProviderSupplier;
    private final java.util.function.Supplier maxRunningTimeProviderSupplier;
    private final java.util.function.Supplier requestProducerProviderSupplier;
    private final java.util.function.Supplier storageServiceProviderSupplier;
    private final java.util.function.Supplier handlerRegistryProviderSupplier;

    private TrustyServiceImpl_ClientProxy proxy() {
        // Reads the volatile field once into a local, so the null check and the return see the
        // same value; no lock is taken.
        TrustyServiceImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new TrustyServiceImpl_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public TrustyServiceImpl_Bean(java.util.function.Supplier enabledProviderSupplier, java.util.function.Supplier requestProducerProviderSupplier, java.util.function.Supplier storageServiceProviderSupplier, java.util.function.Supplier handlerRegistryProviderSupplier, java.util.function.Supplier maxRunningTimeProviderSupplier){
        try {
            // The constructing thread's context class loader resolves each Class.forName below;
            // the false argument loads a class without running its static initializers.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            java.util.HashSet enabledQualifiers = new java.util.HashSet();
            // The qualifier set and the annotation set each get their own literal instance with
            // the same value and property name.
            org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral enabledQualifier = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(org.eclipse.microprofile.config.inject.ConfigProperty.UNCONFIGURED_VALUE,"trusty.explainability.enabled");
            enabledQualifiers.add(enabledQualifier);
            java.util.HashSet enabledAnnotations = new java.util.HashSet();
            org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral enabledAnnotation = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(org.eclipse.microprofile.config.inject.ConfigProperty.UNCONFIGURED_VALUE,"trusty.explainability.enabled");
            enabledAnnotations.add(enabledAnnotation);
            // Parameter types are listed in the constructor's own order, so position 0 is the
            // Boolean flag and position 4 the Long; the CurrentInjectionPointProvider calls rely
            // on those indexes.
            java.lang.reflect.Constructor constructor = io.quarkus.arc.impl.Reflections.findConstructor(org.kie.kogito.trusty.service.common.TrustyServiceImpl.class, Boolean.class, org.kie.kogito.trusty.service.common.messaging.outgoing.ExplainabilityRequestProducer.class, org.kie.kogito.trusty.storage.common.TrustyStorageService.class, org.kie.kogito.trusty.service.common.handlers.ExplainerServiceHandlerRegistry.class, Long.class);
            java.lang.Class enabledType = Class.forName("java.lang.Boolean", false, classLoader);
            // Binds the incoming provider to constructor parameter 0: type Boolean, plus the
            // ConfigProperty literal for trusty.explainability.enabled with UNCONFIGURED_VALUE as
            // its default.
            io.quarkus.arc.impl.CurrentInjectionPointProvider enabledProvider = new io.quarkus.arc.impl.CurrentInjectionPointProvider(this, enabledProviderSupplier, enabledType, enabledQualifiers, enabledAnnotations, constructor, 0);
            // FixedValueSupplier hands back this same wrapper on every get, so create reuses one
            // provider instead of building one per call.
            this.enabledProviderSupplier = new io.quarkus.arc.impl.FixedValueSupplier(enabledProvider);
            this.requestProducerProviderSupplier = requestProducerProviderSupplier;
            this.storageServiceProviderSupplier = storageServiceProviderSupplier;
            this.handlerRegistryProviderSupplier = handlerRegistryProviderSupplier;
            java.util.HashSet maxRunningTimeQualifiers = new java.util.HashSet();
            // Unlike the enabled flag, this literal carries the default "60", which ConfigProperty
            // uses when trusty.explainability.counterfactuals.maxRunningTimeSeconds is not set.
            org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral maxRunningTimeQualifier = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("60","trusty.explainability.counterfactuals.maxRunningTimeSeconds");
            maxRunningTimeQualifiers.add(maxRunningTimeQualifier);
            java.util.HashSet maxRunningTimeAnnotations = new java.util.HashSet();
            org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral maxRunningTimeAnnotation = new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("60","trusty.explainability.counterfactuals.maxRunningTimeSeconds");
            maxRunningTimeAnnotations.add(maxRunningTimeAnnotation);
            java.lang.Class maxRunningTimeType = Class.forName("java.lang.Long", false, classLoader);
            // Position 4 matches the final Long parameter of the constructor looked up above.
            io.quarkus.arc.impl.CurrentInjectionPointProvider maxRunningTimeProvider = new io.quarkus.arc.impl.CurrentInjectionPointProvider(this, maxRunningTimeProviderSupplier, maxRunningTimeType, maxRunningTimeQualifiers, maxRunningTimeAnnotations, constructor, 4);
            this.maxRunningTimeProviderSupplier = new io.quarkus.arc.impl.FixedValueSupplier(maxRunningTimeProvider);

            this.types = io.quarkus.arc.impl.Sets.of(Class.forName("org.kie.kogito.trusty.service.common.TrustyService", false, classLoader),Class.forName("org.kie.kogito.trusty.service.common.TrustyServiceImpl", false, classLoader),Class.forName("java.lang.Object", false, classLoader));

        }
        catch (Throwable cause) {
            // Class.forName can throw ClassNotFoundException; it is passed on unchecked, so the
            // constructor declares no throws clause.
            throw rethrow(cause);
        }
    }


    public java.lang.String getIdentifier() {
        // Fixed string that equals compares; any InjectableBean reporting the same identifier
        // counts as equal to this one.
        return "9f6ed010bcb37969588c08caa4f8349344ec51cb";
    }

    public Object get() {
        // Returns the bean itself, so it can be supplied wherever a Supplier of this bean is
        // expected.
        return this;
    }

    public TrustyServiceImpl create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // Each dependency takes three steps: get its provider, open a child CreationalContext
        // under the one passed in, and ask the provider for a reference with that child, so the
        // reference is tied to this bean's context. The steps run in constructor parameter order,
        // 0 through 4.
        io.quarkus.arc.InjectableReferenceProvider enabledProvider = (io.quarkus.arc.InjectableReferenceProvider) this.enabledProviderSupplier.get();
        io.quarkus.arc.impl.CreationalContextImpl enabledContext = io.quarkus.arc.impl.CreationalContextImpl.child(enabledProvider, creationalContext);
        Object enabled = enabledProvider.get(enabledContext);
        io.quarkus.arc.InjectableReferenceProvider requestProducerProvider = (io.quarkus.arc.InjectableReferenceProvider) this.requestProducerProviderSupplier.get();
        io.quarkus.arc.impl.CreationalContextImpl requestProducerContext = io.quarkus.arc.impl.CreationalContextImpl.child(requestProducerProvider, creationalContext);
        Object requestProducer = requestProducerProvider.get(requestProducerContext);
        io.quarkus.arc.InjectableReferenceProvider storageServiceProvider = (io.quarkus.arc.InjectableReferenceProvider) this.storageServiceProviderSupplier.get();
        io.quarkus.arc.impl.CreationalContextImpl storageServiceContext = io.quarkus.arc.impl.CreationalContextImpl.child(storageServiceProvider, creationalContext);
        Object storageService = storageServiceProvider.get(storageServiceContext);
        io.quarkus.arc.InjectableReferenceProvider handlerRegistryProvider = (io.quarkus.arc.InjectableReferenceProvider) this.handlerRegistryProviderSupplier.get();
        io.quarkus.arc.impl.CreationalContextImpl handlerRegistryContext = io.quarkus.arc.impl.CreationalContextImpl.child(handlerRegistryProvider, creationalContext);
        Object handlerRegistry = handlerRegistryProvider.get(handlerRegistryContext);
        io.quarkus.arc.InjectableReferenceProvider maxRunningTimeProvider = (io.quarkus.arc.InjectableReferenceProvider) this.maxRunningTimeProviderSupplier.get();
        io.quarkus.arc.impl.CreationalContextImpl maxRunningTimeContext = io.quarkus.arc.impl.CreationalContextImpl.child(maxRunningTimeProvider, creationalContext);
        Object maxRunningTime = maxRunningTimeProvider.get(maxRunningTimeContext);
        // The raw references are cast to the parameter types only here; a provider yielding
        // another type fails with ClassCastException at this call.
        return new org.kie.kogito.trusty.service.common.TrustyServiceImpl((Boolean)enabled, (org.kie.kogito.trusty.service.common.messaging.outgoing.ExplainabilityRequestProducer)requestProducer, (org.kie.kogito.trusty.storage.common.TrustyStorageService)storageService, (org.kie.kogito.trusty.service.common.handlers.ExplainerServiceHandlerRegistry)handlerRegistry, (Long)maxRunningTime);
    }

    public TrustyServiceImpl get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // The creational context is not used: callers get the cached client proxy, never a fresh
        // TrustyServiceImpl from create.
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
        // A non-bean is unequal. Beans need only the same identifier, not the same class, to
        // compare equal.
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        return ("9f6ed010bcb37969588c08caa4f8349344ec51cb").equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        // Constant hash, consistent with equals since equal beans share the identifier; every
        // instance hashes alike.
        return -1599010645;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The erased cast lets ClassNotFoundException from the constructor leave without a throws
        // clause; the call never returns.
        throw (T) throwable;
    }

}
