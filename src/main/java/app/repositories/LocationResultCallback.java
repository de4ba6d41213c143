/*
 * A Location is turned into Success with its latitude and longitude. A null Location, which
 * getLastLocation can give when no fix is cached, gives error 50002 instead, so callers can tell
 * "no position yet" from 50001. onFailure delegates to onCanceled, so both share one error path.
 */
package app.repositories;

import android.location.Location;

import geo.Coordinates;
import kotlin.coroutines.Continuation;
import app.result.Outcome;
import app.result.Success;

/**
 * Receives the location task's result, turns it into an Outcome and resumes the suspended runSync.
 * A failed or cancelled task gives error 50001, as missing permission or sharing does.
 */
public final class LocationResultCallback<TResult> implements com.google.android.gms.tasks.OnSuccessListener<Object>,
        com.google.android.gms.tasks.OnFailureListener, com.google.android.gms.tasks.OnCanceledListener {

    public final Continuation<Outcome<Coordinates>> continuation;

    public LocationResultCallback(Continuation<? super Outcome<Coordinates>> continuation) {
        // The unchecked cast narrows the wildcard so that resumeWith accepts an Outcome. The
        // object is the same one.
        this.continuation = (Continuation<Outcome<Coordinates>>) (Continuation) continuation;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        Outcome create;
        Location location = (Location) result;
        Continuation<Outcome<Coordinates>> continuation = this.continuation;
        if (location == null) {
            // Error code 50002 is used only here, for a task that succeeded but gave no Location.
            create = Outcome.OutcomeFactory.create(Outcome.Companion, 50002, null, 2);
        } else {
            Coordinates coordinates = new Coordinates(location.getLatitude(), location.getLongitude());
            create = new Success(coordinates);
        }
        continuation.resumeWith(create);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception e) {
        // The exception is not inspected or kept, so every failure looks the same as a
        // cancellation.
        onCanceled();
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public void onCanceled() {
        this.continuation.resumeWith(Outcome.OutcomeFactory.create(Outcome.Companion, 50001, null, 2));
    }
}
