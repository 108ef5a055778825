/*
 * Plain mutable holder tying an Android Location to an address, an int radius and a float zoom;
 * the constructor stores all four unchecked, nulls included.
 */
package com.example.testdrive.model;

import android.location.Location;

public class IxnozaLocation {
    public Location location;
    public String address;
    public int radius;
    public float zoom;

    public IxnozaLocation(Location location, String address, int radius,float zoom) {
        this.location = location;
        this.address = address;
        this.radius = radius;
        this.zoom = zoom;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored Location reference itself, so changes made through the result show up
     * here too.
     */
    public Location getLocation() {
        return location;
    }

    public int getRadius() {
        return radius;
    }

    public float getZoom() {
        return zoom;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }
}
