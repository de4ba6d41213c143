/*
 * Backend contract: process turns one TransportEvent into another, and transmit sends a
 * BackendRequest and returns a c_2 result.
 */
package app.transport.backend;

import app.transport.backend.BackendRequest;

import events.TransportEvent;

public interface BackendProcessor {
    TransportEvent process(TransportEvent event);

    com.google.android.datatransport.runtime.backends.c_2 transmit(BackendRequest request);
}
