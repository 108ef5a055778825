/*
 * Response envelope returned by getCarResultStatusModelCall: a status string beside a data object
 * whose counts value Gson decodes into CarResultModel.
 */
package com.example.testdrive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class CarResultStatusModel {

    @Expose
    @SerializedName("status")
    public String status;
    /**
     * Stays null if the response lacks a data key.
     */
    @Expose
    @SerializedName("data")
    public CarResultModel data;

    public CarResultModel getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(CarResultModel data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
