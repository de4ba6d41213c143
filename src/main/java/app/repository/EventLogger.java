/*
 * Analytics logging contract: attach takes the viewer role and detach the screen. log sends a
 * named event with arguments, and logWith does the same while adding an interaction type.
 */
package app.repository;

import androidx.annotation.NonNull;

import app.model2.AppScreen;
import app.model2.InteractionType;
import app.model2.ViewerRole;

public interface EventLogger {

    void attach(
        @NonNull ViewerRole viewerRole
    );

    void detach(
        @NonNull AppScreen screen
    );

    void log(
        @NonNull String eventName,
        @NonNull Object... args
    );

    void logWith(
        @NonNull InteractionType interactionType,
        @NonNull String eventName,
        @NonNull Object... args
    );

}
