package com.example.testdrive.model;

import e.m.d.a.a_2;
import e.m.d.a.c_2;

import java.util.List;

@SuppressWarnings("ALL")
public class CarStatusModel {

    @a_2
    @c_2("status")
    public String status;
    /**
     * Keeps its null default when the list is absent, so null and an empty list are separate
     * cases.
     */
    @a_2
    @c_2("data")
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
