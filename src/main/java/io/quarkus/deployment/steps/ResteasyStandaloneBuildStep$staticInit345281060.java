/*
 * Builds a QuarkusResteasyDeployment and hands it to ResteasyStandaloneRecorder.staticInit
 * together with the root path "/". The recorder is created on a RuntimeValue holding no HTTP
 * configuration. The deployment is filled through its setters: three scanned resource class names,
 * thirty-four provider class names, an injector factory class name, several flags and the async
 * job service settings. Every other collection passed to it is empty. All values travel through
 * the $$bytecodeValues array, where each odd index from 3 to 41 aliases the object made at the
 * index just before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        // The array is 42 long because deploy_0 writes indexes up to 41.
        deploy_0($$context, new Object[42]);
    }

    public void deploy_0(StartupContext $$context, Object[] $$bytecodeValues) {
        // The RuntimeValue is created with no value inside, so the recorder built here holds an
        // empty wrapper; the boot task builds its own recorder with a filled one.
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> httpConfigurationValue = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>();
        $$bytecodeValues[0] = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(httpConfigurationValue);
        // The deployment sits in slot 40 and is configured only after every input collection
        // exists. The setter run then applies these values. Wider request matching,
        // deployment-sensitive factory, builtin registration, container form params, security and
        // the async job service are all false. Add-charset is true. Async job max results and
        // thread pool size are 100, max wait is 300000 as a long, and the base path is
        // "/asynch/jobs". The injector factory is given by the class name QuarkusInjectorFactory.
        $$bytecodeValues[40] = new io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment();
        // Slot 3 goes to setLanguageExtensions and stays an empty map.
        $$bytecodeValues[2] = new java.util.HashMap();
        $$bytecodeValues[3] = (java.util.HashMap) $$bytecodeValues[2];
        // Slot 5 goes to setResourceClasses and stays empty; the three API classes reach the
        // deployment through the scanned list instead.
        $$bytecodeValues[4] = new java.util.ArrayList();
        $$bytecodeValues[5] = (java.util.List) $$bytecodeValues[4];
        // Slot 7 goes to setConstructedDefaultContextObjects, left empty.
        $$bytecodeValues[6] = new java.util.HashMap();
        $$bytecodeValues[7] = (java.util.HashMap) $$bytecodeValues[6];
        // Slot 9 goes to setDefaultContextObjects, left empty.
        $$bytecodeValues[8] = new java.util.HashMap();
        $$bytecodeValues[9] = (java.util.HashMap) $$bytecodeValues[8];
        // Slot 11 goes to setResourceFactories, left empty.
        $$bytecodeValues[10] = new java.util.ArrayList();
        $$bytecodeValues[11] = (java.util.List) $$bytecodeValues[10];
        // A capacity of 3 presizes the list for the three names added next; it does not cap the
        // list's size.
        $$bytecodeValues[12] = new java.util.ArrayList(3);
        ((java.util.Collection) $$bytecodeValues[12]).add("org.kie.kogito.trusty.service.common.api.ExecutionsApiV1");
        ((java.util.Collection) $$bytecodeValues[12]).add("org.kie.kogito.trusty.service.common.api.ExplainabilityApiV1");
        ((java.util.Collection) $$bytecodeValues[12]).add("org.kie.kogito.trusty.service.common.api.DecisionsApiV1");
        // Slot 13 is the list that setScannedResourceClasses receives, holding the three API class
        // names in the order added.
        $$bytecodeValues[13] = (java.util.List) $$bytecodeValues[12];
        // Slot 15 goes to setActualResourceClasses and stays empty, even though three scanned
        // resource classes are listed above.
        $$bytecodeValues[14] = new java.util.ArrayList();
        $$bytecodeValues[15] = (java.util.List) $$bytecodeValues[14];
        // Slot 17 goes to setJndiResources, left empty.
        $$bytecodeValues[16] = new java.util.ArrayList();
        $$bytecodeValues[17] = (java.util.List) $$bytecodeValues[16];
        // Slot 19 is the HashMap for setScannedResourceClassesWithBuilder, left empty.
        $$bytecodeValues[18] = new java.util.HashMap();
        $$bytecodeValues[19] = (java.util.HashMap) $$bytecodeValues[18];
        // A capacity of 34 matches the 34 provider class names added below, so the list does not
        // need to grow while being filled.
        $$bytecodeValues[20] = new java.util.ArrayList(34);
        ((java.util.Collection) $$bytecodeValues[20]).add("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
        ((java.util.Collection) $$bytecodeValues[20]).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        ((java.util.Collection) $$bytecodeValues[20]).add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        ((java.util.Collection) $$bytecodeValues[20]).add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        ((java.util.Collection) $$bytecodeValues[20]).add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        ((java.util.Collection) $$bytecodeValues[20]).add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        ((java.util.Collection) $$bytecodeValues[20]).add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        ((java.util.Collection) $$bytecodeValues[20]).add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        ((java.util.Collection) $$bytecodeValues[20]).add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        ((java.util.Collection) $$bytecodeValues[20]).add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        ((java.util.Collection) $$bytecodeValues[20]).add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        ((java.util.Collection) $$bytecodeValues[20]).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        ((java.util.Collection) $$bytecodeValues[20]).add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        ((java.util.Collection) $$bytecodeValues[20]).add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        ((java.util.Collection) $$bytecodeValues[20]).add("org.jboss.resteasy.plugins.providers.FileProvider");
        ((java.util.Collection) $$bytecodeValues[20]).add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        ((java.util.Collection) $$bytecodeValues[20]).add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        ((java.util.Collection) $$bytecodeValues[20]).add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        ((java.util.Collection) $$bytecodeValues[20]).add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        ((java.util.Collection) $$bytecodeValues[20]).add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        ((java.util.Collection) $$bytecodeValues[20]).add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        ((java.util.Collection) $$bytecodeValues[20]).add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        ((java.util.Collection) $$bytecodeValues[20]).add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        ((java.util.Collection) $$bytecodeValues[20]).add("org.jboss.resteasy.plugins.providers.StringTextStar");
        ((java.util.Collection) $$bytecodeValues[20]).add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        ((java.util.Collection) $$bytecodeValues[20]).add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        ((java.util.Collection) $$bytecodeValues[20]).add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        ((java.util.Collection) $$bytecodeValues[20]).add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        ((java.util.Collection) $$bytecodeValues[20]).add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        ((java.util.Collection) $$bytecodeValues[20]).add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        ((java.util.Collection) $$bytecodeValues[20]).add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        ((java.util.Collection) $$bytecodeValues[20]).add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        ((java.util.Collection) $$bytecodeValues[20]).add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        ((java.util.Collection) $$bytecodeValues[20]).add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        // Slot 21 is what setProviderClasses receives; the actual and scanned provider lists in
        // slots 31 and 33 stay empty.
        $$bytecodeValues[21] = (java.util.List) $$bytecodeValues[20];
        // Slot 23 goes to setResources, left empty.
        $$bytecodeValues[22] = new java.util.ArrayList();
        $$bytecodeValues[23] = (java.util.List) $$bytecodeValues[22];
        // Slot 25 goes to setJndiComponentResources, left empty.
        $$bytecodeValues[24] = new java.util.ArrayList();
        $$bytecodeValues[25] = (java.util.List) $$bytecodeValues[24];
        // Slot 27 goes to setMediaTypeMappings, left as an empty map.
        $$bytecodeValues[26] = new java.util.HashMap();
        $$bytecodeValues[27] = (java.util.HashMap) $$bytecodeValues[26];
        // Slot 29 goes to setUnwrappedExceptions, left empty.
        $$bytecodeValues[28] = new java.util.ArrayList();
        $$bytecodeValues[29] = (java.util.List) $$bytecodeValues[28];
        // Slot 31 goes to setActualProviderClasses, left empty.
        $$bytecodeValues[30] = new java.util.ArrayList();
        $$bytecodeValues[31] = (java.util.List) $$bytecodeValues[30];
        // Slot 33 goes to setScannedProviderClasses, left empty.
        $$bytecodeValues[32] = new java.util.ArrayList();
        $$bytecodeValues[33] = (java.util.List) $$bytecodeValues[32];
        // Slot 35 goes to setScannedJndiComponentResources, left empty.
        $$bytecodeValues[34] = new java.util.ArrayList();
        $$bytecodeValues[35] = (java.util.List) $$bytecodeValues[34];
        // Slot 37 goes to setProperties; a TreeMap would keep any keys in sorted order, but none
        // are added.
        $$bytecodeValues[36] = new java.util.TreeMap();
        $$bytecodeValues[37] = (java.util.TreeMap) $$bytecodeValues[36];
        // Slot 39 goes to setProviders and stays empty, so providers reach the deployment only as
        // the class names in slot 21.
        $$bytecodeValues[38] = new java.util.ArrayList();
        $$bytecodeValues[39] = (java.util.List) $$bytecodeValues[38];
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setLanguageExtensions((java.util.HashMap) $$bytecodeValues[3]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setResourceClasses((java.util.List) $$bytecodeValues[5]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setConstructedDefaultContextObjects((java.util.HashMap) $$bytecodeValues[7]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setWiderRequestMatching(false);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setDefaultContextObjects((java.util.HashMap) $$bytecodeValues[9]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setDeploymentSensitiveFactoryEnabled(false);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setRegisterBuiltin(false);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setResourceFactories((java.util.List) $$bytecodeValues[11]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setUseContainerFormParams(false);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setScannedResourceClasses((java.util.List) $$bytecodeValues[13]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setActualResourceClasses((java.util.List) $$bytecodeValues[15]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setJndiResources((java.util.List) $$bytecodeValues[17]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setAsyncJobServiceMaxJobResults(100);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setAsyncJobServiceThreadPoolSize(100);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setAsyncJobServiceBasePath("/asynch/jobs");
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setScannedResourceClassesWithBuilder((java.util.HashMap) $$bytecodeValues[19]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setAsyncJobServiceEnabled(false);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setAddCharset(true);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setProviderClasses((java.util.List) $$bytecodeValues[21]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setResources((java.util.List) $$bytecodeValues[23]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setAsyncJobServiceMaxWait(300000l);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setJndiComponentResources((java.util.List) $$bytecodeValues[25]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setMediaTypeMappings((java.util.HashMap) $$bytecodeValues[27]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setUnwrappedExceptions((java.util.List) $$bytecodeValues[29]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setActualProviderClasses((java.util.List) $$bytecodeValues[31]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setScannedProviderClasses((java.util.List) $$bytecodeValues[33]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setScannedJndiComponentResources((java.util.List) $$bytecodeValues[35]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setSecurityEnabled(false);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setProperties((java.util.TreeMap) $$bytecodeValues[37]);
        ((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40]).setProviders((java.util.List) $$bytecodeValues[39]);
        // staticInit is called only after every setter has run, so the recorder receives the
        // deployment with all the values above already set.
        $$bytecodeValues[41] = (io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[40];
        ((io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder) $$bytecodeValues[0]).staticInit(((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) $$bytecodeValues[41]), "/");
    }

}
