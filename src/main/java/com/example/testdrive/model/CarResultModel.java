/*
 * Wraps the single counts integer from the data object of the same_car_owner_details response,
 * reached through CarResultStatusModel.
 */
package com.example.testdrive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarResultModel {
    @Expose
    @SerializedName("counts")
    public Integer counts;

    public Integer getCounts() {
        return counts;
    }

    public void setCounts(Integer counts) {
        this.counts = counts;
    }
}
