/*
 * Keeps each cache entry as a CacheEntity row, keyed by cache name and key and holding an
 * ObjectNode value. get, put and list each wrap their work in inTransaction, and listByExecutionId
 * builds on list, so every read and write follows the same transaction rule.
 */
package org.kie.kogito.trusty.storage.common;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.persistence.PersistenceException;
import javax.transaction.Status;
import javax.transaction.TransactionManager;

import org.kie.kogito.persistence.postgresql.model.CacheEntity;
import org.kie.kogito.persistence.postgresql.model.CacheId;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.quarkus.hibernate.orm.panache.Panache;
import io.quarkus.hibernate.orm.panache.runtime.JpaOperations;

/**
 * Gets, puts and lists the JSON values of the service's caches, each kept as a CacheEntity. Every
 * call runs in a Narayana transaction: the caller's one when it has begun one, else its own.
 */
public class TrustyStorageService {

    public ObjectNode get(String cacheName, String key) {
        return inTransaction(() -> {
            CacheEntity entity = find(cacheName, key);
            // A missing key answers null, which the service and resources turn into 404.
            return entity == null ? null : entity.getValue();
        });
    }

    public void put(String cacheName, String key, ObjectNode value) {
        inTransaction(() -> {
            CacheEntity entity = find(cacheName, key);
            // An existing row is updated in place, so putting the same key twice leaves one row
            // holding the last value.
            if (entity == null) {
                entity = new CacheEntity(cacheName, key);
            }
            entity.setValue(value);
            entity.persist();
            return null;
        });
    }

    public List<ObjectNode> list(String cacheName) {
        // Loads every row of the cache, and callers filter the result in memory.
        return inTransaction(() -> JpaOperations.INSTANCE.list(CacheEntity.class, "name", cacheName)
                .stream().map(entity -> ((CacheEntity) entity).getValue()).collect(Collectors.toList()));
    }

    /**
     * The values of the cache whose "executionId" field is the given one.
     */
    public List<ObjectNode> listByExecutionId(String cacheName, String executionId) {
        // An entry without "executionId" reads as "" and matches only an empty id; a null
        // executionId argument throws NullPointerException.
        return list(cacheName).stream()
                .filter(value -> executionId.equals(value.path("executionId").asText()))
                .collect(Collectors.toList());
    }

    private static CacheEntity find(String cacheName, String key) {
        // CacheId is the composite key, so a row is found only by name and key together.
        return Panache.getEntityManager(CacheEntity.class).find(CacheEntity.class, new CacheId(cacheName, key));
    }

    private static <T> T inTransaction(Supplier<T> work) {
        TransactionManager transactionManager = com.arjuna.ats.jta.TransactionManager.transactionManager();
        try {
            // Any status other than no transaction counts as active, and then commit and rollback
            // are left to whoever began it.
            if (transactionManager.getStatus() != Status.STATUS_NO_TRANSACTION) {
                return work.get();
            }
            transactionManager.begin();
            T result;
            try {
                result = work.get();
            } catch (RuntimeException | Error e) {
                // Rolling back before rethrowing keeps the thread from staying bound to a
                // half-done transaction.
                transactionManager.rollback();
                throw e;
            }
            // Commit can itself fail, for example when the database refuses a value. That checked
            // exception, like those from begin and rollback, is rethrown below as
            // PersistenceException, while runtime exceptions pass through unwrapped.
            transactionManager.commit();
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new PersistenceException(e);
        }
    }
}
