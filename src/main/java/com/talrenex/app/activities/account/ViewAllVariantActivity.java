/*
 * Lists vehicle variants related to the variant id passed in the launching intent, loading them
 * from the load_extra_variants endpoint with the city, sort order and checked filters, and lets
 * the user re-sort or filter them. onCreate fires the first request, sets up the list, a hidden
 * bottom sheet of filter groups, and click streams for search, sort and wishlist. Filter state
 * lives in primaryFilterModels, whose checked choices collectSelectedFilters turns into request
 * parameters. Sort dialogs, scroll and filter listeners in other classes reach back into the
 * activity through the static helpers at the end.
 */
package com.talrenex.app.activities.account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.talrenex.app.R;
import com.talrenex.app.adapters.PrimaryFilterAdapter;
import com.talrenex.app.adapters.SecondaryFilterAdapter;
import com.talrenex.app.adapters.ViewAllVariantAdapter;
import com.talrenex.app.views.bottomsheet.BottomSheetBehaviorv2;

import app.util.AppUtils;
import ext.dialogs.alert.core.AlertDialog2;
import app.common.StringUtils;
import app.account.callbacks.FilterItemClickListener;
import app.account.callbacks.FilterToggleClickListener;
import app.account.callbacks.VariantScrollListener;
import app.account.callbacks.SortRadioCheckListener;
import app.account.callbacks.SortResultConsumer;
import app.account.callbacks.VariantListConsumer;
import app.account.callbacks.VariantResponseMapper;
import ui.decoration.DividerItemDecoration;
import app.network.ApiClient;
import app.network.BaseActivity;
import app.cars.model.WishlistVariant;
import app.cars.model.CarListingGroup;
import app.cars.model.ChoicePair;
import app.wishlist.Navigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ViewAllVariantActivity extends BaseActivity {

    /**
     * Prefix for the console log of the received variant id.
     */
    public static final String TAG = "com.talrenex.app.activities.account.ViewAllVariantActivity";
    public RecyclerView viewAllRv;
    public ApiClient apiHelper;
    public ViewAllVariantAdapter variantAdapter;
    /**
     * The same list object is handed to the adapter, so clearing it and notifying the adapter
     * keeps the two in step.
     */
    public List<WishlistVariant> variants = new ArrayList<>();
    public String variantId;
    /**
     * Code sent as sort_by_data; the sort dialog shows "4" as latest, so that is the order
     * preselected on first open.
     */
    public String sortOrder = "4";
    /**
     * Exposed to other classes through canLoadMoreFor and setCanLoadMore, and set back to true
     * when a new sort order reloads the list.
     */
    public boolean canLoadMore = true;
    public ConstraintLayout layoutProductFilter;
    public RecyclerView filterPrimaryRecyclerView;
    public RecyclerView filterSecondaryRecyclerView;
    public RelativeLayout searchRelativeLayout;
    public BottomSheetBehaviorv2 filterSheetBehavior;
    public RelativeLayout sortButton;
    public TextView sortTextView;
    public ImageView wishListButton;
    public ImageView filterSelected;
    public ImageView sortSelected;

    public PrimaryFilterAdapter primaryFilterAdapter;
    public SecondaryFilterAdapter secondaryFilterAdapter;
    public int filterUnusedIndex1, filterUnusedIndex2, filterUnusedIndex3;
    /**
     * buildFilters appends three groups on every call, so this list must be cleared before
     * rebuilding, as clearFilter does.
     */
    public List<CarListingGroup> primaryFilterModels = new ArrayList<>();

    public boolean filtersEnabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_viewall_variant);
        ButterKnife.bind(this);
        apiHelper = new ApiClient(this);

        // With no extras, variantId stays null and the request carries a null variant_id.
        Bundle args = getIntent().getExtras();
        if (args != null) {
            variantId = args.getString("variant_id");
            System.out.println(TAG + " onCreate varint id = " + variantId);
        }

        // This first request runs before buildFilters, so primaryFilterModels is empty and the
        // filter map is empty; filterSheetBehavior is also still null, so the sheet-closing check
        // is skipped.
        loadExtraVariants(collectSelectedFilters());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        viewAllRv.setLayoutManager(linearLayoutManager);
        // The adapter receives the shared variants list, not a copy made here.
        variantAdapter = new ViewAllVariantAdapter(this, variants, utils);
        viewAllRv.setAdapter(variantAdapter);

        filterSheetBehavior = BottomSheetBehaviorv2.from(layoutProductFilter);
        // Hideable must be on for the hidden state set next to be allowed.
        filterSheetBehavior.setHideable(true);
        // 5: hidden
        filterSheetBehavior.setState(5);

        utils.getDisposables().add(StringUtils.clicks(searchRelativeLayout).subscribe(o -> onSearchClicked(o)));

        // throttleFirst drops taps within one second of an accepted one, so a quick double tap
        // opens one dialog, not two.
        utils.getDisposables().add(StringUtils.clicks(sortButton)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> showSortDialog(o))
        );

        utils.getDisposables().add(StringUtils.clicks(wishListButton).subscribe(o -> {
            Navigator.openWishlist(ViewAllVariantActivity.this, false);
        }));
        // The scroll listener gets the activity and the layout manager so it can judge position
        // and ask for more.
        viewAllRv.addOnScrollListener(new VariantScrollListener(this, linearLayoutManager));
        // Filters are built after the sheet behavior exists, so the recycler views inside the
        // sheet are ready when it first opens.
        buildFilters();

    }

    /**
     * Preselects the radio button matching sortOrder: "1" low to high, "2" high to low, "3"
     * popularity, "4" latest; any other value leaves none checked.
     */
    public final void showSortDialog(Object o) {
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.dialog_sort, null);
        Button submitButton = popupView.findViewById(R.id.submitButton);
        AppCompatRadioButton highToLowRadioButton = popupView.findViewById(R.id.highToLowRadioButton);
        AppCompatRadioButton lowToHighRadioButton = popupView.findViewById(R.id.lowToHighRadioButton);
        AppCompatRadioButton popularityRadioButton = popupView.findViewById(R.id.popularityRadioButton);
        AppCompatRadioButton latestRadioButton = popupView.findViewById(R.id.latestRadioButton);
        RadioGroup sortRadioGroup = popupView.findViewById(R.id.sortRadioGroup);
        if (sortOrder.equals("2")) {
            highToLowRadioButton.setChecked(true);
        } else if (sortOrder.equals("1")) {
            lowToHighRadioButton.setChecked(true);
        } else if (sortOrder.equals("3")) {
            popularityRadioButton.setChecked(true);
        } else if (sortOrder.equals("4")) {
            latestRadioButton.setChecked(true);
        }
        // Radio changes go to a listener holding the activity; the submit subscription below
        // receives the shown dialog so it can act on it.
        sortRadioGroup.setOnCheckedChangeListener(new SortRadioCheckListener(this));
        AlertDialog2.DialogBuilder dialogBuilder = new AlertDialog2.DialogBuilder(this);
        dialogBuilder.customView(popupView, 0, 0, 0, 0);
        AlertDialog2 alertDialog2 = dialogBuilder.show();
        // The submit subscription is kept by the dialog's view alone, so it goes with the dialog.
        StringUtils.clicks(submitButton).subscribe(new SortResultConsumer(this, alertDialog2));
    }

    /**
     * Adds four fixed keys to the caller's map, overwriting any filter entry with the same key;
     * for example {fuel_type: "1|2"} is sent as five entries. The subscription is tracked in
     * utils' disposables.
     */
    public final void loadExtraVariants(HashMap<String, String> data) {
        data.put("type", "android");
        data.put("city", AppUtils.getCityId(getApplicationContext()));
        data.put("variant_id", variantId);
        data.put("sort_by_data", sortOrder);
        // The raw response is mapped on the io scheduler by a mapper that holds the activity, and
        // the result is handed to the consumer on the main thread.
        utils.getDisposables().add(apiHelper.makeApiCall("http://images.carportal.example/TESTDRIVE/api/load_extra_variants", 1, data, false, false, false)
                .observeOn(Schedulers.io())
                .map(new VariantResponseMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VariantListConsumer(this)));
    }

    public final void onSearchClicked(Object o) {
    }

    /**
     * With the filter sheet expanded, back closes the sheet instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {

        // 3: expanded, 5: hidden
        if (filterSheetBehavior != null && filterSheetBehavior.getState() == 3) {
            filterSheetBehavior.setHideable(true);
            filterSheetBehavior.setState(5);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Clears and notifies before rebuilding so the primary adapter never shows stale groups, then
     * resets all checks and reloads with only the fixed parameters.
     */
    public void clearFilter() {
        primaryFilterModels.clear();
        primaryFilterAdapter.notifyDataSetChanged();
        buildFilters();
        loadExtraVariants(resetFilterSelection());
    }

    /**
     * Empties the shown list before requesting with the checked filters.
     */
    public void filterApplied() {
        variants.clear();
        variantAdapter.notifyDataSetChanged();
        loadExtraVariants(collectSelectedFilters());
    }

    /**
     * Closes the sheet, unchecks every choice in every group, hides the filter marker and returns
     * an empty map, so the request carries only the fixed keys.
     */
    public HashMap<String, String> resetFilterSelection() {
        HashMap<String, String> response = new HashMap<>();
        // 3: expanded, 5: hidden
        if (filterSheetBehavior != null && filterSheetBehavior.getState() == 3) {
            filterSheetBehavior.setHideable(true);
            filterSheetBehavior.setState(5);
        }
        for (int i = 0; i < primaryFilterModels.size(); i++) {
            for (int j = 0; j < primaryFilterModels.get(i).items.size(); j++) {
                if (primaryFilterModels.get(i).items.get(j).checked) {
                    primaryFilterModels.get(i).items.get(j).checked = false;
                }
            }
        }

        filterSelected.setVisibility(View.INVISIBLE);

        return response;
    }

    /**
     * For each group, joins the checked values with "|" in item order under the group's subtitle;
     * groups with nothing checked are left out. Example: Petrol and Diesel checked plus seating 5
     * gives {fuel_type: "1|2", seating: "5"}, and the marker shows.
     */
    public HashMap<String, String> collectSelectedFilters() {
        HashMap<String, String> response = new HashMap<>();
        // 3: expanded, 5: hidden
        if (filterSheetBehavior != null && filterSheetBehavior.getState() == 3) {
            filterSheetBehavior.setHideable(true);
            filterSheetBehavior.setState(5);
        }
        for (int i = 0; i < primaryFilterModels.size(); i++) {
            AppUtils.logChunked(ViewAllVariantActivity.class, " " + "primaryFilterModelList= " + primaryFilterModels.get(i).title);
            StringBuilder tempSub = new StringBuilder();
            for (int j = 0; j < primaryFilterModels.get(i).items.size(); j++) {
                if (primaryFilterModels.get(i).items.get(j).checked) {
                    // The separator goes only before the second and later values, so one checked
                    // value has no "|".
                    if (!tempSub.toString().equals("")) {
                        tempSub.append("|");
                    }
                    tempSub.append(primaryFilterModels.get(i).items.get(j).value);
                }
            }
            AppUtils.logMessage("Filter Data: " + primaryFilterModels.get(i).title + " values= " + tempSub.toString());
            if (!tempSub.toString().equals("")) {
                response.put(primaryFilterModels.get(i).subtitle, tempSub.toString());
            }

            System.out.println("filters values= " + tempSub.toString());
        }
        System.out.println("filters hasmap size= " + response.size());
        if (response.size() != 0) {
            filterSelected.setVisibility(View.VISIBLE);
        } else {
            filterSelected.setVisibility(View.INVISIBLE);
        }
        return response;
    }

    /**
     * Builds the three fixed groups, marks the first as selected, shows its choices in the
     * secondary list and sets up both recycler views; it is run again by clearFilter.
     */
    public final void buildFilters() {

        // FUEL TYPE
        List<ChoicePair> pairs = new ArrayList<>();
        pairs.add(new ChoicePair("Petrol", "1"));
        pairs.add(new ChoicePair("Diesel", "2"));
        primaryFilterModels.add(new CarListingGroup("Fuel Type", "fuel_type", pairs));

        // TRANSMISSION
        List<ChoicePair> pairs2 = new ArrayList<>();
        pairs2.add(new ChoicePair("Automatic", "Automatic"));
        pairs2.add(new ChoicePair("Manual", "Manual"));
        primaryFilterModels.add(new CarListingGroup("Transmission", "tranmission", pairs2));

        // SEATING
        List<ChoicePair> pairs3 = new ArrayList<>();
        pairs3.add(new ChoicePair("1", "1"));
        pairs3.add(new ChoicePair("2", "2"));
        pairs3.add(new ChoicePair("3", "3"));
        pairs3.add(new ChoicePair("4", "4"));
        pairs3.add(new ChoicePair("5", "5"));
        pairs3.add(new ChoicePair("6", "6"));
        primaryFilterModels.add(new CarListingGroup("Seating", "seating", pairs3));

        // ENABLE THE FIRST GROUP AND SHOW ITS ITEMS IN THE SECONDARY RECYCLER VIEW
        primaryFilterModels.get(0).selected = true;

        showSecondaryFilters(0, primaryFilterModels.get(0).items);

        LinearLayoutManager primaryLayoutManager = new LinearLayoutManager(getApplicationContext());
        LinearLayoutManager secondaryLayoutManager = new LinearLayoutManager(getApplicationContext());
        filterSecondaryRecyclerView.setLayoutManager(secondaryLayoutManager);
        // Added only when none exists, because rebuilding would otherwise stack another divider
        // each time.
        if (filterSecondaryRecyclerView.getItemDecorationCount() == 0) {
            filterSecondaryRecyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(),
                    LinearLayoutManager.VERTICAL,
                    8,
                    R.drawable.line_divider_grey,
                    false));
        }
        // A fresh primary adapter over the same list is created on every call; its click listener
        // holds the activity.
        primaryFilterAdapter =
                new PrimaryFilterAdapter(getApplicationContext(), primaryFilterModels,
                        new FilterItemClickListener(this),
                        true);
        filterPrimaryRecyclerView.setLayoutManager(primaryLayoutManager);
        filterPrimaryRecyclerView.setAdapter(primaryFilterAdapter);
    }

    /**
     * Replaces the secondary adapter with one for the given choices; its toggle listener gets that
     * same list, so toggles change the flags collectSelectedFilters reads.
     */
    public final void showSecondaryFilters(int position, List<ChoicePair> primaryFilterModelList) {
        secondaryFilterAdapter = new SecondaryFilterAdapter(getApplicationContext(),
                primaryFilterModelList,
                new FilterToggleClickListener(this, primaryFilterModelList));

        filterSecondaryRecyclerView.setAdapter(secondaryFilterAdapter);
    }

    /**
     * Opens the sheet and makes it not hideable while open; each closing path sets hideable back
     * to true before moving to state 5.
     */
    public void setFilterSheet() {
        filterSheetBehavior.setHideable(false);
        // 3: expanded
        filterSheetBehavior.setState(3);

    }

    /**
     * Static helpers like this let sort, scroll and filter classes read and change the activity's
     * state.
     */
    public static void setSortOrder(ViewAllVariantActivity activity, String sortOrder) {
        activity.sortOrder = sortOrder;
    }

    public static String getSortOrder(ViewAllVariantActivity activity) {
        return activity.sortOrder;
    }

    /**
     * Reports whether another load may be requested.
     */
    public static boolean canLoadMoreFor(ViewAllVariantActivity activity) {
        return activity.canLoadMore;
    }

    public static void setCanLoadMore(ViewAllVariantActivity activity, boolean canLoadMore) {
        activity.canLoadMore = canLoadMore;
    }

    /**
     * After a new sort order: the "no more variant" notice may show again, and the list is
     * fetched again with the selected filters and the new order.
     */
    public static void setCanLoadMore(ViewAllVariantActivity activity, HashMap<String, String> filters) {
        activity.canLoadMore = true;
        activity.loadExtraVariants(filters);
    }

    /**
     * Entry point for other classes to show a group's choices in the secondary list.
     */
    public static void showSecondaryFiltersFor(ViewAllVariantActivity activity, int position, List<ChoicePair> choices) {
        activity.showSecondaryFilters(position, choices);
    }
}
