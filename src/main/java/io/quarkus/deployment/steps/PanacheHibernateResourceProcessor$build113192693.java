/*
 * Creates a PanacheHibernateOrmRecorder and gives it, through setEntityToPersistenceUnit, a map
 * with a single entry. The entry maps the CacheEntity class name to the persistence unit name
 * "<default>".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class PanacheHibernateResourceProcessor$build113192693 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("PanacheHibernateResourceProcessor.build");
        deploy_0($$context, new Object[4]);
    }

    public void deploy_0(StartupContext $$context, Object[] $$bytecodeValues) {
        $$bytecodeValues[0] = new io.quarkus.hibernate.orm.panache.runtime.PanacheHibernateOrmRecorder();
        $$bytecodeValues[2] = new java.util.HashMap();
        ((java.util.Map) $$bytecodeValues[2]).put("org.kie.kogito.persistence.postgresql.model.CacheEntity", "<default>");
        $$bytecodeValues[3] = (java.util.HashMap) $$bytecodeValues[2];
        ((io.quarkus.hibernate.orm.panache.runtime.PanacheHibernateOrmRecorder) $$bytecodeValues[0]).setEntityToPersistenceUnit((java.util.Map) $$bytecodeValues[3]);
    }

}
