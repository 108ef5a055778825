/*
 * Stand-in for Google Play services' LocationSettingsStatusCodes (play-services-location), because
 * location settings can't be checked without Google Play services. The status codes of a settings
 * check (SUCCESS, RESOLUTION_REQUIRED, ...) are the common ones it inherits.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes extends CommonStatusCodes {

    private LocationSettingsStatusCodes() {
    }
}
