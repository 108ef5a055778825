package com.example.testdrive;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.example.testdrive.adapter.NavAdapter;
import com.example.testdrive.model.AgreeButton;
import com.example.testdrive.model.CarResultStatusModel;
import com.example.testdrive.model.CarStatusModel;
import com.example.testdrive.model.Cars;
import com.example.testdrive.model.CountryCodeStatusModel;
import com.example.testdrive.model.DataVariant;
import com.example.testdrive.model.DataVariantStatus;
import com.example.testdrive.model.DefaultAddressModel;
import com.example.testdrive.model.DefaultAddressStatusModel;
import com.example.testdrive.model.IxnozaLocation;
import com.example.testdrive.network.TestDriveApiClient;
import com.example.testdrive.network.TestDriveInterface;
import com.example.testdrive.providers.CarResultProvider;
import com.example.testdrive.providers.IxnozaLocationProvider;
import com.example.testdrive.utils.Common;
import com.talrenex.app.services.ConnectivityReceiver;
import com.example.testdrive.utils.DrawerIntentAndFont;
import com.example.testdrive.utils.SessionManagementOwner;
import com.example.testdrive.utils.SharedPreferences;
import com.example.testdrive.views.RangeTimePickerDialogIxnoza;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.onesignal.OneSignal;
import com.squareup.picasso.Picasso;
import com.warkiz.widget.IndicatorSeekBar;

import com.google.gson.JsonObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IxnozaActivity extends BaseActivity implements ConnectivityReceiver.ConnectivityListener,
        NavigationView.OnNavigationItemSelectedListener,
        OnMapReadyCallback {

    public static final int REQUEST_LOCATION_PERMISSION_CODE = 432;
    /**
     * onRequestPermissionsResult compares incoming request codes with this value after forwarding
     * them to the location provider.
     */
    public static final int REQUEST_PERMISSION_LOCATION = 255;
    public static final int REQUEST_LOCATION_CODE = 431;
    public static final String TAG = "IxnozaActivity";
    /**
     * Static, so every instance of this activity shares it. sessionUtills first copies it from the
     * launching Intent's country_code extra; getCountryCode then replaces it with the stored code
     * or, when none is stored, with the server's answer. The "DE" checks and most request
     * parameters read this field directly rather than the stored preference.
     */
    public static String countryCode;
    public String[] aboutMenuItems = {"About Us", "How Drivebay Works", "Contact Us", "FAQs", "Policies"};
    public IxnozaLocationProvider ixnozaLocationProvider;
    public BottomSheetDialog bottomSheetDialog;
    public Button scheduleTestDriveButton;
    public Button searchCarButton;
    public CardView serviceableCardView;
    public TextView carNumberTextView;
    public AutoCompleteTextView carNameAutoCompleteTextView;
    public EditText addressEditText;
    public Fragment mapFragment;
    public SharedPreferences mSharedPreferences;
    public Typeface mTypefaceTTF;
    public Typeface mTypefaceBold;
    public Button doneButton;
    public ImageButton addButton;
    public ImageButton reduceButton;
    public boolean is_checked;
    public SupportMapFragment supportMapFragment;
    public ImageView toggleNavigationDrawer;
    public RecyclerView navDrawerRecyclerView;
    public Geocoder geocoder;
    public ImageView mapTutorialScreen;
    public DrawerLayout drawer;
    public GoogleMap mMap;
    public ImageView markerImageView, mFilterFullButton, mFilterButton;
    public Circle circle;
    public Toolbar mToolbar;
    public TextView mToolbarTitle;
    public RelativeLayout mapScreen;
    public SessionManagementOwner mSessionManagementOwner;
    /**
     * Drawer labels handed to NavAdapter in setToolBar. openMenu matches the tapped label
     * case-insensitively against entries 0 and 1, so reordering this array changes what a tap
     * does.
     */
    public String[] mainMenuItems = {"Home", "Upcoming Cars", "Hot Deals", "Compare Cars", "Book Test Drive",
            "Car Advice", "About", "Dealer Login"};
    /**
     * Set true when a suggestion is picked while an address is present, and back to false whenever
     * the model field is tapped. Outside Germany the search button refuses to count cars while it
     * is false.
     */
    public boolean isAValidCar = false;
    /**
     * Model name the car count is requested for. The suggestion pick, the launching Intent and
     * searchcar write it from the field text, and the location stream in onMapReady requests
     * counts only while it is non-blank.
     */
    public String mSelectedModel = "";
    /**
     * Filled by dataModel together with mModelFullNameList: each car is added to both lists or to
     * neither, so index i in one refers to the same car as index i in the other. Responses append
     * without clearing.
     */
    public List<String> mModelsIdList = new ArrayList<>();
    public List<String> mModelFullNameList = new ArrayList<>();
    /**
     * Written by the push-library callback registered in uploadPlyerId. The upload request in that
     * method reads it right after registering the callback, so it carries whatever value is held
     * at that moment, the empty default if the callback has not yet run.
     */
    public String player_id = "";
    public CarResultProvider mCarResultProvider;
    /**
     * Latest map location from the location stream. scheduled_testdrive and sendLicenseData read
     * its latitude and longitude, so a booking needs at least one location emission first.
     */
    public Location userLcation;
    /**
     * Variant names for the current model, fuel and transmission. dataVariant clears it when a
     * request starts and refills it when the response arrives; the variant dialog's adapter wraps
     * this same list, so it shows whatever the last completed response left.
     */
    public List<String> variantsList = new ArrayList<>();
    /**
     * 0 until a model is chosen, then 1. searchcar sets it to 1 when the model field has text and
     * refuses to request counts while it is 0.
     */
    public int isCountIsZero = 0;
    /**
     * One flag per fuel chip in server order, kept in step with each chip's checked state. Index 0
     * acts as the reset option: checking any other chip unchecks it, and tapping it clears every
     * chip.
     */
    public boolean[] fuelBooleans;
    /**
     * Fuel filter used for counts and bookings. Each opening of the filter dialog clears it, and
     * submitting that dialog copies the working mFuelString into it.
     */
    public String mFilterFuel = "";
    public boolean[] transmissionBooleans;
    /**
     * Dash-joined names of the checked transmission chips: two chips named A and B give "A-B".
     * Empty means no transmission restriction; it goes out with variant, count and booking
     * requests.
     */
    public String mtransmissionString = "";
    public String mModel = "";
    public String mFuel = "";
    public String mVariantName = "";
    /**
     * Search radius as text. searchcar parses its radius argument with Integer.parseInt and the
     * filter dialog places its seekbar with Float.parseFloat of this value, so it must hold a
     * plain number. Picking a model replaces it with the default address radius.
     */
    public String mFilterRadius = "10";
    public String mVariantFilter = "";
    /**
     * Year bounds shown by the filter dialog's range seekbar. Picking a model restores these
     * defaults; moving the range thumbs overwrites them at once, before the dialog is submitted.
     */
    public String mFilterMaxYear = "2018";
    public String mFilterMinYear = "2014";
    /**
     * Working fuel selection edited by the chip clicks in the filter dialog, dash-joined like
     * mtransmissionString. It is reset when a model is picked and reaches mFilterFuel only when
     * the dialog is submitted.
     */
    public String mFuelString = "";
    public String mNewCarName;
    public LinearLayout transmissionTypeLayout;
    /**
     * Year range sent with counts and bookings in "min-max" form. Opening the filter dialog resets
     * it to this default, and submitting rebuilds it from the dialog's two year labels.
     */
    public String mManufacturingYear = "2000-2020";
    public Object mAutoAddress = null;
    /**
     * Size of variantsList after the latest dataVariant response item was added.
     */
    public int count = 0;
    public RangeTimePickerDialogIxnoza rangeTimePickerDialogIxnoza;
    public String scheduled_date;
    public int selectedFromHour = 8;
    public int selectedFromMinute = 0;
    /**
     * Index into timings for the chosen drive length, held within 0 to 3 by the plus and minus
     * handlers in searchButton.
     */
    public int tdTimercount = 0;
    /**
     * Labels for the drive length. The Done handler appends the shown label after the date as the
     * to-time, so the booking request receives the date followed by text such as "1 hour" rather
     * than a clock time.
     */
    public final String[] timings = {"30 min", "1 hour", "1.30 hour", "2 hour"};
    /**
     * Reset to 0 by each Done press in searchButton and passed on as a string with the booking.
     */
    public int flexible_checkbox = 0;
    public String year1;
    public String year2;
    /**
     * Shared by dataModel and scheduled_testdrive; each call replaces the reference with a new
     * dialog, and onDestroy dismisses whichever one it holds.
     */
    public ProgressDialog progressDialog;
    /**
     * Each Call field holds the latest request of its kind. The held one is cancelled before a new
     * one is made, so a pending older request of that kind does not reach onResponse after a newer
     * one starts.
     */
    public Call<CountryCodeStatusModel> call;
    /**
     * Shared by dataModel and loadData, so starting either one cancels a pending request from the
     * other.
     */
    public Call<CarStatusModel> carStatusModelCall;
    public Call<JsonObject> submitTestDriveCall;
    public Call<JsonObject> checkLicenceNumberCall;
    public Call<JsonObject> playerIdcall;
    public Call<JsonObject> isProfileCompleteCall;
    public Call<JsonObject> sendLicenceDataCall;
    public Call<JsonObject> getFuelCall;
    public Call<JsonObject> getTransmissionCall;
    public Call<DataVariantStatus> dataVariantStatusCall;
    /**
     * Last body returned by getDefaultAddress. Its data part is also stored in preferences, which
     * is where the rest of the class reads it.
     */
    public DefaultAddressStatusModel defaultAddressStatusModel;
    public Call<DefaultAddressStatusModel> defaultAddressModelCall;
    /**
     * Created in onCreate and given the location provider in onMapReady. getdetails sends it count
     * requests, and scheduleTestDrive subscribes to its carCountSubject for the results.
     */
    public CarResultProvider carResultProvider;

    /**
     * Draws the service-area circle and moves the camera for a new location. The previous circle
     * is removed first so one circle stays on the map. The radius is multiplied by 1000 because it
     * is treated as kilometres while CircleOptions takes metres: a radius of 5 gives a 5000 m
     * circle. mMap is set by then because this runs from the location stream created in
     * onMapReady. A null location only removes the old circle.
     */
    private void addCircleAndGoToLocation(IxnozaLocation ixnozaLocation) {
        if (circle != null)
            circle.remove();

        if (ixnozaLocation != null) {
            // The address text is refreshed from the location before drawing, so the field follows
            // the map position.
            addressEditText.setText(ixnozaLocation.getAddress());
            LatLng curLatLng = new LatLng(ixnozaLocation.getLocation().getLatitude(), ixnozaLocation.getLocation().getLongitude());
            CircleOptions circleOptions = new CircleOptions();
            circleOptions.center(curLatLng);
            circleOptions.radius(Double.valueOf(ixnozaLocation.getRadius()) * 1000.0);
            circleOptions.strokeColor(1962934527);
            circleOptions.strokeWidth(1.0F);
            circleOptions.fillColor(1619513067);
            circle = mMap.addCircle(circleOptions);

            // The zoom level also comes from the location, so the provider decides how close the
            // camera goes.
            CameraUpdate cs = CameraUpdateFactory.newLatLngZoom(curLatLng, ixnozaLocation.getZoom());
            mMap.animateCamera(cs);
        }
    }

    /**
     * Looks up the views the rest of the class uses. It must run after mSharedPreferences exists,
     * since it reads the stored country code, and before scheduleTestDrive, which attaches
     * listeners to these fields.
     */
    private void bindData() {
        carNameAutoCompleteTextView = (AutoCompleteTextView) findViewById(R.id.carNameAutoCompleteTextView);
        addressEditText = findViewById(R.id.addressEditText);
        markerImageView = (ImageView) findViewById(R.id.markerImageView);
        serviceableCardView = (CardView) findViewById(R.id.serviceableCardView);
        carNumberTextView = (TextView) findViewById(R.id.carNumberTextView);
        scheduleTestDriveButton = (Button) findViewById(R.id.scheduleTestDriveButton);
        searchCarButton = (Button) findViewById(R.id.searchCarButton);
        mapTutorialScreen = (ImageView) findViewById(R.id.map_tutorial_screen);

        // Stored country code DE selects the German tutorial image; any other code gets the
        // default one. Picasso loads the drawable without a callback.
        if (mSharedPreferences.getCurrentCountryCode().equalsIgnoreCase("DE"))
            Picasso.get().load(R.drawable.map_tutorial_german).into(mapTutorialScreen, null);
        else
            Picasso.get().load(R.drawable.map_tutorial).into(mapTutorialScreen, null);

        mFilterButton = (ImageView) findViewById(R.id.filterButton);
        mFilterFullButton = (ImageView) findViewById(R.id.filterFullButton);
        mapScreen = (RelativeLayout) findViewById(R.id.map_screen);

    }

    /**
     * Builds and shows a new booking sheet on each call: a date picker, a from-time field that
     * opens a time picker, plus and minus buttons for the drive length, and Done, which starts the
     * license check and booking chain. The sheet is kept in bottomSheetDialog so the cancel button
     * and onDestroy can dismiss it.
     */
    private void searchButton() {
        bottomSheetDialog = new BottomSheetDialog(this, 0);
        bottomSheetDialog.requestWindowFeature(1);
        bottomSheetDialog.setContentView(R.layout.schedule_drive);
        final TextView from_time = (TextView) bottomSheetDialog.findViewById(R.id.from_time_scedule);
        final TextView timeForTestDrive = (TextView) bottomSheetDialog.findViewById(R.id.time_for_test_drive);
        doneButton = bottomSheetDialog.findViewById(R.id.done);
        addButton = (ImageButton) bottomSheetDialog.findViewById(R.id.ib_test_drive_plus_timer);
        reduceButton = (ImageButton) bottomSheetDialog.findViewById(R.id.ib_test_drive_minus_timer);
        Button cancel = bottomSheetDialog.findViewById(R.id.cancel);

        DatePicker picker = bottomSheetDialog.findViewById(R.id.date_picker);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Starts on today; each date change writes scheduled_date as year-month-day without zero
        // padding. Calendar months count from 0, hence the +1: choosing the seventh of March
        // stores year-3-7.
        picker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                scheduled_date = (new StringBuilder().append(year).append("-").append("" + (monthOfYear + 1)).
                        append("-").append("" + dayOfMonth).toString());
            }
        });
        // maxCalendar is now plus one month, so the picker stops one month ahead. Only the month
        // moves, so its hour and minute equal the current time of day and decide the earliest date
        // below.
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.add(Calendar.MONTH, 1);
        long maxTimeInmili = maxCalendar.getTimeInMillis();
        int hour = maxCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = maxCalendar.get(Calendar.MINUTE);
        picker.setMaxDate(maxTimeInmili);

        // The earliest bookable date depends on the current hour. From 20:00 on it is 48 hours
        // ahead and the default time becomes 8:00; from 8:00 to 19:59 it is 24 hours ahead and
        // keeps the current hour and minute; before 8:00 it is 24 hours ahead with a default of
        // 8:00. At 21:15 the picker starts two days out and finalHour and finalMinute become 8 and
        // 0. These defaults feed the pre-API-23 time dialog.
        if (hour > 19) {
            picker.setMinDate(System.currentTimeMillis() + 48 * 60 * 60 * 1000);
            hour = 8;
            minute = 0;
        } else if (hour >= 8) {
            picker.setMinDate(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
        } else {
            picker.setMinDate(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
            hour = 8;
            minute = 0;
        }
        // The date the picker shows once its bounds are set is the date booked until one is picked.
        scheduled_date = picker.getYear() + "-" + (picker.getMonth() + 1) + "-" + picker.getDayOfMonth();

        // Blocks focus on the picker's inner text fields, so the keyboard does not open over the
        // sheet while dates are chosen.
        picker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        final boolean final24Time;

        // The default address from preferences picks the 12- or 24-hour clock; with no stored
        // address the picker uses 12-hour mode. getDefaultAddress stores that address
        // asynchronously, so it can still be absent here.
        final DefaultAddressModel defaultAddressSettings = mSharedPreferences.getDefaultAddress();
        if (defaultAddressSettings != null && defaultAddressSettings.getTiming().get24HourFormat())
            final24Time = true;
        else
            final24Time = false;

        // These copies exist because hour and minute are reassigned above and so cannot be
        // captured by the anonymous listener below.
        int finalHour = hour;
        int finalMinute = minute;

        // Opens a time picker for the from-time. On API 23 and later it uses a plain TimePicker in
        // a dialog, since setHour and getHour exist from that level; earlier versions use
        // RangeTimePickerDialogIxnoza, bounded by the default address start and end times.
        from_time.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                if (defaultAddressSettings != null)
                    System.out.println("IxnozaActivity timepicker defaultAddressSettings start= " + defaultAddressSettings.getTiming().getStart() + "end = " + defaultAddressSettings.getTiming().getEnd());

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    final Dialog dialog = new Dialog(IxnozaActivity.this);
                    dialog.setContentView(R.layout.time_picker_dialog);
                    TimePicker simpleTimePicker = (TimePicker) dialog.findViewById(R.id.simpleTimePicker);
                    final TextView okTextView = dialog.findViewById(R.id.time_picker_ok_tv);

                    // Starts the picker on the current hour clamped into 8 to 19: at 6 it shows 8,
                    // at 14 it shows 14, at 21 it shows 19.
                    simpleTimePicker.setHour(8);

                    Calendar calendar = Calendar.getInstance();
                    int h = calendar.get(Calendar.HOUR_OF_DAY);
                    int m = calendar.get(Calendar.MINUTE);
                    if (h < 8)
                        simpleTimePicker.setHour(8);
                    else
                        simpleTimePicker.setHour(h);

                    if (h >= 19)
                        simpleTimePicker.setHour(19);
                    else if (h >= 8)
                        simpleTimePicker.setHour(h);

                    // Fills the from-time field as soon as the picker opens, so Done finds a value
                    // even if the user never moves the picker.
                    from_time.setText(simpleTimePicker.getHour() + ":" + m + ":00");

                    simpleTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                        @Override
                        public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                            // Keeps the chosen hour within 8 to 19 by snapping it back: picking 7
                            // shows 8, picking 20 shows 19.
                            if (hourOfDay < 8) {
                                simpleTimePicker.setHour(8);
                            }
                            if (hourOfDay >= 19) {
                                simpleTimePicker.setHour(19);
                            }

                            // Pads one-digit minutes with a leading zero, so minute 5 becomes
                            // "05".
                            String temp = String.valueOf(minute);
                            if (String.valueOf(minute).length() == 1)
                                temp = "0" + minute;

                            // The hour is read back from the picker after clamping, so the stored
                            // value matches what is displayed.
                            selectedFromHour = simpleTimePicker.getHour();
                            selectedFromMinute = simpleTimePicker.getMinute();

                            // Produces "hour:minutes:00", such as "14:05:00", the text appended to
                            // scheduled_date on Done.
                            String hour1 = simpleTimePicker.getHour() + ":" + temp + ":00";
                            from_time.setText(hour1);
                        }
                    });

                    okTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    // Applies the clock mode taken from the default address before the dialog is
                    // shown.
                    simpleTimePicker.setIs24HourView(final24Time);
                    dialog.show();
                } else {
                    // The pre-API-23 dialog opens at finalHour and finalMinute chosen from the
                    // current time above, and on set writes the same padded "hour:minutes:00" text
                    // and closes itself.
                    rangeTimePickerDialogIxnoza = new RangeTimePickerDialogIxnoza(IxnozaActivity.this, R.style.TimePickerTheme,
                            new TimePickerDialog.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(TimePicker timePicker, int hours, int minutes) {
                                    String temp = String.valueOf(minutes);
                                    if (String.valueOf(minutes).length() == 1)
                                        temp = "0" + minutes;

                                    selectedFromHour = hours;
                                    selectedFromMinute = minutes;

                                    String finalTime = hours + ":" + temp + ":00";
                                    from_time.setText(finalTime);
                                    rangeTimePickerDialogIxnoza.dismiss();
                                }
                            }, finalHour, finalMinute, final24Time);

                    // Start and end come from the default address as "hour:minute" strings:
                    // "09:30" gives setMin(9, 30). Each must split into two numeric parts, or the
                    // indexing or Integer.valueOf throws.
                    if (defaultAddressSettings != null) {
                        String start = defaultAddressSettings.getTiming().getStart();
                        String end = defaultAddressSettings.getTiming().getEnd();
                        String[] start_array = start.split(":");
                        String[] end_array = end.split(":");
                        rangeTimePickerDialogIxnoza.setMin(Integer.valueOf(start_array[0]), Integer.valueOf(start_array[1]));
                        rangeTimePickerDialogIxnoza.setMax(Integer.valueOf(end_array[0]), Integer.valueOf(end_array[1]));
                    }
                    rangeTimePickerDialogIxnoza.getWindow().setLayout(700, 800);
                    rangeTimePickerDialogIxnoza.setTitle(R.string.select_from_time);
                    rangeTimePickerDialogIxnoza.show();
                }
            }
        });

        // The plus button advances through timings up to index 3 and updates the label; the minus
        // button below steps back to 0. From "30 min" one plus press shows "1 hour".
        if (addButton != null) {
            addButton.setOnClickListener(v -> {
                if (tdTimercount < 3) {
                    tdTimercount++;
                    timeForTestDrive.setText(timings[tdTimercount]);
                    enableDisableAddRemove();
                }
            });
        }

        if (reduceButton != null) {
            reduceButton.setOnClickListener(v -> {
                if (tdTimercount > 0) {
                    tdTimercount--;
                    timeForTestDrive.setText(timings[tdTimercount]);
                    enableDisableAddRemove();
                }
            });
        }

        if (cancel != null) {
            cancel.setOnClickListener(v -> bottomSheetDialog.dismiss());
        }

        //On done button click
        doneButton.setOnClickListener(v -> {
            // Done handler: reads the from-time and drive-length labels. An empty from-time shows
            // a message dialog asking for one. Otherwise scheduled_date is joined with each label
            // to form the from and to strings, and an address that is non-empty and not the
            // literal "null" starts checkIfLicenseIsEntered with the current filter fields.
            String from_timings = null;
            String to_timings = null;
            String scheduled_date_time_to;
            String scheduled_date_time_from;
            flexible_checkbox = 0;
            if (from_time != null) {
                from_timings = from_time.getText().toString();
            }
            if (timeForTestDrive != null) {
                to_timings = timeForTestDrive.getText().toString();
            }
            Log.d("TAG", from_timings + " and to timings " + to_timings);
            if (from_timings.equalsIgnoreCase("") || from_timings.isEmpty()) {
                // Reuses the success message layout, recoloured, to ask for a from-time.
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.successful_message_ixnoza);
                TextView mEditText = dialog.findViewById(R.id.success_alert_messaage);
                Button btnOkay = dialog.findViewById(R.id.go_to_my_rides);
                btnOkay.setBackgroundColor(getResources().getColor(R.color.buttonColor));
                mEditText.setText(getResources().getString(R.string.select_from_time));
                mEditText.setTextColor(getResources().getColor(R.color.graymid));
                btnOkay.setOnClickListener(view -> dialog.dismiss());
                dialog.show();
            } else {
                String user_id = mSharedPreferences.getUserId();
                // A date of year-3-7 and from-time "14:05:00" give "year-3-7 14:05:00"; the to
                // string pairs the same date with the drive-length label.
                scheduled_date_time_from = scheduled_date + ' ' + from_timings;
                scheduled_date_time_to = scheduled_date + ' ' + to_timings;
                String caddress = addressEditText.getText().toString();
                if (!caddress.isEmpty() && !caddress.equalsIgnoreCase("") && !caddress.equalsIgnoreCase("null")) {
                    checkIfLicenseIsEntered(user_id, caddress, mSelectedModel, mFilterRadius, mVariantFilter, mFilterFuel, mManufacturingYear, scheduled_date_time_from, scheduled_date_time_to, flexible_checkbox);
                    // Done is disabled so a second press cannot start another booking; the license
                    // dialog's cancel icon enables it again.
                    doneButton.setEnabled(false);
                } else {
                    Toast.makeText(this, R.string.address_is_empty, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The sheet is shown while the activity is not finishing; otherwise it is dismissed
        // instead of being attached to a closing window.
        if (!this.isFinishing()) {
            bottomSheetDialog.show();
        } else
            bottomSheetDialog.dismiss();
    }

    // Method to manually check connection status
    private void checkConnection() {
        // Called from onCreate; later changes arrive through onNetworkConnectionChanged.
        boolean isConnected = ConnectivityReceiver.isConnected(getApplicationContext());
        showSnack(isConnected);
    }

    // The offline snackbar on screen, hidden again when the connection returns.
    private Snackbar offlineSnackbar;

    // Showing the status in Snackbar
    private void showSnack(boolean isConnected) {
        // A snackbar appears only when disconnected. It stays until dismissed or the connection
        // returns, and its action opens wireless settings.
        if (!isConnected) {
            // Anchored through the tutorial image view, which Snackbar uses to find a parent
            // layout to appear in.
            Snackbar snackbar = Snackbar.make(findViewById(R.id.map_tutorial_screen), R.string.internet_not_connected,
                    Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(R.string.enable_message,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                        }
                    });
            View snackBarView = snackbar.getView();
            ((TextView) snackBarView.findViewById(com.google.android.material.R.id.snackbar_text)).setTextColor(Color.WHITE);
            // The reference is kept so a later connected event can dismiss this snackbar; a
            // repeated disconnect event replaces it with a new one.
            offlineSnackbar = snackbar;
            snackbar.show();
        } else if (offlineSnackbar != null) {
            offlineSnackbar.dismiss();
            offlineSnackbar = null;
        }
    }

    /**
     * Opens the filter dialog for the picked model. Fuel and transmission chips are fetched from
     * the server, a variant list opens in its own dialog, one seekbar sets the radius and a range
     * seekbar the years. Submit copies the dialog's values into the filter fields and runs
     * searchcar; closing drops the radius and fuel edits, though year thumbs and variant choices
     * were already written to their fields.
     */
    private void addMoreDetailDialog(String model_modified) {

        // Each opening clears the committed fuel filter and year range, so a search started
        // without submitting this dialog uses no fuel filter and the default range.
        mFilterFuel = "";
        mManufacturingYear = "2000-2020";

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.ixnoza_filter_for_car_search, null);
        alertDialog.setView(view);
        AlertDialog dialog = alertDialog.create();
        TextView textDistance = view.findViewById(R.id.textDistanceValue);
        ImageView close_button = view.findViewById(R.id.close_button);
        IndicatorSeekBar seekbar1a = view.findViewById(R.id.rangeSeekbar1);
        IndicatorSeekBar seekbar2b = (IndicatorSeekBar) view.findViewById(R.id.rangeSeekbar2);

        Timber.tag("filterRadius").d(mFilterRadius);
        // Reads the default address radius, so getDefaultAddress must have stored that address
        // before this dialog opens.
        Timber.tag("filterRadius prefManager ").d(mSharedPreferences.getDefaultAddress().getRadius().toString());
        // Germany uses the seekbar2b radius bar and other countries seekbar1a; both start at the
        // current mFilterRadius, which must parse as a float.
        if (countryCode.equalsIgnoreCase("DE")) {
            seekbar2b.setVisibility(View.VISIBLE);
            seekbar1a.setVisibility(View.GONE);
            textDistance.setText(mFilterRadius);
            seekbar2b.setProgress(Float.parseFloat(mFilterRadius));
        } else {
            seekbar2b.setVisibility(View.GONE);
            seekbar1a.setVisibility(View.VISIBLE);
            textDistance.setText(mFilterRadius);
            seekbar1a.setProgress(Float.parseFloat(mFilterRadius));
        }

        CrystalRangeSeekbar rangeSeekbar = view.findViewById(R.id.seekbarYear);

        TextView textMinYear = view.findViewById(R.id.textMinYearValue);
        TextView textMaxYear = view.findViewById(R.id.textMaxYearValue);
        Button btnSubmit = view.findViewById(R.id.btnSubmit);
        final LinearLayout multiCarTextLayout = view.findViewById(R.id.multicar_text_layout);
        final TextView multi_car_text = view.findViewById(R.id.multi_car_text);

        // The label starts as the placeholder from the layout; an earlier variant choice replaces
        // it so reopening the dialog shows that choice.
        if (multi_car_text.getText().toString().equalsIgnoreCase(getString(R.string.select_variants))) {
            if (!mVariantFilter.equalsIgnoreCase("")) {
                multi_car_text.setText(mVariantFilter);
            }
        }

        LinearLayout fuelLayout = view.findViewById(R.id.fuel_linear);
        // Kept in a field because dataTransmission's callback fills this layout, so transmission
        // chips go into whichever filter dialog was opened last.
        transmissionTypeLayout = view.findViewById(R.id.transmissionTypeLinearLayout);

        close_button.setOnClickListener(v -> dialog.dismiss());

        // Loads transmission chips for the model restricted by the working fuel selection.
        dataTransmission(model_modified, mFuelString);

        // Sets the range to the last four years first, the current year minus 4 up to the current
        // year, then replaces the thumbs with mFilterMinYear and mFilterMaxYear; the second apply
        // decides what is displayed.
        Calendar now = Calendar.getInstance();
        String year = new SimpleDateFormat("yyyy").format(now.getTime());
        Float max = Float.parseFloat(year);
        rangeSeekbar.setMaxStartValue(Float.parseFloat(year));
        Float min = max - 4;

        rangeSeekbar.setMinStartValue(min);

        rangeSeekbar.apply();

        rangeSeekbar.setMinStartValue(Float.parseFloat(mFilterMinYear));
        rangeSeekbar.setMaxStartValue(Float.parseFloat(mFilterMaxYear));
        rangeSeekbar.apply();
        TestDriveInterface apis = TestDriveApiClient.getClient().create(TestDriveInterface.class);
        if (getFuelCall != null) {
            getFuelCall.cancel();
        }

        // Requests the fuel types for this model. The response replaces fuelBooleans and adds one
        // chip per entry to fuelLayout.
        getFuelCall = apis.getFuel(model_modified, mSharedPreferences.getOwnerId(), "true", mSharedPreferences.getAuthToken(), countryCode,
                "android", "97");

        getFuelCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    // Each element of the "data" array supplies a fuel_type string that becomes a
                    // CheckedTextView chip; the first chip has no left padding and the rest 32 px.
                    JSONArray jsonObjectData = new JSONObject(response.body().toString()).getJSONArray("data");
                    final List<CheckedTextView> fuelCheckBoxes = new ArrayList<>();
                    fuelBooleans = new boolean[jsonObjectData.length()];
                    fuelLayout.setWeightSum(jsonObjectData.length());
                    for (int i = 0; i < jsonObjectData.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonObjectData.get(i);
                        String typeFuel = jsonObject.getString("fuel_type");
                        Timber.tag("Fuel").d(typeFuel);
                        final CheckedTextView mCheckedTextView = new CheckedTextView(getApplicationContext());
                        mCheckedTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

                        mCheckedTextView.setChecked(false);
                        mCheckedTextView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.checkmark), null, null);
                        mCheckedTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                        mCheckedTextView.setText(typeFuel);
                        mCheckedTextView.setTypeface(mTypefaceTTF);
                        mCheckedTextView.setPadding(i == 0 ? 0 : 32, 4, 32, 0);
                        mCheckedTextView.setTextColor(getResources().getColor(R.color.black));
                        fuelCheckBoxes.add(mCheckedTextView);
                        fuelLayout.addView(mCheckedTextView);
                        mCheckedTextView.requestLayout();
                    }

                    Log.d("IxnozaActivityFuelString", mFuelString);

                    // With no earlier fuel selection the first chip starts checked; otherwise each
                    // chip whose text occurs in mFuelString is re-checked. Both branches attach
                    // the same click logic.
                    if (mFuelString.equalsIgnoreCase("")) {
                        for (int i = 0; i < fuelCheckBoxes.size(); i++) {
                            String getSelectedFuel = fuelCheckBoxes.get(i).getText().toString();
                            Timber.tag("Fuel String").d(mFuelString);
                            if (i == 0) {
                                fuelBooleans[0] = true;
                            } else {
                                fuelBooleans[i] = false;
                            }

                            fuelCheckBoxes.get(i).setChecked((fuelBooleans[i]));
                            final int position = i;
                            // Chip click: a chip other than the first unchecks the first. An
                            // unchecked chip is checked and appended with dashes, but the first
                            // chip instead clears every chip and empties the string. A checked
                            // chip is unchecked and its text removed. The last character is then
                            // cut, dropping the trailing dash. Trace: "" plus Diesel becomes
                            // "Diesel-" then "Diesel"; adding CNG gives "Diesel-", "Diesel-CNG-",
                            // then "Diesel-CNG"; removing CNG gives "Diesel-" then "Diesel".
                            fuelCheckBoxes.get(i).setOnClickListener(v -> {

                                final CheckedTextView item = (CheckedTextView) v;

                                if (position != 0) {
                                    fuelBooleans[0] = false;
                                    fuelCheckBoxes.get(0).setChecked(false);
                                }

                                if (fuelBooleans[position] == false) {
                                    fuelCheckBoxes.get(position).setChecked(true);
                                    fuelBooleans[position] = true;
                                    if (!mFuelString.equalsIgnoreCase("")) {
                                        mFuelString += "-";
                                    }
                                    mFuelString += item.getText().toString() + "-";
                                    mFuelString = mFuelString.trim();


                                    if (position == 0) {
                                        mFuelString = "";
                                        for (int j = 0; j < fuelCheckBoxes.size(); j++) {
                                            fuelCheckBoxes.get(j).setChecked(false);
                                            fuelBooleans[j] = false;
                                        }
                                    }

                                } else {
                                    fuelCheckBoxes.get(position).setChecked(false);
                                    fuelBooleans[position] = false;
                                    mFuelString = mFuelString.replace(item.getText().toString() + "-", "");
                                    mFuelString = mFuelString.replace(item.getText().toString(), "");
                                }
                                if (mFuelString != null && mFuelString.length() > 0) {

                                    mFuelString = mFuelString.substring(0, mFuelString.length() - 1);
                                }

                                // A fuel change refetches transmissions for the new fuel set and
                                // the variant list for fuel and transmission together.
                                dataTransmission(model_modified, mFuelString);

                                dataVariant(model_modified, mFuelString, mtransmissionString);
                            });
                        }

                    } else {
                        // Restores chip states from the saved working selection, then attaches the
                        // same toggle logic as the branch above.
                        List<String> getSelectedFuelList = new ArrayList<>();
                        for (int i = 0; i < fuelCheckBoxes.size(); i++) {
                            if (mFuelString.contains(fuelCheckBoxes.get(i).getText().toString())) {
                                fuelCheckBoxes.get(i).setChecked(true);
                                fuelBooleans[i] = true;
                            } else {
                                fuelCheckBoxes.get(i).setChecked(false);
                                fuelBooleans[i] = false;
                            }
                            final int position = i;
                            fuelCheckBoxes.get(i).setOnClickListener(v -> {
                                final CheckedTextView item = (CheckedTextView) v;

                                if (position != 0) {
                                    fuelBooleans[0] = false;
                                    fuelCheckBoxes.get(0).setChecked(false);
                                }

                                if (fuelBooleans[position] == false) {
                                    fuelCheckBoxes.get(position).setChecked(true);
                                    fuelBooleans[position] = true;
                                    if (!mFuelString.equalsIgnoreCase("")) {
                                        mFuelString += "-";
                                    }
                                    mFuelString += item.getText().toString() + "-";
                                    mFuelString = mFuelString.trim();


                                    if (position == 0) {
                                        mFuelString = "";
                                        for (int j = 0; j < fuelCheckBoxes.size(); j++) {
                                            fuelCheckBoxes.get(j).setChecked(false);
                                            fuelBooleans[j] = false;
                                        }
                                    }

                                } else {
                                    fuelCheckBoxes.get(position).setChecked(false);
                                    fuelBooleans[position] = false;
                                    mFuelString = mFuelString.replace(item.getText().toString() + "-", "");
                                    mFuelString = mFuelString.replace(item.getText().toString(), "");
                                }
                                if (mFuelString != null && mFuelString.length() > 0) {

                                    mFuelString = mFuelString.substring(0, mFuelString.length() - 1);
                                }
                                dataTransmission(model_modified, mFuelString);

                                dataVariant(model_modified, mFuelString, mtransmissionString);

                            });
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // On failure no chips are added and mFuelString keeps its earlier value.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
            }
        });
        // Variant picker: pre-checks the names already in the label, split at commas, and lists
        // variantsList in a multiple-choice ListView. The first row works as "all": checking it
        // unchecks every other row, and checking any other row unchecks it. The rule is applied
        // both to taps on the row and to taps on its checkbox.
        multiCarTextLayout.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(IxnozaActivity.this);
            List<String> selectedVariantList = Arrays.asList(multi_car_text.getText().toString().split(","));
            System.out.println("IxnozaActivitymulticar_text_layout selectedVariantList = " + selectedVariantList);
            Log.d("IxnozaActivitymulticar", "variantsList " + variantsList);
            View view1 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_variant_filter, null);
            final ListView variantListView = view1.findViewById(R.id.variantListView);
            Button okButton = view1.findViewById(R.id.okButton);

            ImageView close_button1 = view1.findViewById(R.id.close_button);

            TextView select_filter_text =
                    view1.findViewById(R.id.select_filter_text);
            select_filter_text.setTypeface(mTypefaceTTF);
            select_filter_text.setText(getResources().getString(R.string.select_variants));

            builder.setView(view1);
            ArrayAdapter ad = new ArrayAdapter<String>(IxnozaActivity.this, R.layout.adapter_variant_filter_item, R.id.variantCheckedTextView, variantsList) {
                @SuppressLint("DefaultLocale")
                @NonNull
                @Override
                public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    View view2 = super.getView(position, convertView, parent);
                    TextView textView = view2.findViewById(R.id.variantCheckedTextView);
                    CheckBox checkBox = view2.findViewById(R.id.custom_list_multiple_choice_checkbox);
                    checkBox.setTag(position);
                    String tv = textView.getText().toString();
                    if (selectedVariantList.contains(tv)) {
                        variantListView.setItemChecked(position, true);
                    } else {
                        variantListView.setItemChecked(position, false);

                    }
                    checkBox.setOnClickListener(v1 -> {
                        if ((Integer) checkBox.getTag() == 0) {
                            if (checkBox.isChecked()) {
                                for (int i = 1; i < variantListView.getCount(); i++) {
                                    variantListView.setItemChecked(i, false);
                                }
                            }
                        } else {
                            variantListView.setItemChecked(0, false);
                        }
                    });
                    return view2;
                }
            };

            variantListView.setAdapter(ad);
            variantListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            variantListView.setDivider(null);
            variantListView.setDividerHeight(-1);
            variantListView.setOnItemClickListener((parent, view12, position, id) -> {
                if (position == 0) {
                    if (variantListView.isItemChecked(position)) {
                        for (int i = 1; i < variantListView.getCount(); i++) {
                            variantListView.setItemChecked(i, false);
                        }
                    }
                } else {
                    //Uncheck "All" item
                    variantListView.setItemChecked(0, false);
                }
            });
            final AlertDialog alertDialog1 = builder.create();
            alertDialog1.show();

            okButton.setOnClickListener(v12 -> {
                StringBuilder checkedItems = new StringBuilder();
                for (int i = 0; i < variantListView.getCount(); i++) {
                    // When the first row is checked every row counts as checked, so the filter
                    // becomes all names joined by commas; with three variants and the first
                    // checked, all three are listed.
                    boolean checked = variantListView.isItemChecked(i) || variantListView.isItemChecked(0);
                    if (checked) {
                        if (checkedItems.length() > 0)
                            checkedItems.append(",");
                        checkedItems.append(variantListView.getItemAtPosition(i));
                    }
                }
                // With nothing checked the placeholder returns and mVariantFilter keeps its
                // previous value.
                if (checkedItems.toString().trim().equals("")) {
                    multi_car_text.setText(R.string.select_variants);
                    checkedItems.setLength(0);
                } else {
                    multi_car_text.setText(checkedItems);
                    mVariantFilter = checkedItems.toString();
                }
                alertDialog1.dismiss();
            });
            close_button1.setOnClickListener(v13 -> {
                if (multi_car_text.getText().toString().equals(getResources().getString(R.string.select_variants))) {
                    multi_car_text.setText(R.string.select_variants);
                }
                alertDialog1.dismiss();
            });
        });
        // The radius seekbars only update the label; submit reads the radius back from that label
        // text, so the label holds the value that gets committed.
        seekbar1a.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                textDistance.setText("" + progress);

            }

            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {

            }
        });
        seekbar2b.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                textDistance.setText("" + progress);
            }

            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {

            }

        });


        // Year changes update both labels and write mFilterMinYear and mFilterMaxYear at once,
        // before submit.
        rangeSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {

                textMinYear.setText(minValue.toString());
                textMaxYear.setText(maxValue.toString());
                mFilterMinYear = minValue.toString();
                mFilterMaxYear = maxValue.toString();
            }
        });
        // Submit: radius from the label, fuel from the working selection, years from the two
        // labels as "min-max", then searchcar with the model picked outside the dialog.
        btnSubmit.setOnClickListener(v -> {

            mFilterRadius = textDistance.getText().toString();
            mFilterFuel = mFuelString;
            Timber.tag("Fuels").d(mFuelString);
            year1 = textMinYear.getText().toString();
            year2 = textMaxYear.getText().toString();
            mManufacturingYear = year1 + "-" + year2;

            mVariantFilter = (mVariantFilter.isEmpty()) ? "" : mVariantFilter;

            System.out.println("IxnozaActivity btnSubmit  mFilterRadius= " + mFilterRadius + " mSelectedModel= " + mSelectedModel + " mFilterFuel= " + mFilterFuel + " mVariantFilter= " + mVariantFilter);

            searchcar(mFilterRadius, mSelectedModel, mFilterFuel, mVariantFilter);
            dialog.dismiss();
        });

        dialog.show();

    }

    /**
     * First step of booking: asks the server whether the user has a license on file. If
     * data.license is "0", a details dialog collects name, email and license number and hands them
     * to sendLicenseData; otherwise scheduled_testdrive books straight away. The booking values
     * arrive as parameters captured when Done was pressed and are passed on unchanged along both
     * paths.
     */
    private void checkIfLicenseIsEntered(final String user_id, final String caddress,
                                         final String mSelectedModel, final String mFilterRadius, final String mVariantFilter,
                                         final String mFilterFuel, final String mManufacturingYear, final String scheduled_date_time_from,
                                         final String scheduled_date_time_to, final int flexible_checkbox) {

        TestDriveInterface apis = TestDriveApiClient.getClient().create(TestDriveInterface.class);
        if (checkLicenceNumberCall != null) {
            checkLicenceNumberCall.cancel();
        }
        try {
            PackageManager pm = getApplicationContext().getPackageManager();
            String packageName = getPackageName();
            int flags = 0;
            PackageInfo packageInfo = pm.getPackageInfo(packageName, flags);

        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

        // The request uses the stored user, owner and token; the user_id parameter is kept for the
        // booking that follows.
        checkLicenceNumberCall = apis.checkLicenceNumber(mSharedPreferences.getUserId(), mSharedPreferences.getOwnerId(), mSharedPreferences.getAuthToken(), countryCode,
                "97", "android");

        checkLicenceNumberCall.enqueue(new Callback<JsonObject>() {

            // Validates the entered license details and sends them before booking the test drive
            public void submitLicenseDetails(EditText licenseNumberEdittext, EditText nameEdittext, EditText emailEdittext,
                                             TextInputLayout nameTextInputLayout, TextInputLayout emailTextInputLayout,
                                             TextInputLayout licenseTextInputLayout, Dialog dialog, String userId,
                                             String address, String selectedModel, String filterRadius, String variantFilter,
                                             String filterFuel, String manufacturingYear, String dateTimeFrom,
                                             String dateTimeTo, int flexibleCheckbox, View view) {
                // Checks all three fields before deciding, so each invalid field shows its own
                // error at once. A name needs more than 2 trimmed characters and the per-country
                // alphabet check, so "Al" fails; the email uses the per-country email check; the
                // license must be non-empty, not the literal "null", and pass the per-country
                // license check.
                String licenseNumber = licenseNumberEdittext.getText().toString();
                String name = nameEdittext.getText().toString();
                String email = emailEdittext.getText().toString();
                boolean isValid;
                if (name.trim().length() != 0 && name.trim().length() > 2
                        && DrawerIntentAndFont.isAlphabetsOnly(name, countryCode)) {
                    nameTextInputLayout.setErrorEnabled(false);
                    isValid = true;
                } else {
                    nameTextInputLayout.setErrorEnabled(true);
                    nameTextInputLayout.setError(getResources().getString(R.string.invalid_name));
                    isValid = false;
                }
                if (email.trim().length() != 0 && DrawerIntentAndFont.isEmailValid(email, countryCode)) {
                    emailTextInputLayout.setErrorEnabled(false);
                } else {
                    emailTextInputLayout.setErrorEnabled(true);
                    emailTextInputLayout.setError(getResources().getString(R.string.invalid_email));
                    isValid = false;
                }
                if (!licenseNumber.isEmpty() && !licenseNumber.equalsIgnoreCase("") && !licenseNumber.equalsIgnoreCase("null")) {
                    if (DrawerIntentAndFont.isValidLicenseNumber(licenseNumber, countryCode)) {
                        licenseTextInputLayout.setErrorEnabled(false);
                    } else {
                        licenseTextInputLayout.setErrorEnabled(true);
                        licenseTextInputLayout.setError(getResources().getString(R.string.invalid_license_number_error));
                        isValid = false;
                    }
                } else {
                    licenseTextInputLayout.setErrorEnabled(true);
                    licenseTextInputLayout.setError(getResources().getString(R.string.enter_license_number_error));
                    isValid = false;
                }
                // A fully valid form closes the dialog and continues with sendLicenseData;
                // otherwise a toast asks for the mandatory fields and the dialog stays open.
                if (isValid) {
                    dialog.dismiss();
                    sendLicenseData(name, email, licenseNumber, userId, address, selectedModel, filterRadius,
                            variantFilter, filterFuel, manufacturingYear, dateTimeFrom, dateTimeTo, flexibleCheckbox);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.mandatory_fields_incomplete_message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null)
                    System.out.println("IxnozaActivitycheckIfLicenseIsEntered onResponse= " + response.body().toString());

                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                    String licenseNumber = jsonObjectData.getString("license");
                    // The details dialog cannot be cancelled by back or an outside touch; its
                    // cancel icon closes it and re-enables Done.
                    if (licenseNumber.equalsIgnoreCase("0")) {
                        final Dialog dialog = new Dialog(IxnozaActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.enter_license_details_ixnoza);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        TextInputLayout nameTextInputLayout = (TextInputLayout) dialog.findViewById(R.id.nameTextInputLayoutIxnoza);
                        TextInputLayout emailTextInputLayout = (TextInputLayout) dialog.findViewById(R.id.emailTextInputLayoutIxnoza);
                        TextInputLayout licenseTextInputLayout = dialog.findViewById(R.id.licenseTextInputLayoutIxnoza);

                        EditText nameEdittext = (EditText) dialog.findViewById(R.id.nameEdittextIxnoza);
                        EditText emailEdittext = (EditText) dialog.findViewById(R.id.emailEdittextIxnoza);
                        EditText licenseNumberEdittext = dialog.findViewById(R.id.licenseEditTextIxnoza);
                        // AllCaps turns typed license letters into capitals before validation.
                        licenseNumberEdittext.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

                        ImageView cancel_imageview = (ImageView) dialog.findViewById(R.id.cancel_imageview);
                        Button submitButton = (Button) dialog.findViewById(R.id.submitButton);

                        // Stored name and email prefill the form unless they were saved as the
                        // literal string "null".
                        if (!mSharedPreferences.getUserDetails().get("name").equalsIgnoreCase("null")) {
                            nameEdittext.setText(mSharedPreferences.getUserDetails().get("name"));
                        }
                        if (!mSharedPreferences.getUserDetails().get("email").equalsIgnoreCase("null")) {
                            emailEdittext.setText(mSharedPreferences.getUserDetails().get("email"));
                        }

                        cancel_imageview.setOnClickListener(view -> {
                            dialog.dismiss();
                            doneButton.setEnabled(true);
                        });

                        // Submit validates through submitLicenseDetails with the booking values
                        // captured at Done.
                        submitButton.setOnClickListener(v -> submitLicenseDetails(licenseNumberEdittext, nameEdittext,
                                emailEdittext, nameTextInputLayout, emailTextInputLayout, licenseTextInputLayout, dialog,
                                user_id, caddress, mSelectedModel, mFilterRadius, mVariantFilter, mFilterFuel,
                                mManufacturingYear, scheduled_date_time_from, scheduled_date_time_to, flexible_checkbox, v));
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog.show();
                    } else {
                        // A license on file skips the form and books with the values captured at
                        // Done.
                        scheduled_testdrive(user_id, caddress, mSelectedModel, mFilterRadius, mVariantFilter, mFilterFuel, mManufacturingYear, scheduled_date_time_from, scheduled_date_time_to, flexible_checkbox);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failed check only logs, so the Done button disabled in searchButton stays
                // disabled until a new sheet is built.
                System.out.println("IxnozaActivitycheckIfLicenseIsEntered onFailure= " + t.getMessage());
            }
        });

    }

    private void customerRating() {

    }

    /**
     * Loads car suggestions for the model field. Sends the session values and the app's version
     * code through getCars and fills mModelsIdList and mModelFullNameList, skipping cars whose
     * full name is null or empty, then binds the name list to the autocomplete field. A progress
     * dialog covers the request and closes on either outcome.
     */
    private void dataModel() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.please_wait_loading_message));
        progressDialog.show();

        HashMap<String, String> map = new HashMap<>();
        map.put("auth_token", mSharedPreferences.getAuthToken());
        map.put("user_id", mSharedPreferences.getUserId());
        map.put("country_code", mSharedPreferences.getCurrentCountryCode());
        map.put("owner_id", mSharedPreferences.getOwnerId());
        PackageInfo pInfo = null;
        try {

            pInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        map.put("current_version", "" + pInfo.versionCode);
        TestDriveInterface apis = TestDriveApiClient.getClient().create(TestDriveInterface.class);
        if (carStatusModelCall != null) {
            carStatusModelCall.cancel();
        }
        carStatusModelCall = apis.getCars(map);
        carStatusModelCall.enqueue(new Callback<CarStatusModel>() {
            @Override
            public void onResponse(Call<CarStatusModel> call, Response<CarStatusModel> response) {

                progressDialog.dismiss();

                CarStatusModel carStatusModel = response.body();

                Log.d(TAG, "dataModel onResponse " + carStatusModel.getData().toString());

                int size = carStatusModel.getData().size();
                for(  int i = 0; i < size; i++ ) {
                    Cars cars = carStatusModel.getData().get(i);
                    String mModelIdVal = cars.getModelId();
                    String mProName_CompVal = cars.getProNameComp();
                    if (mProName_CompVal != null) {
                        if (!mProName_CompVal.equalsIgnoreCase("") && !mProName_CompVal.isEmpty()) {
                            mModelsIdList.add(mModelIdVal);
                            mModelFullNameList.add(mProName_CompVal);
                        }
                    }
                }
                Log.d(TAG, "dataModel onResponse mModelFullName" + mModelFullNameList);

                ArrayAdapter adapter = new ArrayAdapter<>(getApplicationContext(),
                        R.layout.single_item_dialog, R.id.textView, mModelFullNameList);
                carNameAutoCompleteTextView.setAdapter(adapter);
                // Threshold 1: suggestions appear after the first typed character.
                carNameAutoCompleteTextView.setThreshold(1);
            }

            @Override
            public void onFailure(Call<CarStatusModel> call, Throwable t) {
                Log.d(TAG, "dataModel onFailure " + t.getMessage());
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Fetches transmission types for the model and fuel selection and rebuilds the chips in
     * transmissionTypeLayout, which addMoreDetailDialog must have assigned. Views are removed
     * first because each fuel tap calls this again. Chip clicks edit mtransmissionString with the
     * same dash-join rules as the fuel chips and then refresh the variant list.
     */
    private void dataTransmission(String model_modified, String mFuelString) {
        TestDriveInterface apis = TestDriveApiClient.getClient().create(TestDriveInterface.class);
        if (getTransmissionCall != null) {
            getTransmissionCall.cancel();
        }
        getTransmissionCall = apis.getTransmission(model_modified, mFuelString, mSharedPreferences.getOwnerId(), "true",
                mSharedPreferences.getAuthToken(), countryCode, "android", "97");

        getTransmissionCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                String responsedata = response.body().toString();
                try {
                    JSONObject jsonObject = new JSONObject(responsedata);
                    JSONArray jsonArrayData = jsonObject.getJSONArray("data");
                    System.out.println("dataTransmission onResponse= " + jsonArrayData);
                    final List<CheckedTextView> transmissionCheckedTextViewList = new ArrayList<>();
                    // transmissionBooleans is replaced on each response, so its length matches the
                    // chips built from that response.
                    transmissionBooleans = new boolean[jsonArrayData.length()];
                    transmissionTypeLayout.setWeightSum(jsonArrayData.length());
                    transmissionTypeLayout.removeAllViews();
                    for (int i = 0; i < jsonArrayData.length(); i++) {
                        JSONObject jsonObject1 = (JSONObject) jsonArrayData.get(i);
                        String transmissionType = jsonObject1.getString("tramission_type");
                        Timber.tag("Transmision").d(transmissionType);
                        final CheckedTextView mCheckedTextView = new CheckedTextView(getApplicationContext());
                        mCheckedTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

                        mCheckedTextView.setChecked(false);
                        mCheckedTextView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.checkmark), null, null);
                        mCheckedTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        mCheckedTextView.setTypeface(mTypefaceTTF);
                        mCheckedTextView.setText(transmissionType);

                        mCheckedTextView.setPadding(i == 0 ? 0 : 32, 4, 32, 0);

                        mCheckedTextView.setTextColor(getResources().getColor(R.color.black));
                        transmissionCheckedTextViewList.add(mCheckedTextView);

                        transmissionTypeLayout.addView(mCheckedTextView);

                        mCheckedTextView.requestLayout();
                    }
                    Log.d("IxnozaActivity", "mFuelString " + mFuelString);
                    Log.d("IxnozaActivity", "mtransmissionString " + mtransmissionString);
                    // No saved transmission selection checks the first chip; otherwise chips whose
                    // text occurs in mtransmissionString are re-checked.
                    if (mtransmissionString.equalsIgnoreCase("")) {
                        for (int i = 0; i < transmissionCheckedTextViewList.size(); i++) {
                            String getSelectedFuel = transmissionCheckedTextViewList.get(i).toString();
                            if (i == 0) {
                                transmissionBooleans[0] = true;
                            } else {
                                transmissionBooleans[i] = false;
                            }

                            transmissionCheckedTextViewList.get(i).setChecked((transmissionBooleans[i]));
                            final int position = i;
                            transmissionCheckedTextViewList.get(i).setOnClickListener(v -> {
                                if (position != 0) {
                                    transmissionBooleans[0] = false;
                                    transmissionCheckedTextViewList.get(0).setChecked(false);
                                }
                                final CheckedTextView item = (CheckedTextView) v;

                                if (transmissionBooleans[position] == false) {
                                    transmissionCheckedTextViewList.get(position).setChecked(true);
                                    transmissionBooleans[position] = true;
                                    if (!mtransmissionString.equalsIgnoreCase("")) {
                                        mtransmissionString += "-";
                                    }
                                    mtransmissionString += item.getText().toString() + "-";
                                    mtransmissionString = mtransmissionString.trim();

                                    if (position == 0) {
                                        mtransmissionString = "";
                                        for (int j = 0; j < transmissionCheckedTextViewList.size(); j++) {
                                            transmissionCheckedTextViewList.get(j).setChecked(false);
                                            transmissionBooleans[j] = false;
                                        }
                                    }
                                } else {
                                    transmissionCheckedTextViewList.get(position).setChecked(false);
                                    transmissionBooleans[position] = false;
                                    mtransmissionString = mtransmissionString.replace(item.getText().toString() + "-", "");
                                    mtransmissionString = mtransmissionString.replace(item.getText().toString(), "");
                                }
                                if (mtransmissionString != null && mtransmissionString.length() > 0) {

                                    mtransmissionString = mtransmissionString.substring(0, mtransmissionString.length() - 1);
                                }

                                // This branch passes the committed mFilterFuel to dataVariant,
                                // while the branch below passes the fuel string given to
                                // dataTransmission.
                                dataVariant(model_modified, mFilterFuel, mtransmissionString);
                            });
                        }

                    } else {
                        List<String> getSelectedFuelList = new ArrayList<>();
                        for (int i = 0; i < transmissionCheckedTextViewList.size(); i++) {
                            String getSelectedFuel = transmissionCheckedTextViewList.get(i).getText().toString();
                            if (mtransmissionString.contains(transmissionCheckedTextViewList.get(i).getText().toString())) {
                                transmissionCheckedTextViewList.get(i).setChecked(true);
                                transmissionBooleans[i] = true;
                            } else {
                                transmissionCheckedTextViewList.get(i).setChecked(false);
                                transmissionBooleans[i] = false;
                            }
                            final int position = i;
                            transmissionCheckedTextViewList.get(i).setOnClickListener(v -> {
                                if (position != 0) {
                                    transmissionBooleans[0] = false;
                                    transmissionCheckedTextViewList.get(0).setChecked(false);
                                }
                                final CheckedTextView item = (CheckedTextView) v;

                                if (transmissionBooleans[position] == false) {
                                    transmissionCheckedTextViewList.get(position).setChecked(true);
                                    transmissionBooleans[position] = true;
                                    if (!mtransmissionString.equalsIgnoreCase("")) {
                                        mtransmissionString += "-";
                                    }
                                    mtransmissionString += item.getText().toString() + "-";
                                    mtransmissionString = mtransmissionString.trim();

                                    if (position == 0) {
                                        mtransmissionString = "";
                                        for (int j = 0; j < transmissionCheckedTextViewList.size(); j++) {
                                            transmissionCheckedTextViewList.get(j).setChecked(false);
                                            transmissionBooleans[j] = false;
                                        }
                                    }

                                } else {
                                    transmissionCheckedTextViewList.get(position).setChecked(false);
                                    transmissionBooleans[position] = false;
                                    mtransmissionString = mtransmissionString.replace(item.getText().toString() + "-", "");
                                    mtransmissionString = mtransmissionString.replace(item.getText().toString(), "");
                                }
                                if (mtransmissionString != null && mtransmissionString.length() > 0) {
                                    mtransmissionString = mtransmissionString.substring(0, mtransmissionString.length() - 1);
                                }
                                dataVariant(model_modified, mFuelString, mtransmissionString);

                            });
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                System.out.println("dataTransmission onFailure= " + t.getMessage());
            }
        });
    }

    /**
     * Fetches variant names for a model, fuel and transmission into variantsList. The list is
     * cleared before the request, so it is empty while loading. Each call shows its own progress
     * dialog; cancelling a pending call makes Retrofit report it through onFailure, which closes
     * that call's dialog.
     */
    private void dataVariant(String model_modified, String mFuelString, String mtransmissionString) {
        final ProgressDialog progressDialogData = new ProgressDialog(this);
        progressDialogData.setMessage(getApplicationContext().getResources().
                getString(R.string.please_wait_loading_message));
        progressDialogData.show();
        variantsList.clear();
        PackageInfo pInfo = null;
        try {

            pInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        TestDriveInterface apis = TestDriveApiClient.getClient().create(TestDriveInterface.class);
        if (dataVariantStatusCall != null) {
            dataVariantStatusCall.cancel();
        }

        dataVariantStatusCall = apis.getDataVariant(mFuelString, mSharedPreferences.getCurrentCountryCode(),
                model_modified, mtransmissionString, mSharedPreferences.getOwnerId(), "1", "97", "android", mSharedPreferences.getAuthToken());

        dataVariantStatusCall.enqueue(new Callback<DataVariantStatus>() {
            @Override
            public void onResponse(Call<DataVariantStatus> call, Response<DataVariantStatus> response) {
                if (progressDialogData.isShowing()) {
                    progressDialogData.dismiss();
                }
                DataVariantStatus dataVariantStatus = response.body();
                if (dataVariantStatus != null) {
                    Log.d(TAG, " dataVariant onResponse" + dataVariantStatus.getData().toString());
                }
                // A null body counts as zero variants, leaving the just-cleared list empty.
                int size = dataVariantStatus != null ? dataVariantStatus.getData().size() : 0;
                for(int i = 0; i < size; i++ ) {
                    DataVariant dataVariant = dataVariantStatus.getData().get(i);
                    String proName = dataVariant.getProName();
                    variantsList.add(proName);
                    count = variantsList.size();
                }

            }

            @Override
            public void onFailure(Call<DataVariantStatus> call, Throwable t) {
                progressDialogData.dismiss();
                Log.d(TAG, " dataVariant onFailure" + t.getMessage());
            }
        });

    }

    private void enableDisableAddRemove() {
        if (tdTimercount == 3) {
            addButton.setEnabled(false);
            reduceButton.setEnabled(true);
        }
        // The minus button is disabled at index 0 and enabled above it.
        if (tdTimercount == 0) {
            reduceButton.setEnabled(false);
        } else {
            reduceButton.setEnabled(true);
        }
        addButton.setEnabled(true);
    }

    /**
     * Resolves countryCode. A stored code is copied into the static field; with none stored, the
     * server is asked and a "pass" answer is saved to preferences and the field. Called from
     * onCreate, onStart and onMapReady; a repeat call while a request is pending cancels that
     * request.
     */
    private void getCountryCode() {
        Log.d(TAG, "getCountryCode before call contry = " + mSharedPreferences.getCurrentCountryCode());
        if (mSharedPreferences.getCurrentCountryCode().equalsIgnoreCase("")) {

            TestDriveInterface apis = TestDriveApiClient.getClient().create(TestDriveInterface.class);
            if (call != null) {
                call.cancel();
            }
            call = apis.getCurrentCountryCode();
            call.enqueue(new Callback<CountryCodeStatusModel>() {
                @Override
                public void onResponse(Call<CountryCodeStatusModel> call, Response<CountryCodeStatusModel> response) {

                    CountryCodeStatusModel statusModel = response.body();

                    // A null body or a status other than "pass" leaves countryCode at its value
                    // from sessionUtills.
                    if (statusModel != null && statusModel.getStatus().equalsIgnoreCase("pass")) {
                        mSharedPreferences.setCurrentCountryCode(statusModel.getData().getCountryCode());
                        countryCode = statusModel.getData().getCountryCode();
                    }

                    Log.d(TAG, "getCountryCode pass countryCode = " + countryCode);
                }

                @Override
                public void onFailure(Call<CountryCodeStatusModel> call, Throwable t) {
                    Log.d(TAG, "getCountryCode fail countryCode" + t.getMessage());
                }
            });
        } else {
            countryCode = mSharedPreferences.getCurrentCountryCode();
        }
    }

    /**
     * Fetches the default address settings for the stored country code, lower-cased. searchButton,
     * addMoreDetailDialog and the model pick read the stored result, so they depend on this
     * response having arrived.
     */
    private void getDefaultAddress() {
        HashMap<String, String> map = new HashMap<>();
        map.put("country", mSharedPreferences.getCurrentCountryCode().toLowerCase());

        System.out.println("getDefaultAddress Country code " + map.get("country"));
        TestDriveInterface apis = TestDriveApiClient.getClient().create(TestDriveInterface.class);
        if (defaultAddressModelCall != null) {
            defaultAddressModelCall.cancel();
        }
        defaultAddressModelCall = apis.getDefaultAddress(map);

        defaultAddressModelCall.enqueue(new Callback<DefaultAddressStatusModel>() {
            @Override
            public void onResponse(Call<DefaultAddressStatusModel> call, Response<DefaultAddressStatusModel> response) {
                defaultAddressStatusModel = response.body();
                Log.d(TAG, " getDefaultAddress " + String.valueOf(defaultAddressStatusModel));
                // The data part goes to preferences, where the time picker reads the timing and
                // the filter dialog and model pick read the radius.
                mSharedPreferences.setDefaultAddress(defaultAddressStatusModel.getData());

            }

            @Override
            public void onFailure(Call<DefaultAddressStatusModel> call, Throwable t) {
                System.out.println("IxnozaActivitygetDefaultAddress onFailure " + t.getMessage());
            }
        });
    }

    /**
     * Asks carResultProvider for a count with the given model and the current filter fields; the
     * result returns through carCountSubject to updateCarCount.
     */
    private void getdetails(String mSelectedModel) {

        carResultProvider.uddateCarCount(mSelectedModel, mVariantFilter, mManufacturingYear, mFilterFuel, mFilterRadius, mtransmissionString);

    }

    /**
     * Looks the profile screen up by class name at run time. If it cannot be found, only the stack
     * trace is printed, and this activity finishes in both cases.
     */
    private void goToProfilePage() {
        Class < ? > cls = null;
        try {
            cls = Class.forName("com.talrenex.app.activities.account.ProfileActivity");
            Intent intent = new Intent(IxnozaActivity.this, cls);
            intent.putExtra("isMainActivity", false);
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Gate before the booking sheet. In Germany the server's data.agreed must be 1 before
     * searchButton opens; other values lead to the opt-in dialog branch. Other countries open the
     * sheet without asking. A null body ends the check without a message.
     */
    private void isProfileCompleted() {
        if (countryCode.equalsIgnoreCase("DE")) {
            TestDriveInterface apis = TestDriveApiClient.getClient().create(TestDriveInterface.class);
            if (isProfileCompleteCall != null) {
                isProfileCompleteCall.cancel();
            }

            isProfileCompleteCall = apis.isProfileCompleted(mSharedPreferences.getAuthToken(), countryCode, mSharedPreferences.getOwnerId(),
                    "android", "97", mSharedPreferences.getOwnerId());
            isProfileCompleteCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() == null)
                        return;
                    System.out.println("IxnozaActivityisProfileCompleted onResponse= " + response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                        // agreed is read as an int; a missing key throws JSONException, and
                        // neither the sheet nor the dialog opens.
                        int agreed = jsonObjectData.getInt("agreed");
                        if (agreed == 1) {
                            searchButton();
                        } else {
                            // The opt-in dialog branch runs when isFinishing() returns true.
                            if (isFinishing()) {
                                openDialogForDoubleOptin(jsonObjectData);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    System.out.println("IxnozaActivityisProfileCompleted onFailure= " + t.getMessage());
                }
            });

        } else {
            searchButton();

        }
    }

    private void loadData() {
        TestDriveInterface apis = TestDriveApiClient.getClient().create(TestDriveInterface.class);
        if (carStatusModelCall != null) {
            carStatusModelCall.cancel();
        }
        Map< String, String > map = new HashMap<>();
        map.put("auth_token", mSharedPreferences.getAuthToken());
        map.put("user_id", mSharedPreferences.getUserId());
        map.put("country_code", mSharedPreferences.getCurrentCountryCode());
        map.put("owner_id", mSharedPreferences.getOwnerId());
        PackageInfo pInfo = null;
        try {

            pInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        map.put("current_version", "" + pInfo.versionCode);
        carStatusModelCall = apis.getCars(map);
        carStatusModelCall.enqueue(new Callback<CarStatusModel>() {
            @Override
            public void onResponse(Call<CarStatusModel> call, Response<CarStatusModel> response) {
                CarStatusModel carStatusModel = response.body();
                Log.d(TAG, "loadData" + response.body());
                List<String> mediaList = new ArrayList<>();
                for (int i = 0; i < carStatusModel.getData().size(); i++) {
                    if(carStatusModel.getData().get(i).getProNameComp()!=null)
                    {
                        if (!carStatusModel.getData().get(i).getProNameComp().equals("")) {
                            mediaList.add(carStatusModel.getData().get(i).getProNameComp());
                        }
                    }
                }
                updateCarlist(mediaList);
            }

            @Override
            public void onFailure(Call<CarStatusModel> call, Throwable t) {
                System.out.println("IxnozaActivitysendLicenseData loadData= " + t.getMessage());
            }
        });
    }

    /**
     * Shows the server's opt-in prompt: Gson maps the response data to AgreeButton for the message
     * and button labels. Without a yes label the positive button is hidden and the no button
     * restyled as the main one; with it, yes opens the profile page. The dialog is not cancelable,
     * so a button must be pressed.
     */
    final void openDialogForDoubleOptin(JSONObject data) {
        Gson gson = new Gson();
        AgreeButton agreeButton = gson.fromJson(data.toString(), AgreeButton.class);
        Dialog mDialog = new Dialog(getApplicationContext());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mDialog.setContentView(R.layout.popup_is_complete_layout);
        mDialog.setCancelable(false);
        TextView message_text_view = mDialog.findViewById(R.id.messageTextView);
        Button negative_button = mDialog.findViewById(R.id.negativeButton);
        Button positive_button = mDialog.findViewById(R.id.positiveButton);
        message_text_view.setText(agreeButton.getContent());
        negative_button.setText(agreeButton.getButtons().getNo());
        Dialog finalMDialog = mDialog;
        negative_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalMDialog.dismiss();
            }
        });
        if (agreeButton.getButtons().getYes() != null) {
            positive_button.setText(agreeButton.getButtons().getYes());
            positive_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToProfilePage();
                }
            });
        } else {
            positive_button.setVisibility(View.GONE);
            negative_button.setBackgroundColor(getResources().getColor(R.color.buttonColor));
            negative_button.setTextColor(getResources().getColor(R.color.white));
        }
        mDialog.show();
    }

    /**
     * Handles drawer taps by label; the first label starts the main screen, looked up by class
     * name.
     */
    private void openMenu(String menu_item) {
        if (menu_item.equalsIgnoreCase(mainMenuItems[0])) {
            Class < ? > mClass = null;
            try {
                mClass = Class.forName("com.talrenex.app.activities.common.MainActivity");
                startActivity(new Intent(IxnozaActivity.this, mClass));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else if (menu_item.equalsIgnoreCase(mainMenuItems[1])) {

        }
    }

    /**
     * Wires the main screen from onCreate: loads suggestions, sets handlers for the model field
     * and the filter, search and schedule buttons, applies the first-launch tutorial, takes a
     * model from the launching Intent, and subscribes to car counts. The views from bindData and
     * carResultProvider must exist before it runs.
     */
    private void scheduleTestDrive() {
        System.out.println("IxnozaActivityscheduleTestDrive before button click");
        scheduleTestDriveButton.setOnClickListener(view -> {
            System.out.println("IxnozaActivityscheduleTestDrive during button click");
            isProfileCompleted();
        });

        // The car-count text starts the same profile check as the schedule button.
        carNumberTextView.setOnClickListener(view -> isProfileCompleted());

        dataModel();

        System.out.println("IxnozaActivityscheduleTestDrive after button click");

        // Tapping a model field that holds text clears it and resets the screen to its no-model
        // state: plain filter button, result views hidden, and searchcar refusing while the field
        // stays empty.
        carNameAutoCompleteTextView.setOnClickListener(view -> {
            String search_brand_name = carNameAutoCompleteTextView.getText().toString();
            isAValidCar = false;
            if (search_brand_name.isEmpty() || search_brand_name == "") {
            } else {
                mSelectedModel = "";
                carNameAutoCompleteTextView.clearListSelection();
                carNameAutoCompleteTextView.setText("");
                mFilterFullButton.setVisibility(View.GONE);
                mFilterButton.setVisibility(View.VISIBLE);
                isCountIsZero = 0;
                carNumberTextView.setVisibility(View.GONE);
                scheduleTestDriveButton.setVisibility(View.GONE);
                searchCarButton.setVisibility(View.GONE);
                serviceableCardView.setVisibility(View.GONE);
            }
        });

        // Picking a suggestion resets every filter to its default, takes the radius from the
        // default address, loads variants, and requests a count when an address is present.
        carNameAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                mSelectedModel = carNameAutoCompleteTextView.getText().toString();
                mFilterFullButton.setVisibility(View.VISIBLE);
                mFilterButton.setVisibility(View.GONE);
                searchCarButton.setEnabled(true);
                isCountIsZero = 1;
                dataVariant(mSelectedModel, mFilterFuel, mtransmissionString);
                mModel = carNameAutoCompleteTextView.getText().toString();
                mFuel = "";
                mVariantName = "";
                // The radius comes from the default address, so getDefaultAddress must have stored
                // it before a suggestion is picked.
                mFilterRadius = mSharedPreferences.getDefaultAddress().getRadius().toString();
                mVariantFilter = "";
                mtransmissionString = "";
                mFuelString = "";
                mFilterMaxYear = "2018";
                mFilterMinYear = "2014";
                Common.hideKeyboard(getApplicationContext(), addressEditText);
                carNameAutoCompleteTextView.clearFocus();
                String address = addressEditText.getText().toString();

                if (mModel.trim().isEmpty()) {
                    Toast.makeText(getApplicationContext(), R.string.please_select_car, Toast.LENGTH_SHORT).show();
                } else if (address.isEmpty()) {
                    Toast.makeText(getApplicationContext(), R.string.please_select_location_city, Toast.LENGTH_SHORT).show();
                } else {
                    isAValidCar = true;
                    // searchcar only parses the "10" passed here; getdetails reads the
                    // mFilterRadius field, so the count uses the default-address radius set above.
                    // Likewise the fuel and variant arguments only build mNewCarName, and the
                    // count uses the fields.
                    searchcar("10", mModel, mFuel, mVariantName);
                }
            }
        });

        // The full filter button opens the filter dialog for the trimmed model; an empty field
        // gets an error and focus instead.
        mFilterFullButton.setOnClickListener(view -> {
            mModel = carNameAutoCompleteTextView.getText().toString();
            mAutoAddress = addressEditText.getText().toString();
            if (mModel.trim().isEmpty()) {
                carNameAutoCompleteTextView.setError(getApplicationContext().getResources().getString(R.string.select_model));
                carNameAutoCompleteTextView.requestFocus();
            } else {
                addMoreDetailDialog(mModel.trim());
            }
        });

        // Shown until a model is picked; it only prompts for a car.
        mFilterButton.setOnClickListener(e -> Toast.makeText(getApplicationContext(), getString(R.string.please_select_car), Toast.LENGTH_SHORT).show());

        // Search button: in Germany it first confirms the profile agreement, then runs the same
        // model and address checks as a pick; elsewhere it requires isAValidCar and searches with
        // the committed filters.
        searchCarButton.setOnClickListener(view -> {
            if (mSharedPreferences.getCurrentCountryCode().equalsIgnoreCase("DE")) {
                TestDriveInterface apis = TestDriveApiClient.getClient().create(TestDriveInterface.class);
                if (isProfileCompleteCall != null) {
                    isProfileCompleteCall.cancel();
                }

                PackageInfo pInfo = null;
                try {

                    pInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // Sends the installed version code and the stored user id with the agreement
                // check.
                isProfileCompleteCall = apis.isProfileCompleted(mSharedPreferences.getAuthToken(), mSharedPreferences.getCurrentCountryCode(), mSharedPreferences.getOwnerId(),
                        "android", pInfo.versionCode + "", mSharedPreferences.getUserId());
                isProfileCompleteCall.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.body() == null)
                            return;
                        System.out.println("IxnozaActivityisProfileCompleted onResponse= " + response.body().toString());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                            int agreed = jsonObjectData.getInt("agreed");
                            if (agreed == 1) {
                                mModel = carNameAutoCompleteTextView.getText().toString();
                                String address = addressEditText.getText().toString();
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                                carNameAutoCompleteTextView.clearFocus();
                                if (mModel.trim().isEmpty()) {
                                    Toast.makeText(getApplicationContext(), R.string.please_select_car, Toast.LENGTH_SHORT).show();
                                } else if (address.isEmpty()) {
                                    Toast.makeText(getApplicationContext(), R.string.please_select_location_city, Toast.LENGTH_SHORT).show();
                                } else {
                                    searchcar("10", mModel, mFuel, mVariantName);
                                }
                            } else {
                                if (isFinishing()) {
                                    openDialogForDoubleOptin(jsonObjectData);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        System.out.println("IxnozaActivityisProfileCompleted onFailure= " + t.getMessage());
                    }
                });

            } else {
                if (isAValidCar) {
                    mModel = carNameAutoCompleteTextView.getText().toString();
                    String address = addressEditText.getText().toString();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    carNameAutoCompleteTextView.clearFocus();
                    if (mModel.trim().isEmpty()) {
                        Toast.makeText(getApplicationContext(), R.string.please_select_car, Toast.LENGTH_SHORT).show();
                    } else if (address.isEmpty()) {
                        Toast.makeText(getApplicationContext(), R.string.please_select_location_city, Toast.LENGTH_SHORT).show();
                    } else {
                        searchcar("10", mModel, mFilterFuel, mVariantFilter);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.invalid_car_name), Toast.LENGTH_SHORT).show();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }

        });


        // On first launch the map stays hidden behind the tutorial, which showTutorial closes
        // after five seconds; a tap closes it sooner.
        if (mSharedPreferences.isFirstTimeLaunchMap()) {
            mapScreen.setVisibility(View.GONE);
            showTutorial();
        } else {
            mapScreen.setVisibility(View.VISIBLE);
            mapTutorialScreen.setVisibility(View.GONE);
        }


        mapScreen.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                }
                return false;
            }
        });

        // A car_name extra preselects that model as a pick would, without resetting the filters,
        // and requests a count when the address field already has text.
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            String item_model = arguments.getString("car_name", "");

            if (!item_model.equalsIgnoreCase("") && !item_model.isEmpty()) {
                carNameAutoCompleteTextView.setText(item_model);
                mSelectedModel = carNameAutoCompleteTextView.getText().toString();
                mFilterFullButton.setVisibility(View.VISIBLE);
                mFilterButton.setVisibility(View.GONE);
                isCountIsZero = 1;
                dataVariant(mSelectedModel, mFilterFuel, mtransmissionString);
                mModel = item_model;
                mFuel = "";
                mVariantName = "";
                String address = addressEditText.getText().toString();
                if (mModel.trim().isEmpty()) {
                    Toast.makeText(getApplicationContext(), R.string.please_select_car, Toast.LENGTH_SHORT).show();
                } else if (address.isEmpty()) {

                } else {
                    getdetails(mModel);
                }
            }
        }

        mapTutorialScreen.setOnClickListener(view -> {
            mSharedPreferences.setFirstTimeLaunchMap(false);
            mapScreen.setVisibility(View.VISIBLE);
            mapTutorialScreen.setVisibility(View.GONE);
        });
        // Car counts from carResultProvider are handled on the main thread by updateCarCount.
        carResultProvider.carCountSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CarResultStatusModel>() {
            @Override
            public void accept(CarResultStatusModel carResultStatusModel) throws Exception {
                updateCarCount(carResultStatusModel.getData().getCounts());
            }
        });

    }

    /**
     * Final booking request: sends the address, the last map location, model, filters, time window
     * and flexible flag. userLcation must be set, or reading its coordinates fails. A
     * non-cancelable progress dialog covers the call. A "data" value containing "1" shows the
     * success dialog; other answers only close the progress dialog.
     */
    private void scheduled_testdrive(String user_id, String caddress, String mSelectedModel, String mFilterRadius, String mVariantFilter, String mFilterFuel, String mManufacturingYear, String scheduled_date_time_from, String scheduled_date_time_to, int flexible_checkbox) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.please_wait_loading_message));
        progressDialog.show();
        TestDriveInterface apis = TestDriveApiClient.getClient().create(TestDriveInterface.class);
        if (submitTestDriveCall != null) {
            submitTestDriveCall.cancel();
        }
        // Coordinates are sent as strings taken from userLcation.
        submitTestDriveCall = apis.submitTestDrive(user_id, caddress, String.valueOf(userLcation.getLatitude()), String.valueOf(userLcation.getLongitude()), mSelectedModel, mFilterRadius, scheduled_date_time_from, scheduled_date_time_to, String.valueOf(flexible_checkbox), mFilterFuel, mManufacturingYear, mtransmissionString, mVariantFilter, mSharedPreferences.getOwnerId(), mSharedPreferences.getAuthToken(), countryCode, "97", "android");

        submitTestDriveCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                System.out.println("IxnozaActivityscheduled_testdrive onResponse= " + (response.body() != null ? response.body().toString() : null));
                try {
                    if (response.body() != null) {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String status = jsonObject.getString("data");

                        // Success is judged by the trimmed "data" value containing the character
                        // 1.
                        if (status.trim().contains("1")) {
                            final Dialog dialog = new Dialog(IxnozaActivity.this);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                            dialog.setContentView(R.layout.successful_message_ixnoza);
                            TextView mEditText = dialog.findViewById(R.id.success_alert_messaage);
                            Button btnOkay = dialog.findViewById(R.id.go_to_my_rides);
                            mEditText.setText(R.string.testdrive_successfully_booked);
                            mEditText.setTextColor(getResources().getColor(R.color.graymid));
                            // Pressing OK returns to the main screen in a cleared task and
                            // finishes this activity.
                            btnOkay.setOnClickListener(view -> {
                                Toast.makeText(getApplicationContext(), "test drive book successfully ", Toast.LENGTH_SHORT).show();

                                Class < ? > mClass = null;
                                Intent mainIntent = null;
                                try {
                                    mClass = Class.forName("com.talrenex.app.activities.common.MainActivity");
                                    mainIntent = new Intent(IxnozaActivity.this, mClass);
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(mainIntent);
                                dialog.dismiss();
                                finish();
                            });
                            dialog.show();

                            // Leave the message dialog automatically after 3 seconds
                            final Handler handler = new Handler();
                            // The same return runs by itself 3000 ms later if the dialog is still
                            // showing.
                            final Runnable runnable = () -> {
                                if (dialog.isShowing()) {
                                    Toast.makeText(getApplicationContext(), "test drive book successfully ", Toast.LENGTH_SHORT).show();

                                    Class < ? > mClass = null;
                                    Intent mainIntent = null;
                                    try {
                                        mClass = Class.forName("com.talrenex.app.activities.common.MainActivity");
                                        mainIntent = new Intent(IxnozaActivity.this, mClass);
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    if (mainIntent != null) {
                                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    }
                                    startActivity(mainIntent);
                                    dialog.dismiss();
                                    finish();
                                }
                            };

                            // Dismissing the dialog removes the pending runnable, so pressing OK
                            // first does not cause a second return.
                            dialog.setOnDismissListener(dialog1 -> handler.removeCallbacks(runnable));
                            handler.postDelayed(runnable, 3000);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                System.out.println("IxnozaActivityscheduled_testdrive onFailure= " + t.getMessage());
            }
        });

    }

    /**
     * Validates and requests a car count. mFilterRadius must parse as an integer: "10" works,
     * "10.5" throws NumberFormatException. When the model field has text, that text becomes
     * this.mSelectedModel and isCountIsZero becomes 1. An empty model state and an empty address
     * each show a toast, and either one blocks getdetails.
     */
    final void searchcar(String mFilterRadius, String mSelectedModel, String mFilterFuel, String mVariantFilter) {
        int flag = 0;
        mNewCarName = mSelectedModel;

        // mNewCarName joins model, fuel and variants with spaces, or model and fuel when no
        // variant filter is set.
        if (!mVariantFilter.isEmpty()) {
            mNewCarName = mSelectedModel + " " + mFilterFuel + " " + mVariantFilter;
        } else if (!mNewCarName.isEmpty()) {
            mNewCarName = mSelectedModel + " " + mFilterFuel;
        }

        int mFilterRadiusValue = Integer.parseInt(mFilterRadius);
        if (!carNameAutoCompleteTextView.getText().toString().isEmpty()) {
            isCountIsZero = 1;
            this.mSelectedModel = carNameAutoCompleteTextView.getText().toString();
        }
        if (isCountIsZero == 0) {
            Toast.makeText(IxnozaActivity.this, R.string.car_name_empty, Toast.LENGTH_SHORT).show();
            flag = 1;
        }
        if (addressEditText.getText().toString().isEmpty()) {
            Toast.makeText(IxnozaActivity.this, R.string.address_is_empty, Toast.LENGTH_SHORT).show();
            flag = 1;
        }
        if (flag == 0) {
            getdetails(this.mSelectedModel);
        }
    }

    /**
     * Sends the license form with name, email, address and the last map location, then uses the
     * returned profile to rebuild both stored login sessions before calling scheduled_testdrive.
     * Most keys are read with getString, which throws JSONException when one is missing;
     * brand_model and main_registeration_no fall back to "" and authtoken is optional. A thrown
     * exception stops the chain before the booking.
     */
    private void sendLicenseData(String name, String email, String licenseNumber, String user_id, String caddress, String mSelectedModel, String mFilterRadius, String mVariantFilter, String mFilterFuel, String mManufacturingYear, String scheduled_date_time_from, String scheduled_date_time_to, int flexible_checkbox) {

        TestDriveInterface apis = TestDriveApiClient.getClient().create(TestDriveInterface.class);
        if (sendLicenceDataCall != null) {
            sendLicenceDataCall.cancel();
        }
        sendLicenceDataCall = apis.sendLicenceData(licenseNumber, name, email, caddress,
                String.valueOf(userLcation.getLatitude()), String.valueOf(userLcation.getLongitude()),
                mSharedPreferences.getUserId(), mSharedPreferences.getOwnerId(), mSharedPreferences.getAuthToken(),
                countryCode, "97", "android");
        sendLicenceDataCall.enqueue(
                new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.body() != null)
                            System.out.println("IxnozaActivitysendLicenseData onResponse");
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                            String owner_id = jsonObjectData.getString("owner_id");
                            String owner_full_name = jsonObjectData.getString("owner_full_name");
                            String owner_phone = jsonObjectData.getString("owner_phone");
                            String owner_address = jsonObjectData.getString("owner_address");
                            String owner_email = jsonObjectData.getString("owner_email");
                            String brand_model = jsonObjectData.has("brand_model") ? jsonObjectData.getString("brand_model") : "";
                            String car_color = jsonObjectData.getString("car_color");
                            String car_year = jsonObjectData.getString("car_year");
                            String registration_number = jsonObjectData.getString("registration_no");
                            String insurance_number = jsonObjectData.getString("insurance_no");
                            String accident = jsonObjectData.getString("accident");
                            String status = jsonObjectData.getString("status");
                            String city = jsonObjectData.getString("city");
                            String first_name = jsonObjectData.getString("first_name");
                            String last_name = jsonObjectData.getString("last_name");
                            String sell_car = jsonObjectData.getString("sell_car");
                            String dob = jsonObjectData.getString("dob");
                            String insurance_company = jsonObjectData.getString("insurance_company");
                            String insurance_date = jsonObjectData.getString("insurance_date");
                            String latitude = jsonObjectData.getString("latitude");
                            String longitude = jsonObjectData.getString("longitude");

                            String test_drive_price = jsonObjectData.getString("test_drive_price");
                            String fuel = jsonObjectData.getString("fuel");
                            String variant_name = jsonObjectData.getString("variant_name");
                            String phone3 = jsonObjectData.getString("phn3");
                            String phone2 = jsonObjectData.getString("phn2");
                            String phone1 = jsonObjectData.getString("phn1");
                            // The emergency-contact flag is "no" when all three phone fields are
                            // empty and "yes" otherwise.
                            if (phone2.isEmpty() && phone1.isEmpty() && phone3.isEmpty()) {
                                mSharedPreferences.em_contact("no");
                            } else {
                                mSharedPreferences.em_contact("yes");
                            }

                            String show_password = jsonObjectData.getString("show_password");
                            mSharedPreferences.setPassword(show_password);
                            String userId = jsonObjectData.getString("user_id");
                            String licenseNumber = jsonObjectData.getString("license");
                            String mainRegisterationNumber = jsonObjectData.has("main_registeration_no")
                                    ? jsonObjectData.getString("main_registeration_no") : "";
                            String dealer_verify = jsonObjectData.getString("dealer_verify");
                            String dealer_brand_id = jsonObjectData.getString("dealer_brand_id");
                            // Dealer status is stored from dealer_verify and dealer_brand_id
                            // before both sessions are written.
                            mSessionManagementOwner.isDealer(dealer_verify, dealer_brand_id);
                            mSharedPreferences.createLoginSession(first_name, last_name, owner_email,
                                    owner_phone, city, userId, dob, licenseNumber, "Empty", latitude, longitude, owner_address);
                            mSessionManagementOwner.createLoginSession(owner_id, owner_full_name, owner_phone,
                                    owner_address, owner_email, city, brand_model, car_color, car_year,
                                    registration_number, insurance_number, accident, status, insurance_company,
                                    insurance_date, "Empty", test_drive_price, latitude, longitude, fuel, variant_name,
                                    first_name, last_name, sell_car, dob, mainRegisterationNumber);
                            // A new authtoken in the response replaces the owner session's token;
                            // without one the old token stays.
                            if (jsonObjectData.has("authtoken")) {
                                String authtoken = jsonObjectData.getString("authtoken");
                                mSessionManagementOwner.setAuthToken(authtoken);
                            }
                            scheduled_testdrive(user_id, caddress, mSelectedModel, mFilterRadius, mVariantFilter, mFilterFuel, mManufacturingYear, scheduled_date_time_from, scheduled_date_time_to, flexible_checkbox);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        System.out.println("IxnozaActivitysendLicenseData onFailure= " + t.getMessage());
                    }
                });

    }

    /**
     * Copies the launching Intent's extras into preferences: auth token, owner and user ids,
     * country code and location. It runs first in onCreate because getCountryCode,
     * getDefaultAddress and the requests read these stored values. The login session created at
     * the end has latitude and longitude as its only non-empty values.
     */
    private void sessionUtills() {
        Intent intent = getIntent();
        if (intent != null) {
            String auth_token = intent.getStringExtra("auth_token");
            String owner_id = intent.getStringExtra("owner_id");
            String user_id = intent.getStringExtra("user_id");
            Log.d(TAG, " sessionUtills  owner id " + owner_id + " user id " + user_id);
            // Setting the auth_token of owner in session management

            mSharedPreferences.setAuthToken(auth_token);
            mSharedPreferences.setOwnerId(owner_id);
            mSharedPreferences.setUserId(user_id);
            countryCode = intent.getStringExtra("country_code");
            mSharedPreferences.setCurrentCountryCode(countryCode);

            String lati = intent.getStringExtra("lati");
            String longi = intent.getStringExtra("long");

            // set current location
            mSharedPreferences.setUserLatitude(lati);
            mSharedPreferences.setUserLongitude(longi);

            mSharedPreferences.createLoginSession("", "", "", "", "", "", ""
                    , "", "", lati, longi, "");
        }
    }

    /**
     * Marks the tutorial as seen before it closes, so it appears on one launch; the map replaces
     * it after 5000 ms.
     */
    private void showTutorial() {
        mSharedPreferences.setFirstTimeLaunchMap(false);
        final Runnable r = () -> {

            mapScreen.setVisibility(View.VISIBLE);
            mapTutorialScreen.setVisibility(View.GONE);
        };

        new Handler().postDelayed(r, 5000);
    }

    private void show_car_not_found() {
        System.out.println("IxnozaActivityshow_car_not_found");
    }

    /**
     * A positive count shows the count text, hides search and the service card, and reveals the
     * schedule button. Zero goes to show_car_not_found, which only logs, so the views stay as they
     * were.
     */
    private void updateCarCount(Integer counts) {
        if (counts > 0) {
            carNumberTextView.setVisibility(View.VISIBLE);
            carNumberTextView.setText(getResources().getString(R.string.car_found_count, counts));
            searchCarButton.setVisibility(View.GONE);
            serviceableCardView.setVisibility(View.GONE);
            scheduleTestDriveButton.setVisibility(View.VISIBLE);
        } else {
            show_car_not_found();
        }
    }

    private void updateCarlist(List<String> mediaList) {
        Log.d("IxnozaActivity", "updateCarlist " + mediaList);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.single_item_dialog, R.id.textView, mediaList);

        carNameAutoCompleteTextView.setThreshold(1);
        carNameAutoCompleteTextView.setAdapter(adapter);
    }

    /**
     * Registers for the push library's ids, then uploads player_id with the session values and
     * logs the answer.
     */
    private void uploadPlyerId() {
        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
            @Override
            public void idsAvailable(String playerId, String registrationId) {
                player_id = playerId;
                Log.d(TAG, "idsAvailable  " + player_id);
            }
        });

        PackageInfo pInfo = null;
        try {
            pInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        TestDriveInterface apis = TestDriveApiClient.getClient().create(TestDriveInterface.class);
        playerIdcall = apis.getPlayerId(player_id, mSharedPreferences.getUserId(), mSharedPreferences.getOwnerId(),
                mSharedPreferences.getAuthToken(),
                "IN", "97", "android");

        playerIdcall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    if (response.body() != null) {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.d(TAG, " uploadPlyerId onResponse " + jsonObject.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d(TAG, " uploadPlyerId onFailure " + t.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded with its data to the location provider, whatever the request
        // code.
        super.onActivityResult(requestCode, resultCode, data);
        // ixnozaLocationProvider exists only after onMapReady.
        ixnozaLocationProvider.onActivityResult(requestCode, resultCode, null, null, data);
    }

    /**
     * Back first closes an open drawer; otherwise it opens the main screen in a new cleared task
     * and finishes this activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            try {
                Class < ? > mClass = Class.forName("com.talrenex.app.activities.common.MainActivity");
                Intent mainIntent = new Intent(IxnozaActivity.this, mClass);
                mainIntent.putExtra("isMainActivity", false);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainIntent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            finish();
        }
    }

    /**
     * Order matters: preferences are created before sessionUtills writes the Intent values, which
     * getCountryCode and getDefaultAddress then read; carResultProvider and bindData come before
     * scheduleTestDrive, which subscribes to counts and wires the bound views. The map arrives
     * later through onMapReady.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ixnoza);
        setTheme(R.style.AppTheme_NoActionBar);
        mSharedPreferences = new SharedPreferences(getApplicationContext());
        mSessionManagementOwner = new SessionManagementOwner(getApplicationContext());
        sessionUtills();
        getCountryCode();
        getDefaultAddress();
        mTypefaceTTF = Typeface.createFromAsset(getAssets(), "fonts/CenturyGothic.ttf");
        mTypefaceBold = Typeface.createFromAsset(getAssets(), "fonts/CenturyGothicBold.ttf");

        geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
        carResultProvider = new CarResultProvider(IxnozaActivity.this);
        bindData();
        setToolBar();
        checkConnection();

        supportMapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady is called later with the map; until then mMap and ixnozaLocationProvider are
        // null.
        supportMapFragment.getMapAsync(this);
        uploadPlyerId();
        scheduleTestDrive();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.ixnoza, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the location provider and dismisses open dialogs before the activity is
        // destroyed.
        if (ixnozaLocationProvider != null) {
            ixnozaLocationProvider.onDestroy();
        }
        progressDialog.dismiss();
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Runs when the map is available: creates the location provider bound to the address field and
     * map, registers it with carResultProvider, and subscribes to its three streams on the main
     * thread.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        getCountryCode();
        mMap = googleMap;
        Log.d("IxnozaActivity", " onMapReady ");
        ixnozaLocationProvider = new IxnozaLocationProvider(this, addressEditText, mMap);
        carResultProvider.registerLocationProvider(ixnozaLocationProvider);

        ixnozaLocationProvider.myLocationEnabledSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean myLocationEnabled) throws Exception {
                // The centre marker grows to full size over 500 ms when my-location mode is off
                // and shrinks to zero when it is on.
                if (!myLocationEnabled) {
                    markerImageView.animate().scaleX(1f).scaleY(1f).setDuration(500).setInterpolator(new DecelerateInterpolator()).start();
                } else {
                    markerImageView.animate().scaleX(0f).scaleY(0f).setDuration(500).setInterpolator(new DecelerateInterpolator()).start();
                }
            }
        });

        ixnozaLocationProvider.serviceAreaSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean serviceArea) throws Exception {
                // Each service-area emission, whatever its Boolean value, shows the service card
                // and hides the search, schedule and count views.
                serviceableCardView.setVisibility(View.VISIBLE);
                scheduleTestDriveButton.setVisibility(View.GONE);
                searchCarButton.setVisibility(View.GONE);
                carNumberTextView.setVisibility(View.GONE);
            }
        });

        ixnozaLocationProvider.locationPublishSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<IxnozaLocation>() {
            @Override
            public void accept(IxnozaLocation ixnozaLocation) throws Exception {
                // Each location is kept for booking. Without a model or address the search button
                // is shown; otherwise a count is requested at once. The circle and camera then
                // follow the location.
                userLcation = ixnozaLocation.getLocation();
                if (mSelectedModel.trim().isEmpty() || ixnozaLocation.getAddress().isEmpty()) {
                    searchCarButton.setVisibility(View.VISIBLE);
                    serviceableCardView.setVisibility(View.GONE);
                } else {
                    getdetails(mSelectedModel);
                }

                addCircleAndGoToLocation(ixnozaLocation);
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_camera) {
        } else if (id == R.id.nav_gallery) {

        } else if (id == R.id.nav_slideshow) {

        } else if (id == R.id.nav_manage) {

        } else if (id == R.id.nav_share) {

        } else if (id == R.id.nav_send) {

        }
        // Every item closes the drawer and reports the selection as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Re-registers this activity as the connectivity listener after each change.
        showSnack(isConnected);
        setConnectivityListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded before the local code check; ixnozaLocationProvider is created in onMapReady.
        ixnozaLocationProvider.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("IxnozaActivity", " onRequestPermissionsResult " + requestCode);
        if (requestCode == REQUEST_PERMISSION_LOCATION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0) {
                int grantResult = grantResults[0];
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered again on every resume, and the provider resumes once the map
        // has created it.
        setConnectivityListener(this);

        if (ixnozaLocationProvider != null) {
            ixnozaLocationProvider.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes countryCode each time the activity becomes visible.
        getCountryCode();
    }

    /**
     * Sets the toolbar as the action bar, makes toggleNavigationDrawer a back button that calls
     * onBackPressed, attaches a drawer toggle, and fills the drawer list from mainMenuItems; each
     * tap toasts the label and calls openMenu.
     */
    public void setToolBar() {
        setTheme(R.style.AppTheme_AppBarOverlay);
        this.mToolbar = findViewById(R.id.toolbar);
        mToolbarTitle = findViewById(R.id.toolbar_title);
        if (this.mToolbar != null) {
            super.setSupportActionBar(this.mToolbar);
        }
        toggleNavigationDrawer = findViewById(R.id.toggleNavigationDrawer);
        toggleNavigationDrawer.setImageDrawable(getResources().getDrawable(R.drawable.back_ixnoza_dark));

        toggleNavigationDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        drawer =  findViewById(R.id.drawer_layout);
        navDrawerRecyclerView =  findViewById(R.id.navDrawerRecyclerView);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The drawer indicator is disabled, so the toolbar shows no drawer icon and
        // toggleNavigationDrawer serves as the back control.
        toggle.setDrawerIndicatorEnabled(false);

        drawer.addDrawerListener(toggle);
        toggle.syncState();

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        navDrawerRecyclerView.setLayoutManager(mLayoutManager);

        List<String> mMenuList = Arrays.asList(mainMenuItems);
        NavAdapter navMainAdapter = new NavAdapter(this, mMenuList, new NavAdapter.NavAdapterLister() {
            @Override
            public void navListner(View view, int position, String item) {
                Toast.makeText(getApplicationContext(), item, Toast.LENGTH_SHORT).show();
                openMenu(item);
            }
        });

        navDrawerRecyclerView.setAdapter(navMainAdapter);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

}
