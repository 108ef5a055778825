package com.example.testdrive.model;

import e.m.d.a.a_2;
import e.m.d.a.c_2;

import java.util.List;

@SuppressWarnings("ALL")
public class DataVariantStatus {

    @a_2
    @c_2("status")
    public String status;
    /**
     * Response list of getDataVariant; stays null when absent, which differs from an empty list.
     */
    @a_2
    @c_2("data")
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
