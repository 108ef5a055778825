/*
 * Stand-in for the Google Maps SDK's OnMapReadyCallback (play-services-maps), because the maps SDK
 * can't create a map without Google Play services.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
