/*
 * Forwards each logging call to every EventSink in trackers, in list order. The constructor fills
 * that list with only the given XitiTracker. Each of the four EventLogger methods loops over the
 * list and calls the same-named method on each sink. No state is kept beyond the list, and the
 * methods can be called in any order.
 */
package app.repositories;

import app.analytics.XitiTracker;
import kotlin.collections.CollectionsKt;
import app.model2.AppScreen;
import app.model2.InteractionType;
import app.model2.ViewerRole;
import app.repository.EventLogger;
import app.repository.EventSink;

import java.util.Iterator;
import java.util.List;

public final class CompositeTracker implements EventLogger, EventSink {

    /**
     * Holds one element, the XitiTracker passed to the constructor. Adding another sink means
     * changing the constructor.
     */
    public final List<EventSink> trackers;

    public CompositeTracker(XitiTracker xitiTracker) {
        this.trackers = CollectionsKt.listOf(xitiTracker);
    }

    @Override // app.repository.EventLogger
    public void log(String message, Object... args) {
        Iterator<EventSink> iterator = this.trackers.iterator();
        while (iterator.hasNext()) {
            // Only the message is passed on; the varargs args are not forwarded to the sinks.
            iterator.next().log(message);
        }
    }

    @Override // app.repository.EventLogger
    public void attach(ViewerRole viewerRole) {
        Iterator<EventSink> iterator = this.trackers.iterator();
        while (iterator.hasNext()) {
            iterator.next().attach(viewerRole);
        }
    }

    @Override // app.repository.EventLogger
    public void logWith(InteractionType interactionType, String message, Object... args) {
        Iterator<EventSink> iterator = this.trackers.iterator();
        while (iterator.hasNext()) {
            // As in log, the interaction type and message are forwarded but args are not.
            iterator.next().logWith(interactionType, message);
        }
    }

    @Override // app.repository.EventLogger
    public void detach(AppScreen appScreen) {
        Iterator<EventSink> iterator = this.trackers.iterator();
        while (iterator.hasNext()) {
            iterator.next().detach(appScreen);
        }
    }
}
