// Stand-in for the AT Internet tracker's Dispatcher (com.atinternet:Tracker, not served by any
// registry): builds the hit of a screen or gesture from its fields, the configuration and the
// custom objects waiting in the tracker, then records it instead of sending it.
package app.tracking;

import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Dispatcher {
    private final XitiClient client;
    private final List<String> hits = new ArrayList<>();

    public Dispatcher(XitiClient client) {
        this.client = client;
    }

    public void dispatch(Object object) {
        boolean secure = Boolean.parseBoolean(client.getConfigString("secure"));
        String log = client.getConfigString(secure ? "logSSL" : "log");
        Uri.Builder hit = Uri.parse((secure ? "https://" : "http://") + log + "." + client.getConfigString("domain")
                + client.getConfigString("pixelPath")).buildUpon();
        hit.appendQueryParameter("s", client.getConfigString("site"));
        if (object instanceof ScreenEvent) {
            ScreenEvent screen = (ScreenEvent) object;
            hit.appendQueryParameter("type", "screen");
            hit.appendQueryParameter("action", "view");
            hit.appendQueryParameter("p", screen.name);
            if (screen.level2 != null) {
                hit.appendQueryParameter("s2", screen.level2);
            }
        } else if (object instanceof GestureEvent) {
            GestureEvent gesture = (GestureEvent) object;
            hit.appendQueryParameter("type", "click");
            hit.appendQueryParameter("click", gesture.action == 1 ? "A" : "N");
            hit.appendQueryParameter("p", gesture.name);
            if (gesture.level2 != null) {
                hit.appendQueryParameter("s2", gesture.level2);
            }
        }
        String identifier = client.getConfigString("identifier");
        if (!identifier.isEmpty() && !"null".equals(identifier)) {
            hit.appendQueryParameter("idclient", identifier);
        }
        // The custom objects waiting in the tracker go with this hit, then leave the tracker.
        StringBuilder stc = new StringBuilder();
        synchronized (client.objects) {
            Iterator<Map.Entry<String, Object>> waiting = client.objects.entrySet().iterator();
            while (waiting.hasNext()) {
                Object pending = waiting.next().getValue();
                if (pending instanceof CustomData) {
                    stc.append(stc.length() == 0 ? "[" : ",").append(((CustomData) pending).value);
                    waiting.remove();
                } else if (pending == object) {
                    waiting.remove();
                }
            }
        }
        if (stc.length() > 0) {
            hit.appendQueryParameter("stc", stc.append(']').toString());
        }
        String url = hit.build().toString();
        synchronized (hits) {
            hits.add(url);
        }
        Log.d("XitiClient", "hit (not sent): " + url);
    }

    /** The hits built so far, oldest first. */
    public List<String> getHits() {
        synchronized (hits) {
            return Collections.unmodifiableList(new ArrayList<>(hits));
        }
    }
}
