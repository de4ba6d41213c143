/*
 * Deprecated listener interfaces that add nothing to the connection callback and failure listener
 * interfaces they extend. Any of them can therefore be handed to code that expects the parent
 * types, as AbstractClientBuilder.createClient does.
 */
package app.auth.api;

import java.util.Collections;
import java.util.WeakHashMap;

@Deprecated
public abstract class ApiCompat {

    @Deprecated
    public interface ApiConnectionCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
    }

    @Deprecated
    public interface ApiConnectionFailedListener extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {
    }

    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
