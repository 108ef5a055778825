/*
 * Stand-in for the Google Maps SDK's Circle (play-services-maps), because the maps SDK can't
 * create a map without Google Play services. A circle that the stand-in GoogleMap records; it
 * leaves the map's list when removed.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {

    private final List<Circle> circles;
    private final LatLng center;
    private final double radius;
    private final float strokeWidth;
    private final int strokeColor;
    private final int fillColor;

    /** Made by GoogleMap.addCircle, which records it in its list. */
    public Circle(List<Circle> circles, CircleOptions options) {
        this.circles = circles;
        circles.add(this);
        this.center = options.center;
        this.radius = options.radius;
        this.strokeWidth = options.strokeWidth;
        this.strokeColor = options.strokeColor;
        this.fillColor = options.fillColor;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void remove() {
        circles.remove(this);
    }
}
