/*
 * Response envelope for getCars: a status string and the data array, decoded element by element
 * into Cars objects.
 */
package com.example.testdrive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("ALL")
public class CarStatusModel {

    @Expose
    @SerializedName("status")
    public String status;
    /**
     * Starts null and stays null when data is absent, rather than becoming an empty list.
     */
    @Expose
    @SerializedName("data")
    public List<Cars> data = null;

    public List<Cars> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<Cars> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
