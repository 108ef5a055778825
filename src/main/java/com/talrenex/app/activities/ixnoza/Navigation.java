/*
 * Runs a map screen for finding a car near a chosen place and booking a time for it. When the map
 * is ready, the code finds a device position from the last known network, GPS or passive fix,
 * marks it, and turns it into an address in the location field. Each time the camera stops, the
 * marker moves to the camera's centre and the address is looked up again. Search and filter
 * choices live in public string fields that the listener classes read and write through the `this`
 * they receive. `onMapReady` reads `locationListener`, so `onCreate` must set that field before
 * the map callback arrives.
 */
package com.talrenex.app.activities.ixnoza;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.talrenex.app.MNCApp;
import com.talrenex.app.R;
import com.talrenex.app.services.ConnectivityReceiver;
import com.warkiz.widget.IndicatorSeekBar;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import app.ixnoza.listeners.AddDetailClickListener;
import app.ixnoza.listeners.ClearSearchClickListener;
import app.ixnoza.listeners.CngCheckListener;
import app.ixnoza.listeners.DialogDismissClickListener;
import app.ixnoza.listeners.DialogDismissListener;
import app.ixnoza.listeners.DieselCheckListener;
import app.ixnoza.listeners.DismissDialogListener;
import app.ixnoza.listeners.ElectricCheckListener;
import app.ixnoza.listeners.EndTimeClickListener;
import app.ixnoza.listeners.FuelCheckListener;
import app.ixnoza.listeners.IdsAvailableListener;
import app.ixnoza.listeners.LocationCompleteListener;
import app.ixnoza.listeners.LocationSettingsListener;
import app.ixnoza.listeners.MapClickListener;
import app.ixnoza.listeners.MarkerClickListener;
import app.ixnoza.listeners.MyLocationButtonListener;
import app.ixnoza.listeners.NavigationClickListener;
import app.ixnoza.listeners.PetrolCheckListener;
import app.ixnoza.listeners.ProgressSeekListener;
import app.ixnoza.listeners.RangeChangeListener;
import app.ixnoza.listeners.SearchButtonClickListener;
import app.ixnoza.listeners.SearchClickListener;
import common.app.base.screens.navigation.SearchSubmitClickListener;
import app.ixnoza.listeners.ShowPanelAltClickListener;
import app.ixnoza.listeners.StartTimePickClickListener;
import app.ixnoza.listeners.SuggestionItemClickListener;
import app.ixnoza.listeners.TimeSlotClickListener;
import app.ixnoza.listeners.VariantPickerClickListener;
import app.network.BaseActivity;
import com.example.testdrive.views.RangeTimePickerDialogIxnoza;
import com.onesignal.OneSignal;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class Navigation extends BaseActivity implements ConnectivityReceiver.ConnectivityListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * A new picker replaces this one each time the from-time field is tapped; it is bounded to
     * 8:00 through 21:00.
     */
    public RangeTimePickerDialogIxnoza timePickerDialog;
    /**
     * Set in `onMapReady` and again in `onConnected`; only the `onConnected` request, with its
     * one-second interval, is passed to the fused location API.
     */
    public LocationRequest locationRequest;
    /**
     * Built by `buildApiClient`; `onDestroy` stops updates and disconnects it.
     */
    public GoogleApiClient apiClient;
    /**
     * Held as "year-month-day" with a 1-based month and no zero padding, so the fifth of March
     * comes out as "<year>-3-5".
     */
    public String selectedDate;
    /**
     * The current search position: the last-known fix from `onMapReady`, or later the camera
     * centre from the idle listener; `getdetails` sends these values as "lang" and "long".
     */
    public double latitude, longitude;
    public GoogleMap map;
    public List<String> modelList;
    public RelativeLayout map_screen;
    /**
     * 0 until a car is chosen; `searchcar` sets it to 1 when the car field has text and rejects
     * the search while it is still 0.
     */
    public int carSelectionState;
    public String selectedCar, selectedCarName, selectedBrand;
    public boolean[] flags;
    public AutoCompleteTextView carInput;
    public EditText locationInput;
    public ImageView filterButton;
    public Button searchCarButton, searchSubmitButton;
    /**
     * The search-radius circle; `searchcar` removes the old circle before it draws a new one.
     */
    public Circle radiusCircle;
    /**
     * The single "your location" marker; `searchcar` and the camera-idle listener remove it before
     * they add a new one.
     */
    public Marker userMarker;
    public LatLng userLatLng;
    public String address, playerId = "", fuelFilter, pendingQuery = "", pendingSearch;
    public TextView carNoView;
    /**
     * Kept only so that a later connected call to `showSnack` can dismiss the offline bar.
     */
    private Snackbar offlineSnack;
    public ImageView tutorialImage;
    public Context context;
    /**
     * Fuel flags hold "1" for checked and "0" otherwise, and `addMoreDetailDialog` ticks its
     * checkboxes from them; `minYear` and `maxYear` seed the year slider; `radius` is a kilometre
     * count kept as text.
     */
    public String petrolFlag, dieselFlag, cngFlag, lpgFlag,
            electricFlag, minYear, maxYear, yearRange,
            radius, fuelType, filterSlot1, filterSlot2, filterSlot3,
            filterSlot4, filterSlot5, selectedVariant;

    public int pickerStartHour, pickerStartMinute;
    /**
     * Camera-idle handler built in `onCreate` and attached to the map in `onMapReady`.
     */
    public GoogleMap.OnCameraIdleListener locationListener;
    public String carName, brandName, cityName;

    /**
     * Sets the filter defaults: no fuel flags, years 2014 to 2018, radius "10", year range
     * "2000-2020", and a picker start of 8:00; `context` is the activity itself and is used for
     * resource lookups.
     */
    public Navigation() {
        new ArrayList<>();
        new ArrayList<>();
        modelList = new ArrayList<>();
        new ArrayList<>();
        carSelectionState = 0;
        selectedCar = "";
        selectedCarName = "";
        selectedBrand = "";
        context = this;
        petrolFlag = "0";
        dieselFlag = "0";
        cngFlag = "0";
        lpgFlag = "0";
        electricFlag = "0";
        minYear = "2014";
        maxYear = "2018";
        radius = "10";
        fuelType = "";
        yearRange = "2000-2020";
        filterSlot1 = " ";
        filterSlot2 = " ";
        filterSlot3 = " ";
        filterSlot4 = " ";
        filterSlot5 = " ";
        selectedVariant = "";
        pickerStartHour = 8;
        pickerStartMinute = 0;
    }

    /**
     * Moves the camera to a fixed fallback coordinate and then animates to zoom 15. `map` must
     * already be set, so this runs only after `onMapReady`.
     */
    public final void showLocationPermissionFallback() {
        Toast.makeText(this, R.string.location_permission_not_granted,
                Toast.LENGTH_SHORT).show();
        LatLng defaultLatLng = new LatLng(18.9690, 72.8205);

        GoogleMap googleMap = this.map;
        CameraUpdate moveUpdate;
        // The first camera update carries only defaultLatLng.
        moveUpdate = CameraUpdateFactory.newLatLng(defaultLatLng);
        googleMap.moveCamera(moveUpdate);
        CameraUpdate zoomUpdate;
        // The second update carries only zoom 15.
        zoomUpdate = CameraUpdateFactory.zoomTo(15.0F);
        this.map.animateCamera(zoomUpdate);
    }

    /**
     * Builds the GPS prompt; the enable and cancel actions belong to the listener classes it
     * passes in.
     */
    public final void showEnableGpsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.enable_gps_message);
        builder.setMessage(R.string.please_enable_gps_message);
        builder.setPositiveButton(R.string.enable_message, new LocationSettingsListener(this));
        DismissDialogListener cancelListener = new DismissDialogListener(this);
        builder.setNegativeButton(R.string.cancel_message, cancelListener);
        builder.create().show();
    }

    /**
     * Asks the fused provider once for its last location; `LocationCompleteListener` handles the
     * result. With no permission, `checkLocationPermission` starts a request and nothing is
     * fetched. Any exception is only logged, with the literal tag "Exception: %s".
     */
    public final void requestLocationUpdates() {
        try {
            FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(this);
            if (checkLocationPermission()) {
                locationClient.getLastLocation().addOnCompleteListener(new LocationCompleteListener(this));
            }
        } catch (Exception e) {
            Log.e("Exception: %s", e.getMessage());

        }
    }


    @SuppressWarnings({"MissingPermission"})
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored first because every later step and every listener reaches the map through this
        // field.
        map = googleMap;
        map.setMapType(1);
        // Shifts the map's controls and effective centre inward by 400 px at the top and 180 px at
        // the bottom.
        map.setPadding(0, 400, 0, 180);
        map.setOnMarkerClickListener(new MarkerClickListener(this));
        try {
            // Throws SecurityException when location permission is missing; the my-location layer
            // then stays off until `onRequestPermissionsResult` turns it on.
            map.setMyLocationEnabled(true);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        map.getUiSettings().setZoomControlsEnabled(true);
        map.getUiSettings().setCompassEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(true);
        map.getUiSettings().setAllGesturesEnabled(true);

        map.setOnMapClickListener(new MapClickListener(this));


        // `locationListener` must already be assigned in `onCreate`, or no camera-idle handler is
        // attached.
        map.setOnCameraIdleListener(locationListener);

        final LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With the network provider off, the screen falls back to the fixed coordinate instead of
        // reading any provider.
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            Location location;
            if (Build.VERSION.SDK_INT >= 23) {
                // On API 23 and above without permission, a synthetic Location with the fallback
                // coordinate stands in for a fix, and `checkLocationPermission` starts the
                // permission request as a side effect.
                if (!checkLocationPermission()) {
                    location = new Location("abc");
                    location.setLatitude(18.9690);
                    location.setLongitude(72.8205);
                } else {
                    // Tries network, then GPS, then passive; each provider may have no cached fix
                    // and return null, which leads to the next one.
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location == null) {
                        location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (location == null) {
                            location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                        }
                    }

                    try {
                        locationRequest = new LocationRequest();
                        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location == null) {
                    location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location == null) {
                        location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                    }
                }

                try {
                    locationRequest = new LocationRequest();
                    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // When no provider has a cached fix, `requestLocationUpdates` asks the fused provider
            // instead.
            if (location != null) {
                {

                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                    userLatLng = new LatLng(latitude, longitude);

                    GoogleMap currentMap = map;
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(userLatLng);
                    markerOptions.title(context.getResources().getString(R.string.ur_location));
                    markerOptions.snippet("");
                    markerOptions.icon(BitmapDescriptorFactory.defaultMarker(30.0F));
                    userMarker = currentMap.addMarker(markerOptions);
                    userMarker.hideInfoWindow();
                    userMarker.showInfoWindow();
                    // Centres the camera on the fix at zoom 15; once the camera settles, the idle
                    // listener fires and places the marker and address again from the camera
                    // centre.
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(userLatLng.latitude, userLatLng.longitude), 15.0F));

                    try {

                        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                        List<Address> addresses;

                        // The geocoder runs on the calling thread. An IOException, such as no
                        // geocoding service, is printed only and leaves the location field
                        // unchanged.
                        addresses = geocoder.getFromLocation(
                                latitude,
                                longitude,
                                // get just a single address
                                1);
                        if (addresses != null && addresses.size() > 0) {
                            // Joins the first address line and the locality with a space, so line
                            // "A" and locality "B" give "A B"; a null locality leaves just "A".
                            address = addresses.get(0)
                                    .getAddressLine(0) + (addresses.get(0).getLocality() != null ? " " + addresses.get(0).getLocality() : "");
                            locationInput.setText(address);
                        }
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                }
            } else requestLocationUpdates();
        } else {
            showLocationPermissionFallback();
        }


        map.setOnMyLocationButtonClickListener(new MyLocationButtonListener(this));

        // The API client is built only once permission is held; otherwise
        // `onRequestPermissionsResult` builds it when the grant arrives.
        if (Build.VERSION.SDK_INT < 23
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            buildApiClient();
        }
    }

    /**
     * Show Snackbar for internet connection
     *
     * @param isConnected if device is connected show then not show the snackbar.
     */
    public final void showSnack(boolean isConnected) {

        // Offline shows an indefinite bar, anchored on the tutorial view, whose action opens the
        // wireless settings screen.
        if (!isConnected) {
            Snackbar snack = Snackbar.make(findViewById(R.id.map_tutorial_screen), R.string
                    .internet_not_connected, Snackbar.LENGTH_INDEFINITE);
            View.OnClickListener listener = view -> {
                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                startActivity(intent);
            };
            snack.setAction(R.string.enable_message, listener);
            ((SnackbarContentLayout) ((android.view.ViewGroup) snack.getView()).getChildAt(0))
                    .getActionView().setTextColor(Color.RED);
            View sbView = snack.getView();
            carNoView.setTextColor(Color.WHITE);
            // Kept so that a later online call can find and dismiss this bar.
            offlineSnack = snack;
            snack.show();
        } else if (offlineSnack != null) {
            offlineSnack.dismiss();
            offlineSnack = null;
        }
    }

    /**
     * Opens a bottom sheet for scheduling: a date picker limited to tomorrow through one month
     * ahead, and two time fields. `TimeSlotClickListener` handles the Done button with both time
     * fields.
     */
    public final void searchButton() {

        final com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this, 0);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_schedule_drive);
        final EditText text_from_time = (EditText) dialog
                .findViewById(R.id.from_time);
        final EditText text_till_time = (EditText) dialog
                .findViewById(R.id.till_time);
        final Button done = (Button) dialog.findViewById(R.id.done);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        DatePicker datepicker = (DatePicker) dialog.findViewById(R.id.date_picker);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The default date is the day after today, rolling over month and year ends. For example,
        // month index 3, day 15 gives "<year>-4-16".
        Calendar nextDay = Calendar.getInstance();
        nextDay.add(Calendar.DAY_OF_MONTH, 1);
        selectedDate = nextDay.get(Calendar.YEAR) + "-" + (nextDay.get(Calendar.MONTH) + 1) + "-"
                + nextDay.get(Calendar.DAY_OF_MONTH);
        // Picker changes keep the picked day as it is.
        datepicker.init(year, month, day, (datePicker, selectedYear, selectedMonth, selectedDay) -> {
            selectedDate = selectedYear + "-" + (selectedMonth + 1) + "-" + selectedDay;
        });
        Calendar calendar1 = Calendar.getInstance();
        calendar1.add(Calendar.MONTH, 1);
        // The latest pickable date is one calendar month from now.
        datepicker.setMaxDate(calendar1.getTimeInMillis());
        // The earliest pickable date is 86,400,000 ms, one day, after now, so today cannot be
        // picked.
        datepicker.setMinDate(System.currentTimeMillis() + 86400000);
        // Keeps focus off the picker's inner fields, so its values change by scrolling and not by
        // typing.
        datepicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        text_from_time.setOnClickListener(v -> {
            // Each tap builds a fresh picker that `StartTimePickClickListener` wires to both time
            // fields, so the from-time choice can act on the till-time field.
            timePickerDialog = new RangeTimePickerDialogIxnoza(Navigation.this,
                    android.R.style.Theme_Holo_Light_Dialog,
                    new StartTimePickClickListener(Navigation.this, text_from_time, text_till_time),
                    8, 0, false);
            RangeTimePickerDialogIxnoza picker = timePickerDialog;
            picker.maxHour = 21;
            picker.maxMinute = 0;
            picker.minHour = 8;
            picker.minMinute = 0;
            picker.setTitle(R.string.select_from_time);

            timePickerDialog.show();
        });
        text_till_time.setOnClickListener(new EndTimeClickListener(this, text_till_time));
        cancel.setOnClickListener(new DialogDismissClickListener(this, dialog));
        // Click listener for done button
        done.setOnClickListener(new TimeSlotClickListener(this, text_from_time, text_till_time, done));
        dialog.show();

    }

    /**
     * Collects the search parameters for a car: variant, year range, trimmed fuel list, position,
     * radius and car. The "car" value comes from `selectedCar`, not from the `car_id` argument.
     */
    public void getdetails(String car_id) {
        HashMap<String, String> map11 = new HashMap<>();
        try {
            // With no focused view, `getCurrentFocus()` returns null and the call throws; the
            // catch makes hiding the keyboard a best-effort step.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        car_id.toUpperCase();
        final ProgressDialog progeress = new ProgressDialog(this);
        progeress.setMessage(context.getResources().getString(R.string.please_wait_loading_message));
        progeress.show();
        HashMap<String, String> map22 = new HashMap<>();

        // `String.valueOf` turns a null variant into the text "null", so only a truly empty string
        // counts as empty here.
        String variant = String.valueOf(selectedVariant);
        if (variant.isEmpty())
            variant = "";
        // An empty year range reverts to the full default "2000-2020" before it is sent.
        if (String.valueOf(yearRange).isEmpty())
            yearRange = "2000-2020";
        // The trimmed fuel value loses its last character. For example, "P,D," becomes "P,D". The
        // field itself keeps its value, so repeated calls send the same filter.
        String fuel = "";
        if (!String.valueOf(fuelType).isEmpty() && !fuelType.equalsIgnoreCase("")) {
            fuel = fuelType.trim();
            if (fuel.length() > 0) {
                fuel = fuel.substring(0, fuel.length() - 1);
            }
        } else {
            fuelType = "";
        }
        // An empty radius falls back to the default 10 km.
        if (radius.isEmpty())
            radius = "10";
        map22.put("variant", variant);
        map22.put("year", String.valueOf(yearRange));
        map22.put("fuel", fuel);
        // The key "lang" carries the latitude and "long" the longitude.
        map22.put("lang", String.valueOf(latitude));
        map22.put("long", String.valueOf(longitude));
        map22.put("radius", radius);
        map22.put("car", selectedCar);
    }

    /**
     * Shows a loading dialog, empties `modelList` so stale models don't linger, and puts the model
     * id and fuel into the request parameters.
     */
    public void loadCarModels(String str, String fuel) {
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage(context.getResources().getString(R.string.please_wait_loading_message));
        progress.show();
        modelList.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("model_id", str);
        map.put("fuel", fuel);
    }

    /**
     * Validates the car and address fields, fetches details when both are present, and redraws the
     * marker and a search circle of `dist` kilometres around `userLatLng`.
     */
    public void searchcar(String dist, String car_id, String carNumber, String place_search) {
        if (!place_search.isEmpty()) {
            String searchText = car_id + "," + carNumber + "," + place_search;
        } else if (!carNumber.isEmpty()) {
            String searchText = car_id + "," + carNumber;
        }
        // Clears every marker and circle on the map, the user marker included, before they are
        // drawn again below.
        map.clear();

        int error = 0;
        // `dist` must be an integer string such as "10"; any other text makes `parseInt` throw
        // NumberFormatException.
        int value = Integer.parseInt(dist);
        // Text typed in the car field counts as a selection even if no suggestion was picked.
        if (!carInput.getText().toString().isEmpty()) {
            carSelectionState = 1;
            selectedCar = carInput.getText().toString();
        }
        // Both checks run, so an empty car and an empty address show two toasts, and `getdetails`
        // runs only when both pass.
        if (carSelectionState == 0) {
            error = 1;
            Toast.makeText(this, R.string.car_name_empty, Toast.LENGTH_SHORT).show();
        }

        if (locationInput.getText().toString().isEmpty()) {
            error = 1;
            Toast.makeText(this, R.string.address_is_empty, Toast.LENGTH_SHORT).show();
        }

        if (error == 0) {

            getdetails(selectedCar);
        }


        // The marker and circle are redrawn whenever a position is known, even if validation
        // failed above.
        if (userLatLng != null) {
            if (null != userMarker)
                userMarker.remove();
            GoogleMap currentMap = map;
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(userLatLng);
            markerOptions.title(context.getResources().getString(R.string.ur_location));
            markerOptions.snippet("");
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(30.0F));
            userMarker = currentMap.addMarker(markerOptions);
            userMarker.hideInfoWindow();
            userMarker.showInfoWindow();
            // Kilometres become metres for the circle: a `dist` of "10" gives a 10,000 m radius.
            value = value * 1000;
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(userLatLng.latitude,
                    userLatLng.longitude),
                    15.0F));
            if (radiusCircle != null)
                radiusCircle.remove();
            GoogleMap circleMap = map;
            CircleOptions circleOptions = new CircleOptions();
            circleOptions.center(userLatLng);
            circleOptions.radius(value);
            circleOptions.strokeColor(0x750000FF);
            circleOptions.strokeWidth(1.0F);
            circleOptions.fillColor(0x6087CEEB);
            radiusCircle = circleMap.addCircle(circleOptions);

        } else {
            Toast.makeText(this, R.string.please_select_location_city, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only when fine location is already granted. Otherwise it starts an asynchronous
     * request with code 99 and returns false right away; both branches make the same request, and
     * the result arrives in `onRequestPermissionsResult` case 99.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        99);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        99);
            }
            return false;
        } else {
            return true;
        }
    }

    public void clearState() {

    }

    /**
     * Builds a location-services client with this activity as its callback target, then connects
     * it. The connection is asynchronous, and `onConnected` follows on success.
     */
    public synchronized void buildApiClient() {
        GoogleApiClient.Builder bui = new GoogleApiClient.Builder(this);
        bui.addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this);
        bui.addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this);
        bui.addApi(LocationServices.API);
        apiClient = bui.build();
        apiClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Replaces any request made in `onMapReady` with a one-second, balanced-power request.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(1000L);
        locationRequest.setFastestInterval(1000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        // Updates start only with fine location granted, and they are delivered to this activity's
        // `onLocationChanged`.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    /**
     * These static helpers give the listener classes access to the instance's map and screen
     * methods.
     */
    public static GoogleMap getMap(Navigation instance) {
        return instance.map;
    }

    /**
     * Returns false so the touch is not consumed and the map still gets its gestures.
     */
    public static boolean onMapTouch(View v, MotionEvent event) {
        event.getAction();
        return false;
    }

    public static void runLocationFallback(Navigation navigation) {
        navigation.showLocationPermissionFallback();
    }

    public static void runEnableGpsDialog(Navigation navigation) {
        navigation.showEnableGpsDialog();
    }

    public static void runLocationUpdates(Navigation navigation) {
        navigation.requestLocationUpdates();
    }

    public static void runSearchButton(Navigation navigation) {
        navigation.searchButton();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before `ButterKnife.bind` and the `findViewById` calls below can
        // find views.
        setContentView(R.layout.content_navigation);

        // BindView
        ButterKnife.bind(this);
        tutorialImage = findViewById(R.id.map_tutorial_screen);
        // `IdsAvailableListener` receives the push ids through this callback.
        OneSignal.idsAvailable(new IdsAvailableListener(this));
        filterButton = findViewById(R.id.btnFilter);

        searchCarButton = findViewById(R.id.btn_search_car);
        searchSubmitButton = findViewById(R.id.search_button);

        LinearLayout rentCar_layout = findViewById(R.id.car_layout);
        carInput = findViewById(R.id.autoCar);
        locationInput = findViewById(R.id.placeautocomplete);
        carNoView = findViewById(R.id.car_no);
        // Shows the offline bar at once when there is no connection; `onNetworkConnectionChanged`
        // keeps it current afterwards.
        showSnack(ConnectivityReceiver.isConnected());
        locationInput.setOnClickListener(new NavigationClickListener(this));

        // Asks for location on API 23 and above before the map loads, so that `onMapReady` may
        // already find the grant.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            checkLocationPermission();
        }
        // get map fragment for google map
        SupportMapFragment mapFragments = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later through `onMapReady` on this activity.
        mapFragments.getMapAsync(this);

        // when the camera stops, move the user marker to its centre and look up the address
        locationListener = () -> {
            LatLng latLng = map.getCameraPosition().target;
            // Uses the default locale, like the geocoder in `onMapReady`.
            Geocoder geocoder = new Geocoder(this);

            longitude = latLng.longitude;
            latitude = latLng.latitude;
            // Each camera stop makes the camera centre the new search position used by
            // `getdetails` and `searchcar`.
            userLatLng = new LatLng(latitude, longitude);
            if (null != userMarker)
                userMarker.remove();
            GoogleMap currentMap = map;
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(userLatLng);
            markerOptions.title(context.getResources().getString(R.string.ur_location));
            markerOptions.snippet("");
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(30.0F));
            userMarker = currentMap.addMarker(markerOptions);
            userMarker.hideInfoWindow();
            userMarker.showInfoWindow();

            try {
                List<Address> addresses;

                addresses = geocoder.getFromLocation(
                        userLatLng.latitude,
                        userLatLng.longitude,
                        // get just a single address
                        1);
                if (addresses != null && addresses.size() > 0) {
                    address = addresses.get(0)
                            .getAddressLine(0) + (addresses.get(0).getLocality() != null ? " " + addresses.get(0).getLocality() : "");
                    locationInput.setText(address);
                }
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
            // Refreshes the results automatically once a car is chosen and the location field has
            // text.
            String place_search = locationInput.getText().toString();
            if (!selectedCar.trim().isEmpty() && !place_search.isEmpty()) {
                getdetails(selectedCar);
            }
        };

        searchSubmitButton.setOnClickListener(new SearchSubmitClickListener(this));

        TextView navBar = findViewById(R.id.car_no);
        navBar.setOnClickListener(new ShowPanelAltClickListener(this));

        dataModel();
        carInput.setOnClickListener(new ClearSearchClickListener(this));

        carInput.setOnItemClickListener(new SuggestionItemClickListener(this));

        ImageView moreDetail = findViewById(R.id.btnFilterFull);
        moreDetail.setOnClickListener(new AddDetailClickListener(this));

        searchCarButton.setOnClickListener(new SearchButtonClickListener(this));
        // From here to the end of `onCreate`, this local map hides the GoogleMap field; the lambda
        // above was declared before it, so it still uses the field.
        HashMap<String, String> map = new HashMap<>();
        map.put("player_id", playerId);

        // Touches pass through to the map, because `onMapTouch` never consumes them.
        map_screen.setOnTouchListener(Navigation::onMapTouch);

        HashMap<String, String> data = new HashMap<>();
        Bundle extra = getIntent().getExtras();
        // A "car_name" extra preselects that car: it fills the field, shows the full filter button
        // instead of the simple one, marks the car as chosen and loads its models.
        if (extra != null) {
            String intent_car = extra.getString("car_name", "");
            if (!intent_car.equalsIgnoreCase("") && !intent_car.isEmpty()) {
                carInput.setText(intent_car);
                selectedCar = carInput.getText().toString();
                ImageView btnFilterFull = (ImageView) findViewById(R.id.btnFilterFull);
                btnFilterFull.setVisibility(View.VISIBLE);
                filterButton.setVisibility(View.GONE);
                carSelectionState = 1;

                loadCarModels(selectedCar, fuelType);
                selectedCarName = carInput.getText().toString();
                brandName = "";
                cityName = "";
                String place_search = locationInput.getText().toString();
                // The toast shows only when both the car name and the place are empty. Since the
                // car text was just set from a non-empty extra, `getdetails` normally runs.
                if (selectedCarName.trim().isEmpty() && place_search.isEmpty()) {
                    Toast.makeText(this, R.string.please_select_location_city, Toast.LENGTH_SHORT).show();
                } else {
                    getdetails(selectedCarName);
                }
            }
        }

        // Tapping the tutorial image hides it and reveals the map screen.
        tutorialImage.setOnClickListener(v -> {
            map_screen.setVisibility(View.VISIBLE);
            tutorialImage.setVisibility(View.GONE);
        });
    }

    /**
     * Shows a loading dialog and creates an empty parameter map for the model data.
     */
    public void dataModel() {
        final ProgressDialog progeress = new ProgressDialog(this);
        progeress.setMessage(context.getResources().getString(R.string.please_wait_loading_message));
        progeress.show();
        HashMap<String, String> map = new HashMap<>();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Matches the code 99 used by `checkLocationPermission`.
            case 99: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {

                        // Builds the client only if `onMapReady` did not already build one, which
                        // avoids a second connection.
                        if (apiClient == null) {
                            buildApiClient();
                        }
                        // Turns on the my-location layer that `onMapReady` could not enable
                        // without permission; if the map is not ready yet, `onMapReady` will do
                        // it.
                        if (map != null) {
                            map.setMyLocationEnabled(true);
                        }
                    }
                } else {
                    Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this activity with the application so connectivity changes reach
        // `onNetworkConnectionChanged`.
        MNCApp.getInstance().setConnectivityListener(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open drawer is closed first; only a second back press leaves the screen.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onDestroy() {
        // Updates are removed only on a connected client, since the removal call needs a live
        // connection; the client is disconnected either way.
        if (apiClient != null) {
            if (apiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
            }
            apiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Opens the filter dialog for a model. It first resets brand, fuel list, filter slots and year
     * range, but keeps the fuel flags, radius, year bounds and variant, so the dialog reopens with
     * the earlier choices.
     */
    public void addMoreDetailDialog(String modelId) {
        selectedBrand = "";
        fuelType = "";
        filterSlot1 = "";
        filterSlot2 = "";
        filterSlot5 = "";
        filterSlot3 = "";
        filterSlot4 = "";
        yearRange = "2000-2020";

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        int layout = R.layout.filter_for_car_search;
        View dialogView = inflater.inflate(layout, null);
        // attach the custom view to the dialog
        dialogBuilder.setView(dialogView);

        AlertDialog dialog = dialogBuilder.create();

        final TextView textDistanceValue = (TextView) dialogView.findViewById(R.id.textDistanceValue);
        textDistanceValue.setText(radius);


        ImageView closeButton = (ImageView) dialogView.findViewById(R.id.close_button);

        IndicatorSeekBar rangeSeekbar1 = (IndicatorSeekBar) dialogView.findViewById(R.id
                .rangeSeekbar1);

        // `radius` must be a numeric string; the default "10" puts the distance slider at 10.
        rangeSeekbar1.setProgress(Float.parseFloat(radius));

        // get min and max year for car search

        CrystalRangeSeekbar rangeSeekbar = (CrystalRangeSeekbar) dialogView.findViewById(R.id.seekbarYear);

        TextView textMinYearValue = (TextView) dialogView.findViewById(R.id.textMinYearValue);
        TextView textMaxYearValue = (TextView) dialogView.findViewById(R.id.textMaxYearValue);

        Button btnSubmit = (Button) dialogView.findViewById(R.id.btnSubmit);

        LinearLayout multiCarText = (LinearLayout) dialogView.findViewById(R.id.multicar_text_layout);

        TextView multi_car_text = (TextView) dialogView.findViewById(R.id.multi_car_text);
        // The variant label is replaced only while it still shows the default prompt and a variant
        // has been chosen.
        if (multi_car_text.getText().toString().equalsIgnoreCase(context.getString(R.string.select_variants))) {
            if (!selectedVariant.equalsIgnoreCase("")) {
                multi_car_text.setText(selectedVariant);
            }
        }


        LinearLayout petrolLayout = (LinearLayout) dialogView.findViewById(R.id.petrol_layout);
        LinearLayout dieselLayout = (LinearLayout) dialogView.findViewById(R.id.diesel_layout);
        LinearLayout cngLayout = (LinearLayout) dialogView.findViewById(R.id.cng_layout);
        LinearLayout electricLayout = (LinearLayout) dialogView.findViewById(R.id.electric_layout);
        LinearLayout lpgLayout = (LinearLayout) dialogView.findViewById(R.id.lpg_layout);


        CheckBox checkBoxPetrol = (CheckBox) dialogView.findViewById(R.id.checkBoxPetrol);
        CheckBox checkBoxDiesel = (CheckBox) dialogView.findViewById(R.id.checkBoxDiesel);
        CheckBox checkBoxCng = (CheckBox) dialogView.findViewById(R.id.checkBoxCng);
        CheckBox checkBoxElectric = (CheckBox) dialogView.findViewById(R.id.checkBoxElectric);
        CheckBox checkBoxLpg = (CheckBox) dialogView.findViewById(R.id.checkBoxLpg);


        closeButton.setOnClickListener(new DialogDismissListener(this, dialog));

        // A box is ticked only when its flag is exactly "1", in any case; a null flag leaves it
        // unticked.
        if (petrolFlag != null) {
            if (petrolFlag.equalsIgnoreCase("1")) {
                checkBoxPetrol.setChecked(true);
            }
        }

        if (dieselFlag != null) {
            if (dieselFlag.equalsIgnoreCase("1")) {
                checkBoxDiesel.setChecked(true);
            }
        }

        if (cngFlag != null) {
            if (cngFlag.equalsIgnoreCase("1")) {
                checkBoxCng.setChecked(true);
            }
        }

        if (lpgFlag != null) {
            if (lpgFlag.equalsIgnoreCase("1")) {
                checkBoxLpg.setChecked(true);
            }
        }

        if (electricFlag != null) {
            if (electricFlag.equalsIgnoreCase("1")) {
                checkBoxElectric.setChecked(true);
            }
        }

        // First sets the slider to the current year Y and the four years before it (Y-4 to Y); a
        // failure here is printed and skipped.
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
            String strDate = simpleDateFormat.format(calendar.getTime());
            float initialYear = Float.parseFloat(strDate) - 4;
            rangeSeekbar.setMaxStartValue(Float.parseFloat(strDate));
            rangeSeekbar.setMinStartValue(initialYear);
            rangeSeekbar.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The stored `minYear` and `maxYear` then override that span, so with the defaults the
        // slider shows 2014 to 2018. These values must parse as numbers, because this step is
        // outside the try.
        rangeSeekbar.setMinStartValue(Float.parseFloat(minYear));
        rangeSeekbar.setMaxStartValue(Float.parseFloat(maxYear));
        rangeSeekbar.apply();


        HashMap<String, String> data_integerValue = new HashMap<>();

        data_integerValue.put("model_id", modelId);

        // Each fuel checkbox gets its own listener carrying the model id; the LPG box uses
        // `FuelCheckListener`.
        checkBoxPetrol.setOnCheckedChangeListener(new PetrolCheckListener(this, checkBoxPetrol, modelId));

        checkBoxDiesel.setOnCheckedChangeListener(new DieselCheckListener(this, checkBoxDiesel, modelId));

        checkBoxCng.setOnCheckedChangeListener(new CngCheckListener(this, checkBoxCng, modelId));

        checkBoxElectric.setOnCheckedChangeListener(new ElectricCheckListener(this, checkBoxElectric, modelId));

        checkBoxLpg.setOnCheckedChangeListener(new FuelCheckListener(this, checkBoxLpg, modelId));

        multiCarText.setOnClickListener(new VariantPickerClickListener(this, multi_car_text));

        rangeSeekbar1.setOnSeekChangeListener(new ProgressSeekListener(this, textDistanceValue));

        rangeSeekbar.setOnRangeSeekbarChangeListener(new RangeChangeListener(this, textMinYearValue, textMaxYearValue));

        // Submit hands the distance and year views and the dialog to `SearchClickListener`, which
        // receives everything it needs to read the final values.
        btnSubmit.setOnClickListener(new SearchClickListener(this, textDistanceValue, textMinYearValue, textMaxYearValue, dialog));

        dialog.show();

    }
}
