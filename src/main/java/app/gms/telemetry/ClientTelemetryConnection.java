/*
 * Binding for the remote client telemetry service. It supplies the base c_2 with a start action, a
 * descriptor, a feature list and a minimum version. It then turns the returned binder into a
 * ClientTelemetryService: a same-process object when one exists, and a ClientTelemetryStub
 * otherwise.
 */
package app.gms.telemetry;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import b7.c_2;

import n6.d_2;

public final class ClientTelemetryConnection extends com.google.android.gms.common.internal.c_2 {
    public ClientTelemetryConnection(Context context, Looper looper, com.google.android.gms.common.internal.b_2 settings,
            p6.c_2 callbacks, p6.g_2 listener) {
        super(context, looper, 270, settings, callbacks, listener);
    }

    @Override
    public final int getMinApkVersion() {
        return 203390000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // The descriptor must match getServiceDescriptor and the token the stub writes.
        // queryLocalInterface returns an object only when the service lives in this process.
        // Otherwise the binder is wrapped in a stub that marshals each call into a Parcel.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof ClientTelemetryService) {
            return (ClientTelemetryService) queryLocalInterface;
        }
        return new ClientTelemetryStub(iBinder);
    }

    @Override
    public final d_2[] getFeatures() {
        return c_2.b;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
}
