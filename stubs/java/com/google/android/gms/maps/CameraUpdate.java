/*
 * Stand-in for the Google Maps SDK's CameraUpdate (play-services-maps), because the maps SDK can't
 * create a map without Google Play services. A camera move that CameraUpdateFactory makes: a new
 * target, a new zoom, or both; what it leaves out keeps its current value.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition current) {
        return CameraPosition.fromLatLngZoom(target != null ? target : current.target,
                zoom != null ? zoom : current.zoom);
    }
}
