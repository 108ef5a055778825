/*
 * One element of the data array in the variant response; Gson copies the variant_id and pro_name
 * values into these string fields, leaving either null if its key is absent.
 */
package com.example.testdrive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class DataVariant {

    @Expose
    @SerializedName("variant_id")
    public String variantId;
    @Expose
    @SerializedName("pro_name")
    public String proName;

    public String getProName() {
        return proName;
    }

    public String getVariantId() {
        return variantId;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }
}
