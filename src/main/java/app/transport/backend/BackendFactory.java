/*
 * Builds a BackendProcessor from the d_2 value passed to create.
 */
package app.transport.backend;

public interface BackendFactory {
    BackendProcessor create(com.google.android.datatransport.runtime.backends.d_2 context);
}
