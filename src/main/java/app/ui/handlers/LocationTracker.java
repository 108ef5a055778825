/*
 * Takes a one-time location reading when constructed. It checks whether the network and GPS
 * providers are enabled, registers for updates on them, copies the last known fix into latitude
 * and longitude, then unregisters, so the fields hold a snapshot rather than a live position. The
 * callback methods are empty and onBind returns null, so the service does no work after
 * construction; other handlers reach the stored activity through getActivity.
 */
package app.ui.handlers;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class LocationTracker extends Service implements LocationListener {
    public final Context context;
    public boolean gpsEnabled = false;
    public boolean networkEnabled = false;
    public Activity activity;
    public Location lastLocation;
    public LocationManager locationManager;
    /**
     * True once either provider is reported enabled, even if no fix is found afterwards.
     */
    public boolean providerAvailable = false;
    /**
     * Stay at 0.0 when neither provider yields a last known location.
     */
    public double latitude, longitude;

    public LocationTracker(Context context2, Activity activity2) {

        context = context2;
        activity = activity2;
        try {


            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // getting GPS status
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // Network is tried first; GPS is queried only when the network step left lastLocation
            // null, so a network fix takes priority.
            if (gpsEnabled || networkEnabled) {
                this.providerAvailable = true;
                if (networkEnabled) {

                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    }

                    // Asks for updates at most every 60000 ms or 10 metres of movement;
                    // requestLocationUpdates throws SecurityException when location permission is
                    // missing, which lands in the catch below.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 10, this);
                    Log.d("Network", "Network");

                    if (locationManager != null) {
                        lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (this.lastLocation != null) {
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        }
                    }
                }
                //get the location by gps
                if (gpsEnabled) {
                    if (this.lastLocation == null) {
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 10, this);
                        Log.d("GPS Enabled", "GPS Enabled");
                        if (locationManager != null) {
                            lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (this.lastLocation != null) {
                                latitude = lastLocation.getLatitude();
                                longitude = lastLocation.getLongitude();
                            }
                        }
                    }
                }


                // Unregisters this listener from every provider before the constructor returns, so
                // only the last known readings above are kept.
                locationManager.removeUpdates(this);
            }

        } catch (
                Exception e) {
            // Any failure is printed and swallowed, leaving each field at whatever was set before
            // it.
            e.printStackTrace();
            System.out.println("Exception " + e.getMessage());
        }

    }

    public static Activity getActivity(LocationTracker locationTracker) {
        return locationTracker.activity;
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String str) {

    }

    @Override
    public void onProviderEnabled(String str) {

    }

    @Override
    public void onStatusChanged(String str, int i, Bundle bundle) {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
