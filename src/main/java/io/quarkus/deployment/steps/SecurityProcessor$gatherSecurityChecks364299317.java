/*
 * Builds security checks for the constructor and intercept method of four interceptor classes and
 * registers all of them in one builder. The SecurityCheckRecorder makes eight checks, two each
 * from rolesAllowed, permitAll, authenticated and denyAll, and stores them in the StartupContext
 * under "proxykey105" to "proxykey112". It then makes a builder stored under "proxykey114" and
 * calls addMethod eight times, each pairing a class name, a method name and a parameter type list
 * with one stored check. It ends with create on that builder. Each check is read back by key, and
 * each putValue comes before the addMethod that reads its key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class SecurityProcessor$gatherSecurityChecks364299317 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        // Twelve slots because deploy_0 writes indexes up to 11.
        deploy_0($$context, new Object[12]);
    }

    public void deploy_0(StartupContext $$context, Object[] $$bytecodeValues) {
        $$bytecodeValues[0] = new io.quarkus.security.runtime.SecurityCheckRecorder();
        // Each rolesAllowed call gets its own one-element array holding the same role string, and
        // the two results are stored under different keys.
        String[] constructorRoles = new String[1];
        constructorRoles[0] = "";
        $$bytecodeValues[2] = constructorRoles;
        // The result stored under "proxykey105" is read back for the RolesAllowedInterceptor
        // constructor entry below.
        $$context.putValue("proxykey105", ((io.quarkus.security.runtime.SecurityCheckRecorder) $$bytecodeValues[0]).rolesAllowed((String[]) $$bytecodeValues[2]));
        String[] interceptRoles = new String[1];
        interceptRoles[0] = "";
        $$bytecodeValues[3] = interceptRoles;
        // The result under "proxykey106" is read back for RolesAllowedInterceptor.intercept.
        $$context.putValue("proxykey106", ((io.quarkus.security.runtime.SecurityCheckRecorder) $$bytecodeValues[0]).rolesAllowed((String[]) $$bytecodeValues[3]));
        // The two permitAll results go to the PermitAllInterceptor constructor (key 107) and its
        // intercept method (key 108).
        $$context.putValue("proxykey107", ((io.quarkus.security.runtime.SecurityCheckRecorder) $$bytecodeValues[0]).permitAll());
        $$context.putValue("proxykey108", ((io.quarkus.security.runtime.SecurityCheckRecorder) $$bytecodeValues[0]).permitAll());
        // The two authenticated results go to the AuthenticatedInterceptor constructor (key 109)
        // and its intercept method (key 110).
        $$context.putValue("proxykey109", ((io.quarkus.security.runtime.SecurityCheckRecorder) $$bytecodeValues[0]).authenticated());
        $$context.putValue("proxykey110", ((io.quarkus.security.runtime.SecurityCheckRecorder) $$bytecodeValues[0]).authenticated());
        // The two denyAll results go to the DenyAllInterceptor constructor (key 111) and its
        // intercept method (key 112).
        $$context.putValue("proxykey111", ((io.quarkus.security.runtime.SecurityCheckRecorder) $$bytecodeValues[0]).denyAll());
        $$context.putValue("proxykey112", ((io.quarkus.security.runtime.SecurityCheckRecorder) $$bytecodeValues[0]).denyAll());
        // newBuilder's result is stored as "proxykey114" and cast to RuntimeValue at each later
        // read; every addMethod call and the final create go through this one entry.
        $$context.putValue("proxykey114", ((io.quarkus.security.runtime.SecurityCheckRecorder) $$bytecodeValues[0]).newBuilder());
        // Constructor entries use "<init>" as the method name and an empty parameter type array,
        // with a fresh array for each call.
        $$bytecodeValues[4] = new String[0];
        ((io.quarkus.security.runtime.SecurityCheckRecorder) $$bytecodeValues[0]).addMethod(((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey114")), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", (String[]) $$bytecodeValues[4], (io.quarkus.security.spi.runtime.SecurityCheck) $$context.getValue("proxykey105"));
        // Intercept entries pass a one-element parameter type list holding the InvocationContext
        // class name.
        String[] rolesAllowedInterceptParams = new String[1];
        rolesAllowedInterceptParams[0] = "javax.interceptor.InvocationContext";
        $$bytecodeValues[5] = rolesAllowedInterceptParams;
        ((io.quarkus.security.runtime.SecurityCheckRecorder) $$bytecodeValues[0]).addMethod(((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey114")), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", (String[]) $$bytecodeValues[5], (io.quarkus.security.spi.runtime.SecurityCheck) $$context.getValue("proxykey106"));
        // The DenyAllInterceptor constructor is paired with the check under key 111.
        $$bytecodeValues[6] = new String[0];
        ((io.quarkus.security.runtime.SecurityCheckRecorder) $$bytecodeValues[0]).addMethod(((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey114")), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", (String[]) $$bytecodeValues[6], (io.quarkus.security.spi.runtime.SecurityCheck) $$context.getValue("proxykey111"));
        $$bytecodeValues[7] = new String[0];
        ((io.quarkus.security.runtime.SecurityCheckRecorder) $$bytecodeValues[0]).addMethod(((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey114")), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", (String[]) $$bytecodeValues[7], (io.quarkus.security.spi.runtime.SecurityCheck) $$context.getValue("proxykey107"));
        String[] permitAllInterceptParams = new String[1];
        permitAllInterceptParams[0] = "javax.interceptor.InvocationContext";
        $$bytecodeValues[8] = permitAllInterceptParams;
        ((io.quarkus.security.runtime.SecurityCheckRecorder) $$bytecodeValues[0]).addMethod(((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey114")), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", (String[]) $$bytecodeValues[8], (io.quarkus.security.spi.runtime.SecurityCheck) $$context.getValue("proxykey108"));
        $$bytecodeValues[9] = new String[0];
        ((io.quarkus.security.runtime.SecurityCheckRecorder) $$bytecodeValues[0]).addMethod(((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey114")), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", (String[]) $$bytecodeValues[9], (io.quarkus.security.spi.runtime.SecurityCheck) $$context.getValue("proxykey109"));
        String[] authenticatedInterceptParams = new String[1];
        authenticatedInterceptParams[0] = "javax.interceptor.InvocationContext";
        $$bytecodeValues[10] = authenticatedInterceptParams;
        ((io.quarkus.security.runtime.SecurityCheckRecorder) $$bytecodeValues[0]).addMethod(((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey114")), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", (String[]) $$bytecodeValues[10], (io.quarkus.security.spi.runtime.SecurityCheck) $$context.getValue("proxykey110"));
        // The DenyAllInterceptor intercept entry is the last of the eight addMethod calls, made
        // just before create builds from the filled builder.
        String[] denyAllInterceptParams = new String[1];
        denyAllInterceptParams[0] = "javax.interceptor.InvocationContext";
        $$bytecodeValues[11] = denyAllInterceptParams;
        ((io.quarkus.security.runtime.SecurityCheckRecorder) $$bytecodeValues[0]).addMethod(((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey114")), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", (String[]) $$bytecodeValues[11], (io.quarkus.security.spi.runtime.SecurityCheck) $$context.getValue("proxykey112"));
        ((io.quarkus.security.runtime.SecurityCheckRecorder) $$bytecodeValues[0]).create(((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey114")));
    }

}
