// Stand-in for com.google.android.gms.location.LocationCallback (play-services-location; the real
// client needs the Google Play services app): receives the locations FusedLocationProviderClient
// gets from android.location.LocationManager.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
