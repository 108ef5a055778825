package com.example.testdrive.model;

import e.m.d.a.a_2;
import e.m.d.a.c_2;

@SuppressWarnings("ALL")
public class DefaultAddress {

    @a_2
    @c_2("lat")
    public String lat;
    /**
     * Underscore because long is a Java keyword; coordinates are strings, so parse them before
     * doing math.
     */
    @a_2
    @c_2("long")
    public String _long;

    public String getLat() {
        return lat;
    }

    public String getLong() {
        return _long;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLong(String _long) {
        this._long = _long;
    }
}
