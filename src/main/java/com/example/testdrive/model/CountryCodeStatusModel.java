package com.example.testdrive.model;

import e.m.d.a.a_2;
import e.m.d.a.c_2;

/**
 * Response of getCurrentCountryCode; data may be null, so check it before use.
 */
@SuppressWarnings("ALL")
public class CountryCodeStatusModel {

    @a_2
    @c_2("status")
    public String status;
    @a_2
    @c_2("data")
    public CountryCodeData data;

    public CountryCodeData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(CountryCodeData data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
