/*
 * Shows hot deals fetched from the server in a shimmer RecyclerView and sets up a filter bottom
 * sheet with a primary list and a secondary area. onCreate binds the views, creates the ApiClient,
 * builds the adapter, starts the request and then configures the filters. The response's
 * data.hot_deals array flows through addDeals into the adapter. Tapping a primary filter marks it
 * as the only one selected and fills the secondary area with either a sub-filter list or a radio
 * group, depending on that filter's featured flag.
 */
package com.talrenex.app.activities.common;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talrenex.app.R;
import com.talrenex.app.adapters.SimpleListAdapter;
import com.talrenex.app.adapters.SubFilterAdapter;
import com.talrenex.app.views.bottomsheet.BottomSheetBehaviorv2;

import ui.decoration.DividerItemDecoration;
import app.cars.model.HotDealsItem;
import app.cars.model.ReviewSection;
import app.cars.model.TagItem;
import app.network.ApiClient;
import app.network.ApiResponse;
import app.network.BaseActivity;
import app.ui.handlers.HotDealsBinder;
import app.ui.handlers.HotDealsBottomSheetCallback;
import app.client.core.view.bottomsheet.BottomSheetController;
import app.wishlist.SubscriptionHolder;

import com.google.gson.Gson;

import app.adapter.LoadMoreAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HotDealsActivity extends BaseActivity {

  public ShimmerRecyclerView hotDealsRecyclerView;
  public ConstraintLayout layoutProductFilter;
  public RecyclerView filterPrimaryRecyclerView;
  public RecyclerView filterSecondaryRecyclerView;
  public CoordinatorLayout secondaryRecyclerCoordinator;
  public RadioGroup filterSecondaryRadioGroup;
  public CoordinatorLayout secondaryRadioCoordinator;
  public CoordinatorLayout parentContainer;

  /**
   * HotDealsBinder created in setupHotDealsList; addDeals appends each response to it.
   */
  public LoadMoreAdapter hotDealsAdapter;
  public ApiClient dataLoader;
  public SimpleListAdapter primaryFilterAdapter;
  public BottomSheetBehaviorv2 filterBottomSheet;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hot_deals);
    ButterKnife.bind(this);
    dataLoader = new ApiClient(this);
    // setupHotDealsList must come before loadHotDeals because the response handler addDeals writes
    // into hotDealsAdapter.
    setupHotDealsList();
    loadHotDeals();
    setupFilters();
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
  }

  // Load Hot Deals
  public void loadHotDeals() {
    HashMap<String, String> dataFields = new HashMap<>();
    dataFields.put("city", "1");
    dataFields.put("count_start", "0");
    dataFields.put("count_end", "10");

    {
      SubscriptionHolder subscriptions = this.utils;
      // Each map step can throw a JSONException when a key is missing; RxJava routes it to the
      // error handler, which only prints the trace and leaves the list unchanged.
      Disposable disposable = dataLoader.makeApiCall(
          "http://images.wheelhub.example/WH-TESTDRIVE/api_wh/hot_deal_page",
          0, dataFields,
          false, true, false
      )
          .map(ApiResponse::toJsonObject)
          .map(jsonObject -> jsonObject.getJSONObject("data"))
          .map(data -> data.getJSONArray("hot_deals"))
          .subscribe(this::addDeals, Throwable::printStackTrace);
      // The subscription joins the other streams in the holder from utils.
      subscriptions.getDisposables().add(disposable);
    }
  }

  /**
   * Reads each array element as a JSON string and has Gson turn it into a HotDealsItem. A
   * JSONException ends the loop early, but the items parsed before it are still shown: if element
   * 3 fails, elements 0 to 2 are added.
   */
  public final void addDeals(JSONArray jsonArray) {
    // Parse the deals
    List<HotDealsItem> hotDealsItems = new ArrayList<>();

    try {
      for (int i = 0; i < jsonArray.length(); i++) {
        HotDealsItem items = (new Gson()).fromJson(jsonArray.getString(i), HotDealsItem.class);
        hotDealsItems.add(items);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // Update UI
    hotDealsAdapter.items.addAll(hotDealsItems);
    hotDealsAdapter.allItems.addAll(hotDealsItems);
    hotDealsAdapter.notifyDataSetChanged();
    hotDealsRecyclerView.setAdapter(hotDealsAdapter);
  }

  // Load Filters
  public void showRadioFilters(List<TagItem> subItems) {
    secondaryRecyclerCoordinator.setVisibility(View.GONE);
    secondaryRadioCoordinator.setVisibility(View.VISIBLE);

    filterSecondaryRadioGroup.removeAllViews();

    for (int i = 0; i < subItems.size(); i++) {
      RadioButton radioButton = new RadioButton(getApplicationContext());
      radioButton.setText(subItems.get(i).title);
      radioButton.setId(i);
      // setPadding takes pixels, so 16 is not scaled for screen density.
      radioButton.setPadding(0, 16, 0, 16);
      radioButton.setTextColor(getResources().getColor(R.color.textBlack));
      filterSecondaryRadioGroup.addView(radioButton);
    }
  }

  /**
   * Shows the recycler instead of the radio group, with a new SubFilterAdapter over subItems on
   * each call.
   */
  public void showSubFilters(List<TagItem> subItems) {
    // Transfer UI Controller for the Sub Filters - Secondary
    secondaryRecyclerCoordinator.setVisibility(View.VISIBLE);
    secondaryRadioCoordinator.setVisibility(View.GONE);
    SubFilterAdapter subFilterAdapter =
        new SubFilterAdapter(getApplicationContext(), false, subItems, position -> {
        });
    filterSecondaryRecyclerView.setAdapter(subFilterAdapter);
  }

  public void setupHotDealsList() {
    // 1. UI
    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
    hotDealsRecyclerView.setLayoutManager(layoutManager);
    // 2. Adapter
    hotDealsAdapter = new HotDealsBinder(this, R.layout.adapter_hot_deal);
  }

  public void setupFilters() {
    filterBottomSheet = BottomSheetBehaviorv2.from(layoutProductFilter);
    filterBottomSheet.setState(5);
    List<ReviewSection> primaryItems = new ArrayList<>();

    // Each RecyclerView gets its own LinearLayoutManager because one manager cannot be attached to
    // two lists.
    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
    LinearLayoutManager layoutManager2 = new LinearLayoutManager(getApplicationContext());
    filterSecondaryRecyclerView.setLayoutManager(layoutManager2);
    filterSecondaryRecyclerView.addItemDecoration(
        new DividerItemDecoration(getApplicationContext(), LinearLayoutManager.VERTICAL, 8,
            R.drawable.line_divider_grey, false));

    // The adapter holds a copy of primaryItems while the click handler indexes the original, so
    // both must hold the same entries in the same order. A tap clears selected on every item and
    // sets it on the tapped one; with three items and a tap at 1, only item 1 stays selected.
    primaryFilterAdapter =
        new SimpleListAdapter(getApplicationContext(), new ArrayList<>(primaryItems),
            position -> {
              // Check if the subfilters have to be shown
              for (int i = 0; i < primaryItems.size(); i++) {
                primaryItems.get(i).selected = false;
              }
              primaryItems.get(position).selected = true;
              primaryFilterAdapter.notifyDataSetChanged();

              if (!primaryItems.get(position).featured) {
                showSubFilters(primaryItems.get(position).items);
              } else {
                showRadioFilters(primaryItems.get(position).items);
              }
            });
    filterPrimaryRecyclerView.addItemDecoration(
        new DividerItemDecoration(getApplicationContext(), LinearLayoutManager.VERTICAL, 8,
            R.drawable.line_divider_grey, false));
    filterPrimaryRecyclerView.setLayoutManager(layoutManager);
    filterPrimaryRecyclerView.setAdapter(primaryFilterAdapter);
    filterBottomSheet.setBottomSheetCallback(new HotDealsBottomSheetCallback(this));

    // Both filter lists are registered as scrollable views before attach() is called.
    BottomSheetController bottomSheetController =
        new BottomSheetController(parentContainer, filterBottomSheet, layoutProductFilter);
    bottomSheetController.addScrollableView(filterPrimaryRecyclerView);
    bottomSheetController.addScrollableView(filterSecondaryRecyclerView);
    bottomSheetController.attach();
  }
}
