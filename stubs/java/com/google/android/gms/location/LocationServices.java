/*
 * Stand-in for Google Play services' LocationServices (play-services-location), because fused
 * location and the location settings check can't run without Google Play services. Everything here
 * answers from Android's own LocationManager:
 * - API connects a GoogleApiClient (the served one) at once, without Play services;
 * - FusedLocationApi gives the newest last known fix of the enabled providers and forwards the
 *   updates of the provider that suits the request's priority (GPS for high accuracy, else network);
 * - SettingsApi answers SUCCESS when that provider is on, else RESOLUTION_REQUIRED with a
 *   resolution that opens the system location settings;
 * - getFusedLocationProviderClient gives a client whose getLastLocation task holds that last fix.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class LocationServices {

    private static final Api.ClientKey<LocationClient> CLIENT_KEY = new Api.ClientKey<>();

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API",
            new Api.AbstractClientBuilder<LocationClient, Api.ApiOptions.NoOptions>() {
                @Override
                public LocationClient buildClient(Context context, Looper looper, ClientSettings settings,
                        Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks callbacks,
                        GoogleApiClient.OnConnectionFailedListener failedListener) {
                    return new LocationClient(context, looper, callbacks);
                }
            }, CLIENT_KEY);

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {
        @Override
        public Location getLastLocation(GoogleApiClient client) {
            return lastLocation(client.getClient(CLIENT_KEY).context);
        }

        @Override
        public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                LocationListener listener) {
            LocationClient locationClient = client.getClient(CLIENT_KEY);
            locationClient.requestUpdates(request, listener);
            return new ReadyResult<>(Status.RESULT_SUCCESS, locationClient.looper);
        }

        @Override
        public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            LocationClient locationClient = client.getClient(CLIENT_KEY);
            locationClient.removeUpdates(listener);
            return new ReadyResult<>(Status.RESULT_SUCCESS, locationClient.looper);
        }
    };

    public static final SettingsApi SettingsApi = new SettingsApi() {
        @Override
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
                LocationSettingsRequest request) {
            LocationClient locationClient = client.getClient(CLIENT_KEY);
            Context context = locationClient.context;
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean satisfied = true;
            for (LocationRequest locationRequest : request.locationRequests) {
                // Only the priority of each request is read; its intervals, and anything else the
                // settings request carries, play no part here, whereas Play services also weighs
                // them. With both GPS and network off, providerFor gives the passive provider,
                // which fails every request; with only network on, a PRIORITY_HIGH_ACCURACY
                // request fails too.
                String provider = providerFor(locationManager, locationRequest.getPriority());
                satisfied &= !LocationManager.PASSIVE_PROVIDER.equals(provider);
                if (locationRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY) {
                    satisfied &= LocationManager.GPS_PROVIDER.equals(provider);
                }
            }
            Status status;
            if (satisfied) {
                status = Status.RESULT_SUCCESS;
            } else {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                PendingIntent resolution = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                status = new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, resolution);
            }
            return new ReadyResult<>(new LocationSettingsResult(status), locationClient.looper);
        }
    };

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    /** The newest last known fix of the enabled providers, or null (the maps stand-in's "my location" too). */
    @SuppressWarnings("MissingPermission")
    public static Location lastLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /** GPS first for high accuracy, network first otherwise; passive when both are off. */
    static String providerFor(LocationManager locationManager, int priority) {
        String first = LocationManager.NETWORK_PROVIDER;
        String second = LocationManager.GPS_PROVIDER;
        if (priority == LocationRequest.PRIORITY_HIGH_ACCURACY) {
            first = LocationManager.GPS_PROVIDER;
            second = LocationManager.NETWORK_PROVIDER;
        }
        if (locationManager.isProviderEnabled(first)) {
            return first;
        }
        if (locationManager.isProviderEnabled(second)) {
            return second;
        }
        return LocationManager.PASSIVE_PROVIDER;
    }

    /**
     * The client that the served GoogleApiClient makes for API. It needs no service: as soon as it
     * is asked to connect, it reports on the client's looper that its service is bound and that it
     * is connected (the two steps a GoogleApiClient waits for), and it keeps the LocationManager
     * listeners of its location updates.
     */
    private static final class LocationClient implements Api.Client {

        final Context context;
        final Looper looper;
        private final GoogleApiClient.ConnectionCallbacks connectionCallbacks;
        private final Map<LocationListener, android.location.LocationListener> updates = new HashMap<>();
        private boolean connecting;
        private boolean connected;

        LocationClient(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
            this.context = context;
            this.looper = looper;
            this.connectionCallbacks = connectionCallbacks;
        }

        @SuppressWarnings("MissingPermission")
        void requestUpdates(LocationRequest request, final LocationListener listener) {
            removeUpdates(listener);
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            android.location.LocationListener forward = new android.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocationChanged(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            updates.put(listener, forward);
            // Only getInterval reaches LocationManager, with a minimum distance of 0. The fastest
            // interval set on the request is ignored, so a request with an interval of 3600000 ms
            // never gets the quicker updates that the fused provider could pass on. The provider
            // is picked once, here: if it is turned off later, updates stop rather than moving to
            // the other provider.
            locationManager.requestLocationUpdates(providerFor(locationManager, request.getPriority()),
                    request.getInterval(), 0.0F, forward, looper);
        }

        void removeUpdates(LocationListener listener) {
            android.location.LocationListener forward = updates.remove(listener);
            if (forward != null) {
                ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(forward);
            }
        }

        @Override
        public void connect(final BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            connecting = true;
            // No service is bound. The connection completes on the looper's next turn even when
            // Google Play services is missing or out of date, where the real API would report a
            // connection failure.
            new Handler(looper).post(() -> {
                connecting = false;
                connected = true;
                callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
                connectionCallbacks.onConnected(null);
            });
        }

        @Override
        public void disconnect() {
            for (LocationListener listener : updates.keySet().toArray(new LocationListener[0])) {
                removeUpdates(listener);
            }
            connecting = false;
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return connecting;
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }

        @Override
        public String getEndpointPackageName() {
            return context.getPackageName();
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }
    }

    /** A result that is ready at once; its callback runs on the client's looper. */
    private static final class ReadyResult<R extends Result> extends PendingResult<R> {

        private final R result;
        private final Handler handler;
        private boolean canceled;

        ReadyResult(R result, Looper looper) {
            this.result = result;
            this.handler = new Handler(looper);
        }

        @Override
        public R await() {
            return result;
        }

        @Override
        public R await(long time, TimeUnit unit) {
            return result;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public void setResultCallback(final ResultCallback<? super R> callback) {
            handler.post(() -> {
                if (!canceled) {
                    callback.onResult(result);
                }
            });
        }

        @Override
        public void setResultCallback(ResultCallback<? super R> callback, long time, TimeUnit unit) {
            setResultCallback(callback);
        }
    }
}
