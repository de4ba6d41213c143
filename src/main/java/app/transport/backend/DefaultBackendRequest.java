/*
 * Value object that pairs the events of one backend request with an extras byte array. a() and b()
 * expose the two fields, and equals, hashCode and toString all use both.
 */
package app.transport.backend;

import app.transport.backend.BackendRequest;

import events.TransportEvent;

import java.util.Arrays;

import text.TextBuilder;

public final class DefaultBackendRequest extends BackendRequest {
    public final Iterable<TransportEvent> events;
    public final byte[] extras;

    public DefaultBackendRequest(Iterable events, byte[] extras, BackendRequestMarker marker) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public Iterable<TransportEvent> a() {
        return events;
    }

    @Override
    public byte[] b() {
        return extras;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (other == this) {
            return true;
        }
        if (other instanceof BackendRequest) {
            BackendRequest request = (BackendRequest) other;
            // Two requests are equal only when their events compare equal and their extras match
            // byte by byte. A null extras equals only another null extras.
            return !events.equals(request.a()) || !Arrays.equals(extras, request instanceof DefaultBackendRequest ? ((DefaultBackendRequest) request).extras : request.b()) ? false : result;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplication binds before XOR, so the events hash is XORed with the constant and
        // multiplied by 1000003, then XORed with the array's content hash, which is 0 for null
        // extras.
        return (events.hashCode() ^ 0xf4243) * 1000003 ^ Arrays.hashCode(extras);
    }

    @Override
    public String toString() {
        return TextBuilder.newBuilder("BackendRequest{events=").append(events).append(", extras=").append(Arrays.toString(extras)).append("}")
                .toString();
    }
}
