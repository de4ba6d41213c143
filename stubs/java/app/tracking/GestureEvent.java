// Stand-in for the AT Internet tracker's Gesture (com.atinternet:Tracker, not served by any
// registry), under the app's renamed package: one click; action 1 is a touch.
package app.tracking;

import java.util.UUID;

public class GestureEvent {
    public final String id = UUID.randomUUID().toString();
    public final XitiClient client;
    public String name = "";
    public String level2;
    public int action;

    public GestureEvent(XitiClient client) {
        this.client = client;
    }
}
