package io.quarkus.runner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * Starts the program in the test's JVM (each test class gets a JVM of its own) and sends it
 * requests.
 */
public final class TestApp {

    /**
     * Because the port is fixed, only one program can run per JVM at a time.
     */
    public static final int PORT = 8081;

    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    private TestApp() {
    }

    /**
     * Starts the program with the given "name=value" settings on top of application.properties.
     */
    public static void start(String... settings) {
        // Settings are set as system properties before start, and these take precedence over
        // application.properties.
        System.setProperty("quarkus.http.port", String.valueOf(PORT));
        for (String setting : settings) {
            // Each setting is split at its first "=", so a value may itself contain "=", as a
            // Base64 key's padding does.
            System.setProperty(setting.substring(0, setting.indexOf('=')), setting.substring(setting.indexOf('=') + 1));
        }
        new ApplicationImpl().start(new String[0]);
    }

    public static HttpResponse<String> send(String method, String path, String body, String... headers) throws Exception {
        return send(PORT, method, path, body, headers);
    }

    public static HttpResponse<String> send(int port, String method, String path, String body, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (body != null) {
            // Content-Type is added only when there is a body; a caller can still pass it through
            // headers.
            request.header("Content-Type", "application/json");
        }
        if (headers.length > 0) {
            // Headers are name/value pairs, and HttpRequest.Builder.headers rejects an odd count.
            request.headers(headers);
        }
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}
