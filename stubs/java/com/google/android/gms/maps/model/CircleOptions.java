/*
 * Stand-in for the Google Maps SDK's CircleOptions (play-services-maps), because the maps SDK
 * can't create a map without Google Play services. The builder the app fills before
 * GoogleMap.addCircle: centre, radius in metres, stroke width and colour, fill colour.
 */
package com.google.android.gms.maps.model;

public final class CircleOptions {

    LatLng center;
    double radius;
    float strokeWidth = 10.0F;
    int strokeColor = 0xFF000000;
    int fillColor;

    public CircleOptions() {
    }

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public CircleOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }
}
