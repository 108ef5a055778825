/*
 * Response envelope for getCurrentCountryCode, pairing the status string with a data object
 * decoded as CountryCodeData.
 */
package com.example.testdrive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class CountryCodeStatusModel {

    @Expose
    @SerializedName("status")
    public String status;
    /**
     * Null when the response carries no data object, so check it before reading from it.
     */
    @Expose
    @SerializedName("data")
    public CountryCodeData data;

    public CountryCodeData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(CountryCodeData data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
