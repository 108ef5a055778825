package com.example.testdrive.model;

import e.m.d.a.a_2;
import e.m.d.a.c_2;

/**
 * Response of getDefaultAddress; data may be null, so check it before reading timing or the
 * default address.
 */
@SuppressWarnings("ALL")
public class DefaultAddressStatusModel {

    @a_2
    @c_2("status")
    public String status;
    @a_2
    @c_2("data")
    public DefaultAddressModel data;

    public DefaultAddressModel getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(DefaultAddressModel data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
