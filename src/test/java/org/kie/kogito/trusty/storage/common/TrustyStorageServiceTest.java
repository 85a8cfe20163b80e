/*
 * Tests a storage service that keeps JSON values under a cache name and a key, by starting the
 * application once and calling put, get and list against its database. Cache names carry a per-run
 * suffix so rows from earlier runs don't match. Other tests read a row through a lazy entity
 * reference inside a rolled-back transaction, check that puts follow the caller's transaction, and
 * start a second copy of the program to read a stored value over HTTP.
 */
package org.kie.kogito.trusty.storage.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.UUID;

import javax.transaction.TransactionManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.kogito.persistence.postgresql.model.CacheEntity;
import org.kie.kogito.persistence.postgresql.model.CacheEntity$HibernateProxy$An3uhD6j;
import org.kie.kogito.persistence.postgresql.model.CacheId;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.quarkus.hibernate.orm.panache.Panache;
import io.quarkus.runner.GeneratedMain;
import io.quarkus.runner.TestApp;

class TrustyStorageServiceTest {

    static final TrustyStorageService storage = new TrustyStorageService();
    // The database keeps what earlier runs stored: each run uses caches of its own.
    static final String RUN = UUID.randomUUID().toString();

    @BeforeAll
    static void start() {
        // Runs once before any test, so every test shares one running application and the static
        // storage above.
        TestApp.start();
    }

    static ObjectNode value(String field, String text) {
        // For example value("v", "1") gives {"v":"1"}; ObjectNode equality compares content, so
        // separately built nodes compare equal.
        return JsonNodeFactory.instance.objectNode().put(field, text);
    }

    @Test
    void valuesComeBackByKeyAndByCache() {
        storage.put("first-" + RUN, "a", value("v", "1"));
        storage.put("first-" + RUN, "b", value("v", "2"));
        storage.put("second-" + RUN, "a", value("v", "3"));
        assertEquals(value("v", "1"), storage.get("first-" + RUN, "a"));
        assertEquals(value("v", "3"), storage.get("second-" + RUN, "a"));
        // Key "b" was stored only in the first cache, so lookups are scoped by cache name and this
        // gives null.
        assertNull(storage.get("second-" + RUN, "b"));
        assertEquals(2, storage.list("first-" + RUN).size());
        assertEquals(List.of(value("v", "3")), storage.list("second-" + RUN));
    }

    @Test
    void replacingAValueUpdatesItsRow() {
        storage.put("replaced-" + RUN, "a", value("v", "old"));
        storage.put("replaced-" + RUN, "a", value("v", "new"));
        // One element, not two: the second put with the same cache and key overwrites the first.
        assertEquals(List.of(value("v", "new")), storage.list("replaced-" + RUN));
    }

    @Test
    void referenceIsThePreGeneratedProxyAndLoadsTheValue() throws Exception {
        storage.put("proxied-" + RUN, "a", value("v", "lazy"));
        TransactionManager transactionManager = com.arjuna.ats.jta.TransactionManager.transactionManager();
        transactionManager.begin();
        try {
            // The id combines cache name and key; getReference returns an uninitialised proxy
            // rather than loading the row.
            CacheEntity reference = Panache.getEntityManager(CacheEntity.class).getReference(CacheEntity.class, new CacheId("proxied-" + RUN, "a"));
            assertInstanceOf(CacheEntity$HibernateProxy$An3uhD6j.class, reference);
            // Calling the getter loads the row, which needs the transaction opened above still
            // active.
            assertEquals(value("v", "lazy"), reference.getValue());
        } finally {
            transactionManager.rollback();
        }
    }

    @Test
    void aFailureInsideATransactionLeavesNothingWritten() throws Exception {
        // The row without a key fails when its own transaction commits.
        assertThrows(RuntimeException.class, () -> storage.put("failed-" + RUN, null, value("v", "1")));
        // A put joins the caller's transaction, so the caller's rollback takes it back.
        TransactionManager transactionManager = com.arjuna.ats.jta.TransactionManager.transactionManager();
        transactionManager.begin();
        storage.put("failed-" + RUN, "a", value("v", "2"));
        transactionManager.rollback();
        // Empty, so neither the failed put nor the rolled-back one left a row.
        assertEquals(List.of(), storage.list("failed-" + RUN));
    }

    @Test
    void valuesSurviveARestartOfTheProgram() throws Exception {
        storage.put("decisions", "restart-" + RUN, value("executionId", "restart-" + RUN));
        // Starts a separate JVM on port 8082 with the same classpath and entry point, writing its
        // output to a log file.
        Process program = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-Dquarkus.http.port=8082", "-cp", System.getProperty("java.class.path"), GeneratedMain.class.getName())
                        .redirectErrorStream(true).redirectOutput(new File("target/restarted-program.log")).start();
        try {
            HttpResponse<String> response = null;
            // Polls up to 60 times at 500 ms, about 30 seconds; refused connections mean the
            // program isn't listening yet.
            for (int i = 0; i < 60 && response == null; i++) {
                Thread.sleep(500);
                try {
                    response = TestApp.send(8082, "GET", "/executions/decisions/restart-" + RUN, null);
                } catch (java.net.ConnectException notYetListening) {
                }
            }
            assertEquals("{\"executionId\":\"restart-" + RUN + "\"}", response.body());
        } finally {
            // Waiting for exit ensures the second program has stopped before later tests run.
            program.destroy();
            program.waitFor();
        }
    }
}
