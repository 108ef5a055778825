package com.example.testdrive.model;

import e.m.d.a.a_2;
import e.m.d.a.c_2;

@SuppressWarnings("ALL")
public class DataVariant {

    /**
     * The id is a String, not a number, so compare it with equals, not ==.
     */
    @a_2
    @c_2("variant_id")
    public String variantId;
    @a_2
    @c_2("pro_name")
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
