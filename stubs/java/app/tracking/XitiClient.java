// Stand-in for the AT Internet tracker (com.atinternet:Tracker, not served by any registry), which
// the app uses under the renamed package app.tracking: XitiClient is the Tracker. It keeps the
// configuration, the helpers the app creates (screens, gestures, custom objects), the business
// objects waiting to be sent, and a Dispatcher that builds each hit and records it (no network).
package app.tracking;

import android.content.Context;

import app.helpers.Helper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class XitiClient {
    public final Context context;
    public final Map<String, Object> config;
    /** Business objects (screens, gestures, custom objects) by id, in the order they were added. */
    public final Map<String, Object> objects = new LinkedHashMap<>();
    public final Dispatcher dispatcher;
    public Helper screenHelper;
    public Helper gestureHelper;
    public Helper customDataHelper;

    public XitiClient(Context context, HashMap<String, Object> config) {
        this.context = context;
        this.config = new HashMap<>(config);
        this.dispatcher = new Dispatcher(this);
    }

    public String getConfigString(String key) {
        Object value = config.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
