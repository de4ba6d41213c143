/*
 * Sync contract with start and stop controls and a suspend runSync that ends with an Outcome of
 * Coordinates.
 */
package app.repository;

import androidx.annotation.NonNull;

import app.result.Outcome;

import geo.Coordinates;

import kotlin.coroutines.Continuation;

public interface SyncJob {

    Object runSync(
        @NonNull Continuation<? super Outcome<Coordinates>> continuation
    );

    void start();

    void stop();

}
