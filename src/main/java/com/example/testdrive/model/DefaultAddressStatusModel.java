/*
 * Response envelope for getDefaultAddress, pairing the status string with a DefaultAddressModel
 * built from the data object.
 */
package com.example.testdrive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class DefaultAddressStatusModel {

    @Expose
    @SerializedName("status")
    public String status;
    /**
     * Left null when data is missing, so a chain such as getData().getTiming() would then throw.
     */
    @Expose
    @SerializedName("data")
    public DefaultAddressModel data;

    public DefaultAddressModel getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(DefaultAddressModel data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
