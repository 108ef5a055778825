/*
 * Stand-in for the Google Maps SDK's Marker (play-services-maps), because the maps SDK can't
 * create a map without Google Play services. A marker that the stand-in GoogleMap records: it
 * keeps its position (read and written by name, "position", in MarkerAnimation), title, snippet
 * and whether its info window is shown, and leaves the map's list when removed.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final List<Marker> markers;
    private LatLng position;
    private final String title;
    private final String snippet;
    private boolean infoWindowShown;

    /** Made by GoogleMap.addMarker, which records it in its list. */
    public Marker(List<Marker> markers, MarkerOptions options) {
        this.markers = markers;
        markers.add(this);
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        position = latLng;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        infoWindowShown = false;
        markers.remove(this);
    }
}
