/*
 * Has the same four operations as EventLogger but is a separate type, so an implementation of one
 * cannot be passed where the other is expected.
 */
package app.repository;

import androidx.annotation.NonNull;

import app.model2.AppScreen;
import app.model2.InteractionType;
import app.model2.ViewerRole;

public interface EventSink {

    void attach(
        @NonNull ViewerRole viewerRole
    );

    void detach(
        @NonNull AppScreen screen
    );

    void log(
        @NonNull String name,
        @NonNull Object... args
    );

    void logWith(
        @NonNull InteractionType type,
        @NonNull String name,
        @NonNull Object... args
    );

}
