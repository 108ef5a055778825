package com.example.testdrive.model;

import e.m.d.a.a_2;
import e.m.d.a.c_2;

/**
 * Payload of getDefaultAddress. radius and dealerRadius are separate Integer values, so either may
 * be null; unboxing into int without a check throws NullPointerException.
 */
@SuppressWarnings("ALL")
public class DefaultAddressModel {

    @a_2
    @c_2("timing")
    public Timing timing;
    @a_2
    @c_2("radius")
    public Integer radius;
    @a_2
    @c_2("dealer_radius")
    public Integer dealerRadius;
    @a_2
    @c_2("default_address")
    public DefaultAddress defaultAddress;

    public Integer getDealerRadius() {
        return dealerRadius;
    }

    public DefaultAddress getDefaultAddress() {
        return defaultAddress;
    }

    public Integer getRadius() {
        return radius;
    }

    public Timing getTiming() {
        return timing;
    }

    public void setDealerRadius(Integer dealerRadius) {
        this.dealerRadius = dealerRadius;
    }

    public void setDefaultAddress(DefaultAddress defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
    }

    public void setTiming(Timing timing) {
        this.timing = timing;
    }
}
