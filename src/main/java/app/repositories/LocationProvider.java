package app.repositories;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.location.LocationRequest;
import geo.Coordinates;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import lifecycle.LifecycleCallbacks;
import app.repository.SyncJob;
import app.repository.TimeCache;
import app.result.Outcome;
import app.util.UiUtilsKt;

/**
 * A SyncJob backed by a location client. At most one update callback is registered at a time;
 * pendingCallback holds it, and is null when none is registered.
 */
public final class LocationProvider implements SyncJob {

    public i7.b_2 pendingCallback;
    public final Application application;
    public final TimeCache preferencesRepository;
    public final i7.a_2 locationClient;

    public LocationProvider(Application application, TimeCache timeCache) {
        this.application = application;
        this.preferencesRepository = timeCache;
        o6.a_2<o6.a_2.c_2.c_3> locationApi = i7.c_2.a;
        i7.a_2 client = new i7.a_2(application);
        this.locationClient = client;
        // Activity callback that unregisters the active location callback
        final class ReleaseLocationUpdates extends Lambda implements Function1 {
            @Override
            public Object invoke(Object activity) {
                LocationProvider provider = LocationProvider.this;
                i7.b_2 callback = provider.pendingCallback;
                if (callback != null) {
                    provider.locationClient.c(callback);
                }
                provider.pendingCallback = null;
                return Unit.INSTANCE;
            }

            public ReleaseLocationUpdates() {
                super(1);
            }
        }
        // ReleaseLocationUpdates is passed in one slot of the lifecycle registration. On that
        // activity event it removes the registered callback and clears pendingCallback.
        LifecycleCallbacks.register(application, null, null, null, null, new ReleaseLocationUpdates(), null, null, 111);
    }

    @Override // app.repository.SyncJob
    public Object runSync(Continuation<? super Outcome<Coordinates>> continuation) {
        // SafeContinuation lets the result arrive either at once, on the failure path, or later
        // from the location task. getOrThrow returns either the value or the suspended marker.
        SafeContinuation safeContinuation = new SafeContinuation(p7.a_2.m(continuation));
        // A location is requested only with permission granted and the LOCATION_SHARING key
        // present. Otherwise the caller gets error outcome 50001 and the client is never touched.
        if (UiUtilsKt.hasLocationPermission(this.application)) {
            if (this.preferencesRepository.hasKey("LOCATION_SHARING")) {
                i7.a_2 client = this.locationClient;
                p6.i_2.a_2 callBuilder = new p6.i_2.a_2(null);
                callBuilder.a = new g.s_2(client);
                callBuilder.d = 2414;
                ((o7.v_2) client.b(0, callBuilder.a())).d(o7.k_2.a, new LocationResultCallback(safeContinuation));
                // Returning here keeps the failure resume below from running after the task
                // listener is attached, since a second resume would throw.
                return safeContinuation.getOrThrow();
            }
        }
        safeContinuation.resumeWith(Outcome.OutcomeFactory.create(Outcome.Companion, 50001, null, 2));
        return safeContinuation.getOrThrow();
    }

    @Override // app.repository.SyncJob
    public void start() {
        // Removes the current update callback, if any, and clears the field, so no updates stay
        // registered. These are the same steps as the lifecycle hook.
        i7.b_2 callback = this.pendingCallback;
        if (callback != null) {
            this.locationClient.c(callback);
        }
        this.pendingCallback = null;
    }

    @Override // app.repository.SyncJob
    public void stop() {
        // A callback is already registered; return so a second one is never added.
        if (this.pendingCallback != null) {
            return;
        }

        // Both intervals end up at 5000 ms. The 5000 / 6 value (833 ms), set while d is false, is
        // overwritten once d is set to true.
        LocationRequest locationRequest = new LocationRequest();

        locationRequest.i = true;
        LocationRequest.i(5000L);
        locationRequest.b_4 = 5000L;
        if (!locationRequest.d) {
            locationRequest.c = (long) (5000L / 6.0);
        }
        LocationRequest.i(5000L);
        locationRequest.d = true;
        locationRequest.c = 5000L;
        locationRequest.a = 102;

        // Without permission nothing is registered and pendingCallback stays null, so a later call
        // tries again.
        if (UiUtilsKt.hasLocationPermission(this.application)) {
            LocationUpdateCallback locationUpdateCallback = new LocationUpdateCallback();
            i7.a_2 locationClient = this.locationClient;
            Looper mainLooper = this.application.getMainLooper();
            f7.p_2 internalRequest = new f7.p_2(locationRequest, f7.p_2.l, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
            boolean z = false;
            // If the application gives no looper, this falls back to the calling thread's looper
            // and fails fast when that thread has none.
            if (mainLooper == null) {
                f_2.k(Looper.myLooper() != null, "Can't create handler inside thread that has not called Looper.prepare()");
                mainLooper = Looper.myLooper();
            }
            String simpleName = i7.b_2.class.getSimpleName();
            f_2.i(locationUpdateCallback, "Listener must not be null");
            f_2.i(mainLooper, "Looper must not be null");
            f_2.i(simpleName, "Listener type must not be null");
            com.google.android.gms.common.api.internal.c_2 listenerHolder = new com.google.android.gms.common.api.internal.c_2(mainLooper, locationUpdateCallback, simpleName);
            i7.e_2 registrationBuilder = new i7.e_2(locationClient, listenerHolder);
            i7.d_2 registerOp = new i7.d_2(locationClient, registrationBuilder, locationUpdateCallback, null, internalRequest, listenerHolder);
            com.google.android.gms.common.api.internal.e_2 asyncRegistrationTaskBuilder = new com.google.android.gms.common.api.internal.e_2(null);
            asyncRegistrationTaskBuilder.a = registerOp;
            asyncRegistrationTaskBuilder.b = registrationBuilder;
            asyncRegistrationTaskBuilder.d = listenerHolder;
            asyncRegistrationTaskBuilder.e = 2436;
            f_2.b(true, "Must set register function");
            f_2.b(asyncRegistrationTaskBuilder.b != null, "Must set unregister function");
            if (asyncRegistrationTaskBuilder.d != null) {
                z = true;
            }
            f_2.b(z, "Must set holder");

            com.google.android.gms.common.api.internal.c_2.a_2 listenerKey = asyncRegistrationTaskBuilder.d.c;
            f_2.i(listenerKey, "Key must not be null");
            com.google.android.gms.common.api.internal.c_2 registeredHolder = asyncRegistrationTaskBuilder.d;
            p6.r_2 nextRegisterOp = new p6.r_2(asyncRegistrationTaskBuilder, registeredHolder, null, true, asyncRegistrationTaskBuilder.e);
            com.google.android.gms.common.api.internal.p_2 nextUnregisterOp = new com.google.android.gms.common.api.internal.p_2(asyncRegistrationTaskBuilder, listenerKey);
            Runnable runnable = p6.q_2.a;
            f_2.i(registeredHolder.c, "Listener has already been released.");
            f_2.i(listenerKey, "Listener has already been released.");
            com.google.android.gms.common.api.internal.b_2 apiManager = locationClient.h;
            o7.j_2<Void> taskSource = new o7.j_2<>();
            apiManager.b(taskSource, asyncRegistrationTaskBuilder.e, locationClient);
            com.google.android.gms.common.api.internal.r_2 registration = new com.google.android.gms.common.api.internal.r_2(new p6.p_2(nextRegisterOp, nextUnregisterOp, runnable), taskSource);
            Handler handler = apiManager.m;
            handler.sendMessage(handler.obtainMessage(8, new p6.o_2(registration, apiManager.i.get(), locationClient)));
            // Stored right after the registration message is posted. The registration itself
            // completes later, on the handler.
            this.pendingCallback = locationUpdateCallback;
        }
    }
}
