/*
 * Shows a floating overlay that compares two car variants, along with a second, hidden trash
 * overlay meant for the bottom of the screen. onStartCommand reads two variant ids. On the first
 * start only, initialize adds both windows, binds the views and wires click streams. It then fires
 * one shared network request, whose JSON reply is split into car details, grouped specifications
 * and grouped features. The overlay moves between collapsed and expanded forms by swapping its
 * window layout params, while FloatingTouchListener and the static accessors share the drag
 * coordinates, screen size and trash view. Bound views exist only after initViews, so
 * view-touching methods rely on initialize having run.
 */
package com.talrenex.app.views;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrenex.app.R;
import app.util.AppUtils;
import app.ui.adapters.CompareSetAdapter;
import app.network.ApiClient;
import app.network.ImageApplication;
import app.cars.model.CompareItem;
import app.cars.model.CompareOverviewItem;
import app.wishlist.SubscriptionHolder;
import app.wishlist.Navigator;
import app.ui.SlideInTimer;
import app.ui.SlideOutTimer;
import app.ui.BackKeyLayout;
import app.ui.FloatingTouchListener;
import app.common.StringUtils;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * A started, unbound service that owns two overlay windows and the comparison views inside one of
 * them.
 */
public class FloatingViewService extends Service {

    /**
     * Set in initViews and used to add, update and remove both overlay windows.
     */
    public WindowManager windowManager;

    // views
    public RelativeLayout floatingView;

    @BindView(R.id.collapse_view)
    public RelativeLayout collapseView;

    @BindView(R.id.expanded_container)
    public RelativeLayout expandedContainer;

    @BindView(R.id.root_container)
    public RelativeLayout rootContainer;

    @BindView(R.id.parent_container)
    public RelativeLayout parentContainer;

    @BindView(R.id.frame_container)
    public FrameLayout frameContainer;
    /**
     * Inflated from its own layout and added as a separate overlay window that starts hidden.
     * updateTrashPosition moves it.
     */
    public RelativeLayout trashView;
    public RelativeLayout floatingWidget;

    /**
     * Mirrors whether layoutParams lacks FLAG_NOT_FOCUSABLE, so the focus methods call
     * updateViewLayout only on a real change. It starts true so that the first setNotFocusable
     * call in initialize actually applies the flag.
     */
    public boolean focusable = true;

    /**
     * This class writes initialX, initialY, touchX and touchY only through the static setters
     * below and reads them only through the static getters.
     */
    public int initialX;
    public int initialY;
    public int touchX;
    public int touchY;
    /**
     * Window params of floatingView. showCollapsed and showExpanded replace the object outright,
     * while the focus methods rewrite only its flags.
     */
    public WindowManager.LayoutParams layoutParams;
    /**
     * Filled from the default display in initViews. It is used to centre the trash view and to
     * choose the branch in animateToEdge.
     */
    public Point screenSize = new Point();

    @BindView(R.id.close_view_button)
    public ImageView closeViewButton;

    @BindView(R.id.car1_image)
    public ImageView carImage1;

    @BindView(R.id.car1_name)
    public TextView carName1;

    @BindView(R.id.car2_image)
    public ImageView carImage2;

    @BindView(R.id.car2_name)
    public TextView carName2;

    @BindView(R.id.total_ex_price_car1)
    public TextView esPriceCar1;

    @BindView(R.id.total_on_price_car1)
    public TextView onRoadPriceCar1;

    @BindView(R.id.total_benefits_car1)
    public TextView benefitsCar1;

    @BindView(R.id.total_ex_price_car2)
    public TextView esPriceCar2;

    @BindView(R.id.total_on_price_car2)
    public TextView onRoadPriceCar2;

    @BindView(R.id.total_benefits_car2)
    public TextView benefitsCar2;

    @BindView(R.id.fuel_car1)
    public TextView fuelType1;

    @BindView(R.id.fuel_car2)
    public TextView fuelType2;

    @BindView(R.id.transmission_car1)
    public TextView transmissionType1;

    @BindView(R.id.transmission_car2)
    public TextView transmissionType2;

    @BindView(R.id.bodyType_car1)
    public TextView bodyType1;

    @BindView(R.id.bodyType_car2)
    public TextView bodyType2;

    @BindView(R.id.seat_car1)
    public TextView seatingCapacity1;

    @BindView(R.id.seat_car2)
    public TextView seatingCapacity2;


    @BindView(R.id.feature_spec_layout)
    public LinearLayout featureSpecsLayout;

    @BindView(R.id.overview_text)
    public TextView overViewLayout;

    @BindView(R.id.features_text)
    public TextView featuresLayout;

    @BindView(R.id.specs_text)
    public TextView specsLayout;

    @BindView(R.id.hide_common_features)
    public TextView hideCommonFeaturesTextView;

    @BindView(R.id.feature_recycler_view)
    public RecyclerView featureSetRecyclerView;

    @BindView(R.id.overview_indicator)
    public View overViewIndicator;

    @BindView(R.id.features_indicator)
    public View featuresIndicator;

    @BindView(R.id.specs_indicator)
    public View specsIndicator;

    @BindView(R.id.overview_layout)
    public GridLayout overViewGridLayout;

    /**
     * Read from the start intent on every start. The two ids are joined with an underscore into
     * the request's variant_id parameter.
     */
    public String variantId1;
    public String variantId2;
    /**
     * Both adapters stay null until their section of the reply arrives. They are rebuilt each time
     * hide-common is toggled.
     */
    public CompareSetAdapter specsAdapter;
    public CompareSetAdapter featuresAdapter;
    public ApiClient apiClient;
    public Picasso imageLoader;
    /**
     * Holds every click and network subscription, so onDestroy can dispose them all in one call.
     */
    public SubscriptionHolder subscriptions = new SubscriptionHolder();
    /**
     * Passed as the last constructor argument of both adapters when they are rebuilt. Starts
     * false.
     */
    public boolean hideCommon = false;
    /**
     * Maps each featureType to its items. loadSpecs and loadFeatures only append to these lists
     * and never clear them.
     */
    public Map<String, List<CompareItem>> specsByType = new HashMap<>();
    public Map<String, List<CompareItem>> featuresByType = new HashMap<>();
    /**
     * The remove_img child of trashView, looked up in initViews and exposed through
     * getRemoveImage.
     */
    public ImageView removeImage;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Returning null means the service can only be started, never bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("compareView", "compareViewService.onStartCommand() -> startId="+startId);
        // The ids are read on every start. A later start updates them but does not refetch,
        // because only startId 1 calls initialize.
        variantId1 = intent.getStringExtra("variant_id1");
        variantId2 = intent.getStringExtra("variant_id2");

        // Both Navigator selections are reset to empty strings on each start.
        Navigator.firstSelection = "";
        Navigator.secondSelection = "";
        // startId 1 is the first start of this instance, so the windows are created once and later
        // starts leave them alone.
        if(startId == 1) {
            initialize();
            // Not sticky: a restart after the process is killed would come without the variant ids.
            return START_NOT_STICKY;
        }

        return START_NOT_STICKY;
    }

    /**
     * Wraps the base context with CalligraphyContextWrapper so views inflated by this service pass
     * through that library's font handling.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Both overlay windows are removed here. imageLoader is set in initialize, so the call on it
     * assumes initialize has already run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floatingView != null) windowManager.removeView(floatingView);
        if (trashView != null) windowManager.removeView(trashView);
        subscriptions.dispose();
        imageLoader.shutdown();
    }

    /**
     * Order matters. initViews must come first, because setNotFocusable updates floatingView's
     * window and the recycler view is bound there. apiClient and imageLoader must exist before
     * fetchCompareData, whose subscribers use imageLoader.
     */
    public void initialize() {
        initViews();
        // focusable starts true, so this call replaces the flags set in initViews with
        // WATCH_OUTSIDE_TOUCH | NOT_FOCUSABLE.
        setNotFocusable();
        setupTouch();
        apiClient = new ApiClient();
        imageLoader = ImageApplication.createPicasso(getApplicationContext());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        featureSetRecyclerView.setLayoutManager(layoutManager);
        fetchCompareData();

    }

    /**
     * Tab 0 shows the overview grid, 1 shows features and 2 shows specs; any other value changes
     * nothing. Tabs 1 and 2 share one recycler view and only swap its adapter. If that section's
     * reply hasn't arrived, the field is null and the list is empty.
     */
    public void switchTabs(int selectedTab){
        AppUtils.logChunked(FloatingViewService.class, "::switchTabs");
        switch (selectedTab){
            case 0:
                overViewGridLayout.setVisibility(View.VISIBLE);
                featureSpecsLayout.setVisibility(View.GONE);
                overViewIndicator.setVisibility(View.VISIBLE);
                featuresIndicator.setVisibility(View.GONE);
                specsIndicator.setVisibility(View.GONE);
                break;

            case 1:
                overViewGridLayout.setVisibility(View.GONE);
                featureSpecsLayout.setVisibility(View.VISIBLE);
                overViewIndicator.setVisibility(View.GONE);
                featuresIndicator.setVisibility(View.VISIBLE);
                specsIndicator.setVisibility(View.GONE);
                featureSetRecyclerView.setAdapter(featuresAdapter);
                break;

            case 2:
                overViewGridLayout.setVisibility(View.GONE);
                featureSpecsLayout.setVisibility(View.VISIBLE);
                overViewIndicator.setVisibility(View.GONE);
                featuresIndicator.setVisibility(View.GONE);
                specsIndicator.setVisibility(View.VISIBLE);
                featureSetRecyclerView.setAdapter(specsAdapter);
            default:
                break;
        }
    }

    public void fetchCompareData(){

        // Falls back to city "1" when the stored city id is empty. getCityId is called a second
        // time to take the value.
        String city = !StringUtils.isEmpty(AppUtils.getCityId(getApplicationContext())) ? AppUtils.getCityId(getApplicationContext()) : "1";
        HashMap<String, String> params = new HashMap<>();
        // For example, ids "12" and "34" give variant_id "12_34".
        params.put("variant_id", variantId1 + "_" + variantId2);
        params.put("city", city);

        AppUtils.logChunked(FloatingViewService.class, params.toString());

        // one shared response stream feeds the overview, specs and features
        Observable<JSONObject> compareSync = apiClient.callWithContext(getApplicationContext(),"https://images.carcompare.example/TESTDRIVE/api/compare_cars", 0, params, false, false)
                .map(apiResponse -> apiResponse.toJsonObject()).share();


        // share() makes the three chains below use one multicast upstream subscription instead of
        // each starting its own call. The data array goes to bindCarDetails. A missing key or any
        // other error goes to printStackTrace and ends only that chain.
        subscriptions.getDisposables().add(compareSync
                .map(jsonObject -> jsonObject.getJSONArray("data"))
                .subscribe(this::bindCarDetails, Throwable::printStackTrace));

        // Expects the specification section at index 0 of spec_feature. If its name is not
        // "specification" (case ignored), the filter drops it, loadSpecs never runs and
        // specsAdapter stays null.
        subscriptions.getDisposables().add(compareSync
                .map(jsonObject -> jsonObject.getJSONArray("spec_feature"))
                .map(arr -> {
                    return arr.getJSONObject(0);
                }).filter(spec -> {
                    return spec.getString("name").equalsIgnoreCase("specification");
                })
                .map(spec -> spec.getJSONArray("data"))
                .subscribe(this::loadSpecs, Throwable::printStackTrace));

        // Same pattern for features, taken from index 1 and kept only when its name is "feature".
        subscriptions.getDisposables().add(compareSync
                .map(jsonObject -> jsonObject.getJSONArray("spec_feature"))
                .map(arr -> {
                    return arr.getJSONObject(1);
                }).filter(spec -> {
                    return spec.getString("name").equalsIgnoreCase("feature");
                })
                .map(spec -> spec.getJSONArray("data"))
                .subscribe(this::loadFeatures, Throwable::printStackTrace));
    }

    /**
     * Builds each CompareItem by hand from the specification_* keys, then groups the items by
     * featureType. A missing key throws before any grouping, so the map is left untouched and no
     * adapter is built.
     */
    public void loadSpecs(JSONArray spec){
        List<CompareItem> specs = new ArrayList<>();
        try{
            for (int i = 0; i < spec.length(); i++){
                JSONObject item = spec.getJSONObject(i);
                CompareItem compareItem = new CompareItem();
                compareItem.featureName = item.getString("specification_name");
                compareItem.featureId = item.getString("specification_id");
                compareItem.dataValue = item.getString("data_value");
                compareItem.featureType = item.getString("specification_type");
                compareItem.featureTypeId = item.getString("specification_type_id");
                specs.add(compareItem);
            }

            for(CompareItem item : specs){
                String key = item.featureType;
                // For example, types Engine, Engine and Dimensions give two keys, holding 2 and 1
                // items in list order.
                if(!specsByType.containsKey(key)){
                    specsByType.put(key, new ArrayList<>());
                }
                specsByType.get(key).add(item);
            }

            // Built with false whatever hideCommon currently is. It is attached here only
            // indirectly, when tab 2 is chosen.
            specsAdapter = new CompareSetAdapter(getApplicationContext(), specsByType, false);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike loadSpecs, each element's JSON text is mapped onto CompareItem by Gson. Grouping into
     * featuresByType follows the same steps.
     */
    public void loadFeatures(JSONArray features){
        List<CompareItem> spec = new ArrayList<>();
        try{
            for (int i = 0; i < features.length(); i++){
                CompareItem compareItem = new Gson().fromJson(features.getString(i), CompareItem.class);
                spec.add(compareItem);
            }

            for(CompareItem item : spec){
                String key = item.featureType;
                if(!featuresByType.containsKey(key)){
                    featuresByType.put(key, new ArrayList<>());
                }
                featuresByType.get(key).add(item);
            }

            featuresAdapter = new CompareSetAdapter(getApplicationContext(), featuresByType, false);
            // Attached straight away, so features are the list's content until a tab switch swaps
            // in another adapter.
            featureSetRecyclerView.setAdapter(featuresAdapter);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Index 0 fills the car1 views and index 1 the car2 views. Entries past two are parsed but not
     * shown. Fewer than two entries throw IndexOutOfBoundsException, which the JSONException catch
     * does not handle.
     */
    public void bindCarDetails(JSONArray carData){

        List<CompareOverviewItem> cars = new ArrayList<>();

        try {
            for (int i = 0; i < carData.length(); i++){
                CompareOverviewItem item = new Gson().fromJson(carData.getString(i), CompareOverviewItem.class);
                cars.add(item);
            }

            // Passing a null callback loads each main image with no completion handling.
            imageLoader.load(cars.get(0).mainImage).into(carImage1, null);
            imageLoader.load(cars.get(1).mainImage).into(carImage2, null);
            carName1.setText(cars.get(0).proNameComp);
            carName2.setText(cars.get(1).proNameComp);
            // Only the three price fields go through StringUtils.formatPrice. The other fields are
            // set as received.
            esPriceCar1.setText(StringUtils.formatPrice(cars.get(0).exshowroomPrice));
            esPriceCar2.setText(StringUtils.formatPrice(cars.get(1).exshowroomPrice));
            onRoadPriceCar1.setText(StringUtils.formatPrice(cars.get(0).onroadPrice));
            onRoadPriceCar2.setText(StringUtils.formatPrice(cars.get(1).onroadPrice));
            benefitsCar1.setText(StringUtils.formatPrice(cars.get(0).totalBenefits));
            benefitsCar2.setText(StringUtils.formatPrice(cars.get(1).totalBenefits));
            fuelType1.setText(cars.get(0).fuelType);
            fuelType2.setText(cars.get(1).fuelType);
            transmissionType1.setText(cars.get(0).tramissionType);
            transmissionType2.setText(cars.get(1).tramissionType);
            bodyType1.setText(cars.get(0).proType);
            bodyType2.setText(cars.get(1).proType);
            seatingCapacity1.setText(cars.get(0).seatingCapacity);
            seatingCapacity2.setText(cars.get(1).seatingCapacity);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Adds the hidden trash window first, then the full-width floatingView at y 100. ButterKnife
     * binding must follow the inflation of floatingWidget, and the click subscriptions must follow
     * the binding, since they use bound views.
     */
    public void initViews(){

        floatingWidget = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_compare_floating_widget, null);
        trashView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_compare_trash, null);

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // floatingView is a BackKeyLayout built with this service, and the inflated widget is
        // added into it.
        floatingView = new BackKeyLayout(this, this);

        floatingView.addView(floatingWidget);

        int functionType;
        // From API 26, app overlays must use TYPE_APPLICATION_OVERLAY. Older versions use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            functionType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            functionType = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // The trash window carries FLAG_NOT_FOCUSABLE, and nothing in this class changes its flags
        // later.
        final WindowManager.LayoutParams trashParams =
                new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        functionType,
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                );
        trashParams.gravity = Gravity.TOP | Gravity.LEFT;

        trashView.setVisibility(View.GONE);
        removeImage = trashView.findViewById(R.id.remove_img);
        windowManager.addView(trashView, trashParams);


        // Both branches perform the same getSize call on the default display.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            windowManager.getDefaultDisplay().getSize(screenSize);
        } else {
            Display display = windowManager.getDefaultDisplay();
            display.getSize(screenSize);
        }

        // Starts at full width, the same size showExpanded uses. FLAG_NOT_TOUCH_MODAL lets touches
        // outside the window reach the windows behind it.
        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                functionType,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT
        );

        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = 0;
        layoutParams.y = 100;

        windowManager.addView(floatingView, layoutParams);

        ButterKnife.bind(this, floatingWidget);

        // Collapse runs first because showCollapsed sets focusable to true. Only then does
        // setNotFocusable see a change and apply FLAG_NOT_FOCUSABLE.
        subscriptions.getDisposables().add(StringUtils
                .clicks(closeViewButton)
                .subscribe(v ->{
                    showCollapsed();
                    setNotFocusable();
                }));

        subscriptions.getDisposables().add(StringUtils
                .clicks(overViewLayout)
                .subscribe(v -> {
                    switchTabs(0);
                })
        );

        subscriptions.getDisposables().add(StringUtils
                .clicks(featuresLayout)
                .subscribe(v -> {
                    switchTabs(1);
                }));

        subscriptions.getDisposables().add(StringUtils
                .clicks(specsLayout)
                .subscribe(v -> {
                    switchTabs(2);
                }));

        subscriptions.getDisposables().add(
                StringUtils.clicks(hideCommonFeaturesTextView)
                        .subscribe(v -> {
                            // Both adapters are rebuilt from the grouped maps with the new flag.
                            // The open features or specs tab then reattaches its adapter, so the
                            // list picks up the change.
                            hideCommon = !hideCommon;
                            // If a section never loaded, its map is empty and the adapter is built
                            // over nothing.
                            specsAdapter = new CompareSetAdapter(getApplicationContext(), specsByType, hideCommon);
                            featuresAdapter = new CompareSetAdapter(getApplicationContext(), featuresByType, hideCommon);

                            // While the overview tab is shown, neither branch runs. The new
                            // adapters are attached at the next tab switch.
                            if (featuresIndicator.getVisibility() == View.VISIBLE)
                                switchTabs(1);
                            else if (specsIndicator.getVisibility() == View.VISIBLE)
                                switchTabs(2);

                            hideCommonFeaturesTextView.setText((hideCommon) ? "Show common features" : "Hide common features");
                        }));

    }

    /**
     * The listener is set on the outer floatingView and receives this service.
     */
    public void setupTouch() {
        floatingView.setOnTouchListener(new FloatingTouchListener(this));
    }

    /**
     * Angular rate of the cosine term per unit of x.
     */
    private static final double FREQUENCY = 0.08;

    /**
     * Returns magnitude × e^(−0.055x) × cos(0.08x). At x 0 this is the full magnitude. At x 20 it
     * is 0.333 × −0.029, so a magnitude of 100 gives about −0.97.
     */
    public final double dampedWave(long x, long magnitude) {
        double e = Math.exp(-0.055 * x);
        return (e * magnitude * Math.cos(FREQUENCY * x));
    }


    /**
     * Centres the trash window horizontally and places its bottom getOffsetPx above the screen
     * bottom. On a 1080×1920 screen, a 200×200 view at density 2 gives x (1080−200)/2 = 440 and y
     * 1920−(50+200) = 1670. While the view is GONE or not yet laid out, its width and height are
     * 0.
     */
    public final void updateTrashPosition(){
        Log.d("compareView", "Into compareViewService.compareView_longclick() ");
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) trashView.getLayoutParams();
        int winX = (screenSize.x - trashView.getWidth()) / 2;
        int winY = screenSize.y - (getOffsetPx() + trashView.getHeight());
        params.x = winX;
        params.y = winY;
        windowManager.updateViewLayout(trashView, params);
    }

    /**
     * Converts 25 dp to pixels, rounding up. At density 2.75 this gives 68.75, which becomes 69.
     */
    public final int getOffsetPx() {
        float scale = getApplicationContext().getResources().getDisplayMetrics().density;
        int offset = (int) Math.ceil(25f * scale);
        return offset;
    }

    /**
     * Replaces the flags outright rather than OR-ing them in, which drops LAYOUT_NO_LIMITS and
     * NOT_TOUCH_MODAL. FLAG_NOT_FOCUSABLE still makes the window behave as not touch-modal.
     */
    public final void setNotFocusable() {
        if (this.focusable) {
            layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            windowManager.updateViewLayout(floatingView, layoutParams);
            this.focusable = false;
        }
    }

    /**
     * Static form of setNotFocusable for callers holding the service.
     */
    public static void disableFocus(@NonNull FloatingViewService svc) {
        svc.setNotFocusable();
    }

    /**
     * Acts only when focusable is false. Dropping FLAG_NOT_FOCUSABLE lets the window take focus
     * and key events, and requestFocus then asks for focus on floatingView.
     */
    public static void setFocusable(FloatingViewService obj) {
        if (!obj.focusable) {
            obj.layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            obj.windowManager.updateViewLayout(obj.floatingView, obj.layoutParams);
            obj.floatingView.requestFocus();
            obj.focusable = true;
        }
    }

    /**
     * With a 1080-wide screen, the midpoint is 540. rawX 300 starts a SlideInTimer with 780, the
     * distance to the right edge. rawX 800 starts a SlideOutTimer with 800. rawX 540 takes the
     * first branch.
     */
    public static void animateToEdge(@NonNull FloatingViewService svc, int rawX) {
        if (rawX <= svc.screenSize.x / 2) {
            new SlideInTimer(svc, 500, 5, svc.screenSize.x - rawX).start();
        } else {
            new SlideOutTimer(svc, 500, 5, rawX).start();
        }
    }

    /**
     * Replaces layoutParams wholesale, flags included, and moves the window back to x 0, y 100.
     * The new flags lack FLAG_NOT_FOCUSABLE, so the focusable field is set to match.
     */
    public final void showCollapsed() {
        Log.d("TAG", "A");
        int functionType;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            functionType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            functionType = WindowManager.LayoutParams.TYPE_PHONE;
        }

        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                functionType,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT
        );

        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = 0;
        layoutParams.y = 100;

        // After the window update, the inner containers are set to -2 (WRAP_CONTENT) in both
        // directions so the window wraps the collapsed view.
        windowManager.updateViewLayout(floatingView, layoutParams);
        focusable = true;

        parentContainer.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        Log.d("TAG", "B");
        frameContainer.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        Log.d("TAG", "C");
        rootContainer.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        Log.d("TAG", "D");
        expandedContainer.setVisibility(View.GONE);
        collapseView.setVisibility(View.VISIBLE);
    }

    public static void collapse(@NonNull FloatingViewService svc) {
        svc.showCollapsed();
    }

    /**
     * Mirrors showCollapsed but with MATCH_PARENT width. Unlike showCollapsed, it does not change
     * the focusable field.
     */
    public final void showExpanded() {

        int functionType;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            functionType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            functionType = WindowManager.LayoutParams.TYPE_PHONE;
        }

        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                functionType,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT
        );

        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = 0;
        layoutParams.y = 100;

        windowManager.updateViewLayout(floatingView, layoutParams);

        // set view size to max width
        floatingView.setLayoutParams(new WindowManager.LayoutParams(-1, -2));
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        parentContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        frameContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        rootContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        expandedContainer.setVisibility(View.VISIBLE);
        collapseView.setVisibility(View.GONE);
    }

    /**
     * Static form of showExpanded.
     */
    public static void expand(@NonNull FloatingViewService svc) {
        svc.showExpanded();
    }

    /**
     * Null until initViews has run.
     */
    @Nullable
    public static WindowManager getWindowManager(@NonNull FloatingViewService svc) {
        return svc.windowManager;
    }

    /**
     * Each static setter returns the value it stored, so the caller can use it inside an
     * expression.
     */
    public static int setInitialX(@NonNull FloatingViewService svc, int value) {
        svc.initialX = value;
        return value;
    }

    public static int setInitialY(@NonNull FloatingViewService svc, int value) {
        svc.initialY = value;
        return value;
    }

    public static int setTouchX(@NonNull FloatingViewService svc, int value) {
        svc.touchX = value;
        return value;
    }

    public static int setTouchY(@NonNull FloatingViewService svc, int value) {
        svc.touchY = value;
        return value;
    }

    /**
     * These static methods forward to the instance methods of the same purpose.
     */
    public static int getOffsetPxOf(@NonNull FloatingViewService svc) {
        return svc.getOffsetPx();
    }

    public static double computeWave(@NonNull FloatingViewService svc, long arg, long argy) {
        return svc.dampedWave(arg, argy);
    }

    public static void updateTrash(@NonNull FloatingViewService svc){
        svc.updateTrashPosition();
    }

    /**
     * Set only by initViews.
     */
    @NonNull
    public static RelativeLayout getTrashView(@NonNull FloatingViewService service) {
        return service.trashView;
    }

    /**
     * Set only by initViews, from the trash layout.
     */
    @NonNull
    public static ImageView getRemoveImage(@NonNull FloatingViewService service) {
        return service.removeImage;
    }

    public static int getInitialX(@NonNull FloatingViewService svc) {
        return svc.initialX;
    }

    public static int getInitialY(@NonNull FloatingViewService svc) {
        return svc.initialY;
    }

    public static int getTouchX(@NonNull FloatingViewService svc) {
        return svc.touchX;
    }

    public static int getTouchY(@NonNull FloatingViewService svc) {
        return svc.touchY;
    }

    /**
     * Returns the service's own Point rather than a copy, so changes made by the caller reach
     * screenSize itself.
     */
    public static Point getScreenSize(@NonNull FloatingViewService svc) {
        return svc.screenSize;
    }
}
