package org.eclipse.microprofile.config.inject;

import javax.enterprise.util.AnnotationLiteral;

/**
 * An instance of the @ConfigProperty qualifier, as bean descriptors describe their injection
 * points with it.
 */
public class ConfigProperty_Shared_AnnotationLiteral extends AnnotationLiteral<ConfigProperty> implements ConfigProperty {

    /**
     * AnnotationLiteral compares and hashes by these members, so two literals with equal name and
     * defaultValue are equal.
     */
    private final String defaultValue;
    private final String name;

    public ConfigProperty_Shared_AnnotationLiteral(String defaultValue, String name) {
        this.defaultValue = defaultValue;
        this.name = name;
    }

    public String defaultValue() {
        return defaultValue;
    }

    public String name() {
        return name;
    }
}
