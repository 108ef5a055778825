/*
 * Holds the lat and long values of the default_address object as unparsed strings.
 */
package com.example.testdrive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class DefaultAddress {

    @Expose
    @SerializedName("lat")
    public String lat;
    /**
     * The JSON key long is a Java keyword, so the field is _long and its accessors are getLong and
     * setLong.
     */
    @Expose
    @SerializedName("long")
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
