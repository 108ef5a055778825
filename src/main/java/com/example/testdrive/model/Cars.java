package com.example.testdrive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One car model of the "cars" list: its id and the full name shown in the car-name field.
 */
@SuppressWarnings("ALL")
public class Cars {

    @Expose
    @SerializedName("model_id")
    public String modelId;
    @Expose
    @SerializedName("pro_name_comp")
    public String proNameComp;

    public String getModelId() {
        return modelId;
    }

    public String getProNameComp() {
        return proNameComp;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setProNameComp(String proNameComp) {
        this.proNameComp = proNameComp;
    }

}
