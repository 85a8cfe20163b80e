package org.kie.kogito.trusty.service.common;

import static io.quarkus.runner.TestApp.send;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.util.Base64;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.runner.TestApp;
import io.smallrye.jwt.build.Jwt;

class SecurityTest {

    static KeyPair configured;

    @BeforeAll
    static void start() throws Exception {
        configured = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // The public key is passed as Base64 of its X.509 encoding, so only tokens signed with the
        // matching private key verify.
        TestApp.start("quarkus.oidc.tenant-enabled=true",
                "quarkus.oidc.public-key=" + Base64.getEncoder().encodeToString(configured.getPublic().getEncoded()),
                "quarkus.http.auth.permission.api.paths=/executions/*",
                "quarkus.http.auth.permission.api.policy=authenticated");
    }

    static int status(String path, String... headers) throws Exception {
        return send("GET", path, null, headers).statusCode();
    }

    static String bearer(PrivateKey key) {
        // Whether a token is accepted depends here only on the key that signs it.
        return "Bearer " + Jwt.subject("alice").sign(key);
    }

    @Test
    void protectedPathsNeedATokenSignedWithTheConfiguredKey() throws Exception {
        assertEquals(401, status("/executions?search=none"));
        PrivateKey other = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
        // A well-formed token signed by a different key pair must still be refused.
        assertEquals(401, status("/executions?search=none", "Authorization", bearer(other)));
        // search=none matches no stored execution, so the 200 shows only that the token passed and
        // does not depend on seeded data.
        assertEquals(200, status("/executions?search=none", "Authorization", bearer(configured.getPrivate())));
    }

    @Test
    void healthStaysOpen() throws Exception {
        assertEquals(200, status("/q/health"));
    }
}
