package app.repositories;

/**
 * Adds nothing to its base; start() registers an instance and stop() removes it.
 */
public final class LocationUpdateCallback extends com.google.android.gms.location.LocationCallback {
}
