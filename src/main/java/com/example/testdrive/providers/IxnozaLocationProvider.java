/*
 * Turns device fixes, map camera movement and place-search results into resolved locations for a
 * map screen. Each source ends in updateLocationUI, which either reverse-geocodes the point on an
 * io thread or uses the search name, then publishes an IxnozaLocation or a service-area signal.
 * The constructor starts a server request for the country's default address, wires the map
 * listeners, connects a GoogleApiClient whose onConnected starts the chain of permission check,
 * then GPS settings, then last fix or live updates, and hooks the search view to the autocomplete
 * screen. The flags isMapTouched, didClickMyLocation and goingToCurrentLocation are shared by
 * these callbacks and decide whether a fix is applied, which zoom is used and whether the country
 * check runs. When permission, GPS or a screen result is refused, showDefaultLocation falls back
 * to saved coordinates or the server's default address.
 */
package com.example.testdrive.providers;

import app.common.StringUtils;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.testdrive.R;
import com.example.testdrive.maputils.WeakLocationListener;
import com.example.testdrive.model.DefaultAddressModel;
import com.example.testdrive.model.DefaultAddressStatusModel;
import com.example.testdrive.model.IxnozaAddress;
import com.example.testdrive.model.IxnozaLocation;
import com.example.testdrive.network.TestDriveApiClient;
import com.example.testdrive.network.TestDriveInterface;
import com.example.testdrive.utils.Common;
import com.example.testdrive.utils.SharedPreferences;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns map camera events, device fixes and place searches into three streams.
 * locationPublishSubject carries a resolved IxnozaLocation, myLocationEnabledSubject says whether
 * the map follows the device, and serviceAreaSubject emits true when a point is outside the
 * current country or cannot be resolved. The host activity must forward onActivityResult,
 * onRequestPermissionsResult, onResume and onDestroy.
 */
public class IxnozaLocationProvider implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener {
    public static final String TAG = "IxnozaLocationProvider";
    public PublishSubject<Boolean> myLocationEnabledSubject;
    public PublishSubject<IxnozaLocation> locationPublishSubject;
    /**
     * The app's own preferences wrapper, not the Android interface; it holds the default address,
     * the current country code and the user's saved coordinates read below.
     */
    public SharedPreferences mSharedPreferences;
    public DefaultAddressModel defaultAddressModel;
    public Activity mActivity;
    /**
     * Set true only by a user gesture in onCameraMoveStarted and cleared by any other camera move
     * or by the my-location button; while true, device fixes are ignored and the user's zoom is
     * kept.
     */
    public boolean isMapTouched = false;
    /**
     * Lets the camera idle that follows a my-location tap be resolved even though no gesture moved
     * the map; onCameraIdle clears it after one use.
     */
    public boolean didClickMyLocation = false;
    public View searchView;
    /**
     * True while the point being resolved is the device's own position, which skips the country
     * check in updateLocationUI; set false for camera, search and fallback points.
     */
    public boolean goingToCurrentLocation = false;
    /**
     * Used only inside getAddressFromLatLong, which runs on an io thread.
     */
    public Geocoder geocoder;
    public PublishSubject<Boolean> serviceAreaSubject;
    public GoogleApiClient mGoogleApiClient;
    /**
     * At most one wrapper is registered with the fused provider at a time: initLocationListener
     * removes the previous one before creating a new one, and onDestroy removes the last.
     */
    public WeakLocationListener weakLocationListener;
    public LocationManager locationManager;
    public static final int PLACE_PICKER_INTENT_CODE = 430;
    /**
     * Request code for the system GPS-settings dialog started in enableGps; the host must pass its
     * result to onActivityResult.
     */
    public static final int REQUEST_LOCATION_CODE = 431;
    /**
     * Request code for the fine-location permission prompt, matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_LOCATION_PERMISSION_CODE = 432;
    /**
     * Message of the Throwable that getAddressFromLatLong emits when the geocoder finds nothing.
     */
    public static final String UNRESOLVED_ADDRESS = "UnresolvedAddress";
    public static final String PLACE_AUTOCOMPLETE_ERROR = "PlaceAutoCompleteError";
    /**
     * The in-flight default-address request, kept so a newer request can cancel it first.
     */
    public Call<DefaultAddressStatusModel> defaultAddressModelCall;
    /**
     * Last response body from the server; null until a response arrives, and the fallback paths
     * only run once it is set.
     */
    public DefaultAddressStatusModel defaultAddressStatusModel;
    /**
     * Used both to start the autocomplete screen and to recognise its result in onActivityResult.
     */
    public int AUTOCOMPLETE_REQUEST_CODE = 1;
    public GoogleMap mMap;
    /** The wait after GPS is turned on; onDestroy dismisses it, which also cancels its retry. */
    public ProgressDialog gpsWaitDialog;




    /**
     * Preferences are created first because getDefaultAddress reads the country code from them.
     * The subjects are created before the map listeners are set and the client connects, since
     * those callbacks publish to them.
     */
    public IxnozaLocationProvider(Activity mActivity, View searchView, GoogleMap mMap) {
        mSharedPreferences = new SharedPreferences(mActivity);
        // With false, the response only stores the default address and never moves the map.
        getDefaultAddress(false);
        this.searchView = searchView;
        this.mActivity = mActivity;
        this.mMap = mMap;
        geocoder = new Geocoder(mActivity);

        Log.d(TAG, " IxnozaLocationProvider ");
        // Used only to check whether the GPS provider is on in initCurrentLocationUpdates.
        locationManager = (LocationManager)mActivity.getSystemService(Context.LOCATION_SERVICE);
        myLocationEnabledSubject = PublishSubject.create();
        serviceAreaSubject = PublishSubject.create();
        locationPublishSubject = PublishSubject.create();
        initMaps();
        buildGoogleApiClient();
        setPlacePickerOn(searchView);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (!isMapTouched) {
            goingToCurrentLocation = true;
            updateLocationUI(location, null);
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public void onConnected(Bundle bundle) {
        initCurrentLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onCameraIdle() {
        Timber.d("OnCameraIdle", new Object[0]);
        if (isMapTouched || didClickMyLocation) {
            LatLng latLng = mMap.getCameraPosition().target;
            goingToCurrentLocation = false;
            updateLocationToUI(latLng, null);
            // Cleared so the next camera stop without a gesture is ignored again.
            didClickMyLocation = false;
        }
    }

    @Override
    public void onCameraMoveStarted(int i) {
        if (i == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            isMapTouched = true;
            myLocationEnabledSubject.onNext(false);
            Timber.tag("Setting isMapTouched").d(isMapTouched + "");
        } else {
            isMapTouched = false;
            Timber.tag("Setting isMapTouched").d(isMapTouched + "");
        }
    }


    /**
     * Runs once from the constructor, so the my-location layer and the button and tap listeners
     * depend on the permission state at that moment; either fine or coarse permission is enough
     * here.
     */
    private void initMaps() {

        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mMap.setPadding(0, 400, 0, 180);

        // Returning true consumes marker taps, so the map skips its default info window and camera
        // move.
        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return true;
            }
        });
        mMap.setOnCameraMoveStartedListener((GoogleMap.OnCameraMoveStartedListener)this);
        mMap.setOnCameraIdleListener((GoogleMap.OnCameraIdleListener)this);

        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(mActivity,Manifest.permission.ACCESS_COARSE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {

            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setZoomControlsEnabled(true);
            mMap.getUiSettings().setZoomControlsEnabled(true);
            mMap.getUiSettings().setCompassEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            mMap.getUiSettings().setAllGesturesEnabled(true);

            mMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                @Override
                public boolean onMyLocationButtonClick() {
                    isMapTouched = false;
                    didClickMyLocation = true;
                    myLocationEnabledSubject.onNext(true);
                    initCurrentLocationUpdates();
                    return false;
                }
            });

            mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    Common.hideKeyboard(mActivity, searchView);
                }
            });

        }
    }

    /**
     * Wraps the LatLng in a Location with an empty provider name; only latitude and longitude are
     * set, which is all updateLocationUI and the geocoder read.
     */
    private void updateLocationToUI(LatLng latLng, String searchAddress) {
        Location l = new Location("");
        l.setLatitude(latLng.latitude);
        l.setLongitude(latLng.longitude);
        updateLocationUI(l, searchAddress);
    }

    @SuppressLint("CheckResult")
    private void updateLocationUI(Location l, String searchAddress) {
        System.out.println(" updateLocationUI " + l.toString() + " long " + l.getLatitude());
        // Nothing is published until a default address has been saved to preferences, because its
        // radius goes into every IxnozaLocation.
        if (mSharedPreferences.getDefaultAddress() != null) {
            if (searchAddress == null) {
                // The reverse geocoding runs on an io thread, and its result is handled back on
                // the main thread.
                getAddressFromLatLong(l)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<IxnozaAddress>() {
                    @Override
                    public void accept(IxnozaAddress ixnozaAddress) throws Exception {
                        System.out.println("updateLocationUI on Next" + ixnozaAddress.getAddress());
                        // Outside the current country only counts when the user is not heading to their own location
                        if (!ixnozaAddress.getCountryCode().equalsIgnoreCase(mSharedPreferences.getCurrentCountryCode()) && !goingToCurrentLocation) {
                            serviceAreaSubject.onNext(true);
                        } else {
                            String address = ixnozaAddress.getAddress();
                            float zoom = isMapTouched ? mMap.getCameraPosition().zoom : 15;
                            System.out.println("IxnozaLocationProvider updateLocationUI " + mSharedPreferences.getDefaultAddress().getRadius());
                            IxnozaLocation ixnozaLocation = new IxnozaLocation(l, address,
                                    mSharedPreferences.getDefaultAddress().getRadius(), zoom);
                            System.out.println("updateLocationUI radius" + ixnozaLocation.getRadius() + " zoom " + ixnozaLocation.getZoom());
                            locationPublishSubject.onNext(ixnozaLocation);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Geocoder failures, including the UNRESOLVED_ADDRESS error and any
                        // exception it throws, are reported the same way as an out-of-country
                        // point.
                        serviceAreaSubject.onNext(true);
                    }
                });
            } else {
                float zoom = isMapTouched ? mMap.getCameraPosition().zoom : 15;
                // Search results skip reverse geocoding and the country check. The radius here
                // comes from the last server response in defaultAddressStatusModel when there is
                // one, otherwise from the saved default address used in the other branch.
                IxnozaLocation ixnozaLocation = new IxnozaLocation(l, searchAddress, defaultAddressStatusModel != null
                        ? defaultAddressStatusModel.getData().getRadius() : mSharedPreferences.getDefaultAddress().getRadius(), zoom);
                locationPublishSubject.onNext(ixnozaLocation);
                // Tells listeners whether the map follows the device, which is true here only if a
                // my-location tap has not yet been consumed by onCameraIdle.
                myLocationEnabledSubject.onNext(didClickMyLocation);
            }
        } else {
            Object[] objects = new Object[0];
            Timber.d("Default Address is null", objects);
            System.out.println(" updateLocationUI defaultAddressStatusModel " + mSharedPreferences.getDefaultAddress());
        }
    }

    /**
     * Start of the chain: missing fine-location permission leads to a prompt, GPS off leads to the
     * settings dialog, otherwise updates start. Below Android 6.0 permissions are granted at
     * install time, so the check is skipped there.
     */
    private void initCurrentLocationUpdates() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    ContextCompat.checkSelfPermission(mActivity,
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission();
        } else {
            boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            Log.d(TAG, "initCurrentLocationUpdates isGPSEnabled " + gps_enabled);
            if (gps_enabled) {
                initLocationListener(mGoogleApiClient);
            } else {
                enableGps();
            }
        }
    }

    /**
     * Asks the settings API whether the device meets a request with a 30 000 ms interval and a 5
     * 000 ms fastest interval; that request is used only for this check. setAlwaysShow(true) makes
     * the system dialog appear even when the user has declined it before.
     */
    private void enableGps() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(100);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        List<LocationRequest> requests = new ArrayList<>();
        requests.add(locationRequest);
        PendingResult<LocationSettingsResult> pendingResult = LocationServices.SettingsApi
                .checkLocationSettings(mGoogleApiClient, new LocationSettingsRequest.Builder()
                .addAllLocationRequests(requests)
                .setAlwaysShow(true).build());
        System.out.println("enableGps " + pendingResult);
        pendingResult.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult locationSettingsResult) {
                Status status = locationSettingsResult.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // Settings already meet the request, so updates start at once.
                        initLocationListener(mGoogleApiClient);
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            if (status.hasResolution()) {
                            // Opens the system dialog; its outcome comes back to the host activity
                            // with REQUEST_LOCATION_CODE. Status codes other than the two handled
                            // here take no action.
                            mActivity.startIntentSenderForResult(status.getResolution().getIntentSender(), REQUEST_LOCATION_CODE,
                                        null, 0, 0, 0);
                            }
                        } catch (IntentSender.SendIntentException s) {
                            s.printStackTrace();
                        }
                        break;
                }
            }
        });

    }

    @SuppressLint("MissingPermission")
    private void initLocationListener(GoogleApiClient googleApiClient) {
        // Until the client is connected, onConnected starts the location updates again.
        if (!googleApiClient.isConnected()) {
            // The connect is asynchronous; onConnected runs initCurrentLocationUpdates again,
            // which brings control back here once connected.
            googleApiClient.connect();
            return;
        }
        Location l = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        System.out.println("IxnozaLocationProvider initLocationListener " + l + " goingToCurrentLocation " + goingToCurrentLocation);
        if (l != null) {
            goingToCurrentLocation = true;
            updateLocationUI(l, null);

        } else {
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setInterval(1000);
            locationRequest.setFastestInterval(1000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            if (weakLocationListener != null) {
                // Removing the old wrapper first keeps repeated calls, for example after each
                // my-location tap, from stacking registrations.
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, weakLocationListener);
            }
            weakLocationListener = new WeakLocationListener(new com.google.android.gms.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    System.out.println("IxnozaLocationProvider InitLocationListener onLocationChanged= " + location);
                    IxnozaLocationProvider.this.onLocationChanged(location);
                }
            });
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            if (!googleApiClient.isConnected()) {
                googleApiClient.connect();
            }
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, weakLocationListener);
        }

    }

    /**
     * Dismissing the wait dialog also removes its delayed retry through the dismiss listener.
     * Callbacks are unregistered before the disconnect so it cannot restart the chain, and updates
     * are removed while the client is still connected.
     */
    public void onDestroy() {
        if (gpsWaitDialog != null) {
            gpsWaitDialog.dismiss();
        }
        mGoogleApiClient.unregisterConnectionCallbacks((GoogleApiClient.ConnectionCallbacks)this);
        mGoogleApiClient.unregisterConnectionFailedListener(this);

        if (weakLocationListener != null) {
            LocationServices.FusedLocationApi
                    .removeLocationUpdates(mGoogleApiClient, weakLocationListener);
        }
        mGoogleApiClient.disconnect();

    }

    /**
     * Reconnecting leads to onConnected, which resumes location updates after the screen returns.
     */
    public void onResume() {
        if (!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }
    }

    private void requestLocationPermission() {
        Log.d(TAG, "requestLocationPermission ");
            // The answer goes to the host activity's onRequestPermissionsResult, which has to
            // forward it here.
            ActivityCompat.requestPermissions(mActivity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION_CODE);
    }

    /**
     * An empty result array, which a cancelled prompt produces, is treated as a denial. On denial
     * the fallback runs only if the server response has arrived; otherwise nothing is shown. Other
     * request codes are ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, " onRequestPermissionsResult " + requestCode);
        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSION_CODE: {
                if (grantResults.length == 0
                        || grantResults[0] !=
                        PackageManager.PERMISSION_GRANTED) {
                    if (defaultAddressStatusModel != null) {
                        showDefaultLocation();
                    }
                } else {
                    // The permission is read again before the chain restarts, so
                    // initCurrentLocationUpdates goes straight to the GPS check instead of
                    // prompting again.
                    if (ContextCompat.checkSelfPermission(mActivity.getApplicationContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        initCurrentLocationUpdates();
                    }

                }
                return;
            }
        }
    }

    /**
     * Used for refused permission, a refused GPS dialog and any cancelled screen result, so the
     * toast about the permission appears in each of these cases. Coordinates are parsed from
     * strings, for example "12.97" gives 12.97, and a non-numeric string makes Double.parseDouble
     * throw NumberFormatException.
     */
    private void showDefaultLocation() {
        Toast.makeText(mActivity, R.string.location_permission_not_granted, Toast.LENGTH_SHORT).show();
        Location l = new Location("");
        double lati, longi;
        System.out.println("IxnozaLocationProvider showDefaultLocation lati and long" + mSharedPreferences.getUserLatitude() + " " + mSharedPreferences.getUserLongitude());
        System.out.println("IxnozaLocationProvider showDefaultLocation " + (String) mSharedPreferences.getUserDetails().get("KEY_LATITUDE")
                + " " + (String) mSharedPreferences.getUserDetails().get("KEY_LONGITUDE"));
        // Prefer the user's saved coordinates, otherwise fall back to the server's default address
        if (!Common.nullCheckBool(mSharedPreferences.getUserLatitude()) && !Common.nullCheckBool(mSharedPreferences.getUserLongitude())) {
            lati = Double.parseDouble(mSharedPreferences.getUserLatitude());
            longi = Double.parseDouble(mSharedPreferences.getUserLongitude());
            l.setLatitude(lati);
            l.setLongitude(longi);
        } else {
            System.out.println("IxnozaLocationProvider" + "showDefaultLocation else " + defaultAddressStatusModel.getData());
            lati = Double.parseDouble(defaultAddressStatusModel.getData().getDefaultAddress().getLat());
            longi = Double.parseDouble(defaultAddressStatusModel.getData().getDefaultAddress().getLong());
            l.setLatitude(lati);
            l.setLongitude(longi);
        }

        // The map is not following the device, and the point is country-checked like a camera
        // position.
        myLocationEnabledSubject.onNext(false);
        goingToCurrentLocation = false;
        updateLocationUI(l, null);
    }

    /**
     * Only the LocationServices API is added; connect returns at once and onConnected or
     * onConnectionFailed follows later.
     */
    private void buildGoogleApiClient() {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(mActivity);
        builder.addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks)this);
        builder.addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener)this);
        builder.addApi(LocationServices.API);
        mGoogleApiClient = builder.build();
        mGoogleApiClient.connect();
    }

    /**
     * The country code is sent in lower case, for example "IN" becomes "in". Any earlier call is
     * cancelled, so only the latest request can write its response.
     */
    private void getDefaultAddress(final boolean moveTo) {
        if (mSharedPreferences.getDefaultAddress() != null) {
            defaultAddressModel = mSharedPreferences.getDefaultAddress();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("country", mSharedPreferences.getCurrentCountryCode().toLowerCase());
        System.out.println("getDefaultAddress Country code " + params.get("country"));
        TestDriveInterface testDriveInterface = TestDriveApiClient.getClient().create(TestDriveInterface.class);
        if (defaultAddressModelCall != null) {
            defaultAddressModelCall.cancel();
        }
        defaultAddressModelCall = testDriveInterface.getDefaultAddress(params);
        defaultAddressModelCall.enqueue(new Callback<DefaultAddressStatusModel>() {
            @Override
            public void onResponse(Call<DefaultAddressStatusModel> call, Response<DefaultAddressStatusModel> response) {
                // Retrofit delivers this callback on the main thread, so the fields and
                // preferences are written there; a response without a body leaves both unchanged.
                defaultAddressStatusModel = response.body();
                Log.d(TAG, " getDefaultAddress " + defaultAddressStatusModel);
                if (defaultAddressStatusModel != null) {
                    // Saving the data is what allows updateLocationUI to publish anything.
                    mSharedPreferences.setDefaultAddress(defaultAddressStatusModel.getData());
                }
                // Only a status other than "pass", compared without case, together with moveTo,
                // moves the map to the server's default coordinates.
                if (defaultAddressStatusModel != null && !defaultAddressStatusModel.getStatus().equalsIgnoreCase("pass")
                        && moveTo) {
                    Location location = new Location("");
                    location.setLatitude(Double.parseDouble(defaultAddressStatusModel.getData().getDefaultAddress().getLat()));
                    location.setLongitude(Double.parseDouble(defaultAddressStatusModel.getData().getDefaultAddress().getLong()));
                    goingToCurrentLocation = false;
                    updateLocationUI(location, null);
                }
            }

            @Override
            public void onFailure(Call<DefaultAddressStatusModel> call, Throwable t) {
                // A failed request is only logged, and the preferences keep whatever default
                // address they held before.
                System.out.println("getDefaultAddress onFailure " + t.getMessage());
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, String receiverId,
            LatLng selectedLocation, Intent data) {
        // A cancelled result for any request code, including the autocomplete screen, ends in the
        // outer else and shows the default location when the server data is present.
        if (resultCode != Activity.RESULT_CANCELED) {
            if (requestCode == REQUEST_LOCATION_CODE) {
                if (resultCode == Activity.RESULT_OK) {
                    // Give the freshly enabled GPS some time before asking for the location again
                    final ProgressDialog progressDialog = new ProgressDialog(mActivity);
                    progressDialog.setMessage(mActivity.getResources().getString(R.string.please_wait_loading_message));
                    progressDialog.show();
                    gpsWaitDialog = progressDialog;
                    final Handler handler = new Handler();
                    final Runnable r = new Runnable() {
                        public void run() {
                            System.out.println("IxnozaLocationProvider onActivityResult " + " progressDialog.dismiss()");
                            initCurrentLocationUpdates();
                            progressDialog.dismiss();
                        }
                    };

                    handler.postDelayed(r, 10 * 1000);
                    // Dismissal removes the pending runnable, so dismissing the dialog early, as
                    // onDestroy does, cancels the retry; when the runnable itself dismisses, the
                    // removal finds nothing left.
                    progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            handler.removeCallbacks(r);
                        }
                    });
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    if (defaultAddressStatusModel != null) {
                        showDefaultLocation();
                    }
                }
            } else if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
                if (resultCode == Activity.RESULT_OK) {
                    // The place carries only the name and coordinates requested in
                    // setPlacePickerOn; the name becomes the address, so no reverse geocoding or
                    // country check is done.
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    goingToCurrentLocation = false;
                    updateLocationToUI(place.getLatLng(), place.getName());
                    System.out.println("IxnozaLocationProvider onActivityResult place = " + place.getName() + " palce address = " + place.getLatLng());
                } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                    // An autocomplete error is only logged, and nothing is published.
                    Status status = Autocomplete.getStatusFromIntent(data);
                    System.out.println("IxnozaLocationProvider onActivityResult status.getStatusMessage() = " + status.getStatusMessage());
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    return;
                } else {
                    Common.hideKeyboard(mActivity, searchView);
                    // Once a PublishSubject receives onError it is terminated, and later onNext
                    // calls on locationPublishSubject reach no subscriber.
                    locationPublishSubject.onError(new Throwable(PLACE_AUTOCOMPLETE_ERROR));
                }
            }
        } else {
            if (defaultAddressStatusModel != null) {
                showDefaultLocation();
            }
        }
    }


    /**
     * Nothing runs until subscription, and subscribeOn(Schedulers.io()) in updateLocationUI puts
     * the blocking geocoder call off the main thread. At most one result is requested; its first
     * address line is joined with the locality, or with the sub-admin area when the locality is
     * null or empty, for example "12 Main St" and "Springfield" give "12 Main St Springfield". The
     * stream emits one item and never completes.
     */
    private final Observable<IxnozaAddress> getAddressFromLatLong(final Location l) {
        return Observable
                .create(new ObservableOnSubscribe<IxnozaAddress>() {
            @Override
            public void subscribe(ObservableEmitter<IxnozaAddress> e) throws Exception {
                List<Address> p = geocoder.getFromLocation(l.getLatitude(), l.getLongitude(), 1);
                if (p != null && p.size() > 0) {
                    System.out.println("IxnozaLocationProvider -> before locality " + p);
                    IxnozaAddress ixnozaAddress = null;
                    if (p.get(0).getLocality() != null && p.get(0).getLocality().length() > 0) {
                        System.out.println("IxnozaLocationProvider after locality " + p);
                        String addressValue = p.get(0).getAddressLine(0) + " " + p.get(0).getLocality();
                        String countryCode = p.get(0).getCountryCode();
                        Timber.tag("Resolved Address").d(addressValue);
                        ixnozaAddress = new IxnozaAddress(addressValue, countryCode);
                    } else {
                        System.out.println("IxnozaLocationProvider else locality " + p);
                        String addressValue = p.get(0).getAddressLine(0) + " " + p.get(0).getSubAdminArea();
                        String countryCode = p.get(0).getCountryCode();
                        ixnozaAddress = new IxnozaAddress(addressValue, countryCode);
                    }
                    e.onNext(ixnozaAddress);
                } else {
                    Log.d(TAG, "getAddressFromLatLong onError ");
                    Throwable error = new Throwable(UNRESOLVED_ADDRESS);
                    // tryOnError returns false once the subscriber has disposed, and the error is
                    // then passed to the global RxJava handler rather than dropped.
                    if (!e.tryOnError(error)) {
                        RxJavaPlugins.onError(error);
                    }
                }
            }
        });
    }

    public static final String GOOGLE_PLAY_SERVICES_REPAIRABLE_EXCEPTION = "GooglePlayServicesRepairableException";
    public static final String GOOGLE_PLAY_SERVICES_NOT_AVAILABLE_EXCEPTION = "GooglePlayServicesNotAvailableException";
    public static final String OUT_OF_SERVICE = "OutOfService";
    public static final String GPS_DISABLED = "GPSDisabled";
    public static final String NETWORK_DISABLED = "NetworkDisabled";
    public static final String MISSING_PERMISSION = "MissingPermission";

    private void setPlacePickerOn(View view) {
        // Taps are throttled to the first one in each 1 500 ms window, so a double tap opens one
        // search screen. Places is initialised lazily with the key resource, and the screen is
        // started from the host activity so its result comes back there with
        // AUTOCOMPLETE_REQUEST_CODE.
        System.out.println("IxnozaLocationProvider setPlacePickerOn = " + view);
        StringUtils.clicks(view)
                .throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                System.out.println("IxnozaLocationProvider setPlacePickerOn accept= " + o);
                if(! Places.isInitialized()) {
                    Places.initialize(mActivity.getApplicationContext(),
                            mActivity.getApplicationContext().getString(R.string.google_maps_key_place));
                }
                // Only the name and coordinates are requested, matching what onActivityResult
                // reads from the chosen place.
                List<Place.Field> fieldList = Arrays.asList(Place.Field.NAME,Place.Field.LAT_LNG);
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fieldList)
                        .build(mActivity.getApplicationContext());
                mActivity.startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
            }
        }));
    }

}
