package com.example.testdrive.model;

import e.m.d.a.a_2;
import e.m.d.a.c_2;

/**
 * counts is an Integer and may be null; check before unboxing.
 */
public class CarResultModel {
    @a_2
    @c_2("counts")
    public Integer counts;

    public Integer getCounts() {
        return counts;
    }

    public void setCounts(Integer counts) {
        this.counts = counts;
    }
}
