/*
 * Lets the user pick a point on a map and returns it to the caller. onCreate adds a map fragment
 * and waits for onMapReady, which installs the camera-idle listener. If location permission is
 * held, the camera starts at the device location; otherwise it starts at the location saved in
 * preferences. Every camera move, including one made after a Places search comes back through
 * onActivityResult, ends in that idle listener. returnSelectedLocation then sends currentLatLng
 * back to the caller, and it refuses to finish while currentLatLng is still null.
 */
package com.talrenex.app.map;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.talrenex.app.R;

import app.map.listeners.CameraIdleListener;
import app.map.listeners.LocateButtonClickListener;
import app.map.listeners.LocationPermissionDialogListener;
import app.network.BaseActivity;
import app.util.AppUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Map picker for an address. The point under the centre of the map is the chosen location: each
 * time the camera stops, CameraIdleListener stores it and shows its address. The search button
 * opens Places autocomplete and moves the map to the chosen place. "Done" returns RESULT_OK with an
 * extra "bundle" holding the LatLng under "selectedlatlong" (read by AboutFragment and
 * AddressActivity).
 */
public class MncLocationActivity extends BaseActivity implements OnMapReadyCallback {
    /**
     * These are the request codes that onActivityResult and onRequestPermissionsResult match
     * against. DEFAULT_ZOOM is used for every camera move made in this class.
     */
    public static final int AUTOCOMPLETE_REQUEST_CODE = 101;
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 99;
    public static final float DEFAULT_ZOOM = 16F;

    /**
     * Null until onMapReady runs; every method here that moves the camera reads it.
     */
    public GoogleMap googleMap;
    public EditText mAddressEditText;
    /**
     * Null until something calls updateLatLng; returnSelectedLocation refuses to finish while it
     * is null.
     */
    public LatLng currentLatLng;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mnc_location);
        mAddressEditText = findViewById(R.id.addressEditText);
        findViewById(R.id.locateButton).setOnClickListener(new LocateButtonClickListener(this));
        findViewById(R.id.doneButton).setOnClickListener(v -> returnSelectedLocation());
        findViewById(R.id.backButton).setOnClickListener(v -> onBackPressed());

        // The map fragment is created in code and committed with commitNow, so it is attached
        // before getMapAsync is called. onMapReady then arrives asynchronously, and googleMap is
        // null until it does.
        SupportMapFragment mapFragment = new SupportMapFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.mapContainer, mapFragment).commitNow();
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        googleMap.setOnCameraIdleListener(new CameraIdleListener(this));
        // Without the permission the map still gets a start point. The dialog is shown and
        // moveToStoredLocation runs straight away, not after the dialog closes, because show()
        // does not block.
        if (hasLocationPermission()) {
            showMyLocation();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage("Allow location access to start the map at your current location.")
                    .setPositiveButton("OK", new LocationPermissionDialogListener(this))
                    .show();
            moveToStoredLocation();
        }
    }

    public final boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows the my-location layer and moves the map to the last known location, or to the location
     * stored at login when there is none.
     */
    @SuppressWarnings("MissingPermission")
    public final void showMyLocation() {
        // setMyLocationEnabled throws SecurityException without a location permission, so the lint
        // warning is suppressed. Both callers shown here reach this method only after the
        // permission is found held or granted.
        googleMap.setMyLocationEnabled(true);
        // getLastLocation can succeed with a null location when no fix is cached, so both a null
        // result and a failure fall back to the stored prefs.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                .addOnSuccessListener(this, (Location location) -> {
                    if (location != null) {
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                new LatLng(location.getLatitude(), location.getLongitude()), DEFAULT_ZOOM));
                    } else {
                        moveToStoredLocation();
                    }
                })
                .addOnFailureListener(this, e -> moveToStoredLocation());
    }

    /**
     * Moves the map to the "latitude"/"longitude" prefs stored at login, when they hold numbers.
     */
    public final void moveToStoredLocation() {
        try {
            // If getPref returns null, parseDouble throws NullPointerException; text that is not a
            // number throws NumberFormatException. Both are caught, and the camera stays where it
            // was.
            double latitude = Double.parseDouble(AppUtils.getPref(getApplicationContext(), "latitude"));
            double longitude = Double.parseDouble(AppUtils.getPref(getApplicationContext(), "longitude"));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), DEFAULT_ZOOM));
        } catch (NullPointerException | NumberFormatException e) {
            AppUtils.logChunked(MncLocationActivity.class, "no stored location");
        }
    }

    public final void returnSelectedLocation() {
        if (currentLatLng == null) {
            Toast.makeText(this, "Move the map to choose a location", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("selectedlatlong", currentLatLng);
        Intent intent = new Intent();
        intent.putExtra("bundle", bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is checked for length because it can come back empty when the request is
        // interrupted. googleMap is checked because the result could arrive before the map is
        // ready.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && googleMap != null) {
            showMyLocation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search, like any other result code, changes nothing. place.getLatLng is
        // filled because LAT_LNG is among the requested fields.
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), DEFAULT_ZOOM));
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Toast.makeText(this, status.getStatusMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * updateLatLng is the only writer of currentLatLng in this class, and getCurrentLatLng reads
     * it.
     */
    public static void updateLatLng(MncLocationActivity activity, LatLng latLng) {
        activity.currentLatLng = latLng;
    }

    public static LatLng getCurrentLatLng(MncLocationActivity activity) {
        return activity.currentLatLng;
    }

    /**
     * The first address line the geocoder gives for the point, or "" when it gives none.
     */
    public static String getAddressFromLatLng(MncLocationActivity activity, LatLng latLng) {
        // Geocoder runs synchronously and asks for at most one result. An IOException, for
        // instance when there is no network, is printed and falls through to the final return.
        Geocoder geocoder = new Geocoder(activity.getApplicationContext(), Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Opens the Places search; the result comes back to onActivityResult.
     */
    public static void launchAutocomplete(MncLocationActivity activity) {
        // Places is initialised lazily with the key from the string resource, before the first
        // search in the process.
        if (!Places.isInitialized()) {
            Places.initialize(activity.getApplicationContext(), activity.getString(R.string.google_maps_key_place));
        }
        // Only NAME and LAT_LNG are requested, so onActivityResult can rely on just these two
        // fields of the returned Place.
        List<Place.Field> fields = Arrays.asList(Place.Field.NAME, Place.Field.LAT_LNG);
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .build(activity);
        activity.startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
    }
}
