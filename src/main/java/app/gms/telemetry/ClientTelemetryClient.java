/*
 * Client whose single static API pairs the name ClientTelemetry.API with a fresh key and a
 * ClientTelemetryClientBuilder, which creates ClientTelemetryConnection instances. Every instance
 * is built on that one API.
 */
package app.gms.telemetry;

import android.content.Context;

import b7.c_2;

import com.google.android.gms.common.internal.g_2;

import g.s_2;

import n6.d_2;

import o7.i_2;

import q6.m_2;

public final class ClientTelemetryClient extends o6.c_2<o6.a_2.c_2.c_3> implements m_2 {

    public static final o6.a_2<o6.a_2.c_2.c_3> API;

    static {
        o6.a_2.f_2 clientKey = new o6.a_2.f_2<>();

        ClientTelemetryClientBuilder clientTelemetryClientBuilder = new ClientTelemetryClientBuilder();
        API = new o6.a_2<>("ClientTelemetry.API", clientTelemetryClientBuilder, clientKey);
    }

    public ClientTelemetryClient(Context context) {
        super(context, API, o6.a_2.c_2.a, o6.c_2.a_2.b);
    }

    /**
     * Wraps data in an s_2 inside a p6.i_2.a_2 built with the single feature c_2.a and flag b set
     * to false. It then hands the result to the inherited b with code 2 and returns its i_2<Void>.
     */
    public final i_2<Void> sendData(g_2 data) {
        p6.i_2.a_2 builder = new p6.i_2.a_2<>(null);
        builder.c = new d_2[]{c_2.a};
        builder.b = false;
        builder.a = new s_2(data);
        return b(2, builder.a());
    }
}
