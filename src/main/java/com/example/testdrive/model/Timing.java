package com.example.testdrive.model;

import e.m.d.a.a_2;
import e.m.d.a.c_2;

@SuppressWarnings("ALL")
public class Timing {

    @a_2
    @c_2("start")
    public String start;
    @a_2
    @c_2("end")
    public String end;
    /**
     * Leading underscore because a Java identifier cannot start with a digit. May be null, so test
     * it with Boolean.TRUE.equals.
     */
    @a_2
    @c_2("24_hour_format")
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
