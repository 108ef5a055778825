/*
 * Stand-in for Google Play services' location LocationListener (play-services-location), because
 * fused location can't run without Google Play services; the stand-in answers from Android's own
 * LocationManager.
 */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {

    void onLocationChanged(Location location);
}
