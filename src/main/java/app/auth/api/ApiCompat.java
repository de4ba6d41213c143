package app.auth.api;

import java.util.Collections;
import java.util.WeakHashMap;

/**
 * Deprecated aliases of the p6 listener interfaces, which createClient accepts.
 */
@Deprecated
public abstract class ApiCompat {

    @Deprecated
    public interface ApiConnectionCallbacks extends p6.g_2 {
    }

    @Deprecated
    public interface ApiConnectionFailedListener extends p6.c_2 {
    }

    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
