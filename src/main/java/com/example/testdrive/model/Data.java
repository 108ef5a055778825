package com.example.testdrive.model;

import e.m.d.a.a_2;
import e.m.d.a.c_2;

/**
 * Holds the strings under keys "in" and "de"; either may be null.
 */
@SuppressWarnings("ALL")
public class Data {

    @a_2
    @c_2("in")
    public String in;
    @a_2
    @c_2("de")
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
