// Stand-in for the AT Internet tracker's CustomObject (com.atinternet:Tracker, not served by any
// registry), under the app's renamed package: a JSON value sent with the next hit.
package app.tracking;

import java.util.UUID;

public class CustomData {
    public final String id = UUID.randomUUID().toString();
    public final XitiClient client;
    public String value = "{}";

    public CustomData(XitiClient client) {
        this.client = client;
    }
}
