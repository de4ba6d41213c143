// Stand-in for the AT Internet tracker's Screens / Gestures helpers (com.atinternet:Tracker, not
// served by any registry), under the app's renamed package; kind 1 makes screens, 0 gestures.
package app.tracking;

import app.helpers.Helper;

public class EventHelper extends Helper {
    public final int kind;

    public EventHelper(XitiClient owner, int kind) {
        super(owner);
        this.kind = kind;
    }
}
