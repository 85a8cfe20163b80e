/*
 * Builds a map from three class names to empty HashSets and passes it to
 * PanacheHibernateRecorder.setNamedQueryMap. The keys are the CacheEntity class, PanacheEntityBase
 * and PanacheEntity. Each value is its own empty set, so the map lists no named query for any of
 * the three.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class PanacheJpaCommonResourceProcessor$buildNamedQueryMap1089774281 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(StartupContext $$context) {
        $$context.setCurrentBuildStepName("PanacheJpaCommonResourceProcessor.buildNamedQueryMap");
        deploy_0($$context, new Object[10]);
    }

    public void deploy_0(StartupContext $$context, Object[] $$bytecodeValues) {
        $$bytecodeValues[0] = new io.quarkus.hibernate.orm.panache.common.runtime.PanacheHibernateRecorder();
        // The map is created first in slot 8, but it is filled only after all three sets exist, so
        // each put below can take an already created set.
        $$bytecodeValues[8] = new java.util.HashMap();
        $$bytecodeValues[2] = new java.util.HashSet();
        $$bytecodeValues[3] = (java.util.HashSet) $$bytecodeValues[2];
        $$bytecodeValues[4] = new java.util.HashSet();
        $$bytecodeValues[5] = (java.util.HashSet) $$bytecodeValues[4];
        $$bytecodeValues[6] = new java.util.HashSet();
        // Slots 3, 5 and 7 each alias the set created one slot before; the puts below read the
        // aliases, which are the same objects.
        $$bytecodeValues[7] = (java.util.HashSet) $$bytecodeValues[6];
        ((java.util.Map) $$bytecodeValues[8]).put("org.kie.kogito.persistence.postgresql.model.CacheEntity", (java.util.HashSet) $$bytecodeValues[3]);
        ((java.util.Map) $$bytecodeValues[8]).put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", (java.util.HashSet) $$bytecodeValues[5]);
        ((java.util.Map) $$bytecodeValues[8]).put("io.quarkus.hibernate.orm.panache.PanacheEntity", (java.util.HashSet) $$bytecodeValues[7]);
        // Slot 9 aliases slot 8, so the recorder gets the map just filled, holding its three
        // entries.
        $$bytecodeValues[9] = (java.util.HashMap) $$bytecodeValues[8];
        ((io.quarkus.hibernate.orm.panache.common.runtime.PanacheHibernateRecorder) $$bytecodeValues[0]).setNamedQueryMap((java.util.Map) $$bytecodeValues[9]);
    }

}
