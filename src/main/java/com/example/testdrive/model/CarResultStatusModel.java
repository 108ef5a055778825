package com.example.testdrive.model;

import e.m.d.a.a_2;
import e.m.d.a.c_2;

/**
 * Response of getCarResultStatusModelCall; data may be null, so check it before reading counts.
 */
@SuppressWarnings("ALL")
public class CarResultStatusModel {

    @a_2
    @c_2("status")
    public String status;
    @a_2
    @c_2("data")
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
