// Stand-in for the AT Internet tracker's Screen (com.atinternet:Tracker, not served by any
// registry), under the app's renamed package: one screen view, sent by client.dispatcher.
package app.tracking;

import java.util.UUID;

public class ScreenEvent {
    public final String id = UUID.randomUUID().toString();
    public final XitiClient client;
    public String name = "";
    public String title;
    public String level2;

    public ScreenEvent(XitiClient client) {
        this.client = client;
    }
}
