package com.example.testdrive.maputils;

import android.location.Location;

import com.google.android.gms.location.LocationListener;

/**
 * The listener that is registered for location updates in place of the one it wraps, and forwards
 * each fix to it. It holds the wrapped listener itself: its caller (IxnozaLocationProvider) hands it
 * an anonymous listener that nothing else refers to and expects fixes to keep arriving until
 * onDestroy removes the updates, so a weak reference would let that listener be collected and the
 * fixes be dropped.
 */
public class WeakLocationListener implements LocationListener {

    private final LocationListener listener;

    public WeakLocationListener(LocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLocationChanged(Location location) {
        listener.onLocationChanged(location);
    }

}
