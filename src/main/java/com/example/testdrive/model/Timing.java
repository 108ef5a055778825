/*
 * Gson mapping of the timing object: start and end times kept as raw strings, plus a flag read
 * from the 24_hour_format key.
 */
package com.example.testdrive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class Timing {

    @Expose
    @SerializedName("start")
    public String start;
    @Expose
    @SerializedName("end")
    public String end;
    /**
     * A Java name cannot start with a digit, hence _24HourFormat; boxed, so null when the key is
     * absent.
     */
    @Expose
    @SerializedName("24_hour_format")
    public Boolean _24HourFormat;

    public Boolean get24HourFormat() {
        return _24HourFormat;
    }

    public String getEnd() {
        return end;
    }

    public String getStart() {
        return start;
    }

    public void set24HourFormat(Boolean _24HourFormat) {
        this._24HourFormat = _24HourFormat;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setStart(String start) {
        this.start = start;
    }


}
