/*
 * Builds a BackendProcessor selected by a string name.
 */
package app.transport.backend;

public interface ContextualBackendFactory {
    BackendProcessor create(String name);
}
