/*
 * Stand-in for Google Play services' SettingsApi (play-services-location), because location
 * settings can't be checked without Google Play services. LocationServices.SettingsApi answers from
 * Android's own LocationManager.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface SettingsApi {

    PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request);
}
