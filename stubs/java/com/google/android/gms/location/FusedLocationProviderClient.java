// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location),
// whose real implementation needs the Google Play services app: the last location and the updates
// come from android.location.LocationManager (the providers that are enabled), so a location set
// on the device (e.g. Robolectric's ShadowLocationManager) reaches the app. Results are handed
// back through the real com.google.android.gms.tasks.Task (play-services-tasks).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private final Context context;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last-known location among the providers, or null when there is none. */
    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        try {
            LocationManager manager = manager();
            Location best = null;
            if (manager != null) {
                // Every provider is read, enabled or not, and the fix with the latest getTime()
                // wins, where the fused client answers from its own fused estimate.
                for (String provider : manager.getAllProviders()) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                }
            }
            source.setResult(best);
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        LocationManager manager = manager();
        if (looper == null) {
            looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        }
        try {
            removeListener(callback);
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            if (manager != null) {
                List<String> providers = new ArrayList<>(manager.getProviders(true));
                providers.remove(LocationManager.PASSIVE_PROVIDER);
                // Priority only singles out PRIORITY_NO_POWER, which listens to the passive
                // provider alone; the other three use every enabled non-passive provider, where
                // the fused client picks sources by priority.
                if (request.getPriority() == LocationRequest.PRIORITY_NO_POWER) {
                    providers = Collections.singletonList(LocationManager.PASSIVE_PROVIDER);
                }
                for (String provider : providers) {
                    // The fastest interval, not the interval, is the minimum time between updates,
                    // and each provider reports on its own rather than fused.
                    manager.requestLocationUpdates(provider, request.getFastestInterval(), request.getSmallestDisplacement(), listener, looper);
                }
            }
            synchronized (listeners) {
                listeners.put(callback, listener);
            }
            source.setResult(null);
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        removeListener(callback);
        source.setResult(null);
        return source.getTask();
    }

    private void removeListener(LocationCallback callback) {
        LocationListener listener;
        synchronized (listeners) {
            listener = listeners.remove(callback);
        }
        LocationManager manager = manager();
        if (listener != null && manager != null) {
            manager.removeUpdates(listener);
        }
    }
}
