/*
 * Shows two car variants side by side, filled from three network requests started by loadData. One
 * shared compare response is split into three arrays. bindCarDetails fills the overview headers
 * and rows from one, while parseSpecifications and parseFeatures group the other two into maps
 * behind the features/specs list. Two variant responses, one per car, fill the variant spinners
 * through populateCarList1 and populateCarList2. Picking another variant, or returning with one
 * from request 100, stores the new id, clears every collection (each parse only appends) and calls
 * loadData again. The tab buttons and the hide/show-common toggles change which adapter the single
 * RecyclerView shows and which rows are visible.
 */
package com.talrenex.app.activities.common;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrenex.app.R;
import com.talrenex.app.activities.account.LoginActivity;

import app.util.AppUtils;
import app.common.StringUtils;
import com.google.gson.Gson;

import app.ui.handlers.CompareCarsPrimaryClick;
import app.ui.handlers.CompareCarsSecondaryClick;
import app.ui.handlers.CompareCarsPriceCallback;
import app.ui.handlers.CompareCarsVariantCallback;
import app.ui.handlers.CompareCarsItemSelectListener;
import app.ui.handlers.CompareCarsNoopClickAlt;
import app.ui.handlers.CompareCarsSuggestionListener;
import app.ui.handlers.CompareCarsNoopClick;
import app.ui.handlers.LocationSettingsClickListener;
import app.ui.handlers.DialogCancelListener;
import app.ui.handlers.LocationTracker;
import app.ui.adapters.CompareSetAdapter;
import app.network.ApiClient;
import app.network.BaseActivity;
import app.network.ImageApplication;
import app.network.ApiResponse;
import app.cars.model.VariantItem;
import app.cars.model.CompareItem;
import app.cars.model.CompareOverviewItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the two variant ids being compared plus the lists and maps built from the responses; all
 * view fields are injected in onCreate, so none may be touched before ButterKnife.bind runs there.
 */
public class CompareCarsActivity extends BaseActivity {

    /**
     * Fields ending in 1 show the first car and fields ending in 2 the second; bindCarDetails
     * writes the same names and prices into the collapse* views, which belong to the strip shown
     * while scrolled past the headings.
     */
    @BindView(R.id.carImage1)
    public ImageView carImage1;
    @BindView(R.id.carImage2)
    public ImageView carImage2;
    @BindView(R.id.carName1)
    public TextView carName1;
    @BindView(R.id.carName2)
    public TextView carName2;
    @BindView(R.id.carModelName1)
    public TextView carModelName1;
    @BindView(R.id.carModelName2)
    public TextView carModelName2;
    @BindView(R.id.collapseCarName1)
    public TextView collapseCarName1;
    @BindView(R.id.collapseCarName2)
    public TextView collapseCarName2;
    @BindView(R.id.collapseCarModelName1)
    public TextView collapseCarModelName1;
    @BindView(R.id.collapseCarModelName2)
    public TextView collapseCarModelName2;
    @BindView(R.id.onRoadPriceCar1)
    public TextView onRoadPriceCar1;
    @BindView(R.id.onRoadPriceCar2)
    public TextView onRoadPriceCar2;
    @BindView(R.id.collapseOnRoadPriceCar1)
    public TextView collapseOnRoadPriceCar1;
    @BindView(R.id.collapseOnRoadPriceCar2)
    public TextView collapseOnRoadPriceCar2;
    @BindView(R.id.esPriceCar1)
    public TextView esPriceCar1;
    @BindView(R.id.esPriceCar2)
    public TextView esPriceCar2;
    @BindView(R.id.collapseWxShowPriceCar1)
    public TextView collapseWxShowPriceCar1;
    @BindView(R.id.collapseWxShowPriceCar2)
    public TextView collapseWxShowPriceCar2;
    @BindView(R.id.benefitsCar1)
    public TextView benefitsCar1;
    @BindView(R.id.benefitsCar2)
    public TextView benefitsCar2;
    @BindView(R.id.fuelType1)
    public TextView fuelType1;
    @BindView(R.id.fuelType2)
    public TextView fuelType2;
    @BindView(R.id.transmissionType1)
    public TextView transmissionType1;
    @BindView(R.id.transmissionType2)
    public TextView transmissionType2;
    @BindView(R.id.bodyType1)
    public TextView bodyType1;
    @BindView(R.id.bodyType2)
    public TextView bodyType2;
    @BindView(R.id.seatingCapacity1)
    public TextView seatingCapacity1;
    @BindView(R.id.seatingCapacity2)
    public TextView seatingCapacity2;
    /**
     * Acts as the Overview tab button; clicking it calls switchTab(0), while featuresLayout and
     * specsLayout call switchTab(1) and switchTab(2).
     */
    @BindView(R.id.overViewLayout)
    public TextView overViewLayout;
    @BindView(R.id.featureSetRecyclerView)
    public RecyclerView featureSetRecyclerView;
    /**
     * The visibility of these three indicators records the current tab, and hideCommon,
     * hideCommonFeeatures, showCommonFeatures and parseFeatures read it to choose which adapter to
     * attach.
     */
    @BindView(R.id.overViewIndicator)
    public View overViewIndicator;
    @BindView(R.id.featuresIndicator)
    public View featuresIndicator;
    @BindView(R.id.specsIndicator)
    public View specsIndicator;
    @BindView(R.id.specsLayout)
    public TextView specsLayout;
    @BindView(R.id.featuresLayout)
    public TextView featuresLayout;
    @BindView(R.id.headingLayout)
    public LinearLayout headingLayout;
    @BindView(R.id.carNameSpinner1)
    public MaterialSpinner carNameSpinner1;
    @BindView(R.id.carNameSpinner2)
    public MaterialSpinner carNameSpinner2;
    @BindView(R.id.collapseCarNameSpinner1)
    public MaterialSpinner collapseCarNameSpinner1;
    @BindView(R.id.collapseCarNameSpinner2)
    public MaterialSpinner collapseCarNameSpinner2;
    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.collapseLayout)
    public LinearLayout collapseLayout;
    @BindView(R.id.fuelTypeTextView)
    public TextView fuelTypeTextView;
    @BindView(R.id.transmissionTypeTextView)
    public TextView transmissionTypeTextView;
    @BindView(R.id.bodyTypeTextView)
    public TextView bodyTypeTextView;
    @BindView(R.id.seatingTypeTextView)
    public TextView seatingTypeTextView;
    /**
     * hideCommonFeeatures and showCommonFeatures swap these two, so only one of them is visible
     * after either has run.
     */
    @BindView(R.id.hideCommonFeatures)
    public TextView hideCommonFeatures;
    @BindView(R.id.showCommonFeatures)
    public TextView showCommonFeatures;
    @BindView(R.id.headingLayout2)
    public LinearLayout headingLayout2;
    @BindView(R.id.featureSpecsLayout)
    public LinearLayout featureSpecsLayout;
    @BindView(R.id.overViewRelativeLayout)
    public RelativeLayout overViewRelativeLayout;
    /**
     * These four rows and their label TextViews are hidden together by hideCommonFeeatures when
     * both cars share the value, and shown again by showCommonFeatures.
     */
    @BindView(R.id.fuelTyepLinearLayout)
    public LinearLayout fuelTyepLinearLayout;
    @BindView(R.id.transmissionTyepLinearLayout)
    public LinearLayout transmissionTyepLinearLayout;
    @BindView(R.id.bodyTyepLinearLayout)
    public LinearLayout bodyTyepLinearLayout;
    @BindView(R.id.seatingTyepLinearLayout)
    public LinearLayout seatingTyepLinearLayout;
    private List<String> citiesList = new ArrayList<>();
    /**
     * Read only in onActivityResult: 1 means the returned variant replaces car 1, and any other
     * value, including the default 0, replaces car 2.
     */
    public int pendingCarSlot = 0;
    /**
     * Each flag stays true until that car's first non-empty variant list fills both spinners;
     * nothing in this class sets it back to true, so later loads only resync the collapsed
     * spinner.
     */
    public boolean isFirstLoadCar1 = true, isFirstLoadCar2 = true;
    /**
     * Taken from the intent extras and sent together as one compare key, e.g. "12" and "34" become
     * "12_34"; either being empty stops loadData.
     */
    public String variantId1, variantId2;

    public ApiClient apiClient;
    /**
     * Only variants whose variant_benefits is non-empty are kept; entries are appended, so the
     * list must be cleared before each reload or old variants stay in it.
     */
    public List<VariantItem> carList1 = new ArrayList<VariantItem>();
    public List<VariantItem> carList2 = new ArrayList<VariantItem>();
    /**
     * Filled in response order, so index 0 is car 1 and index 1 is car 2; bindCarDetails and
     * hideCommonFeeatures read exactly those two positions.
     */
    public List<CompareOverviewItem> carDetailsList = new ArrayList<>();
    /**
     * Both are null until the matching parse method runs, and they are replaced rather than
     * updated whenever the hide-common flag changes.
     */
    public CompareSetAdapter specsAdapter, featuresAdapter;
    /**
     * Keyed by specification_type (or featureType for features), each value listing that group's
     * items in response order; both maps are cleared before each reload.
     */
    public Map<String, List<CompareItem>> specsByType = new HashMap<>();
    public Map<String, List<CompareItem>> featuresByType = new HashMap<>();

    /**
     * The order matters: views must be bound before styling, apiClient and picasso must exist
     * before loadData, and the intent ids must be read before loadData checks them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compare_cars);
        ButterKnife.bind(this);
        // setPadding takes pixels, so this vertical padding does not scale with screen density.
        carNameSpinner1.setPadding(0, 10, 0, 10);
        carNameSpinner2.setPadding(0, 10, 0, 10);
        // Each of these calls loads the typeface from assets again instead of reusing one
        // instance.
        fuelTypeTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CenturyGothic.ttf"), Typeface.BOLD);
        transmissionTypeTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CenturyGothic.ttf"), Typeface.BOLD);
        bodyTypeTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CenturyGothic.ttf"), Typeface.BOLD);
        seatingTypeTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CenturyGothic.ttf"), Typeface.BOLD);

        carName1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CenturyGothic.ttf"), Typeface.BOLD);
        carName2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CenturyGothic.ttf"), Typeface.BOLD);
        carModelName1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CenturyGothic.ttf"), Typeface.BOLD);
        carModelName2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CenturyGothic.ttf"), Typeface.BOLD);
        esPriceCar1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CenturyGothic.ttf"), Typeface.BOLD);
        esPriceCar2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CenturyGothic.ttf"), Typeface.BOLD);
        // A null typeface with BOLD gives the default font family in bold, so the collapsed strip
        // keeps the system font.
        collapseCarName1.setTypeface(null, Typeface.BOLD);
        collapseCarName2.setTypeface(null, Typeface.BOLD);
        collapseCarModelName1.setTypeface(null, Typeface.BOLD);
        collapseCarModelName2.setTypeface(null, Typeface.BOLD);
        // Context.getDrawable(int) exists only from API 21, so on older devices the collapsed
        // spinners keep their default background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            collapseCarNameSpinner1.setBackground(getDrawable(R.drawable.bg_gradient_message));
            collapseCarNameSpinner2.setBackground(getDrawable(R.drawable.bg_gradient_message));
        }

        apiClient = new ApiClient(this);
        // Assigned here because bindCarDetails loads both car images through picasso once the
        // compare response arrives.
        picasso = ImageApplication.createPicasso(getApplicationContext());

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        featureSetRecyclerView.setLayoutManager(mLayoutManager);
        // getStringExtra returns null when the extra is absent, and loadData then shows the error
        // message instead of requesting anything.
        variantId1 = getIntent().getStringExtra("variant_id1");
        variantId2 = getIntent().getStringExtra("variant_id2");
        System.out.println("variantId1  " + variantId1 + "variantId2 " + variantId2);
        setupListeners();
        loadData();
    }

    /**
     * Wires the three tab buttons, the two heading handlers and the scroll watcher that toggles
     * the collapsed strip; the tab subscriptions are added to the disposables held by utils.
     */
    public final void setupListeners() {
        utils.getDisposables().add(
                StringUtils.clicks(overViewLayout).subscribe(v -> {
                    switchTab(0);
                }));
        utils.getDisposables().add(
                StringUtils.clicks(featuresLayout).subscribe(v -> {
                    switchTab(1);
                }));

        utils.getDisposables().add(
                StringUtils.clicks(specsLayout).subscribe(v -> {
                    switchTab(2);
                }));
        // Both heading handlers get this activity; the static getVariantId1/getVariantId2 helpers
        // below give them the current ids.
        headingLayout.setOnClickListener(new CompareCarsPrimaryClick(this));

        headingLayout2.setOnClickListener(new CompareCarsSecondaryClick(this));
        // The cast picks the androidx NestedScrollView listener type for the lambda.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Rect scrollBounds = new Rect();
            nestedScrollView.getHitRect(scrollBounds);
            // getLocalVisibleRect returns true when any part of a heading is on screen, so the
            // strip is hidden only while both headings are at least partly visible and shown once
            // either scrolls fully away.
            if (headingLayout.getLocalVisibleRect(scrollBounds) && headingLayout2.getLocalVisibleRect(scrollBounds)) {
                // Both heading layouts are within the visible area
                hideView(collapseLayout);
            } else {
                showView(collapseLayout);
            }
        });

    }

    /**
     * Accepts 0 for overview, 1 for features and 2 for specifications; any other value changes
     * nothing. If the matching parse has not run yet, the adapter attached is null and the list
     * stays empty.
     */
    public void switchTab(int tabId) {
        AppUtils.logChunked(CompareCarsActivity.class, "::switchTabs");
        switch (tabId) {
            case 0: // Overview
                overViewRelativeLayout.setVisibility(View.VISIBLE);
                featureSpecsLayout.setVisibility(View.GONE);
                overViewIndicator.setVisibility(View.VISIBLE);
                featuresIndicator.setVisibility(View.GONE);
                specsIndicator.setVisibility(View.GONE);
                break;
            case 1: // Features
                overViewRelativeLayout.setVisibility(View.GONE);
                featureSpecsLayout.setVisibility(View.VISIBLE);
                overViewIndicator.setVisibility(View.GONE);
                featuresIndicator.setVisibility(View.VISIBLE);
                specsIndicator.setVisibility(View.GONE);
                // The features and specifications tabs share one RecyclerView, so switching tabs
                // only swaps its adapter.
                featureSetRecyclerView.setAdapter(featuresAdapter);
                break;
            case 2: // Specifications
                overViewRelativeLayout.setVisibility(View.GONE);
                featureSpecsLayout.setVisibility(View.VISIBLE);
                overViewIndicator.setVisibility(View.GONE);
                featuresIndicator.setVisibility(View.GONE);
                specsIndicator.setVisibility(View.VISIBLE);
                featureSetRecyclerView.setAdapter(specsAdapter);
                break;
        }
    }

    /**
     * Starts one compare request and one variant request per car, but only when both ids are
     * non-empty; each result is appended to the shared collections, so callers that reload first
     * clear them.
     */
    public void loadData() {
        if (!StringUtils.isEmpty(variantId1) && !StringUtils.isEmpty(variantId2)) {
            HashMap<String, String> compareCarRequest = new HashMap<>();
            // The compare endpoint expects both ids in one value joined by an underscore.
            compareCarRequest.put("variant_id", variantId1 + "_" + variantId2);
            // The compare request always sends city "1", while the per-car variant requests below
            // send the saved city id.
            compareCarRequest.put("city", "1");
            String COMPARE_CARS_API = "https://api.autoshop.example/testdrive/api/compare_cars";

            AppUtils.logChunked(CompareCarsActivity.class, compareCarRequest.toString());

            // One shared response feeds the overview, specifications and features
            Observable<ApiResponse> mainObservable = apiClient.callWithContext(getApplicationContext(), COMPARE_CARS_API, 0, compareCarRequest, false, false);
            // share() lets the three subscribers below use one upstream subscription while it is
            // active, so each subscriber picks its own array out of the same parsed JSON.
            Observable<JSONObject> objectObservable = mainObservable
                    .map(ApiResponse::toJsonObject)
                    .share();
            // A missing "data" key or missing array makes that map throw, which only reaches that
            // chain's error handler and leaves its part of the screen unfilled; the other two
            // chains are unaffected.
            utils.getDisposables().add(objectObservable.map(root -> root.getJSONObject("data").getJSONArray("main_data"))
                    .subscribe(this::bindCarDetails, Throwable::printStackTrace));
            utils.getDisposables().add(objectObservable
                    .map(root -> root.getJSONObject("data").getJSONArray("specification"))
                    .subscribe(this::parseSpecifications, Throwable::printStackTrace));
            utils.getDisposables().add(objectObservable
                    .map(root -> root.getJSONObject("data").getJSONArray("feature"))
                    .subscribe(this::parseFeatures, Throwable::printStackTrace));
            // Despite its name this holds the city id for car 1's variant request: "1" unless a
            // city is saved, in which case the saved city id is sent.
            String car1Price = "1";
            if (!StringUtils.isEmpty(AppUtils.getCity(getApplicationContext())))
                car1Price = AppUtils.getCityId(getApplicationContext());

            String API = "https://api.autoshop.example/testdrive/api/variant";
            HashMap<String, String> map = new HashMap<>();
            map.put("city", car1Price);
            map.put("variant_id", variantId1);
            boolean isLoggedin = AppUtils.isLoggedIn(getApplicationContext());
            AppUtils.logNamedChunked("UserLoggedIn", "" + isLoggedin);
            // The logged-in flag is passed through to apiClient along with the city and variant
            // id.
            Observable<ApiResponse> carsListObservable1 = apiClient.makeApiCall(API, 0, map, false, true, isLoggedin);

            // Subscribing on a single background scheduler and observing on the main thread lets
            // the callbacks update spinners safely from the UI thread.
            Observable<JSONObject> optionsObserverPrice = carsListObservable1.subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(ApiResponse::toJsonObject)
                    .share();

            // Computed the same way as car1Price, giving car 2's request the same city id.
            String car2Price = "1";
            if (!StringUtils.isEmpty(AppUtils.getCity(getApplicationContext())))
                car2Price = AppUtils.getCityId(getApplicationContext());

            String API2 = "https://api.autoshop.example/testdrive/api/variant";
            HashMap<String, String> map2 = new HashMap<>();
            map2.put("city", car2Price);
            map2.put("variant_id", variantId2);
            boolean isLoggedin2 = AppUtils.isLoggedIn(getApplicationContext());
            AppUtils.logNamedChunked("UserLoggedIn", "" + isLoggedin2);

            Observable<ApiResponse> carsListObservable2 = apiClient.makeApiCall(API2, 0, map2, false, true, isLoggedin2);

            Observable<JSONObject> optionsObserverCar2 = carsListObservable2
                    .subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(ApiResponse::toJsonObject)
                    .share();

            // Each callback receives this activity and the parsed JSON of one car's variant
            // response; unlike the compare chains, these subscriptions are not added to utils'
            // disposables.
            optionsObserverPrice.subscribe(new CompareCarsPriceCallback(this));
            optionsObserverCar2.subscribe(new CompareCarsVariantCallback(this));
        } else {
            // Reached when either id is null or empty, including when the intent carried no ids.
            StringUtils.showMessage(this, "Error occurred, please try again!");
        }
    }

    /**
     * Handles only request code 1 and only when the first permission was granted; the resulting
     * coordinates are logged and not kept by this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {

                    LocationTracker locationTracker = new LocationTracker(getApplicationContext(), this);
                    if (locationTracker.providerAvailable) {
                        // When there is no last location, latitude and longitude keep whatever
                        // values the tracker already holds before being logged.
                        if (locationTracker.lastLocation != null) {
                            StringBuilder append = new StringBuilder().append("getLatitude ");
                            append.append(locationTracker.lastLocation.getLatitude());
                            AppUtils.logChunked(LocationTracker.class, append.toString());
                            locationTracker.latitude = locationTracker.lastLocation.getLatitude();
                        }
                        String lat = Double.toString(locationTracker.latitude);
                        if (locationTracker.lastLocation != null) {
                            locationTracker.longitude = locationTracker.lastLocation.getLongitude();
                        }
                        String longi = Double.toString(locationTracker.longitude);
                        AppUtils.logChunked(CompareCarsActivity.class, "latitude " + lat + "longitude " + longi);
                    } else {
                        // can't get location
                        // GPS or network is not enabled
                        // Ask user to enable GPS/network in settings
                        AlertDialog.Builder dialog = new AlertDialog.Builder(locationTracker.activity);
                        dialog.setTitle("GPS is settings");

                        // Setting Dialog Message
                        dialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");

                        // On pressing Settings button
                        dialog.setPositiveButton("Settings", new LocationSettingsClickListener(locationTracker));

                        // on pressing cancel button
                        dialog.setNegativeButton("Cancel", new DialogCancelListener(locationTracker));

                        // Showing Alert Message
                        dialog.show();
                    }
                }
            }
        }
    }


    /**
     * Its signature matches CompoundButton.OnCheckedChangeListener. It rebuilds both adapters with
     * the checked flag and attaches the features one only when the features tab is current,
     * otherwise specs, even while the overview hides the list.
     */
    public void hideCommon(CompoundButton compoundButton, boolean ischecked) {
        specsAdapter = new CompareSetAdapter(getApplicationContext(), specsByType, ischecked);
        featuresAdapter = new CompareSetAdapter(getApplicationContext(), featuresByType, ischecked);
        if (featuresIndicator.getVisibility() == View.VISIBLE) {
            featureSetRecyclerView.setAdapter(featuresAdapter);
        } else {
            featureSetRecyclerView.setAdapter(specsAdapter);
        }

    }

    /**
     * Acts as a back button by handing off to the standard back handling.
     */
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Converts each array element from its JSON text with Gson, then appends it to featuresByType
     * under its featureType. A null featureType is allowed as a HashMap key, and a JSONException
     * drops the whole batch before any grouping.
     */
    public void parseFeatures(JSONArray featuresObject) {
        List<CompareItem> featuresList = new ArrayList<>();
        try {
            for (int i = 0; i < featuresObject.length(); i++) {
                // getString(i) returns the element's JSON text, which Gson then maps onto
                // CompareItem's fields.
                CompareItem featuresItem = new Gson().fromJson(featuresObject.getString(i), CompareItem.class);
                featuresList.add(featuresItem);
            }
            for (CompareItem item : featuresList) {
                String specType = item.featureType;

                // Groups keep first-seen order, so items of one type stay in response order even
                // when types interleave.
                if (!featuresByType.containsKey(specType)) {
                    featuresByType.put(specType, new ArrayList<>());
                }

                List<CompareItem> specForType = featuresByType.get(specType);
                specForType.add(item);
            }
            // Unlike specifications, the features adapter is attached as soon as it is built,
            // unless the specifications tab is shown.
            featuresAdapter = new CompareSetAdapter(getApplicationContext(), featuresByType, false);
            featureSetRecyclerView.setAdapter(specsIndicator.getVisibility() == View.VISIBLE ? specsAdapter : featuresAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Requires both overview entries; calling it before bindCarDetails has filled carDetailsList
     * throws IndexOutOfBoundsException. A row is hidden only when both values are equal; unequal
     * rows are left as they are.
     */
    public void hideCommonFeeatures() {
        System.out.println("hideCommonFeatures ");
        if (carDetailsList.get(0).fuelType.equals(carDetailsList.get(1).fuelType)) {
            fuelTypeTextView.setVisibility(View.GONE);
            fuelTyepLinearLayout.setVisibility(View.GONE);
        }
        if (carDetailsList.get(0).tramissionType.equals(carDetailsList.get(1).tramissionType)) {
            transmissionTypeTextView.setVisibility(View.GONE);
            transmissionTyepLinearLayout.setVisibility(View.GONE);
        }
        if (carDetailsList.get(0).proType.equals(carDetailsList.get(1).proType)) {
            bodyTypeTextView.setVisibility(View.GONE);
            bodyTyepLinearLayout.setVisibility(View.GONE);
        }
        // A row with a missing seating capacity on either side is never treated as common and
        // stays visible.
        if (carDetailsList.get(0).seatingCapacity != null && carDetailsList.get(1).seatingCapacity != null)
        if (carDetailsList.get(0).seatingCapacity.equals(carDetailsList.get(1).seatingCapacity)) {
            seatingTypeTextView.setVisibility(View.GONE);
            seatingTyepLinearLayout.setVisibility(View.GONE);
        }
        hideCommonFeatures.setVisibility(View.GONE);
        showCommonFeatures.setVisibility(View.VISIBLE);

        // Passing true makes the new adapters hide items common to both cars; the current tab
        // decides which one is attached.
        specsAdapter = new CompareSetAdapter(getApplicationContext(), specsByType, true);
        featuresAdapter = new CompareSetAdapter(getApplicationContext(), featuresByType, true);
        if (featuresIndicator.getVisibility() == View.VISIBLE) {
            featureSetRecyclerView.setAdapter(featuresAdapter);
        } else {
            featureSetRecyclerView.setAdapter(specsAdapter);
        }
    }

    /**
     * Makes all four overview rows visible again, whether or not they were hidden, and rebuilds
     * both adapters with the common-items flag off.
     */
    public void showCommonFeatures() {
        System.out.println("showCommonFeatures ");
        fuelTypeTextView.setVisibility(View.VISIBLE);
        fuelTyepLinearLayout.setVisibility(View.VISIBLE);
        bodyTypeTextView.setVisibility(View.VISIBLE);
        bodyTyepLinearLayout.setVisibility(View.VISIBLE);
        transmissionTypeTextView.setVisibility(View.VISIBLE);
        transmissionTyepLinearLayout.setVisibility(View.VISIBLE);
        seatingTypeTextView.setVisibility(View.VISIBLE);
        seatingTyepLinearLayout.setVisibility(View.VISIBLE);
        showCommonFeatures.setVisibility(View.GONE);
        hideCommonFeatures.setVisibility(View.VISIBLE);
        specsAdapter = new CompareSetAdapter(getApplicationContext(), specsByType, false);
        featuresAdapter = new CompareSetAdapter(getApplicationContext(), featuresByType, false);
        if (featuresIndicator.getVisibility() == View.VISIBLE) {
            featureSetRecyclerView.setAdapter(featuresAdapter);
        } else {
            featureSetRecyclerView.setAdapter(specsAdapter);
        }

    }

    /**
     * A logged-in user gets a dialog to pick a city for car 1's price; anyone else is sent to
     * LoginActivity with car 1's id.
     */
    public void setShowCarPriceinMyCity1() {
        if (AppUtils.isLoggedIn(getApplicationContext())) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(CompareCarsActivity.this);
            View view = getLayoutInflater().inflate(R.layout.select_city_comapre_cars, null);
            TextView confirmCityTextView = view.findViewById(R.id.confirmCityTextView);
            TextView cityNameTextView = view.findViewById(R.id.cityNameTextView);

            AutoCompleteTextView selectCityACTextView = view.findViewById(R.id.selectCityACTextView);
            ArrayAdapter<String> searchArrayAdapter = new ArrayAdapter<String>(CompareCarsActivity.this,
                    android.R.layout.simple_spinner_item,
                    getCityList());
            // A threshold of 1 makes suggestions appear after the first typed character.
            selectCityACTextView.setThreshold(1);
            selectCityACTextView.setAdapter(searchArrayAdapter);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                selectCityACTextView.setDropDownBackgroundDrawable(getDrawable(R.drawable.bg_rect));
            }
            // The item listener gets the dialog's city TextView so it can update that label.
            selectCityACTextView.setOnItemClickListener(new CompareCarsItemSelectListener(this, cityNameTextView));
            confirmCityTextView.setOnClickListener(new CompareCarsNoopClickAlt(this));
            alertDialog.setView(view).show();
        } else {
            // Only car 1's id is passed, under the key "variantId1", along with an empty
            // "openIxnoza" value.
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            intent.putExtra("variantId1", variantId1);
            // the login screen reads this action after a successful login; none here
            intent.putExtra("openIxnoza", "");
            startActivity(intent);
        }
    }

    /**
     * Same flow as setShowCarPriceinMyCity1 for car 2, but with different suggestion and confirm
     * handlers and, when logged out, "variantId2" in the login intent.
     */
    public void setShowCarPriceinMyCity2() {
        if (AppUtils.isLoggedIn(getApplicationContext())) {
            AppUtils.logNamedChunked(CompareCarsActivity.class + "setShowCarPriceinMyCity1", "");
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(CompareCarsActivity.this);
            View view = getLayoutInflater().inflate(R.layout.select_city_comapre_cars, null);
            TextView confirmCityTextView = view.findViewById(R.id.confirmCityTextView);
            TextView cityNameTextView = view.findViewById(R.id.cityNameTextView);

            AutoCompleteTextView selectCityACTextView = view.findViewById(R.id.selectCityACTextView);
            ArrayAdapter<String> searchArrayAdapter = new ArrayAdapter<String>(CompareCarsActivity.this,
                    android.R.layout.simple_spinner_item,
                    getCityList());
            selectCityACTextView.setThreshold(1);
            selectCityACTextView.setAdapter(searchArrayAdapter);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                selectCityACTextView.setDropDownBackgroundDrawable(getDrawable(R.drawable.bg_rect));
            }

            selectCityACTextView.setOnItemClickListener(new CompareCarsSuggestionListener(this, cityNameTextView));
            confirmCityTextView.setOnClickListener(new CompareCarsNoopClick(this));
            alertDialog.setView(view).show();
        } else {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            intent.putExtra("variantId2", variantId2);
            // the login screen reads this action after a successful login; none here
            intent.putExtra("openIxnoza", "");
            startActivity(intent);
        }
    }

    /**
     * Builds each CompareItem by hand from five string keys. A missing key throws JSONException
     * and abandons the whole batch before grouping, so specsByType and specsAdapter stay as they
     * were. The new adapter is not attached here.
     */
    public void parseSpecifications(JSONArray specificationObject) {
        List<CompareItem> specsList = new ArrayList<>();
        try {
            for (int i = 0; i < specificationObject.length(); i++) {
                // Specification keys map onto the same CompareItem fields that features use, so
                // one adapter type serves both tabs.
                JSONObject specItem = specificationObject.getJSONObject(i);
                CompareItem specs = new CompareItem();
                specs.featureName = specItem.getString("specification_name");
                specs.featureId = specItem.getString("specification_id");
                specs.dataValue = specItem.getString("data_value");
                specs.featureType = specItem.getString("specification_type");
                specs.featureTypeId = specItem.getString("specification_type_id");
                specsList.add(specs);
            }
            for (CompareItem item : specsList) {
                String specType = item.featureType;
                if (!specsByType.containsKey(specType)) {
                    specsByType.put(specType, new ArrayList<>());
                }
                List<CompareItem> specForType = specsByType.get(specType);
                specForType.add(item);
            }
            // The flag starts false, so a fresh load shows common items even if the hide toggle
            // was last used.
            specsAdapter = new CompareSetAdapter(getApplicationContext(), specsByType, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Returns a new list of the same six fixed entries on each call, so every dialog's
     * ArrayAdapter gets its own list.
     */
    public final List<String> getCityList() {
        List<String> citiesList = new ArrayList<>();
        citiesList.add("qwerty1");
        citiesList.add("qwertqy2");
        citiesList.add("qwertq3");
        citiesList.add("qwertq4");
        citiesList.add("qwertq5");
        citiesList.add("qwertq6");
        return citiesList;
    }

    /**
     * Handles only request code 100 with RESULT_OK, reading "variantId" from the returned intent
     * into the slot chosen by pendingCarSlot.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (pendingCarSlot == 1) {
                    variantId1 = data.getStringExtra("variantId");
                } else {
                    variantId2 = data.getStringExtra("variantId");
                }
                // All five collections are cleared before loadData because every parse and
                // populate step appends to them.
                carList1.clear();
                specsByType.clear();
                featuresByType.clear();
                carList2.clear();
                carDetailsList.clear();
                loadData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Appends each overview element, parsed by Gson, to carDetailsList and then binds entries 0
     * and 1. With fewer than two entries, get(1) throws IndexOutOfBoundsException, which the
     * JSONException catch does not handle.
     */
    public void bindCarDetails(JSONArray object) {
        try {
            for (int i = 0; i < object.length(); i++) {
                CompareOverviewItem car = new Gson().fromJson(object.getString(i), CompareOverviewItem.class);
                carDetailsList.add(car);
            }
            picasso.load(carDetailsList.get(0).mainImage).into(carImage1, null);
            picasso.load(carDetailsList.get(1).mainImage).into(carImage2, null);
            carName1.setText(carDetailsList.get(0).brandName);
            carName2.setText(carDetailsList.get(1).brandName);
            carModelName1.setText(carDetailsList.get(0).modelName);
            carModelName2.setText(carDetailsList.get(1).modelName);
            collapseCarName1.setText(carDetailsList.get(0).brandName);
            collapseCarName2.setText(carDetailsList.get(1).brandName);
            collapseCarModelName1.setText(carDetailsList.get(0).modelName);
            collapseCarModelName2.setText(carDetailsList.get(1).modelName);
            esPriceCar1.setText(StringUtils.formatPrice(carDetailsList.get(0).exshowroomPrice));
            esPriceCar2.setText(StringUtils.formatPrice(carDetailsList.get(1).exshowroomPrice));
            collapseWxShowPriceCar1.setText(StringUtils.formatPrice(carDetailsList.get(0).exshowroomPrice));
            collapseWxShowPriceCar2.setText(StringUtils.formatPrice(carDetailsList.get(1).exshowroomPrice));

            String onRoadPrice = StringUtils.formatPrice(carDetailsList.get(0).onroadPrice);
            // The variant lists may arrive before or after this response, so the collapsed
            // spinners are synced from both paths; an empty list leaves a spinner untouched.
            syncCollapsedSpinner(collapseCarNameSpinner1, carList1, variantId1);
            syncCollapsedSpinner(collapseCarNameSpinner2, carList2, variantId2);
            // The 16-character suffix " (On Road Price)" is drawn smaller and in black
            SpannableStringBuilder str = new SpannableStringBuilder(onRoadPrice + " " + "(On Road Price)");
            // The span starts right after the price. For example, if formatPrice returns an
            // 8-character string, the text is 24 characters long and the span covers 8 to 24, the
            // space and the label.
            str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textBlack)), onRoadPrice.length(), onRoadPrice.length() + 16, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            str.setSpan(new RelativeSizeSpan(0.6f), onRoadPrice.length(), onRoadPrice.length() + 16, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            onRoadPriceCar1.setText(str);
            // The same styled text is used for the full header and the collapsed strip.
            collapseOnRoadPriceCar1.setText(str);

            String onRoadPrice2 = StringUtils.formatPrice(carDetailsList.get(1).onroadPrice);
            SpannableStringBuilder str2 = new SpannableStringBuilder(onRoadPrice2 + " " + "(On Road Price)");
            str2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textBlack)), onRoadPrice2.length(), onRoadPrice2.length() + 16, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            str2.setSpan(new RelativeSizeSpan(0.6f), onRoadPrice2.length(), onRoadPrice2.length() + 16, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            onRoadPriceCar2.setText(str2);
            collapseOnRoadPriceCar2.setText(str2);
            benefitsCar1.setText(StringUtils.formatPrice(carDetailsList.get(0).totalBenefits));
            benefitsCar2.setText(StringUtils.formatPrice(carDetailsList.get(1).totalBenefits));
            fuelType1.setText(carDetailsList.get(0).fuelType);
            fuelType2.setText(carDetailsList.get(1).fuelType);
            transmissionType1.setText(carDetailsList.get(0).tramissionType);
            transmissionType2.setText(carDetailsList.get(1).tramissionType);
            bodyType1.setText(carDetailsList.get(0).proType);
            bodyType2.setText(carDetailsList.get(1).proType);
            // A missing seating capacity is shown as "N" rather than left blank.
            if (carDetailsList.get(0).seatingCapacity != null) {
                seatingCapacity1.setText(carDetailsList.get(0).seatingCapacity);
            } else{
                seatingCapacity1.setText("N");
            }

            if (carDetailsList.get(1).seatingCapacity != null){
                seatingCapacity2.setText(carDetailsList.get(1).seatingCapacity);
            } else{
                seatingCapacity2.setText("N");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }



    }

    /**
     * Keeps only car 1 variants with non-empty benefits, parsing each through Gson from its JSON
     * text. A missing variant_benefits key throws and stops the loop, keeping the variants added
     * so far. Both spinner listeners are set again on every call, replacing the previous ones.
     */
    public final void populateCarList1(JSONArray carsList) {
        try {
            for (int j1 = 0; j1 < carsList.length(); j1++) {
                JSONObject car = carsList.getJSONObject(j1);
                String variantBenefits = car.getString("variant_benefits");
                // Only variants with benefits are offered for selection
                if (!StringUtils.isEmpty(variantBenefits)) {
                    // Parsing from the element's text, not the JSONObject above, lets Gson map all
                    // of its fields onto VariantItem.
                    VariantItem variantItem = new Gson().fromJson(carsList.getString(j1), VariantItem.class);
                    carList1.add(variantItem);

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println("variantItemList1 " + carList1.size() + "firstLoadCar1 " + isFirstLoadCar1);
        // Spinner items and the selection are set on the first non-empty load. Later loads
        // refill carList1 without calling setItems on carNameSpinner1 here; only the collapsed
        // spinner is set again, to the current variant.
        if (carList1.size() != 0 && isFirstLoadCar1) {
            carNameSpinner1.setItems(carList1);
            collapseCarNameSpinner1.setItems(carList1);
            // Preselect the current variant, falling back to the first entry
            int index = 0;
            // If no entry has variantId1, index stays 0 and the first variant is preselected.
            for (int k = 0; k < carList1.size(); k++)
                if (carList1.get(k).variantId.equals(variantId1)) {
                    index = k;
                    break;
                }
            carNameSpinner1.setSelectedIndex(index);
            collapseCarNameSpinner1.setSelectedIndex(index);
            isFirstLoadCar1 = false;
        } else {
            syncCollapsedSpinner(collapseCarNameSpinner1, carList1, variantId1);
        }
        // The new id must be read before carList1.clear(), since position indexes into that list.
        // Clearing both cars' lists and both maps makes the reload rebuild the whole screen rather
        // than append to it.
        carNameSpinner1.setOnItemSelectedListener((materialSpinner, position, id, view) -> {
            variantId1 = carList1.get(position).variantId;
            System.out.println("lenovo setOnItemSelectedListener1 before" + carList1.size() + "spaceification " + specsByType.size() + "features " + featuresByType.size());
            carList1.clear();
            specsByType.clear();
            featuresByType.clear();
            carList2.clear();
            carDetailsList.clear();
            System.out.println("lenovo setOnItemSelectedListener1 after" + carList1.size() + "spaceification " + specsByType.size() + "features " + featuresByType.size());
            setupListeners();
            loadData();
            });
        // Selecting in the collapsed spinner does exactly the same as the main spinner.
        collapseCarNameSpinner1.setOnItemSelectedListener((materialSpinner, position, id, view) -> {
            variantId1 = carList1.get(position).variantId;
            System.out.println("lenovo setOnItemSelectedListener1 before" + carList1.size() + "spaceification " + specsByType.size() + "features " + featuresByType.size());
            carList1.clear();
            specsByType.clear();
            featuresByType.clear();
            carList2.clear();
            carDetailsList.clear();
            System.out.println("lenovo setOnItemSelectedListener1 after" + carList1.size() + "spaceification " + specsByType.size() + "features " + featuresByType.size());
            setupListeners();
            loadData();
             });

    }

    /**
     * Mirrors populateCarList1 for car 2: same benefits filter, first-load preselection and
     * collapsed-spinner sync, using variantId2 and isFirstLoadCar2.
     */
    public final void populateCarList2(JSONArray carsList) {
        try {
            for (int j = 0; j < carsList.length(); j++) {
                JSONObject car = carsList.getJSONObject(j);
                String variantBenefits = car.getString("variant_benefits");
                // Only variants with benefits are offered for selection
                if (!StringUtils.isEmpty(variantBenefits)) {
                    VariantItem variantItem = new Gson().fromJson(carsList.getString(j), VariantItem.class);
                    carList2.add(variantItem);

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (carList2.size() != 0 && isFirstLoadCar2) {
            carNameSpinner2.setItems(carList2);
            collapseCarNameSpinner2.setItems(carList2);
            // Preselect the current variant, falling back to the first entry
            int index = 0;
            // Falls back to index 0 when no entry has variantId2.
            for (int k = 0; k < carList2.size(); k++)
                if (carList2.get(k).variantId.equals(variantId2)) {
                    index = k;
                    break;
                }
            carNameSpinner2.setSelectedIndex(index);
            collapseCarNameSpinner2.setSelectedIndex(index);
            isFirstLoadCar2 = false;
        } else {
            syncCollapsedSpinner(collapseCarNameSpinner2, carList2, variantId2);
        }
        // Reads the new id before clearing; it clears carList2 first, then carList1, which leaves
        // the same empty state as car 1's handler.
        carNameSpinner2.setOnItemSelectedListener((materialSpinner, position, id, view) -> {
            variantId2 = carList2.get(position).variantId;
            System.out.println("lenovo setOnItemSelectedListener2 before" + carList2.size() + "spaceification " + specsByType.size() + "features " + featuresByType.size());
            carList2.clear();
            specsByType.clear();
            featuresByType.clear();
            carList1.clear();
            carDetailsList.clear();
            System.out.println("lenovo setOnItemSelectedListener2 after" + carList2.size() + "spaceification " + specsByType.size() + "features " + featuresByType.size());
            setupListeners();
            loadData();
                });
        // The collapsed spinner for car 2 stores into variantId2 and then runs the same reset and
        // reload.
        collapseCarNameSpinner2.setOnItemSelectedListener((materialSpinner, position, id, view) -> {
            variantId2 = carList2.get(position).variantId;
            System.out.println("lenovo setOnItemSelectedListener1 before" + carList1.size() + "spaceification " + specsByType.size() + "features " + featuresByType.size());
            carList1.clear();
            specsByType.clear();
            featuresByType.clear();
            carList2.clear();
            carDetailsList.clear();
            System.out.println("lenovo setOnItemSelectedListener1 after" + carList1.size() + "spaceification " + specsByType.size() + "features " + featuresByType.size());
            setupListeners();
            loadData();
             });

    }

    /**
     * Replaces the spinner's items with the list and selects the first entry whose variantId
     * equals the given id. With no match, no index is set explicitly, and an empty list leaves the
     * spinner as it was.
     */
    private void syncCollapsedSpinner(MaterialSpinner spinner, List<VariantItem> list, String variantId) {
        if (list.isEmpty()) return;
        spinner.setItems(list);
        for (int k = 0; k < list.size(); k++)
            if (list.get(k).variantId.equals(variantId)) {
                spinner.setSelectedIndex(k);
                break;
            }
    }

    /**
     * Car 1's variant id, for the heading click that opens its details.
     */
    public static String getVariantId1(CompareCarsActivity activity) {
        // Reads the field at call time, so it reflects any later spinner selection or activity
        // result.
        return activity.variantId1;
    }

    /**
     * Car 2's variant id, for the heading click that opens its details.
     */
    public static String getVariantId2(CompareCarsActivity activity) {
        return activity.variantId2;
    }

    /**
     * Fills car 1's variant choices from a variant response (see populateCarList1).
     */
    public static void populateCarList1ForActivity(CompareCarsActivity activity, JSONArray carsList) {
        // Each call appends to carList1 instead of replacing it, so a reload has to clear the list
        // first.
        activity.populateCarList1(carsList);
    }

    /**
     * Fills car 2's variant choices from a variant response (see populateCarList2).
     */
    public static void populateCarList2ForActivity(CompareCarsActivity activity, JSONArray carsList) {
        // Each call appends to carList2 instead of replacing it, so a reload has to clear the list
        // first.
        activity.populateCarList2(carsList);
    }
}
