package app.repositories;

/**
 * Adds nothing to its base; stop() registers an instance and start() removes it.
 */
public final class LocationUpdateCallback extends com.google.android.gms.location.LocationCallback {
}
