/*
 * Stand-in for the Google Maps SDK's CameraPosition (play-services-maps), because the maps SDK
 * can't create a map without Google Play services. Holds the camera target and zoom that the
 * stand-in GoogleMap reports.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    private CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom);
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + "}";
    }
}
