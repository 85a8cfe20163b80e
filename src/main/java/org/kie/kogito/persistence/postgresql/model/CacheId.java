/*
 * The composite primary key of CacheEntity: its name and key fields match the entity's two @Id
 * fields by name, as an IdClass mapping requires, and equal ids hash alike.
 */
package org.kie.kogito.persistence.postgresql.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * The id of a CacheEntity: the cache name and the key within it.
 */
public class CacheId implements Serializable {

    private String name;
    private String key;

    public CacheId() {
    }

    public CacheId(String name, String key) {
        this.name = name;
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CacheId)) {
            return false;
        }
        CacheId that = (CacheId) o;
        return Objects.equals(name, that.name) && Objects.equals(key, that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, key);
    }
}
