/*
 * Stand-in for Google Play services' LocationSettingsResult (play-services-location), because
 * location settings can't be checked without Google Play services; the stand-in answers from
 * Android's own LocationManager. Carries the Status of the check.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class LocationSettingsResult implements Result {

    private final Status status;

    LocationSettingsResult(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
