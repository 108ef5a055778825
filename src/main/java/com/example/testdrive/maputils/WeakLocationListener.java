package com.example.testdrive.maputils;

import android.location.Location;

import com.google.android.gms.location.LocationListener;

import java.lang.ref.WeakReference;

/**
 * Holds the wrapped listener only weakly, so registering this wrapper for location updates does
 * not keep the listener (and what it refers to) alive. Fixes arriving after the listener is gone
 * are dropped.
 */
public class WeakLocationListener implements LocationListener {

    private final WeakReference<LocationListener> listenerRef;

    public WeakLocationListener(LocationListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onLocationChanged(Location location) {
        LocationListener listener = listenerRef.get();
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

}
