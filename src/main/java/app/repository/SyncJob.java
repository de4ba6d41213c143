package app.repository;

import androidx.annotation.NonNull;

import app.result.Outcome;

import geo.Coordinates;

import za.d_2;

/**
 * runSync completes with an Outcome of Coordinates; start and stop take nothing.
 */
public interface SyncJob {

    Object runSync(
        @NonNull d_2<? super Outcome<Coordinates>> continuation
    );

    void start();

    void stop();

}
