/*
 * Proxy that forwards sendTelemetryData over an IBinder as a single one-way transaction.
 */
package app.gms.telemetry;

import android.os.IBinder;
import android.os.Parcel;

import a7.a_2;

import b7.b_2;

import com.google.android.gms.common.internal.g_2;

public final class ClientTelemetryStub extends a_2 implements ClientTelemetryService {
    public ClientTelemetryStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }

    @Override
    public final void sendTelemetryData(g_2 data) {
        try {
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(c);
            int i = b_2.a;
            // A leading 0 or 1 tells the receiving side whether a g_2 payload follows, so null
            // data is sent as the marker alone.
            if (data == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            }
            try {
                // Code 1 selects the call, and flag 1 is IBinder.FLAG_ONEWAY. No reply parcel is
                // passed, and the caller does not wait for the service.
                this.b.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged and this
        // method never returns normally.
        throw (T) thrown;
    }
}
