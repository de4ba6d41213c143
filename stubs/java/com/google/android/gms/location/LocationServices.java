// Stand-in for com.google.android.gms.location.LocationServices (play-services-location). The real
// client talks to the Google Play services app, a host program that is not here (nor under
// Robolectric); this one hands the app's calls to android.location.LocationManager.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
