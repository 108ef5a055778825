/*
 * Shows a browse screen with lists of car brands, body types and budgets, fills them from one API
 * response, and opens CarListingActivity with the chosen ids. onCreate binds the views, creates
 * the grids and adapters in setupRecyclerViews, then calls loadData with an empty brand id.
 * loadData maps the response's "data" object into three typed lists and passes each to a show
 * method on the main thread, which refills the matching adapter. browseCars later reads each
 * adapter's selected items, joins their ids into strings kept in the three selection maps, and
 * starts the listing.
 */
package com.talrenex.app.activities.common;

import app.helpers.AnimatedImageLoader;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.talrenex.app.R;

import app.common.StringUtils;
import com.google.gson.Gson;

import app.ui.handlers.BodyTypeAdapter;
import app.ui.handlers.BrowseBrandAdapter;
import app.ui.handlers.BrowseCarsListConsumer;
import app.ui.handlers.BrowseGlobalLayoutListener;
import app.ui.handlers.BudgetBinder;
import app.network.ApiClient;
import app.network.ApiResponse;
import app.network.BaseActivity;
import app.cars.model.BrandItem;
import app.cars.model.BudgetItem;
import app.cars.model.MakeTypeItem;
import app.adapter.LoadMoreAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BrowseCarsActivity extends BaseActivity {
    public static final String TAG = BrowseCarsActivity.class.getName();

    /**
     * Assigned by the view binding during ButterKnife.bind, so they are null until onCreate has
     * bound the layout.
     */
    public RecyclerView brandRecyclerView,bodyTypeRecyclerView,budgetRecyclerView;

    /**
     * Created in setupRecyclerViews. The show methods refill them and browseCars reads their items
     * lists.
     */
    public LoadMoreAdapter brandAdapter,bodyTypeAdapter,budgetAdapter;

    public ApiClient apiClient;

    /**
     * Each map only ever holds one key ("brandHashMap", "makeTypeHashMap", "budgetHashMap"). Its
     * value is the underscore-joined id string built by the latest browseCars call, and the maps
     * are never cleared.
     */
    public HashMap<String, String> selectedBrands = new HashMap<String, String>();
    public HashMap<String, String> selectedMakeTypes = new HashMap<String, String>();
    public HashMap<String, String> selectedBudgets = new HashMap<String, String>();
    /**
     * Set by the view binding from layout drawables and not read in this class.
     */
    public Drawable budgetUnselectedDrawable,budgetSelectedDrawable;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_cars);
        // Must run before setupRecyclerViews, which calls setLayoutManager on the recycler fields
        // this binding assigns. setupRecyclerViews must in turn precede loadData, whose results
        // are pushed into the adapters it creates.
        ButterKnife.bind(this);

        apiClient = new ApiClient(this);
        setupRecyclerViews();
        // The first load uses an empty brand id, with ignoreMake false so that the brand list is
        // filled from the result.
        loadData("",false);
    }

    /**
     * makeId is sent as brand_id. The three chains below each subscribe to the same apiResponse
     * and each read one array from the "data" object. Every subscription is added to
     * utils.getDisposables().
     */
    public final void loadData(String makeId,boolean ignoreMake) {

        HashMap<String, String> request_params = new HashMap<>();
        request_params.put("brand_id", makeId);
        System.out.println(" loadData params"+request_params);
        // The response is converted to a JSONObject on the computation scheduler, so the JSON
        // parsing in all three chains runs off the main thread.
        Observable<JSONObject> apiResponse = apiClient.makeApiCall("http://images.carportal.example/CP-TESTDRIVE/api_cp/home_browse", 0, request_params, false, true, false)
                .observeOn(Schedulers.computation())
                .map((Function<ApiResponse, JSONObject>) ApiResponse::toJsonObject);

        // A missing "data" object or "brand_details" array makes getJSONObject or getJSONArray
        // throw. That ends only this chain through its error consumer, because the other two
        // chains are separate subscriptions.
        utils.getDisposables().add(apiResponse.map((Function<JSONObject, JSONArray>) jsonObject-> jsonObject.getJSONObject("data").getJSONArray("brand_details"))
                .map((Function<JSONArray, List<BrandItem>>) jsonArray -> {
                    ArrayList<BrandItem> list = new ArrayList<>();
                    // the helper parses the element at i into list and returns the next index
                    for (int i = 0; i < jsonArray.length(); i = AnimatedImageLoader.parseNext(jsonArray, i, new Gson(), BrandItem.class, list, i, 1)) {}
                    return list;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BrowseCarsListConsumer(this,  ignoreMake), Throwable::printStackTrace));

        utils.getDisposables().add(apiResponse.map((Function<JSONObject, JSONArray>) jsonObject-> jsonObject.getJSONObject("data").getJSONArray("pro_type"))
                .map((Function<JSONArray, List<MakeTypeItem>>) jsonArray -> {
                    ArrayList<MakeTypeItem> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i = AnimatedImageLoader.parseNext(jsonArray, i, new Gson(), MakeTypeItem.class, list, i, 1)) {}
                    return list;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showBodyTypes, Throwable::printStackTrace));

        utils.getDisposables().add(apiResponse.map((Function<JSONObject, JSONArray>) jsonObject-> jsonObject.getJSONObject("data").getJSONArray("budget"))
                .map((Function<JSONArray, List<BudgetItem>>) jsonArray -> {
                    ArrayList<BudgetItem> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i = AnimatedImageLoader.parseNext(jsonArray, i, new Gson(), BudgetItem.class, list, i, 1)) {}
                    return list;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showBudgets, Throwable::printStackTrace));


    }

    /**
     * With ignoreMake true the new list is discarded. A reload for a chosen brand then refreshes
     * the other two lists while the brand list keeps its items and their selected flags.
     */
    public final void showBrands(List<BrandItem> list, boolean ignoreMake) {
        if(!ignoreMake) {
            brandAdapter.clearItems(false);
            // Both items and allItems receive the new entries after clearItems, but browseCars
            // reads only items.
            brandAdapter.items.addAll(list);
            brandAdapter.allItems.addAll(list);
            brandAdapter.notifyDataSetChanged();
            // The adapter is set on the view again after every refill.
            brandRecyclerView.setAdapter(brandAdapter);
        }

    }

    /**
     * Static entry point that forwards to showBrands on the given activity.
     */
    public static void showBrandsOf(BrowseCarsActivity activity, List<BrandItem> list, boolean ignoreMake) {
        activity.showBrands(list, ignoreMake);
    }

    /**
     * Reloads the lists for the tapped brand id; with ignoreMake true the brand list is kept.
     */
    public static void loadDataOf(BrowseCarsActivity activity, String makeId, boolean ignoreMake) {
        activity.loadData(makeId, ignoreMake);
    }

    /**
     * Replaces the budget entries in the same order as the other show methods: clear, append to
     * both lists, notify, set the adapter.
     */
    public final void showBudgets(List<BudgetItem> list) {
        budgetAdapter.clearItems(false);
        budgetAdapter.items.addAll(list);
        budgetAdapter.allItems.addAll(list);
        budgetAdapter.notifyDataSetChanged();
        budgetRecyclerView.setAdapter(budgetAdapter);
    }

    public final void showBodyTypes(List<MakeTypeItem> list) {
        bodyTypeAdapter.clearItems(false);
        bodyTypeAdapter.items.addAll(list);
        bodyTypeAdapter.allItems.addAll(list);
        bodyTypeAdapter.notifyDataSetChanged();
        bodyTypeRecyclerView.setAdapter(bodyTypeAdapter);
    }

    public void setupRecyclerViews() {

        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // Brands scroll sideways in two rows, body types scroll sideways in one row, and budgets
        // scroll down in three columns.
        GridLayoutManager brandGridLayoutManager = new GridLayoutManager(this,2,GridLayoutManager.HORIZONTAL,false);
        GridLayoutManager typeGridLayoutManager = new GridLayoutManager(this,1,GridLayoutManager.HORIZONTAL,false);
        GridLayoutManager budgetGridLayoutManager = new GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false);
        brandRecyclerView.setLayoutManager(brandGridLayoutManager);
        bodyTypeRecyclerView.setLayoutManager(typeGridLayoutManager);
        budgetRecyclerView.setLayoutManager(budgetGridLayoutManager);
        // A pool limit of zero for view type 0 keeps no recycled item views for the brand and
        // body-type lists, so their item views are created fresh instead of being reused from the
        // pool.
        brandRecyclerView.getRecycledViewPool().setMaxRecycledViews(0,0);
        bodyTypeRecyclerView.getRecycledViewPool().setMaxRecycledViews(0,0);

        brandAdapter = new BrowseBrandAdapter(this, R.layout.adapter_browse_brand);
        bodyTypeAdapter = new BodyTypeAdapter(this,R.layout.adapter_browse_make);
        budgetRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new BrowseGlobalLayoutListener(this));
        budgetAdapter = new BudgetBinder(this,R.layout.adapter_browse_budget);
    }




    public void browseCars(){
        List<BrandItem> makeList = brandAdapter.items;
        List<MakeTypeItem> makeTypeList = bodyTypeAdapter.items;
        List<BudgetItem> budgetList = budgetAdapter.items;
        // Each id starts empty and stays empty if nothing in its list is selected.
        String makeId = "",makeTypeId = "",budgetId = "";
        // Example with brands A then B selected. For A the map is set to A and makeId is empty, so
        // makeId becomes A. For B the map is set to B and makeId is A, so unless
        // StringUtils.containsIds(A, B) is true the map becomes "B_A" and makeId is "B_A". A third
        // selection C gives "C_B_A", with the newest id first. If containsIds is true, the map is
        // reset to the current makeId instead.
        for (BrandItem item: makeList) {
            if(item.selected) {
                selectedBrands.put("brandHashMap", item.brandId);
                // Always true right after the put above.
                if (selectedBrands.containsKey("brandHashMap")) {
                    String mapValue = selectedBrands.get("brandHashMap");
                    if (!StringUtils.isEmpty(makeId) && !StringUtils.containsIds(makeId, mapValue)) {
                        selectedBrands.put("brandHashMap", mapValue + "_" + makeId);
                    } else if (!StringUtils.isEmpty(makeId)) {
                        selectedBrands.put("brandHashMap", makeId);
                    }
                }
                makeId = selectedBrands.get("brandHashMap");
            }
        }

        // Body types are joined the same way, using proTypeId and the makeTypeHashMap key.
        for (MakeTypeItem item: makeTypeList) {
            if(item.selected) {
                selectedMakeTypes.put("makeTypeHashMap", item.proTypeId);
                if (selectedMakeTypes.containsKey("makeTypeHashMap")) {
                    String mapValue = selectedMakeTypes.get("makeTypeHashMap");
                    if (!StringUtils.isEmpty(makeTypeId) && !StringUtils.containsIds(makeTypeId, mapValue)) {
                        selectedMakeTypes.put("makeTypeHashMap", mapValue + "_" + makeTypeId);
                    } else if (!StringUtils.isEmpty(makeTypeId)) {
                        selectedMakeTypes.put("makeTypeHashMap", makeTypeId);
                    }
                }
                makeTypeId = selectedMakeTypes.get("makeTypeHashMap");
            }
        }


        // Budgets are joined the same way, using the budget item id.
        for(BudgetItem item: budgetList){
            if(item.selected) {
                selectedBudgets.put("budgetHashMap", item.id);
                if (selectedBudgets.containsKey("budgetHashMap")) {
                    String mapValue = selectedBudgets.get("budgetHashMap");
                    if (!StringUtils.isEmpty(budgetId) && !StringUtils.containsIds(budgetId, mapValue)) {
                        selectedBudgets.put("budgetHashMap", mapValue + "_" + budgetId);
                    } else if (!StringUtils.isEmpty(budgetId)) {
                        selectedBudgets.put("budgetHashMap", budgetId);
                    }
                }
                budgetId = selectedBudgets.get("budgetHashMap");
            }
        }
        // The listing opens only when StringUtils.isEmpty is false for at least one of the three ids.
        if(StringUtils.isEmpty(makeId) && StringUtils.isEmpty(makeTypeId) && StringUtils.isEmpty(budgetId)){
            StringUtils.showMessage(this,"Choose at least one option");
            return;
        }

        System.out.println(" loaddata brandId"+makeId+" makeTypeId "+makeTypeId+" budgetId "+ budgetId);
        Intent resultIntent = new Intent(this, CarListingActivity.class);
        // Type 8 is passed together with the three joined strings, any of which may be empty,
        // under the keys brand, pro_type and budget.
        resultIntent.putExtra("type", 8);
        resultIntent.putExtra("brand", makeId);
        resultIntent.putExtra("pro_type", makeTypeId);
        resultIntent.putExtra("budget", budgetId);
        startActivity(resultIntent);

    }




    /**
     * Only calls the superclass. The selection maps and adapter lists are not written to either
     * bundle here.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(savedInstanceState, outPersistentState);
    }

    /**
     * Delegates to the superclass without changes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
