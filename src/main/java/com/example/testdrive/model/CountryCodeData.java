package com.example.testdrive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "data" of getCurrentCountryCode: the country code of the caller.
 */
@SuppressWarnings("ALL")
public class CountryCodeData {

    @Expose
    @SerializedName("country_code")
    public String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

}
