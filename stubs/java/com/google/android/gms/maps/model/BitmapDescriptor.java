/*
 * Stand-in for the Google Maps SDK's BitmapDescriptor (play-services-maps), because the maps SDK
 * can't create a map without Google Play services. A marker icon: here only the default marker's
 * hue, as BitmapDescriptorFactory.defaultMarker makes it.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
