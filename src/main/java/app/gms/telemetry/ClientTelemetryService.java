/*
 * Call contract for the telemetry service, met either by a local object or by ClientTelemetryStub
 * over a binder.
 */
package app.gms.telemetry;

import android.os.IInterface;

import com.google.android.gms.common.internal.g_2;

public interface ClientTelemetryService extends IInterface {
    void sendTelemetryData(g_2 data);
}
