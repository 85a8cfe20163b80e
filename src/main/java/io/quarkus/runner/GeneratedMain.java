package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The jar's main class: Quarkus.run finds ApplicationImpl by name and runs it until shutdown.
 */
public class GeneratedMain {
    public static void main(String[] args) {
        // Returns only after shutdown, so code placed after this call runs then.
        Quarkus.run(args);
    }
}
