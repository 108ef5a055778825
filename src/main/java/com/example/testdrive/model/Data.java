/*
 * Maps the JSON keys in and de to two string fields; Gson sets them directly, and a key missing
 * from the input leaves its field null.
 */
package com.example.testdrive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class Data {

    @Expose
    @SerializedName("in")
    public String in;
    @Expose
    @SerializedName("de")
    public String de;

    public String getDe() {
        return de;
    }

    public String getIn() {
        return in;
    }

    public void setDe(String de) {
        this.de = de;
    }

    public void setIn(String in) {
        this.in = in;
    }

}
