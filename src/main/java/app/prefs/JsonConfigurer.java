/*
 * Configures a kotlinx JSON builder so that decoding skips object keys with no matching property
 * instead of failing. PreferenceStore passes it in when building its Json instance.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.JsonBuilder;

/**
 * JSON configurer.
 */
public final class JsonConfigurer extends Lambda implements Function1 {
    public static final JsonConfigurer instance = new JsonConfigurer();

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a JsonBuilder throws ClassCastException.
        JsonBuilder builder = (JsonBuilder) o;
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }

    public JsonConfigurer() {
        super(1);
    }
}
