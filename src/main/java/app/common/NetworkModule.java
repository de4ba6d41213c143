/*
 * Holds a Json instance configured by JsonConfigInitializer, which TdfServiceProvider reads for
 * its converter.
 */
package app.common;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class NetworkModule {
    public final Json json = JsonKt.Json(Json.Default, JsonConfigInitializer.INSTANCE);
}
