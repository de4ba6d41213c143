/*
 * Gives the device position in two ways. runSync suspends for a single reading, and start/stop
 * manage continuous updates. runSync only reads the last known location when the app has location
 * permission and the TimeCache holds a "LOCATION_SHARING" key; otherwise it resumes at once with
 * error 50001. start registers a LocationUpdateCallback on the main looper. pendingCallback is the
 * state shared by start, stop and the lifecycle callback added in the constructor, and the last
 * two both remove that registration.
 */
package app.repositories;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.TaskExecutors;
import geo.Coordinates;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.lifecycle.LifecycleCallbacks;
import app.repository.SyncJob;
import app.repository.TimeCache;
import app.result.Outcome;
import app.util.UiUtilsKt;

public final class LocationProvider implements SyncJob {

    /**
     * Non-null only after a start() call that had permission, until the next stop() or lifecycle
     * callback. start() treats a non-null value as already running.
     */
    public LocationCallback pendingCallback;
    public final Application application;
    public final TimeCache preferencesRepository;
    public final FusedLocationProviderClient locationClient;

    public LocationProvider(Application application, TimeCache timeCache) {
        this.application = application;
        this.preferencesRepository = timeCache;
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(application);
        this.locationClient = client;
        // Activity callback that unregisters the active location callback
        final class ReleaseLocationUpdates extends Lambda implements Function1 {
            @Override
            public Object invoke(Object activity) {
                LocationProvider provider = LocationProvider.this;
                LocationCallback callback = provider.pendingCallback;
                if (callback != null) {
                    provider.locationClient.removeLocationUpdates(callback);
                }
                // Cleared even when it was already null, so the next start() registers again.
                provider.pendingCallback = null;
                return Unit.INSTANCE;
            }

            public ReleaseLocationUpdates() {
                // Arity 1 matches Function1, whose invoke receives one argument.
                super(1);
            }
        }
        // Only one hook slot gets a callback and the rest are null, so the other activity events
        // trigger nothing here.
        LifecycleCallbacks.registerActivityCallbacks(application, null, null, null, null, new ReleaseLocationUpdates(), null, null);
    }

    @Override // app.repository.SyncJob
    public Object runSync(Continuation<? super Outcome<Coordinates>> continuation) {
        // getOrThrow on this wrapper returns the value if it has already been resumed, or the
        // suspended marker if not.
        SafeContinuation safeContinuation = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        if (UiUtilsKt.hasLocationPermission(this.application)) {
            if (this.preferencesRepository.hasKey("LOCATION_SHARING")) {
                FusedLocationProviderClient client = this.locationClient;
                LocationResultCallback callback = new LocationResultCallback(safeContinuation);
                // A single callback object handles success, failure and cancellation, and each of
                // them resumes safeContinuation on the main thread.
                client.getLastLocation().addOnSuccessListener(TaskExecutors.MAIN_THREAD, callback)
                        .addOnFailureListener(TaskExecutors.MAIN_THREAD, callback)
                        .addOnCanceledListener(TaskExecutors.MAIN_THREAD, callback);
                // Usually returns the suspended marker; the caller then resumes when a listener
                // fires.
                return safeContinuation.getOrThrow();
            }
        }
        // The result is set before getOrThrow, so this path returns the error outcome directly
        // without suspending.
        safeContinuation.resumeWith(Outcome.OutcomeFactory.create(Outcome.Companion, 50001, null, 2));
        return safeContinuation.getOrThrow();
    }

    @Override // app.repository.SyncJob
    public void stop() {
        LocationCallback callback = this.pendingCallback;
        if (callback != null) {
            this.locationClient.removeLocationUpdates(callback);
        }
        this.pendingCallback = null;
    }

    @Override // app.repository.SyncJob
    public void start() {
        // This guard makes repeated start() calls harmless: there is only one registration until
        // stop().
        if (this.pendingCallback != null) {
            return;
        }

        LocationRequest locationRequest = LocationRequest.create();

        // With both intervals at 5000 ms, updates arrive about every 5 seconds and not faster.
        locationRequest.setInterval(5000L);
        locationRequest.setFastestInterval(5000L);
        // 102 is LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY.
        locationRequest.setPriority(102);

        // Without permission nothing is registered and pendingCallback stays null, so a later
        // start() tries again.
        if (UiUtilsKt.hasLocationPermission(this.application)) {
            LocationUpdateCallback locationUpdateCallback = new LocationUpdateCallback();
            FusedLocationProviderClient locationClient = this.locationClient;
            Looper mainLooper = this.application.getMainLooper();
            if (mainLooper == null) {
                // Falls back to the calling thread's looper, and throws IllegalStateException if
                // that thread has none.
                Preconditions.checkState(Looper.myLooper() != null, "Can't create handler inside thread that has not called Looper.prepare()");
                mainLooper = Looper.myLooper();
            }
            locationClient.requestLocationUpdates(locationRequest, locationUpdateCallback, mainLooper);
            // Stored right after the registration is requested.
            this.pendingCallback = locationUpdateCallback;
        }
    }
}
