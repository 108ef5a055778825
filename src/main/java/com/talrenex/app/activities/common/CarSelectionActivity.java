/*
 * Walks the user through choosing a car brand, model, fuel type, transmission and variant, then
 * acts on the choice according to an integer mode taken from the launching intent. Loading is
 * chained step by step: choosing a model leads to fuel types, a fuel choice leads to
 * transmissions, and a transmission choice triggers one shared variant request that fills the
 * spinner, the price and the spec fields. Each request runs its parsing on the computation
 * scheduler and updates views on the main thread. Every subscription is added to the disposables
 * collection from utils. Fields such as mode, the variant ids and the selected fuel and
 * transmission carry state between the listeners, the back handling and the button handler.
 */
package com.talrenex.app.activities.common;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrenex.app.R;
import com.talrenex.app.activities.finance.BankListActivity;
import com.talrenex.app.activities.insurance.InsuranceActivity;

import app.util.AppUtils;
import app.common.StringUtils;
import com.google.gson.Gson;
import app.ui.handlers.CarPriceExtractor;
import app.ui.handlers.CarVariantParser;
import app.ui.handlers.CarBrandViewInitializer;
import app.ui.handlers.CarSheetStateCallback;
import app.ui.handlers.CarSelectionModelBinder;
import app.ui.handlers.TransmissionTypeConsumer;
import app.ui.handlers.ResponseDataExtractor;
import app.ui.handlers.CarSelectionListConsumer;
import app.ui.handlers.CarSelectionAdapterConsumer;
import app.ui.handlers.VariantListMapper;
import app.ui.handlers.VariantsExtractor;
import app.ui.adapters.ViewPagerAdapter;
import app.network.ApiClient;
import app.network.BaseActivity;
import app.network.ApiResponse;
import app.cars.model.IndexedItem;
import app.cars.model.BrandItem;
import app.cars.model.CSModelItem;
import app.cars.model.VariantSummaryItem;
import app.cars.model.SpecificationItem;
import app.wishlist.Navigator;

import app.adapter.LoadMoreAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lets the user pick a car brand, model, fuel type, transmission and variant.
 *
 * Modes:
 * - 0: continue to insurance
 * - 1: continue to finance options
 * - 2: pick the first car to compare
 * - 3: pick the second car to compare
 * - 4: return the chosen variant id as result
 * - 5: pick the car to compare with a given first variant
 */
public class CarSelectionActivity extends BaseActivity {

    @BindView(R.id.carSelectionViewPager)
    public ViewPager carSelectionViewPager;
    @BindView(R.id.selectedVariantTextView)
    public TextView selectedVariantTextView;
    @BindView(R.id.carImageView)
    public ImageView carImageView;
    @BindView(R.id.showOptionsButton)
    public Button showOptionsButton;
    @BindView(R.id.imageView33)
    public ImageView imageView33;
    @BindView(R.id.imageView31)
    public ImageView imageView31;
    @BindView(R.id.layoutBottomSheet)
    public ConstraintLayout layoutBottomSheet;
    @BindView(R.id.carDetailsLayout)
    public ConstraintLayout carDetailsLayout;

    /**
     * Stays null until the model page of the ViewPager is built, which is why onBackPressed checks
     * it before use.
     */
    public BottomSheetBehavior bottomSheetBehavior;

    @BindView(R.id.selectedBrandTextView)
    public TextView selectedBrandTextView;
    @BindView(R.id.selectedModelTextView)
    public TextView selectedModelTextView;
    @BindView(R.id.fuelSelectionSegmentGroup)
    public SegmentedGroup fuelSelectionSegmentGroup;
    @BindView(R.id.transmissionSelectionSegmentGroup)
    public SegmentedGroup transmissionSelectionSegmentGroup;

    @BindView(R.id.engineCapacityTextView)
    public TextView engineCapacityTextView;
    @BindView(R.id.mileageTextView)
    public TextView mileageTextView;
    @BindView(R.id.torqueTextView)
    public TextView torqueTextView;
    @BindView(R.id.topSpeedTextView)
    public TextView topSpeedTextView;
    @BindView(R.id.onroadPriceTextView)
    public TextView onroadPriceTextView;
    @BindView(R.id.variantSelectionSpinner)
    public MaterialSpinner variantSelectionSpinner;

    /**
     * Both adapters are assigned outside onCreate; modelAdapter is created by the model page
     * initializer. loadModels and loadBrands dereference them without a check, so those pages must
     * exist first.
     */
    public LoadMoreAdapter modelAdapter;
    public LoadMoreAdapter brandAdapter;
    @BindView(R.id.selectFuelTag)
    public LinearLayout selectFuelTag;
    @BindView(R.id.selectTransmissionTag)
    public LinearLayout selectTransmissionTag;
    @BindView(R.id.selectVariantTag)
    public LinearLayout selectVariantTag;

    public ApiClient apiClient;
    /**
     * Set by onBackPressed during its reset; while it is true the transmission listener returns at
     * once.
     */
    public boolean isResetting = false;
    /**
     * In modes 3 and 5 this comes from the intent; in mode 2 it is filled from the variant list
     * and spinner.
     */
    public String firstVariantId = "";
    public String secondVariantId = "";
    public String selectedVariantId = "";
    /**
     * Overwritten in onCreate from the "mode" extra; it decides the button label, the hidden
     * views, which id field the variant selection writes to and what the button does.
     */
    public int mode = 1;
    public String selectedBrand = "";
    public String selectedFuelId = "";
    public String selectedTransmission = "";
    public String selectedFuelType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_selection);
        ButterKnife.bind(this);
        apiClient = new ApiClient(this);

        // The intent must carry extras, since getExtras() is dereferenced directly. Mode 3 reads
        // "variantId", the key that mode 2 puts when it relaunches this activity. Mode 5 reads
        // "first_variant_id".
        mode = getIntent().getExtras().getInt("mode");
        if (mode == 3)
            firstVariantId = getIntent().getExtras().getString("variantId");
        if (mode == 5) {
            firstVariantId = getIntent().getExtras().getString("first_variant_id");
        }

        // Setup ViewPager
        List<IndexedItem> bottomSheetItems = new ArrayList<>();
        // Page order matters: page 0 is brand selection and page 1 is model selection, and
        // onBackPressed steps back through these indices.
        bottomSheetItems.add(new IndexedItem(R.layout.layout_select_car_brand, new CarBrandViewInitializer(this)));
        // The model page is built lazily, so the bottom sheet behavior and the model adapter only
        // exist once this initializer has run.
        bottomSheetItems.add(new IndexedItem(R.layout.layout_select_car_model, view -> {
            bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
            bottomSheetBehavior.addBottomSheetCallback(new CarSheetStateCallback(this));

            RecyclerView carModelRecyclerView = view.findViewById(R.id.carModelRecyclerView);
            // Two-column grid for the model cards.
            carModelRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));

            modelAdapter = new CarSelectionModelBinder(this, R.layout.adapter_model_list);
            carModelRecyclerView.setAdapter(modelAdapter);
        }));
        carSelectionViewPager.setAdapter(new ViewPagerAdapter(getApplicationContext(), bottomSheetItems));

        // Configure UI based on mode
        switch (mode) {
            case 0:
                showOptionsButton.setText("Next");
                break;
            case 1:
                showOptionsButton.setText("Show Finance Options");
                break;
            case 2:
                showOptionsButton.setText("Pick Second Car To Compare");
                selectVariantTag.setVisibility(View.GONE);
                variantSelectionSpinner.setVisibility(View.GONE);
                fuelSelectionSegmentGroup.setVisibility(View.VISIBLE);
                selectFuelTag.setVisibility(View.VISIBLE);
                break;
            case 3:
            case 5:
                showOptionsButton.setText("Compare");
                selectVariantTag.setVisibility(View.GONE);
                variantSelectionSpinner.setVisibility(View.GONE);
                fuelSelectionSegmentGroup.setVisibility(View.VISIBLE);
                selectFuelTag.setVisibility(View.VISIBLE);
                break;
            case 4:
                showOptionsButton.setText("GENERAL CAR DETAILS");
                selectVariantTag.setVisibility(View.GONE);
                variantSelectionSpinner.setVisibility(View.GONE);
                fuelSelectionSegmentGroup.setVisibility(View.VISIBLE);
                selectFuelTag.setVisibility(View.VISIBLE);
                break;
        }

        imageView33.setVisibility(View.INVISIBLE);
        imageView31.setVisibility(View.INVISIBLE);
    }

    /**
     * Load brands from API
     */
    public static void loadBrands(CarSelectionActivity activity) {
        activity.brandAdapter.clearItems(false);

        String url = "http://images.carportal.example/CP-TESTDRIVE/api_cp/brand";
        // The request result goes through two maps: first to the "data" array, then to a filtered
        // list of BrandItem built with Gson. The list is delivered to CarSelectionListConsumer on
        // the main thread.
        Disposable brandSubscription = activity.apiClient.fetchJson(url, 0, false, false, false)
                .observeOn(Schedulers.computation())
                .map((Function<ApiResponse, JSONArray>) response -> response.toJsonObject().getJSONArray("data"))
                .map((Function<JSONArray, List<BrandItem>>) array -> {
                    List<BrandItem> brands = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        // Brands whose brand_image is the string "0" are dropped. For example,
                        // three entries with images "a.png", "0" and "b.png" give a two-item list.
                        if (array.getJSONObject(i).getString("brand_image") != null &&
                                !array.getJSONObject(i).getString("brand_image").equals("0")) {
                            brands.add(new Gson().fromJson(array.getJSONObject(i).toString(), BrandItem.class));
                        }
                    }
                    return brands;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarSelectionListConsumer(activity));

        activity.utils.getDisposables().add(brandSubscription);
    }

    /**
     * Load models for selected brand
     */
    public static void loadModels(CarSelectionActivity activity, String brandId) {
        // The adapter is cleared before the request so models from the previous brand do not stay
        // listed while the new ones load.
        activity.modelAdapter.clearItems(false);

        String url = "http://images.carportal.example/CP-TESTDRIVE/api_cp/brand_model";
        HashMap<String, String> params = new HashMap<>();
        params.put("brand_id", brandId);
        // Sends "N" for upcoming along with the brand id.
        params.put("upcoming", "N");

        Disposable modelSubscription = activity.apiClient.makeApiCall(url, 0, params, false, false, false)
                .observeOn(Schedulers.computation())
                .map((Function<ApiResponse, JSONArray>) response -> response.toJsonObject().getJSONArray("data"))
                .map((Function<JSONArray, List<CSModelItem>>) array -> {
                    List<CSModelItem> models = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        // Entries whose main_image is the text "null" are skipped and their
                        // model_name is printed instead. org.json's getString returns that text
                        // for a JSON null value.
                        if (array.getJSONObject(i).getString("main_image") != null &&
                                !array.getJSONObject(i).getString("main_image").equals("null")) {
                            models.add(new Gson().fromJson(array.getJSONObject(i).toString(), CSModelItem.class));
                        } else {
                            System.out.print("loadModels " + array.getJSONObject(i).getString("model_name"));
                        }
                    }
                    return models;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarSelectionAdapterConsumer(activity));

        activity.utils.getDisposables().add(modelSubscription);
    }

    /**
     * Setup segment group listeners
     */
    public static void setSegmentListeners(CarSelectionActivity activity, String modelId) {
        // Fuel selection listener
        activity.fuelSelectionSegmentGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The loop looks for the child whose view id equals the checked id. A cleared check
            // passes -1, which matches no child, so nothing happens.
            for (int n = 0; n < group.getChildCount(); n++) {
                if (group.getChildAt(n).getId() != checkedId) continue;

                RadioButton radioButton = (RadioButton) group.getChildAt(n);
                String value = radioButton.getText().toString();

                // Format fuel type
                activity.selectedFuelType = value.equalsIgnoreCase("CNG") ||
                        value.equalsIgnoreCase("LPG")
                        ? value
                        : String.valueOf(value.charAt(0)).toUpperCase();

                // The checked button's view id is sent as fuel_id, so the ids given to the buttons
                // must be the server's fuel ids.
                activity.selectedFuelId = String.valueOf(checkedId);
                String finalSelectedFuel = activity.selectedFuelId;

                // Load transmissions
                String url = "http://images.carportal.example/CP-TESTDRIVE/api_cp/get_transmission";
                HashMap<String, String> params = new HashMap<>();
                params.put("model_id", modelId);
                params.put("fuel_id", finalSelectedFuel);

                // Transmission options are extracted by ResponseDataExtractor and applied by
                // TransmissionTypeConsumer. That consumer presumably fills the transmission group,
                // which in turn fires the listener below.
                Disposable transmissionSubscription = activity.apiClient.makeApiCallWithParams(url, 1, params, false, false, false)
                        .observeOn(Schedulers.computation())
                        .map(new ResponseDataExtractor(activity))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TransmissionTypeConsumer(activity));

                activity.utils.getDisposables().add(transmissionSubscription);

                activity.selectedModelTextView.setText(String.format("%s %s", activity.selectedBrand, activity.selectedFuelType));
                // Replaces the fuel step with the transmission step in both the tag row and the
                // segment group.
                StringUtils.switchViews(activity.selectFuelTag, activity.selectTransmissionTag);
                StringUtils.switchViews(activity.fuelSelectionSegmentGroup, activity.transmissionSelectionSegmentGroup);
                break;
            }
        });

        // Transmission selection listener
        activity.transmissionSelectionSegmentGroup.setOnCheckedChangeListener((transmissionGroup, transmissionCheckedId) -> {
            // Ignores the check changes made during the back-press reset.
            if (activity.isResetting) return;
            for (int n = 0; n < transmissionGroup.getChildCount(); n++) {
                if (transmissionGroup.getChildAt(n).getId() != transmissionCheckedId) continue;

                RadioButton transmissionRadio = (RadioButton) transmissionGroup.getChildAt(n);
                activity.selectedTransmission = transmissionRadio.getText().toString();
                activity.selectedModelTextView.setText(String.format("%s %s %s", 
                    activity.selectedBrand, activity.selectedFuelType, activity.selectedTransmission));

                // Moves the UI on to the variant step before the variants arrive.
                StringUtils.switchViews(activity.selectTransmissionTag, activity.selectVariantTag);
                StringUtils.switchViews(activity.transmissionSelectionSegmentGroup, activity.variantSelectionSpinner);
                activity.isResetting = false;

                // Load variants and details with shared request
                String finalSelectedFuel1 = activity.selectedFuelId;
                String finalSelectedTransmission = activity.selectedTransmission;
                
                String url = "http://images.carportal.example/CP-TESTDRIVE/api_cp/model_wise_variant";
                HashMap<String, String> params = new HashMap<>();
                params.put("city_id", AppUtils.getCityId(activity.getApplicationContext()));
                params.put("model_id", modelId);
                params.put("fuel", finalSelectedFuel1);
                params.put("transmission", finalSelectedTransmission);

                // share() lets the three subscriptions below (variants, price and specs) use one
                // upstream call. This holds as long as they subscribe before it emits, and here
                // they subscribe right after one another on the same thread.
                Observable<JSONObject> sharedVariantRequest = activity.apiClient.makeApiCall(url, 0, params, false, false, false)
                        .observeOn(Schedulers.computation())
                        .map((Function<ApiResponse, JSONObject>) response -> response.toJsonObject())
                        .share();

                // Load variants
                Disposable variantSubscription = sharedVariantRequest
                        .map(new VariantsExtractor(activity))
                        .map(new VariantListMapper(activity))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Consumer<List<VariantSummaryItem>>) variants -> {
                            Log.d("Size: ", "" + variants.size());
                            // An empty list hides the spinner and shows a toast. In that case none
                            // of the variant id fields are changed here.
                            if (variants.size() == 0) {
                                StringUtils.showToast(activity, "No Variants available");
                                activity.hideView(activity.variantSelectionSpinner);
                            } else {
                                activity.variantSelectionSpinner.setItems(variants);
                                
                                // Set default variant ID
                                if (activity.mode == 2) {
                                    activity.firstVariantId = variants.get(0).variantId;
                                } else if (activity.mode == 3 || 
                                          activity.mode == 5) {
                                    activity.secondVariantId = variants.get(0).variantId;
                                } else if (activity.mode == 4) {
                                    activity.selectedVariantId = variants.get(0).variantId;
                                }

                                activity.selectedVariantTextView.setText(variants.get(0).getProName());
                                // Asks for details of the default variant. This repeats the price
                                // and spec update that the shared subscriptions below also make,
                                // using the per-variant request.
                                activity.loadVariantDetails(modelId, variants.get(0).variantId);
                                
                                activity.picasso.load(variants.get(0).getMainImage()).into(activity.carImageView, null);
                                StringUtils.showView(activity.carDetailsLayout);
                                
                                // Setup spinner item selection
                                activity.variantSelectionSpinner.setOnItemSelectedListener((view, position, id, item) -> {
                                    VariantSummaryItem selectedVariant = variants.get(position);
                                    
                                    if (activity.mode == 2) {
                                        activity.firstVariantId = selectedVariant.variantId;
                                    } else if (activity.mode == 3 || 
                                              activity.mode == 5) {
                                        activity.secondVariantId = selectedVariant.variantId;
                                    } else if (activity.mode == 4) {
                                        activity.selectedVariantId = selectedVariant.variantId;
                                    }

                                    activity.selectedVariantTextView.setText(selectedVariant.proName);
                                    activity.loadVariantDetails(modelId, selectedVariant.variantId);
                                    activity.picasso.load(selectedVariant.mainImage).into(activity.carImageView, null);
                                    StringUtils.showView(activity.carDetailsLayout);
                                });
                            }
                        }, error -> {
                            StringUtils.showToast(activity, "No Variants available");
                            activity.variantSelectionSpinner.setVisibility(View.GONE);
                            activity.carDetailsLayout.setVisibility(View.GONE);
                            if (activity.mode == 2) {
                                activity.firstVariantId = "";
                            } else if (activity.mode == 3 || activity.mode == 5) {
                                activity.secondVariantId = "";
                            } else if (activity.mode == 4) {
                                activity.selectedVariantId = "";
                            }
                        });

                activity.utils.getDisposables().add(variantSubscription);

                // Load pricing with shared request
                Disposable priceSubscription = sharedVariantRequest
                        .map((Function<JSONObject, JSONObject>) onroad -> 
                            onroad.getJSONArray("data").getJSONObject(1).getJSONArray("price").getJSONObject(0))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(activity::showOnRoadPrice, error -> {});

                activity.utils.getDisposables().add(priceSubscription);

                // Load details with shared request
                Disposable detailsSubscription = sharedVariantRequest
                        .map((Function<JSONObject, JSONArray>) logResponse -> logResponse.getJSONArray("data").getJSONObject(2).getJSONArray("variant_details"))
                        .map((Function<JSONArray, List<SpecificationItem>>) secSpecs -> {
                            List<SpecificationItem> secItems2 = new ArrayList<>();
                            for (int j = 0; j < secSpecs.length(); j++) {
                                secItems2.add(new Gson().fromJson(
                                    secSpecs.getJSONObject(j).toString(), SpecificationItem.class));
                            }
                            return secItems2;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(activity::populateSpecs, error -> {});

                activity.utils.getDisposables().add(detailsSubscription);
                
                break;
            }
        });
    }

    /**
     * Load fuel types for model
     */
    public final void loadFuelTypes(String modelId) {
        // Fills the fuel segment group with one radio button per entry, using fuel_type as the
        // label and fuel_type_id as the id.
        String url = "http://images.carportal.example/CP-TESTDRIVE/api_cp/fuel";
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("model_id", modelId);

        Disposable fuelSubscription = apiClient.makeApiCallWithParams(url, 1, postParams, false, false, false)
                .observeOn(Schedulers.computation())
                .map((Function<ApiResponse, JSONArray>) response -> response.toJsonObject().getJSONArray("data"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<JSONArray>) fuelTypes -> {
                    // The group is emptied first so repeated loads for a model do not pile up
                    // buttons. On error it is emptied as well and a toast is shown.
                    fuelSelectionSegmentGroup.removeAllViews();
                    for (int m = 0; m < fuelTypes.length(); m++) {
                        StringUtils.addRadioButton(
                                this, 
                                fuelSelectionSegmentGroup, 
                                fuelTypes.getJSONObject(m).getString("fuel_type"), 
                                fuelTypes.getJSONObject(m).getInt("fuel_type_id")
                        );
                    }
                }, error -> {
                    fuelSelectionSegmentGroup.removeAllViews();
                    StringUtils.showToast(this, "No fuel types available");
                });

        utils.getDisposables().add(fuelSubscription);
    }

    /**
     * Load variant details and price
     */
    public final void loadVariantDetails(String model_id, String proId) {
        // Uses the same endpoint as the variant list, but keyed by variant_id, for a single
        // variant.
        String url = "http://images.carportal.example/CP-TESTDRIVE/api_cp/model_wise_variant";
        HashMap<String, String> params = new HashMap<>();
        params.put("model_id", model_id);
        params.put("variant_id", proId);
        params.put("city_id", AppUtils.getCityId(getApplicationContext()));

        // Shared so the price and spec subscriptions take their data from one call.
        Observable<JSONObject> sharedRequest = apiClient.makeApiCall(url, 0, params, false, false, false)
                .observeOn(Schedulers.computation())
                .map((Function<ApiResponse, JSONObject>) response -> response.toJsonObject())
                .share();

        // Load OnRoad Price
        Disposable priceSubscription = sharedRequest
                .map(new CarPriceExtractor(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<JSONObject>) this::showOnRoadPrice, error -> onroadPriceTextView.setText("-"));

        utils.getDisposables().add(priceSubscription);

        // Load Specs
        Disposable specsSubscription = sharedRequest
                .map((Function<JSONObject, JSONArray>) logResponse -> logResponse.getJSONArray("data").getJSONObject(2).getJSONArray("variant_details"))
                .map(new CarVariantParser(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<List<SpecificationItem>>) this::populateSpecs, error -> clearSpecs());

        utils.getDisposables().add(specsSubscription);
    }

    /**
     * Puts the placeholder "-" in every spec view, matching the placeholder populateSpecs uses for
     * null values.
     */
    private void clearSpecs() {
        engineCapacityTextView.setText("-");
        mileageTextView.setText("-");
        torqueTextView.setText("-");
        topSpeedTextView.setText("-");
    }

    /**
     * Load fuel types for model on the given activity
     */
    public static void fetchFuelTypes(CarSelectionActivity activity, String modelId) {
        activity.loadFuelTypes(modelId);
    }

    /**
     * Populate specs from list
     * Reused by both loadVariantDetails and setSegmentListeners
     */
    public final void populateSpecs(List<SpecificationItem> items) {
        // Names are matched after trimming and without regard to case, and names that match
        // nothing are ignored. If a name repeats, the later entry wins. For example, "Displacement
        // (cc)" with value "1197" shows "1197 cc", and a null value shows "- cc". The power value
        // goes to topSpeedTextView with a "bhp" suffix, and torque is shown without a unit.
        for (SpecificationItem itemSpec : items) {
            if (itemSpec.specificationName.trim().equalsIgnoreCase("Displacement (cc)")) {
                engineCapacityTextView.setText(String.format("%s cc",
                        itemSpec.dataValue == null ? "-" : itemSpec.dataValue));
            } else if (itemSpec.specificationName.trim().equalsIgnoreCase("IDC Mileage (km/litre)")) {
                mileageTextView.setText(String.format("%s km/l",
                        itemSpec.dataValue == null ? "-" : itemSpec.dataValue));
            } else if (itemSpec.specificationName.trim().equalsIgnoreCase("Torque (Nm)")) {
                torqueTextView.setText(itemSpec.dataValue == null ? "-" : itemSpec.dataValue);
            } else if (itemSpec.specificationName.trim().equalsIgnoreCase("Power (bhp)")) {
                topSpeedTextView.setText(String.format("%s bhp",
                        itemSpec.dataValue == null ? "-" : itemSpec.dataValue));
            }
        }
    }

    /**
     * Show on road price; falls back to the max price when the min price is N/A
     */
    public final void showOnRoadPrice(JSONObject priceObject) {
        try {
            // Both prices are formatted first; the minimum wins unless its formatted text is
            // "N/A". For example, with max "900000" and min "N/A" the max is shown. If either key
            // is missing, getString throws and "-" is shown instead.
            String price = StringUtils.formatPrice(priceObject.getString("max_price"));
            String minPrice = StringUtils.formatPrice(priceObject.getString("min_price"));

            if (!minPrice.equalsIgnoreCase("N/A"))
                price = minPrice;

            onroadPriceTextView.setText(price);
        } catch (JSONException e) {
            e.printStackTrace();
            onroadPriceTextView.setText("-");
        }
    }

    @Override
    public void onBackPressed() {
        // The numbers are BottomSheetBehavior states: 3 is expanded and 4 is collapsed. An
        // expanded sheet is collapsed and the selection is rolled back to the fuel step. The
        // alphas are restored, later steps are hidden, both groups are cleared and the brand, fuel
        // and label text are emptied. The variant ids and the fuel and transmission ids are left
        // as they were.
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == 3) {
            isResetting = true;
            bottomSheetBehavior.setState(4);
            transmissionSelectionSegmentGroup.setAlpha(1);
            selectFuelTag.setAlpha(1);
            fuelSelectionSegmentGroup.setAlpha(1);
            selectTransmissionTag.setAlpha(1);
            selectVariantTag.setVisibility(View.GONE);
            selectTransmissionTag.setVisibility(View.GONE);
            transmissionSelectionSegmentGroup.setVisibility(View.GONE);
            carDetailsLayout.setVisibility(View.GONE);
            variantSelectionSpinner.setVisibility(View.GONE);
            selectFuelTag.setVisibility(View.VISIBLE);
            fuelSelectionSegmentGroup.setVisibility(View.VISIBLE);
            fuelSelectionSegmentGroup.clearCheck();
            transmissionSelectionSegmentGroup.clearCheck();
            selectedBrand = "";
            selectedFuelType = "";
            selectedModelTextView.setText("");
            selectedVariantTextView.setText("");
        } else if (carSelectionViewPager.getCurrentItem() > 0) {
            carSelectionViewPager.setCurrentItem(carSelectionViewPager.getCurrentItem() - 1, true);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.showOptionsButton})
    public void onViewClicked() {
        Intent openIntent;
        // Modes 0 and 1 open the next screen without checking any selection. Modes 2, 3 and 5
        // require a chosen variant id, and mode 4 returns selectedVariantId even if it is empty.
        switch (mode) {
            case 0:
                openIntent = new Intent(getApplicationContext(), InsuranceActivity.class);
                startActivity(openIntent);
                break;
            case 1:
                openIntent = new Intent(getApplicationContext(), BankListActivity.class);
                startActivity(openIntent);
                break;
            case 2:
                if (StringUtils.isEmpty(firstVariantId)) {
                    StringUtils.showToast(this, "Please choose a variant from dropdown");
                    return;
                }
                // Starts this activity again in mode 3 and passes the first pick under
                // "variantId", the key onCreate reads for mode 3. It then finishes, so back from
                // the second pick does not return here.
                startActivity(new Intent(getApplicationContext(), CarSelectionActivity.class)
                        .putExtra("mode", 3)
                        .putExtra("variantId", firstVariantId));
                finish();
                break;
            case 3:
                if (StringUtils.isEmpty(secondVariantId)) {
                    StringUtils.showToast(this, "Please choose a variant from dropdown");
                    return;
                }
                // The comparison ignores case; equal ids are rejected before opening the
                // comparison.
                if (firstVariantId.equalsIgnoreCase(secondVariantId)) {
                    StringUtils.showToast(this, "You can't compare the same cars!");
                    return;
                }
                Navigator.openCompare(this, firstVariantId, secondVariantId);
                finish();
                break;
            case 4:
                // Returns the id in a result intent under "variantId" with RESULT_OK for the
                // activity that started this one for a result.
                Intent intent = new Intent();
                intent.putExtra("variantId", selectedVariantId);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case 5:
                if (StringUtils.isEmpty(secondVariantId)) {
                    StringUtils.showToast(this, "Please choose a variant from dropdown");
                    return;
                }
                // Same checks as mode 3; only where firstVariantId came from differs, namely the
                // "first_variant_id" extra.
                if (firstVariantId.equalsIgnoreCase(secondVariantId)) {
                    StringUtils.showToast(this, "You can't compare the same cars!");
                    return;
                }
                Navigator.openCompare(this, firstVariantId, secondVariantId);
                finish();
                break;
        }
    }
}
