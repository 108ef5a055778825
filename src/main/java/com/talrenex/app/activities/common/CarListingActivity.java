/*
 * Shows one of several car lists in a single shimmer recycler view, picked by the integer "type"
 * extra of the launching intent and kept in listType. onCreate reads that type, then runs
 * setupViews, which wires the click streams and the hidden filter bottom sheet, and initAdapters,
 * which builds only the adapter for that type. Every onResume then calls fetchCars with the
 * parameters that collectFilters reads from filterGroups. fetchCars sends one request for the
 * active type and shares the response among handler objects that receive this activity; they call
 * back into the append methods and initFilterList. The paging window, sortOrder, the filter groups
 * and the paging flags are public fields shared with those handlers.
 */
package com.talrenex.app.activities.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.talrenex.app.MNCApp;
import com.talrenex.app.R;
import com.talrenex.app.adapters.SimpleListAdapter;
import com.talrenex.app.adapters.SubFilterAdapter;
import com.talrenex.app.views.bottomsheet.BottomSheetBehaviorv2;

import app.util.AppUtils;
import ext.dialogs.alert.core.AlertDialog2;
import app.common.StringUtils;
import com.google.gson.Gson;
import app.ui.handlers.CarBottomSheetCallback;
import app.ui.handlers.CarListItemSelectorListener;
import app.ui.handlers.CarListingBinder;
import app.ui.handlers.CarListingBinder2;
import app.ui.handlers.CarListingDataExtractor;
import app.ui.handlers.CarListingDataMapper;
import app.ui.handlers.CarListingEmptyConsumer;
import app.ui.handlers.CarListingFilterExtractor;
import app.ui.handlers.CarListingItemBinder;
import app.ui.handlers.CarListingItemBinder2;
import app.ui.handlers.CarListingJsonConsumer;
import app.ui.handlers.CarListingLoadConsumer;
import app.ui.handlers.CarListingLoadMoreTrigger;
import app.ui.handlers.CarListingPageConsumer;
import app.ui.handlers.CarListingPagingGate;
import app.ui.handlers.CarListingPriceBinder;
import app.ui.handlers.CarListingResultConsumer;
import app.ui.handlers.CarListingScrollListener;
import app.ui.handlers.CarListingSearchConsumer;
import app.ui.handlers.CarListingSheetCallback;
import app.ui.handlers.CarListingSortClick;
import app.ui.handlers.CarListingUpcomingMapper;
import app.ui.handlers.CarListingUpdateConsumer;
import app.ui.handlers.CarSelectionListener;
import app.ui.handlers.DataObjectFunction;
import app.ui.handlers.ExtractDataFunction;
import app.ui.handlers.FilterArrayFunction;
import app.ui.handlers.CarListingWishlistBinder;
import app.ui.handlers.SearchCarsArrayFunction;
import app.ui.handlers.SearchCarsFunction;
import app.ui.handlers.SortChangeConsumer;
import app.ui.handlers.SortRadioListener;
import app.ui.handlers.SubItemToggleListener;
import ui.decoration.DividerItemDecoration;
import app.network.ApiClient;
import app.network.BaseActivity;
import app.network.ApiResponse;
import app.cars.model.ReviewSection;
import app.cars.model.WishlistItem;
import app.cars.model.JustLaunchedListItem;
import app.cars.model.PopularCarListItem;
import app.cars.model.SearchResultItem;
import app.cars.model.TagItem;
import app.cars.model.UpcomingCarsItem;
import app.wishlist.Navigator;
import app.client.core.view.bottomsheet.BottomSheetController;

import app.adapter.LoadMoreAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarListingActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.carResultRecyclerView)
    public ShimmerRecyclerView carResultRecyclerView;

    @BindView(R.id.emptyWishlistLayout)
    public ConstraintLayout emptyWishlistLayout;


    @BindView(R.id.topFilterLayout)
    public LinearLayout filterLayout;

    @BindView(R.id.sortButton)
    public RelativeLayout sortButton;

    @BindView(R.id.filterButton)
    public RelativeLayout filterButton;


    /**
     * Sent as the "search" parameter by the type 0 branch of fetchCars. It is read from the intent
     * in onCreate for type 0, replaced by the search screen's result in onActivityResult, and
     * handed back to that screen by openSearch.
     */
    public String searchQuery;

    @BindView(R.id.searchTextView)
    public TextView searchTextView;
    @BindView(R.id.btnDone)
    public Button doneButton;

    @BindView(R.id.btnClear)
    public Button clearButton;

    @BindView(R.id.layoutProductFilter)
    public ConstraintLayout layoutProductFilter;

    @BindView(R.id.searchRelativeLayout)
    public RelativeLayout searchRelativeLayout;

    @BindView(R.id.filterPrimaryRecyclerView)
    public RecyclerView filterPrimaryRecyclerView;

    @BindView(R.id.filterSecondaryRecyclerView)
    public RecyclerView filterSecondaryRecyclerView;

    @BindView(R.id.sortSelcted)
    public ImageView sortSelcted;
    @BindView(R.id.filterSelected)
    public ImageView filterSelected;

    @BindView(R.id.titleTextView)
    public TextView titleTextView;
    @BindView(R.id.parentContainer)
    public CoordinatorLayout parentContainer;

    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;

    @BindView(R.id.secondaryRecyclerCoordinator)
    public CoordinatorLayout secondaryRecyclerCoordinator;

    @BindView(R.id.sortTextView)
    public TextView sortTextView;
    //0-SearchResult
//1-Upcoming
//2-Wishlist
//5-Popular Cars
//7-Just Launched
//8-Browse Cars
    public int listType = 7;
    /**
     * Created in onCreate before the first onResume; every request branch of fetchCars goes
     * through its makeApiCall.
     */
    public ApiClient apiClient;
    public SimpleListAdapter primaryFilterAdapter;
    public SubFilterAdapter secondaryFilterAdapter;
    /**
     * Shared by types 0 and 8. Of the list adapters, only the one initAdapters builds for the
     * current listType is non-null, and each fetchCars branch touches only that adapter.
     */
    public LoadMoreAdapter carListAdapter;
    public LoadMoreAdapter justLaunchedAdapter;
    public LoadMoreAdapter upcomingAdapter;


    /**
     * Ids from the launching intent, read in setupViews for type 8 only and empty for the other
     * types. initFilterList uses them to preselect tags, and the type 8 branch of fetchCars merges
     * them into the request.
     */
    public String brandFilter = "";
    public String budgetFilter = "";
    public String proTypeFilter = "";
    @BindView(R.id.secondaryRadioCoordinator)
    public CoordinatorLayout secondaryRadioCoordinator;

    /**
     * Built at the end of setupViews from layoutProductFilter. onBackPressed, collectFilters and
     * clearFilters hide it when it is expanded, and initFilterList and initFilters install its
     * state callback.
     */
    public BottomSheetBehaviorv2 bottomSheetBehavior;
    /**
     * One ReviewSection per filter group. initFilterList or initFilters rebuilds it,
     * collectFilters and clearFilters walk it, and the primary filter adapter is built over this
     * same list together with a copy of it.
     */
    public List<ReviewSection> filterGroups = new ArrayList<>();

    /**
     * Holds only the page most recently parsed by appendUpcomingCars, because that method clears
     * it before parsing.
     */
    public List<UpcomingCarsItem> searchCars = new ArrayList<>();


    /**
     * Offsets of the requested window. A fresh load resets them to 0 and 10. On load more, the
     * upcoming, popular and just-launched branches shift the window forward by 10, so 0–10 becomes
     * 10–20 and then 20–30.
     */
    public int pageStart = 0;
    public int pageEnd = 10;

    // 1: price high to low, 2: price low to high, 3: popularity, 4: latest
    public String sortOrder = "4";

    /**
     * Layout manager of the results recycler, set in setupViews. initFilterList and initFilters
     * declare locals with the same name, and those locals shadow this field.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Set to true by every fresh just-launched load, and to false when a just-launched load-more
     * page comes back empty.
     */
    public boolean canLoadMore = true;

    /**
     * Set to true by the popular, search and upcoming appends on the first empty load-more page,
     * so their end-of-data toast appears only once. No line in this class changes it from true
     * back to false.
     */
    public boolean noMoreResults = false;


    @BindView(R.id.ivChatIcon)
    public ImageView wishListButton;

    public LoadMoreAdapter popularAdapter;
    public LoadMoreAdapter wishlistAdapter;
    /**
     * collectFilters sets it to whether any group added a parameter besides city, and clearFilters
     * sets it back to false.
     */
    public boolean hasActiveFilters = false;


    public boolean initialized = false;

    public CarListingActivity() {
        String[] filters = {"Fuel Type", "Brand", "Body Type", "Transmission", "Budget", "Upcoming Status", "Model", "Seating", "EMI"};
    }


    /**
     * Open Sort Dialog
     */
    public final void showSortDialog(Object option) {
        // The dialog content is inflated without a parent. Its radio buttons and submit button are
        // looked up on that view, not on the activity.
        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = li.inflate(R.layout.dialog_sort, null);

        Button submitBtn = dialogView.findViewById(R.id.submitButton);
        AppCompatRadioButton highToLowRadioButton = dialogView.findViewById(R.id.highToLowRadioButton);
        AppCompatRadioButton lowToHighRadioButton = dialogView.findViewById(R.id.lowToHighRadioButton);
        AppCompatRadioButton popularityRadioButton = dialogView.findViewById(R.id.popularityRadioButton);
        AppCompatRadioButton latestRadioButton = dialogView.findViewById(R.id.latestRadioButton);

        RadioGroup sortRadioGroup = dialogView.findViewById(R.id.sortRadioGroup);

        // Checks the radio button that matches the current sortOrder. A value outside "1" to "4"
        // leaves all four unchecked.
        if (sortOrder.equals("1")) {
            highToLowRadioButton.setChecked(true);
        } else if (sortOrder.equals("2")) {
            lowToHighRadioButton.setChecked(true);
        } else if (sortOrder.equals("3")) {
            popularityRadioButton.setChecked(true);
        } else if (sortOrder.equals("4")) {
            latestRadioButton.setChecked(true);
        }

        // Radio changes go to SortRadioListener, which holds this activity. The submit handler
        // below also receives the dialog instance.
        sortRadioGroup.setOnCheckedChangeListener(new SortRadioListener(this));

        AlertDialog2.DialogBuilder alertDialogBuilder = new AlertDialog2.DialogBuilder(this);

        alertDialogBuilder.customView(dialogView, 0, 0, 0, 0);
        // The dialog has to be shown before the submit subscription, because SortChangeConsumer is
        // given the AlertDialog2 returned by show().
        AlertDialog2 alertDialog = alertDialogBuilder.show();

        // The submit subscription is kept by the dialog's view alone, so it goes with the dialog.
        StringUtils.clicks(submitBtn)
                .subscribe(new SortChangeConsumer(this, alertDialog));
    }


    /**
     * Append popular cars
     */
    public void appendPopularCars(JSONArray popularCarsArray, boolean loadMoreData) {
        // Parses one page of popular cars. A fresh load (loadMoreData false) clears the adapter
        // first and installs popularAdapter on the recycler after adding; a load-more call only
        // appends to what is already shown.
        List<PopularCarListItem> items = new ArrayList<>();

        if (!loadMoreData) {
            popularAdapter.clearItems(true);
        }

        try {
            for (int i = 0; i < popularCarsArray.length(); i++) {
                // Each element is read back as JSON text with getString and mapped by a new Gson
                // instance. A JSONException while reading drops the whole batch, since addAll runs
                // after the loop, and by then any fresh-load clear has already happened.
                PopularCarListItem item = new Gson().fromJson(popularCarsArray.getString(i), PopularCarListItem.class);
                items.add(item);
            }


            // An empty load-more page means the end of the data. The toast is guarded by
            // noMoreResults, so later empty pages stay silent. An empty fresh load shows no
            // message in this method.
            if (loadMoreData) {
                if (items.size() == 0) {
                    if (!noMoreResults) {

                        noMoreResults = true;

                        StringUtils.showToast(CarListingActivity.this, "No more results to show");
                    }
                }
            }

            // The page is added to both the items and allItems lists of the adapter before the
            // change is signalled.
            popularAdapter.items.addAll(items);
            popularAdapter.allItems.addAll(items);
            popularAdapter.notifyDataSetChanged();
            if (!loadMoreData) {
                // The adapter is set only on a fresh load. Load-more pages rely on
                // notifyDataSetChanged on the adapter that is already attached.
                carResultRecyclerView.setAdapter(popularAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Append search results
     */
    public void appendSearchResults(JSONArray searchResults, boolean loadMoreData) {
        // Parses search results the same way as appendPopularCars, with two differences: a fresh
        // load that yields zero items shows "No results", and only the adapter's items list is
        // extended, not allItems.
        List<SearchResultItem> items = new ArrayList<>();

        if (!loadMoreData) {
            carListAdapter.clearItems(true);
        }
        try {
            for (int i = 0; i < searchResults.length(); i++) {
                SearchResultItem item = new Gson().fromJson(searchResults.getString(i), SearchResultItem.class);
                items.add(item);
            }

            if (!loadMoreData) {
                if (items.size() == 0) {
                    StringUtils.showToast(CarListingActivity.this, "No results");
                }
            }

            if (loadMoreData) {
                if (items.size() == 0) {
                    if (!noMoreResults) {

                        noMoreResults = true;

                        StringUtils.showToast(CarListingActivity.this, "No more results to show");
                    }
                }
            }

            // On a fresh load the adapter was cleared above, so after this the list holds only
            // this page. A load-more page is appended after the earlier ones.
            carListAdapter.items.addAll(items);
            carListAdapter.notifyDataSetChanged();
            if (!loadMoreData) {
                carResultRecyclerView.setAdapter(carListAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Append Wishlist
     *
     * @param wishlistArray
     */
    public void appendWishlist(JSONArray wishlistArray) {
        // Always replaces the whole list. There is no load-more flag, the adapter is cleared and
        // re-attached on every call, and fetchCars feeds it the "data" array of the wishlist
        // response.
        List<WishlistItem> items = new ArrayList<>();

        wishlistAdapter.clearItems(true);

        try {
            for (int i = 0; i < wishlistArray.length(); i++) {
                WishlistItem item = new Gson().fromJson(wishlistArray.getString(i), WishlistItem.class);
                items.add(item);
            }

            // An empty array hands the empty-state layout to showView. Any item sets that layout
            // to GONE: 0 items shows the empty state, 3 items hides it.
            if (items.size() == 0) {
                showView(emptyWishlistLayout);
            } else {
                emptyWishlistLayout.setVisibility(View.GONE);
            }

            wishlistAdapter.items.addAll(items);
            wishlistAdapter.allItems.addAll(items);
            wishlistAdapter.notifyDataSetChanged();
            carResultRecyclerView.setAdapter(wishlistAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Append just launched cars
     *
     * @param justLaunchedArray
     */
    public void appendJustLaunched(JSONArray justLaunchedArray, final boolean loadMoreData) {
        // Parses a just-launched page. Unlike the other appends, the end of paging is signalled
        // through canLoadMore and by hiding the load-more footer, not through a toast.
        List<JustLaunchedListItem> items = new ArrayList<>();
        System.out.println("updateJustLaunchedAdapter laodmore" + loadMoreData);
        // A fresh load turns paging back on and hides the footer before the new page arrives, so
        // an earlier end of data does not carry over into a new listing.
        if (!loadMoreData) {
            canLoadMore = true;
            justLaunchedAdapter.clearItems(true);
            justLaunchedAdapter.hideLoadMore();
        }

        try {
            for (int i = 0; i < justLaunchedArray.length(); i++) {
                JustLaunchedListItem item = new Gson().fromJson(justLaunchedArray.getString(i), JustLaunchedListItem.class);
                items.add(item);
            }

            // An empty load-more page sets canLoadMore to false and hides the footer, while
            // noMoreResults stays false.
            if (loadMoreData) {
                if (items.size() == 0) {
                    if (!noMoreResults) {
                        noMoreResults = false;
                        canLoadMore = false;
                        justLaunchedAdapter.hideLoadMore();
                    }
                }
            }

            justLaunchedAdapter.items.addAll(items);
            justLaunchedAdapter.allItems.addAll(items);
            justLaunchedAdapter.notifyDataSetChanged();
            if (!loadMoreData) {
                carResultRecyclerView.setAdapter(justLaunchedAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses into the shared searchCars field, cleared at the top of each call, then passes it to
     * addItems. A fresh load clears the adapter and hides the footer first, and installs the
     * adapter on the recycler at the end.
     */
    public void appendUpcomingCars(JSONArray upcomingCarsArray, boolean loadMore) {
        System.out.println(" loadMore " + loadMore);
        searchCars.clear();

        if (!loadMore) {
            upcomingAdapter.clearItems(true);
            upcomingAdapter.hideLoadMore();
        }
        try {
            for (int i = 0; i < upcomingCarsArray.length(); i++) {
                UpcomingCarsItem item = new Gson().fromJson(upcomingCarsArray.getString(i), UpcomingCarsItem.class);
                searchCars.add(item);
            }
            // An empty fresh load shows "No cars available". An empty load-more page shows "No
            // more results to show" once, through noMoreResults. Both cases hide the load-more
            // footer.
            if (!loadMore) {
                if (searchCars.size() == 0) {
                    StringUtils.showToast(CarListingActivity.this, "No cars available");
                    upcomingAdapter.hideLoadMore();
                }
            }
            if (loadMore) {
                if (searchCars.size() == 0) {
                    if (!noMoreResults) {
                        StringUtils.showToast(CarListingActivity.this, "No more results to show");

                        noMoreResults = true;

                        upcomingAdapter.hideLoadMore();
                    }
                }
            }
            upcomingAdapter.addItems(searchCars, true);
            if (!loadMore) {
                carResultRecyclerView.setAdapter(upcomingAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds filterGroups from the filter array of a response. The filter pipelines of fetchCars
     * types 0, 1 and 8 call it when initFilters is true. Each element needs "name", "type" and
     * "data"; an element that throws JSONException is skipped, and the loop moves on to the next
     * one.
     */
    public void initFilterList(JSONArray filterArray) {
        AppUtils.logMessage("Init Filters");
        filterGroups.clear();
        AppUtils.log(CarListingActivity.class, filterArray.toString());
        for (int i = 0; i < filterArray.length(); i++) {
            try {
                JSONObject childJSONObject = filterArray.getJSONObject(i);
                String filterName = childJSONObject.getString("name");

                AppUtils.logValue("Init Filter", filterName);

                String type = childJSONObject.getString("type");

                // A JSON null in "data" reads back as the text "null" through getString, and that
                // group is left out.
                if (childJSONObject.getString("data").equalsIgnoreCase("null")) {
                    continue;
                }
                JSONArray dataArray = childJSONObject.getJSONArray("data");
                List<TagItem> tagItems = new ArrayList<>();

                for (int j = 0; j < dataArray.length(); j++) {
                    JSONObject dataArrayJSONObject = dataArray.getJSONObject(j);


                    TagItem item = new TagItem(dataArrayJSONObject.getInt("id"), dataArrayJSONObject.getString("name"));

                    // Preselection compares the whole id text with the intent value: brandFilter
                    // "9" selects the tag with id 9, but "4_9" matches no single id. The name
                    // "brand" is matched ignoring case, while "budget" and "pro_type" must match
                    // exactly.
                    if (filterName.equalsIgnoreCase("brand")) {
                        if ((dataArrayJSONObject.getInt("id") + "").equals(brandFilter)) {
                            item.selected = true;
                        }
                    } else if (filterName.equals("budget")) {

                        if ((dataArrayJSONObject.getInt("id") + "").equals(budgetFilter)) {
                            item.selected = true;
                        }
                    } else {
                        if (filterName.equals("pro_type")) {
                            if ((dataArrayJSONObject.getInt("id") + "").equals(proTypeFilter)) {
                                item.selected = true;
                            }
                        }
                    }
                    tagItems.add(item);
                }

                // The group is single-choice when its "type" is exactly "single"; any other value
                // makes it multi-choice.
                ReviewSection filterGroup = new ReviewSection(filterName, tagItems, (type.equals("single")) ? true : false);
                filterGroups.add(filterGroup);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

        LinearLayoutManager secondarylayoutManager = new LinearLayoutManager(getApplicationContext());

        filterSecondaryRecyclerView.setLayoutManager(secondarylayoutManager);

        // The divider is added only when the list has no decoration yet, so the rebuild that runs
        // on every resume does not stack dividers.
        if (filterSecondaryRecyclerView.getItemDecorationCount() == 0) {
            filterSecondaryRecyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(),
                    1, 8, R.drawable.line_divider_grey, false));
        }

        // resetFilterSelection expands the first group and fills the secondary list before the new
        // primary adapter exists. Any notify it sends goes to the previous primary adapter, if
        // there was one.
        resetFilterSelection();
        // The adapter receives filterGroups itself plus a copy of it. Primary selections go to
        // CarListItemSelectorListener, which holds this activity.
        primaryFilterAdapter = new SimpleListAdapter(getApplicationContext(), filterGroups, new ArrayList<>(filterGroups),
                new CarListItemSelectorListener(CarListingActivity.this), true);

        filterPrimaryRecyclerView.setLayoutManager(layoutManager);
        filterPrimaryRecyclerView.setAdapter(primaryFilterAdapter);
        bottomSheetBehavior.setBottomSheetCallback(new CarListingSheetCallback(CarListingActivity.this));

        // Each call builds a new BottomSheetController over the parent container, the shared
        // behavior and the sheet layout. Both filter lists are registered as scrollable views
        // before attach.
        BottomSheetController filterPanel = new BottomSheetController(parentContainer, bottomSheetBehavior, layoutProductFilter);
        filterPanel.addScrollableView(filterPrimaryRecyclerView);
        filterPanel.addScrollableView(filterSecondaryRecyclerView);
        filterPanel.attach();
    }

    /**
     * Builds filterGroups from an object keyed by group name, in the fixed order fuel_type, brand,
     * body_type, transmission, budget, upcoming_status, model, EMI, seating. No tags are
     * preselected. One try covers every group, so a missing "body_type" keeps fuel_type and brand
     * and drops all later groups. A null object yields no groups.
     */
    public final void initFilters(final JSONObject dataObject) {
        filterGroups.clear();
        try {
            if (dataObject != null) {
                JSONArray fuelTypeData = dataObject.getJSONObject("fuel_type").getJSONArray("data");
                String fuelTypeType = dataObject.getJSONObject("fuel_type").getString("type");
                System.out.println("initFuel " + fuelTypeData.toString());

                List<TagItem> tagItems = new ArrayList<>();
                tagItems.clear();
                for (int i = 0; i < fuelTypeData.length(); i++) {
                    JSONObject childJSONObject = fuelTypeData.getJSONObject(i);
                    TagItem item = new TagItem(childJSONObject.getInt("id"), childJSONObject.getString("name"));
                    tagItems.add(item);
                }

                // The group is named after its JSON key. collectFilters later sends that same name
                // as the request parameter.
                ReviewSection filterGroup = new ReviewSection("fuel_type", tagItems, (fuelTypeType.equals("single")) ? true : false);
                filterGroups.add(filterGroup);
            }

            if (dataObject != null) {
                JSONArray fuelTypeData = dataObject.getJSONObject("brand").getJSONArray("data");
                String fuelTypeType = dataObject.getJSONObject("brand").getString("type");
                System.out.println("initFuel " + fuelTypeData.toString());
                List<TagItem> tagItems = new ArrayList<>();
                tagItems.clear();
                for (int i = 0; i < fuelTypeData.length(); i++) {
                    JSONObject childJSONObject = fuelTypeData.getJSONObject(i);
                    TagItem item = new TagItem(childJSONObject.getInt("id"), childJSONObject.getString("name"));
                    tagItems.add(item);
                }

                ReviewSection filterGroup = new ReviewSection("brand", tagItems, (fuelTypeType.equals("single")) ? true : false);
                filterGroups.add(filterGroup);
            }
            if (dataObject != null) {

                JSONArray fuelTypeData = dataObject.getJSONObject("body_type").getJSONArray("data");
                String fuelTypeType = dataObject.getJSONObject("body_type").getString("type");
                System.out.println("initFuel " + fuelTypeData.toString());

                List<TagItem> tagItems = new ArrayList<>();
                tagItems.clear();
                for (int i = 0; i < fuelTypeData.length(); i++) {
                    JSONObject childJSONObject = fuelTypeData.getJSONObject(i);
                    TagItem item = new TagItem(childJSONObject.getInt("id"), childJSONObject.getString("name"));
                    tagItems.add(item);
                }

                ReviewSection filterGroup = new ReviewSection("body_type", tagItems, (fuelTypeType.equals("single")) ? true : false);
                filterGroups.add(filterGroup);
            }
            if (dataObject != null) {

                JSONArray fuelTypeData = dataObject.getJSONObject("transmission").getJSONArray("data");
                String fuelTypeType = dataObject.getJSONObject("transmission").getString("type");
                System.out.println("initFuel " + fuelTypeData.toString());

                List<TagItem> tagItems = new ArrayList<>();
                tagItems.clear();
                for (int i = 0; i < fuelTypeData.length(); i++) {
                    JSONObject childJSONObject = fuelTypeData.getJSONObject(i);
                    TagItem item = new TagItem(childJSONObject.getInt("id"), childJSONObject.getString("name"));
                    tagItems.add(item);
                }

                ReviewSection filterGroup = new ReviewSection("transmission", tagItems, (fuelTypeType.equals("single")) ? true : false);
                filterGroups.add(filterGroup);
            }

            if (dataObject != null) {

                JSONArray fuelTypeData = dataObject.getJSONObject("budget").getJSONArray("data");
                String fuelTypeType = dataObject.getJSONObject("budget").getString("type");
                System.out.println("initFuel " + fuelTypeData.toString());

                List<TagItem> tagItems = new ArrayList<>();
                tagItems.clear();
                for (int i = 0; i < fuelTypeData.length(); i++) {
                    JSONObject childJSONObject = fuelTypeData.getJSONObject(i);
                    TagItem item = new TagItem(childJSONObject.getInt("id"), childJSONObject.getString("name"));
                    tagItems.add(item);
                }

                ReviewSection filterGroup = new ReviewSection("budget", tagItems, (fuelTypeType.equals("single")) ? true : false);
                filterGroups.add(filterGroup);
            }

            if (dataObject != null) {

                JSONArray fuelTypeData = dataObject.getJSONObject("upcoming_status").getJSONArray("data");
                String fuelTypeType = dataObject.getJSONObject("upcoming_status").getString("type");
                System.out.println("initFuel " + fuelTypeData.toString());

                List<TagItem> tagItems = new ArrayList<>();
                tagItems.clear();
                for (int i = 0; i < fuelTypeData.length(); i++) {
                    JSONObject childJSONObject = fuelTypeData.getJSONObject(i);
                    TagItem item = new TagItem(childJSONObject.getInt("id"), childJSONObject.getString("name"));
                    tagItems.add(item);
                }

                ReviewSection filterGroup = new ReviewSection("upcoming_status", tagItems, (fuelTypeType.equals("single")) ? true : false);
                filterGroups.add(filterGroup);
            }

            if (dataObject != null) {

                JSONArray fuelTypeData = dataObject.getJSONObject("model").getJSONArray("data");
                String fuelTypeType = dataObject.getJSONObject("model").getString("type");
                System.out.println("initFuel " + fuelTypeData.toString());

                List<TagItem> tagItems = new ArrayList<>();
                tagItems.clear();
                for (int i = 0; i < fuelTypeData.length(); i++) {
                    JSONObject childJSONObject = fuelTypeData.getJSONObject(i);
                    TagItem item = new TagItem(childJSONObject.getInt("id"), childJSONObject.getString("name"));
                    tagItems.add(item);
                }

                ReviewSection filterGroup = new ReviewSection("model", tagItems, (fuelTypeType.equals("single")) ? true : false);
                filterGroups.add(filterGroup);
            }

            if (dataObject != null) {

                JSONArray fuelTypeData = dataObject.getJSONObject("EMI").getJSONArray("data");
                String fuelTypeType = dataObject.getJSONObject("EMI").getString("type");
                System.out.println("initFuel " + fuelTypeData.toString());

                List<TagItem> tagItems = new ArrayList<>();
                tagItems.clear();
                for (int i = 0; i < fuelTypeData.length(); i++) {
                    JSONObject childJSONObject = fuelTypeData.getJSONObject(i);
                    TagItem item = new TagItem(childJSONObject.getInt("id"), childJSONObject.getString("name"));
                    tagItems.add(item);
                }

                ReviewSection filterGroup = new ReviewSection("EMI", tagItems, (fuelTypeType.equals("single")) ? true : false);
                filterGroups.add(filterGroup);
            }

            if (dataObject != null) {

                JSONArray fuelTypeData = dataObject.getJSONObject("seating").getJSONArray("data");
                String fuelTypeType = dataObject.getJSONObject("seating").getString("type");
                System.out.println("initFuel " + fuelTypeData.toString());

                List<TagItem> tagItems = new ArrayList<>();
                tagItems.clear();
                for (int i = 0; i < fuelTypeData.length(); i++) {
                    JSONObject childJSONObject = fuelTypeData.getJSONObject(i);
                    TagItem item = new TagItem(childJSONObject.getInt("id"), childJSONObject.getString("name"));
                    tagItems.add(item);
                }

                ReviewSection filterGroup = new ReviewSection("seating", tagItems, (fuelTypeType.equals("single")) ? true : false);
                filterGroups.add(filterGroup);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The panel setup below matches initFilterList except for the listener and callback
        // classes, and here the divider is added without checking the existing decoration count.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

        LinearLayoutManager secondarylayoutManager = new LinearLayoutManager(getApplicationContext());

        filterSecondaryRecyclerView.setLayoutManager(secondarylayoutManager);

        filterSecondaryRecyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(),
                1, 8, R.drawable.line_divider_grey, false));

        resetFilterSelection();
        primaryFilterAdapter = new SimpleListAdapter(getApplicationContext(), filterGroups, new ArrayList<>(filterGroups),
                new CarSelectionListener(CarListingActivity.this), true);

        filterPrimaryRecyclerView.setLayoutManager(layoutManager);
        filterPrimaryRecyclerView.setAdapter(primaryFilterAdapter);
        bottomSheetBehavior.setBottomSheetCallback(new CarBottomSheetCallback(CarListingActivity.this));

        BottomSheetController filterPanel = new BottomSheetController(parentContainer, bottomSheetBehavior, layoutProductFilter);
        filterPanel.addScrollableView(filterPrimaryRecyclerView);
        filterPanel.addScrollableView(filterSecondaryRecyclerView);
        filterPanel.attach();
    }

    /**
     * Fills the secondary list with the tags of the group at position, an index into filterGroups.
     * resetFilterSelection calls it for group 0.
     */
    public void showSubFilter(int position, List<TagItem> tagItems) {

        // Builds the display form of the group name by replacing underscores with spaces and then
        // capitalizing. The EMI flag passed to the adapter is true only when that result equals
        // "EMI".
        String valueOfPrimaryCategory = StringUtils.capitalize(filterGroups.get(position).name.replace("_", " "));

        System.out.println("inflateSubRecycler " + valueOfPrimaryCategory.equals("EMI"));

        boolean emiViewVisibility = valueOfPrimaryCategory.equals("EMI");
        // Shows the recycler coordinator and hides the radio coordinator, so the secondary panel
        // always uses the list form here.
        secondaryRecyclerCoordinator.setVisibility(View.VISIBLE);
        secondaryRadioCoordinator.setVisibility(View.GONE);


        // A new adapter is built on every call. Its toggle listener receives the same tagItems
        // list and group position that were passed in.
        secondaryFilterAdapter = new SubFilterAdapter(getApplicationContext(),
                emiViewVisibility, tagItems, new SubItemToggleListener(CarListingActivity.this, tagItems, position));


        filterSecondaryRecyclerView.setAdapter(secondaryFilterAdapter);
    }

    /**
     * Sends one request for the current listType. filterParams is modified in place with the
     * paging, sort and search values. isLoadMore false restarts paging and clears the adapter.
     * initFilters true also rebuilds filterGroups from the same response.
     */
    public void fetchCars(HashMap<String, String> filterParams, boolean isLoadMore, boolean initFilters) {
        System.out.println(" loadMoreData " + isLoadMore + " clearFilters = " + initFilters + " pageStart = " + pageStart + " pageEnd= " + pageEnd + " UPCOMING = 1 POPULAR = 5");
        // Clears the shared request cache before every request, whatever the list type.
        MNCApp.getInstance().getRequestQueue().getCache().clear();
        switch (listType) {
            case 0:

                AppUtils.log(CarListingActivity.class, filterParams.toString());

                AppUtils.logValue("LoadMore", isLoadMore + "");

                // Type 0 resets the window on a fresh load but never advances it here. A load-more
                // request sends whatever pageStart and pageEnd hold at that moment.
                if (!isLoadMore) {
                    carResultRecyclerView.F();
                    AppUtils.log(CarListingActivity.class, "Cleared Adapter...");
                    pageStart = 0;
                    pageEnd = 10;
                    carListAdapter.clearItems(true);
                }

                filterParams.put("count_start", pageStart + "");
                filterParams.put("count_end", pageEnd + "");
                // HashMap accepts null values, so a type 0 request with no query puts null under
                // "search".
                filterParams.put("search", searchQuery);
                filterParams.put("sort", sortOrder);

                AppUtils.log(CarListingActivity.class, filterParams.toString());

                // share() multicasts one upstream subscription to the subscribers attached while
                // it runs, so each subscribe below does not start its own request.
                Observable searchedCarsObservable =
                        apiClient.makeApiCall("https://images.example/api/search_car", 0, filterParams, false, false, AppUtils.isLoggedIn(getApplicationContext()))
                                .map((Function<ApiResponse, JSONObject>) response -> response.toJsonObject())
                                .share();


                // The load consumer sees the whole response. The list pipeline maps it to the data
                // object, then to the results array, and passes that to the update consumer
                // together with isLoadMore.
                utils.getDisposables().add(searchedCarsObservable.subscribe(new CarListingLoadConsumer(this)));

                utils.getDisposables().add(searchedCarsObservable
                        .map(new DataObjectFunction(this))
                        .map(new SearchCarsArrayFunction(this))
                        .subscribe(new CarListingUpdateConsumer(this, isLoadMore)));

                // Filters are rebuilt only when asked. The Done button passes false, so the user's
                // current selections are not replaced by the server's list.
                if (initFilters) {
                    utils.getDisposables().add(searchedCarsObservable
                            .map(new FilterArrayFunction(this)).subscribe((Consumer<JSONArray>) this::initFilterList));
                }


                break;
            case 1:
                // Upcoming shifts the window by 10 on load more, from 10–20 to 20–30. Only
                // count_start and sort are sent, with no count_end.
                if (isLoadMore) {
                    pageStart = pageEnd;

                    pageEnd = pageStart + 10;
                } else {
                    carResultRecyclerView.F();
                    pageStart = 0;
                    pageEnd = 10;
                    upcomingAdapter.clearItems(true);
                }

                filterParams.put("count_start", "" + pageStart);
                filterParams.put("sort", sortOrder);

                AppUtils.log(CarListingActivity.class, filterParams.toString());


                // Here the raw response is turned into a JSONObject by CarListingDataMapper, not
                // by a toJsonObject lambda, and that output feeds both the list pipeline and the
                // filter pipeline.
                Observable upcomingCarsObservable =
                        apiClient.makeApiCall("https://images.example/api/upcoming_car", 0, filterParams, false, false, AppUtils.isLoggedIn(getApplicationContext()))
                                .map(new CarListingDataMapper(this))
                                .share();

                utils.getDisposables().add(
                        upcomingCarsObservable
                                .map(new CarListingDataExtractor(this))
                                .map(new CarListingUpcomingMapper(this))
                                .subscribe(new CarListingJsonConsumer(this, isLoadMore)));
                if (initFilters) {
                    utils.getDisposables().add(
                            upcomingCarsObservable
                                    .map(new CarListingFilterExtractor(this)).subscribe((Consumer<JSONArray>) this::initFilterList));
                }
                break;
            case 5:
                // Popular shifts the window the same way as upcoming, but sends both count_start
                // and count_end along with sort.
                if (isLoadMore) {
                    pageStart = pageEnd;
                    pageEnd = pageStart + 10;
                } else {
                    carResultRecyclerView.F();
                    pageStart = 0;
                    pageEnd = 10;
                    popularAdapter.clearItems(true);
                }

                filterParams.put("sort", sortOrder);
                filterParams.put("count_start", "" + pageStart);
                filterParams.put("count_end", "" + pageEnd);
                AppUtils.log(CarListingActivity.class, filterParams.toString());

                Observable searchPopularObservable =
                        apiClient.makeApiCall("https://images.example/api/popular_cars_page", 0, filterParams, false, false, AppUtils.isLoggedIn(getApplicationContext()))
                                .map((Function<ApiResponse, JSONObject>) response -> response.toJsonObject())
                                .share();

                // The empty consumer sees the whole response. The list pipeline takes "data" and
                // then "popular_cars". A missing key throws inside the map step and ends that
                // pipeline with an error, so appendPopularCars is never called.
                utils.getDisposables().add(
                        searchPopularObservable.subscribe(new CarListingEmptyConsumer(this)));


                utils.getDisposables().add(
                        searchPopularObservable
                                .map((Function<JSONObject, JSONObject>) object -> object.getJSONObject("data"))
                                .map((Function<JSONObject, JSONArray>) object -> object.getJSONArray("popular_cars"))
                                .subscribe((Consumer<JSONArray>) jsonArray -> appendPopularCars(jsonArray, isLoadMore)));

                break;
            case 7:

                // Just-launched pages move the same way: a fresh load asks for 0–10, and each load
                // more shifts the window by 10.
                if (isLoadMore) {
                    pageStart = pageEnd;
                    pageEnd = pageStart + 10;
                } else {
                    carResultRecyclerView.F();
                    pageStart = 0;
                    pageEnd = 10;
                    justLaunchedAdapter.clearItems(true);
                }

                filterParams.put("sort", sortOrder);
                filterParams.put("count_start", "" + pageStart);
                filterParams.put("count_end", "" + pageEnd);
                AppUtils.log(CarListingActivity.class, filterParams.toString());

                Observable justLaunchedObservable =
                        apiClient.makeApiCall("https://images.example/api/just_launched_page", 0, filterParams, false, false, AppUtils.isLoggedIn(getApplicationContext()))
                                .map((Function<ApiResponse, JSONObject>) response -> response.toJsonObject())
                                .share();

                utils.getDisposables().add(
                        justLaunchedObservable.subscribe(new CarListingPageConsumer(this)));


                // The list pipeline takes "data" and then "just_launched", and passes the array to
                // CarListingResultConsumer with isLoadMore.
                utils.getDisposables().add(
                        justLaunchedObservable
                                .map((Function<JSONObject, JSONObject>) data -> data.getJSONObject("data"))
                                .map((Function<JSONObject, JSONArray>) object -> object.getJSONArray("just_launched"))
                                .subscribe(new CarListingResultConsumer(this, isLoadMore)));
                break;
            case 8:
                // Browse uses the same search request as type 0, but sends no "search" value and
                // merges in the intent-supplied brand, budget and pro_type ids. Like type 0, it
                // does not advance the window on load more.
                AppUtils.log(CarListingActivity.class, filterParams.toString());

                AppUtils.logValue("LoadMore", isLoadMore + "");

                if (!isLoadMore) {
                    carResultRecyclerView.F();
                    AppUtils.log(CarListingActivity.class, "Cleared Adapter...");
                    pageStart = 0;
                    pageEnd = 10;
                    carListAdapter.clearItems(true);
                }

                filterParams.put("count_start", pageStart + "");
                filterParams.put("count_end", pageEnd + "");
                filterParams.put("sort", sortOrder);

                // Merge the filters passed in with the intent into the selected ones
                if (filterParams.containsKey("brand")) {
                    // An intent value missing from the collected one is appended with "_":
                    // collected "4" and intent "9" give "4_9". Ids are compared whole, so intent
                    // "2" does not count as present in "12".
                    String brandFilterValue = filterParams.get("brand");
                    if (!StringUtils.isEmpty(brandFilter)) {
                        if (!StringUtils.containsIds(brandFilterValue, brandFilter)) {
                            brandFilterValue = brandFilterValue + "_" + brandFilter;
                            filterParams.put("brand", brandFilterValue);
                        }
                    }
                } else {
                    // With no brand collected from the groups, the intent value is sent on its
                    // own.
                    if (!StringUtils.isEmpty(brandFilter)) {
                        filterParams.put("brand", brandFilter);
                    }
                }

                // Budget follows the same merge rule as brand: collected "3" and intent "5" give
                // "3_5", while collected "3_5" with intent "5" is left as is.
                if (filterParams.containsKey("budget")) {
                    String budgetFilterValue = filterParams.get("budget");
                    if (!StringUtils.isEmpty(budgetFilter)) {
                        if (!StringUtils.containsIds(budgetFilterValue, budgetFilter)) {
                            budgetFilterValue = budgetFilterValue + "_" + budgetFilter;
                            filterParams.put("budget", budgetFilterValue);
                        }
                    }
                } else {
                    if (!StringUtils.isEmpty(budgetFilter)) {
                        filterParams.put("budget", budgetFilter);
                    }
                }

                // Product type merges the same way under the "pro_type" key.
                if (filterParams.containsKey("pro_type")) {
                    String proTypeFilterValue = filterParams.get("pro_type");
                    if (!StringUtils.isEmpty(proTypeFilter)) {
                        if (!StringUtils.containsIds(proTypeFilterValue, proTypeFilter)) {
                            proTypeFilterValue = proTypeFilterValue + "_" + proTypeFilter;
                            filterParams.put("pro_type", proTypeFilterValue);
                        }
                    }
                } else {
                    if (!StringUtils.isEmpty(proTypeFilter)) {
                        filterParams.put("pro_type", proTypeFilter);
                    }
                }

                AppUtils.log(CarListingActivity.class, filterParams.toString());

                Observable searchObservable =
                        apiClient.makeApiCall("https://images.example/api/search_car", 0, filterParams, false, false, AppUtils.isLoggedIn(getApplicationContext()))
                                .map((Function<ApiResponse, JSONObject>) response -> response.toJsonObject())
                                .share();


                // The status consumer reads the whole response and the list comes from its data.
                // Filter groups are rebuilt only when initFilters is set, from the same top-level
                // filter array as search results, through initFilterList.
                utils.getDisposables().add(searchObservable.subscribe(new CarListingPageConsumer(this)));

                utils.getDisposables().add(searchObservable
                        .map(new ExtractDataFunction(this))
                        .map(new SearchCarsFunction(this))
                        .subscribe(new CarListingSearchConsumer(this, isLoadMore)));

                if (initFilters) {
                    utils.getDisposables().add(searchObservable
                            .map(new FilterArrayFunction(this)).subscribe((Consumer<JSONArray>) this::initFilterList));
                }

                break;
            // The wishlist has no paging, no filter rebuild and no share(). It passes 1 and true
            // where the other branches pass 0 and the login state. Its "data" array goes to
            // appendWishlist, and the request cache is cleared a second time first.
            case 2:
                AppUtils.log(CarListingActivity.class, filterParams.toString());

                carResultRecyclerView.F();
                MNCApp.getInstance().getRequestQueue().getCache().clear();

                Observable wishlistObservable =
                        apiClient.makeApiCall("https://images.example/api/wishlist", 1, filterParams, false, false, true);

                utils.getDisposables().add(
                        wishlistObservable.map((Function<ApiResponse, JSONArray>) apiResponse -> apiResponse.toJsonObject().getJSONArray("data"))
                                .subscribe((Consumer<JSONArray>) this::appendWishlist));
                break;
            // A listType outside 0, 1, 2, 5, 7 and 8 sends no request.
            default:
                break;
        }
    }

    /**
     * Installs CarListingScrollListener, which holds this activity, on the NestedScrollView.
     * initAdapters calls it for types 0, 1, 5, 7 and 8.
     */
    public final void setupScrollListener() {
        nestedScrollView.setOnScrollChangeListener(new CarListingScrollListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Responds only to request code 100, the one openSearch uses, and only with RESULT_OK. It
        // switches to type 0, takes the returned query, resets the window and fetches the first
        // page with the filter groups rebuilt.
        if (resultCode == RESULT_OK && requestCode == 100) {
            listType = 0;

            Bundle extras = data.getExtras();
            searchQuery = extras.getString("searchQuery");
            searchTextView.setText(searchQuery);

            carResultRecyclerView.F();

            pageStart = 0;
            pageEnd = 10;

            fetchCars(collectFilters(), false, true);

        }
        // The superclass call runs for every result, whether or not it was handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Open SearchOverLey Activity
     *
     * @param object
     */
    public void openSearch(Object object) {
        // The current query goes out under "searchQuery", the same key onActivityResult reads
        // back.
        Intent searchIntent = new Intent(CarListingActivity.this, SearchOverLayActivity.class);
        searchIntent.putExtra("searchQuery", searchQuery);
        startActivityForResult(searchIntent, 100);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an expanded filter sheet: it makes the sheet hideable and hides it,
        // and the activity stays open. In any other state, or with no sheet, the default back
        // behavior runs.
        if (bottomSheetBehavior != null) {
            // 3: expanded, 5: hidden
            if (bottomSheetBehavior.getState() == 3) {
                bottomSheetBehavior.setHideable(true);
                bottomSheetBehavior.setState(5);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_listing);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Bundle.getInt returns 0 for a missing key, so an intent without "type" opens the search
        // list. listType has to be set here because setupViews and initAdapters both branch on it.
        listType = getIntent().getExtras().getInt("type");

        if (listType == 0) {
            searchQuery = getIntent().getExtras().getString("searchQuery");
        }

        // The client must exist before onResume starts the first fetch.
        apiClient = new ApiClient(this);

        setupViews();

        initAdapters();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume, the first one included, fetches the first page and rebuilds the filter
        // groups.
        fetchCars(collectFilters(), false, true);
    }

    /**
     * Creates the adapter for listType; onResume fetches the first page.
     */
    public void initAdapters() {
        // Types 5 and 7 also attach their adapter to the results recycler, each with a load-more
        // hook that holds this activity. Types 0, 1 and 8 page only through the scroll listener.
        switch (listType) {
            case 0:
                setupScrollListener();

                carListAdapter = new CarListingItemBinder(this, R.layout.adapter_car_list);

                AppUtils.log(CarListingActivity.class, "Search");
                break;
            case 1:
                setupScrollListener();

                upcomingAdapter = new CarListingBinder2(this, R.layout.adapter_upcoming_cars);
                AppUtils.log(CarListingActivity.class, "jsut lauch car");
                break;
            case 2:
                wishlistAdapter = new CarListingItemBinder2(this, R.layout.adapter_wishlist_cars);
                // The wishlist gets no scroll listener.
                return;
            case 5:
                setupScrollListener();
                popularAdapter = new CarListingWishlistBinder(this, R.layout.adapter_car_list);
                popularAdapter.attachToRecyclerView(carResultRecyclerView, new CarListingLoadMoreTrigger(CarListingActivity.this));
                break;
            case 7:
                setupScrollListener();
                justLaunchedAdapter = new CarListingPriceBinder(this, R.layout.adapter_car_list);
                justLaunchedAdapter.attachToRecyclerView(carResultRecyclerView, new CarListingPagingGate(CarListingActivity.this));
                break;
            case 8:
                setupScrollListener();

                carListAdapter = new CarListingBinder(this, R.layout.adapter_car_list);

                AppUtils.log(CarListingActivity.class, "Search");
                break;
            default:
                // An unlisted type leaves every list adapter null. fetchCars also does nothing for
                // such a type.
                return;
        }
    }

    /**
     * Collapses every group, expands the first one and shows its tags in the secondary list. It
     * does nothing when there are no groups, and it never changes any tag's selected flag.
     * collectFilters, clearFilters and both filter builders call it.
     */
    public final void resetFilterSelection() {

        if (filterGroups.size() != 0) {
            for (int i = 0; i < filterGroups.size(); i++) {
                filterGroups.get(i).expanded = false;
            }

            filterGroups.get(0).expanded = true;
            showSubFilter(0, filterGroups.get(0).items);

            if (primaryFilterAdapter != null) {
                primaryFilterAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Hides an expanded sheet, resets the expansion, and builds the request parameters. city is
     * always present; each group adds its name with the type values of its selected tags joined by
     * "_". For example, fuel_type with 2 and 5 selected gives "2_5". A group with nothing selected
     * adds no key.
     */
    public HashMap<String, String> collectFilters() {

        if (bottomSheetBehavior != null) {
            if (bottomSheetBehavior.getState() == 3) {
                bottomSheetBehavior.setHideable(true);
                bottomSheetBehavior.setState(5);
            }
        }

        resetFilterSelection();

        HashMap<String, String> filterParams = new HashMap<>();
        filterParams.put("city", AppUtils.getCity(getApplicationContext()));

        AppUtils.logCount("Filter Size", filterGroups.size());
        for (ReviewSection receivedGroup : filterGroups) {

            AppUtils.logValue("Iterating through ", receivedGroup.name);

            StringBuilder filterBuffer = new StringBuilder();
            for (TagItem item : receivedGroup.items) {
                if (item.selected) {
                    if (!filterBuffer.toString().equals("")) {
                        filterBuffer.append("_");
                    }
                    filterBuffer.append(item.type);
                }
            }
            AppUtils.logValue("Filter Data: " + receivedGroup.name, filterBuffer.toString());
            if (!filterBuffer.toString().equals("")) {
                filterParams.put(receivedGroup.name, filterBuffer.toString());
            }

            // The flag is updated after every group, so it ends up reflecting the whole map: city
            // plus one group is size 2, giving true, and city alone gives false. With no groups
            // the loop never runs, and the flag keeps its old value.
            if (filterParams.size() > 1) {
                hasActiveFilters = true;
            } else {
                hasActiveFilters = false;
            }
        }

        Log.d(CarListingActivity.class.getName(), " filterData= " + filterParams.toString());

        return filterParams;
    }

    /**
     * Hides the sheet, deselects every tag in every group and returns only the city parameter. The
     * Clear button passes the result to fetchCars with initFilters false, so the groups stay in
     * place, now with nothing selected.
     */
    public HashMap<String, String> clearFilters() {

        if (bottomSheetBehavior != null) {
            if (bottomSheetBehavior.getState() == 3) {
                bottomSheetBehavior.setHideable(true);
                bottomSheetBehavior.setState(5);
            }
        }

        resetFilterSelection();

        HashMap<String, String> filterParams = new HashMap<>();
        filterParams.put("city", AppUtils.getCity(getApplicationContext()));
        for (ReviewSection receivedGroup : filterGroups) {

            for (TagItem item : receivedGroup.items) {
                if (item.selected) {
                    item.selected = false;
                }
            }
        }
        hasActiveFilters = false;

        return filterParams;
    }


    public void setupViews() {
        // These params replace the toolbar's layout params only for types 2, 5 and 7.
        AppBarLayout.LayoutParams params =
                new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, AppBarLayout.LayoutParams.WRAP_CONTENT);

        switch (listType) {
            case 0:
                searchTextView.setText(searchQuery);
                carResultRecyclerView.setDemoLayoutReference(R.layout.adapter_car_list_loading);
                break;
            case 1:
                searchRelativeLayout.setVisibility(View.GONE);
                wishListButton.setVisibility(View.GONE);
                titleTextView.setVisibility(View.VISIBLE);
                titleTextView.setText("Upcoming Cars");
                carResultRecyclerView.setDemoLayoutReference(R.layout.adapter_upcoming_cars_loading);

                break;
            case 2:
                searchRelativeLayout.setVisibility(View.GONE);
                wishListButton.setVisibility(View.GONE);
                titleTextView.setVisibility(View.VISIBLE);
                titleTextView.setText("Wishlist");
                filterLayout.setVisibility(View.GONE);
                toolbar.setLayoutParams(params);
                carResultRecyclerView.setDemoLayoutReference(R.layout.adapter_wishlist_cars_loading);
                break;
            case 5:
                searchRelativeLayout.setVisibility(View.GONE);
                wishListButton.setVisibility(View.GONE);
                titleTextView.setVisibility(View.VISIBLE);
                titleTextView.setText("Popular Cars");
                filterLayout.setVisibility(View.GONE);
                toolbar.setLayoutParams(params);
                carResultRecyclerView.setDemoLayoutReference(R.layout.adapter_car_list_loading);
                break;
            case 7:
                searchRelativeLayout.setVisibility(View.GONE);
                wishListButton.setVisibility(View.GONE);
                titleTextView.setVisibility(View.VISIBLE);
                titleTextView.setText("Just Launched Cars");
                filterLayout.setVisibility(View.GONE);
                toolbar.setLayoutParams(params);
                carResultRecyclerView.setDemoLayoutReference(R.layout.adapter_car_list_loading);
                break;

            case 8:
                // Type 8 reads the intent ids here, before the first fetch, so initFilterList can
                // preselect them and fetchCars can merge them.
                brandFilter = getIntent().getStringExtra("brand");
                budgetFilter = getIntent().getStringExtra("budget");
                proTypeFilter = getIntent().getStringExtra("pro_type");
                searchTextView.setText(searchQuery);
                carResultRecyclerView.setDemoLayoutReference(R.layout.adapter_car_list_loading);
                break;
        }

        // The results recycler always gets a vertical linear layout, whatever the list type.
        layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);


        carResultRecyclerView.setLayoutManager(layoutManager);

        // Clicks on the filter button go to CarListingSortClick, which holds this activity.
        filterButton.setOnClickListener(new CarListingSortClick(this));

        // Done collects the current selections and fetches a fresh first page without rebuilding
        // the groups.
        Disposable doneClicks = StringUtils.clicks(doneButton)
                .subscribe(view -> fetchCars(collectFilters(), false, false));
        // Before each add, the composite is recreated if it is null or already disposed, because
        // RxJava disposes anything added to a disposed CompositeDisposable right away.
        if (utils.compositeDisposable == null || utils.compositeDisposable.isDisposed()) {
            utils.compositeDisposable = new CompositeDisposable();
        }
        utils.compositeDisposable.add(doneClicks);

        // Clear sends only the city parameter after deselecting everything, again as a fresh first
        // page.
        Disposable clearClicks = StringUtils.clicks(clearButton)
                .subscribe(view -> fetchCars(clearFilters(), false, false));
        if (utils.compositeDisposable == null || utils.compositeDisposable.isDisposed()) {
            utils.compositeDisposable = new CompositeDisposable();
        }
        utils.compositeDisposable.add(clearClicks);

        // A tap on the search bar opens the search screen for a result through openSearch.
        Disposable searchClicks = StringUtils.clicks(searchRelativeLayout).subscribe(this::openSearch);
        if (utils.compositeDisposable == null || utils.compositeDisposable.isDisposed()) {
            utils.compositeDisposable = new CompositeDisposable();
        }
        utils.compositeDisposable.add(searchClicks);

        // Sort clicks are moved to the main thread before showSortDialog inflates and shows views.
        Disposable sortClicks = StringUtils.clicks(sortButton).throttleFirst(0, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::showSortDialog);
        if (utils.compositeDisposable == null || utils.compositeDisposable.isDisposed()) {
            utils.compositeDisposable = new CompositeDisposable();
        }
        utils.compositeDisposable.add(sortClicks);

        // The wishlist icon opens the wishlist through Navigator with false.
        Disposable wishListClicks = StringUtils.clicks(wishListButton)
                .subscribe(view -> Navigator.openWishlist(CarListingActivity.this, false));
        if (utils.compositeDisposable == null || utils.compositeDisposable.isDisposed()) {
            utils.compositeDisposable = new CompositeDisposable();
        }
        utils.compositeDisposable.add(wishListClicks);

        // The sheet starts hidden. onBackPressed and collectFilters check it for null, but
        // initFilterList calls setBottomSheetCallback on it directly, so it must exist before the
        // first filter response arrives.
        bottomSheetBehavior = BottomSheetBehaviorv2.from(layoutProductFilter);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(5);
    }
}
