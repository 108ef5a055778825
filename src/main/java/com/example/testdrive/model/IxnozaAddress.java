package com.example.testdrive.model;

/**
 * An address line resolved from a location, with the country code it lies in.
 */
public class IxnozaAddress {

    private final String address;
    private final String countryCode;

    public IxnozaAddress(String address, String countryCode) {
        this.address = address;
        this.countryCode = countryCode;
    }

    public String getAddress() {
        return address;
    }

    public String getCountryCode() {
        return countryCode;
    }

}
