/*
 * Maps one row of the kogito_data_cache table. The name and key columns together form the primary
 * key through CacheId, and json_value stores an ObjectNode as jsonb through the registered
 * JsonBinaryType. Equality and hashing use only name and key, so two objects for the same row are
 * equal whatever values they hold.
 */
package org.kie.kogito.persistence.postgresql.model;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.vladmihalcea.hibernate.type.json.JsonBinaryType;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

/**
 * One entry of a named cache: its key within the cache and a JSON object value, kept in a jsonb
 * column.
 */
@Entity
@IdClass(CacheId.class)
@Table(name = "kogito_data_cache")
@TypeDef(name = "jsonb", typeClass = JsonBinaryType.class)
public class CacheEntity extends PanacheEntityBase {

    @Id
    @Column(name = "name", nullable = false)
    private String name;

    @Id
    @Column(name = "key", nullable = false)
    private String key;

    /**
     * The type name jsonb refers to the TypeDef declared on this class.
     */
    @Type(type = "jsonb")
    @Column(name = "json_value", columnDefinition = "jsonb")
    private ObjectNode value;

    /**
     * JPA uses the no-argument constructor when it loads rows.
     */
    public CacheEntity() {
    }

    public CacheEntity(String name, String key) {
        this.name = name;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public ObjectNode getValue() {
        return value;
    }

    public void setValue(ObjectNode value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also accepts subclasses of CacheEntity; names and keys are read through the
        // getters and compared with Objects.equals, so two null names count as equal.
        if (!(o instanceof CacheEntity)) {
            return false;
        }
        CacheEntity that = (CacheEntity) o;
        return Objects.equals(getName(), that.getName()) && Objects.equals(getKey(), that.getKey());
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal entities hash alike; value is left out.
        return Objects.hash(getName(), getKey());
    }

    @Override
    public String toString() {
        return "CacheEntity{name='" + getName() + "', key='" + getKey() + "', value=" + getValue() + "}";
    }
}
