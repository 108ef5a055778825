/*
 * The data object of the getAllCountryInfo response: a Timing window, two integer radii and a
 * DefaultAddress point, each decoded by Gson from its own key. DefaultAddressStatusModel holds one
 * of these, so callers reach it through getData and then these getters.
 */
package com.example.testdrive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class DefaultAddressModel {

    @Expose
    @SerializedName("timing")
    public Timing timing;
    /**
     * radius and dealer_radius are separate keys; both are boxed and read null when absent.
     */
    @Expose
    @SerializedName("radius")
    public Integer radius;
    @Expose
    @SerializedName("dealer_radius")
    public Integer dealerRadius;
    @Expose
    @SerializedName("default_address")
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
