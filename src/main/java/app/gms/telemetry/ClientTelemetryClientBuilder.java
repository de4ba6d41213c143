/*
 * Factory that the API in ClientTelemetryClient uses to turn each build request into a new
 * ClientTelemetryConnection.
 */
package app.gms.telemetry;

import android.content.Context;
import android.os.Looper;

import p6.g_2;

public final class ClientTelemetryClientBuilder extends o6.a_2.a_3 {
    @Override
    public final o6.a_2.e_2 buildClient(Context context, Looper looper, com.google.android.gms.common.internal.b_2 settings,
            Object options, p6.c_2 callbacks, g_2 listener) {
        // The cast throws ClassCastException if options is of another type.
        o6.a_2.c_2.c_3 noOptions = (o6.a_2.c_2.c_3) options;
        return new ClientTelemetryConnection(context, looper, settings, callbacks, listener);
    }
}
