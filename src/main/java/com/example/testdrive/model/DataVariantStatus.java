/*
 * Response envelope for getDataVariant: a status string and the data array, which Gson turns into
 * a list of DataVariant entries in the order received.
 */
package com.example.testdrive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("ALL")
public class DataVariantStatus {

    @Expose
    @SerializedName("status")
    public String status;
    /**
     * Null, not empty, when the data key is missing.
     */
    @Expose
    @SerializedName("data")
    public List<DataVariant> data = null;

    public List<DataVariant> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<DataVariant> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
