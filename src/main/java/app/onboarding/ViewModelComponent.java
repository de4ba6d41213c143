/*
 * Thin facade over one EventSink: each send method forwards its arguments unchanged to one sink
 * method, and getTracker returns the same instance so callers reach these methods through it.
 */
package app.onboarding;

import app.model2.InteractionType;
import app.model2.ViewerRole;
import app.repository.EventSink;

import kotlin.jvm.internal.Intrinsics;

/**
 * The send-analytics-event use case: screens, clicks, interactions and page views go to eventSink.
 */
public final class ViewModelComponent {

    public final EventSink eventSink;

    public ViewModelComponent(EventSink eventSink) {
        // A null sink fails here, at construction, rather than at the first event.
        Intrinsics.checkNotNullParameter(eventSink, "eventSink");
        this.eventSink = eventSink;
    }

    public final ViewModelComponent getTracker() {
        return this;
    }

    public final void sendClickEvent(ViewerRole viewerRole) {
        eventSink.attach(viewerRole);
    }

    public final void sendInteraction(InteractionType type, String name) {
        eventSink.logWith(type, name);
    }

    public final void sendPageView(String name) {
        eventSink.log(name);
    }
}
