/*
 * Stand-in for Google Play services' FusedLocationProviderClient (play-services-location), because
 * fused location can't run without Google Play services. getLastLocation answers from Android's
 * own LocationManager: a task (the served Tasks API) that holds the newest last known fix of the
 * enabled providers, or null, or fails with the SecurityException of a missing permission.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {

    private final Activity activity;

    FusedLocationProviderClient(Activity activity) {
        this.activity = activity;
    }

    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        try {
            source.setResult(LocationServices.lastLocation(activity));
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
