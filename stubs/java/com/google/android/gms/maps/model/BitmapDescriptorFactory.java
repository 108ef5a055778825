/*
 * Stand-in for the Google Maps SDK's BitmapDescriptorFactory (play-services-maps), because the
 * maps SDK can't create a map without Google Play services. Only the default marker in a hue.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /** The default marker tinted with the hue, in degrees from 0 to 360. */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
