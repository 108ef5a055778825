package com.example.testdrive.model;

import e.m.d.a.a_2;
import e.m.d.a.c_2;

/**
 * Labels under the "buttons" key of AgreeButton; either label may be null.
 */
@SuppressWarnings("ALL")
public class Buttons {

    @a_2
    @c_2("yes")
    public String yes;
    @a_2
    @c_2("no")
    public String no;

    public String getNo() {
        return no;
    }

    public String getYes() {
        return yes;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setYes(String yes) {
        this.yes = yes;
    }

}
