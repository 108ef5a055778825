/*
 * Shows an insurance list as a two-column grid of EmptyItem placeholders, with a filter panel in a
 * bottom sheet. onCreate binds the views, and then setUpInsuranceList fills the grid and calls
 * setUpFilters. setUpFilters starts the sheet hidden and wires a primary list of ReviewSection
 * entries: selecting one marks it as the only selected entry and shows its tags in a secondary
 * area, as a list for ordinary sections or as radio buttons for featured ones. onViewClicked hides
 * the sheet for the done button and expands it for the filter button.
 */
package com.talrenex.app.activities.insurance;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talrenex.app.R;
import com.talrenex.app.adapters.SimpleListAdapter;
import com.talrenex.app.adapters.SubFilterAdapter;
import com.talrenex.app.views.bottomsheet.BottomSheetBehaviorv2;

import app.insurance.ui.InsuranceBottomSheetCallback;
import app.ui.adapters.InsuranceAdapter;
import app.network.BaseActivity;
import app.cars.model.EmptyItem;
import app.cars.model.TagItem;
import app.cars.model.ReviewSection;
import app.client.core.view.bottomsheet.BottomSheetController;
import ui.decoration.DividerItemDecoration;
import ui.decoration.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class InsuranceListActivity extends BaseActivity {

    public List<EmptyItem> insuranceItems = new ArrayList<>();
    public ShimmerRecyclerView insuranceListtRecyclerView;
    public RecyclerView filterSecondaryRecyclerView;
    public CoordinatorLayout secondaryRecyclerCoordinator;
    public RadioGroup filterSecondaryRadioGroup;
    public CoordinatorLayout secondaryRadioCoordinator;
    public RecyclerView filterPrimaryRecyclerView;
    public ConstraintLayout layoutBottomFilter;
    public CoordinatorLayout parentContainer;
    public BottomSheetBehaviorv2 bottomSheetBehavior;
    public InsuranceAdapter insuranceListAdapter;
    public SimpleListAdapter primaryFilterAdapter;


    /**
     * Hides the list variant and shows the radio variant. removeAllViews keeps radios from earlier
     * calls from piling up. Each radio gets its index as its id, so the group's checked id equals
     * the tag's position; for example, the third title gets id 2. The padding values are in
     * pixels.
     */
    public void showSecondaryRadioFilters(List<TagItem> subFilters) {
        secondaryRecyclerCoordinator.setVisibility(View.GONE);
        secondaryRadioCoordinator.setVisibility(View.VISIBLE);
        filterSecondaryRadioGroup.removeAllViews();

        for (int i = 0; i < subFilters.size(); i++) {
            RadioButton radioButton = new RadioButton(getApplicationContext());
            radioButton.setText(subFilters.get(i).title);
            radioButton.setId(i);
            radioButton.setPadding(0, 16, 0, 16);
            radioButton.setTextColor(getResources().getColor(R.color.textBlack));
            filterSecondaryRadioGroup.addView(radioButton);
        }
    }

    /**
     * Shows the list variant of the secondary filters and hides the radios; a new SubFilterAdapter
     * replaces the previous one on each call.
     */
    public void showSecondaryRecyclerFilters(List<TagItem> subFilters) {
        secondaryRecyclerCoordinator.setVisibility(View.VISIBLE);
        secondaryRadioCoordinator.setVisibility(View.GONE);
        SubFilterAdapter filter2Adapter = new SubFilterAdapter(getApplicationContext(), false, subFilters, pos -> {


        });

        filterSecondaryRecyclerView.setAdapter(filter2Adapter);
    }
    public void setUpInsuranceList() {

        // Keeps the container's children from taking focus.
        parentContainer.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Adds eleven EmptyItem entries in total (eight plus three); the adapter receives this
        // same list.
        insuranceItems.add(new EmptyItem());
        insuranceItems.add(new EmptyItem());
        insuranceItems.add(new EmptyItem());
        insuranceItems.add(new EmptyItem());
        insuranceItems.add(new EmptyItem());
        insuranceItems.add(new EmptyItem());
        insuranceItems.add(new EmptyItem());
        insuranceItems.add(new EmptyItem());

        insuranceItems.add(new EmptyItem());
        insuranceItems.add(new EmptyItem());
        insuranceItems.add(new EmptyItem());

        // Two columns: the eleven items fill six rows, and the last row holds one item.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        RecyclerView.ItemDecoration itemDecoration =
                new SpacingItemDecoration(16);
        insuranceListtRecyclerView.addItemDecoration(itemDecoration);
        insuranceListtRecyclerView.setLayoutManager(gridLayoutManager);
        insuranceListAdapter = new InsuranceAdapter(insuranceItems);
        insuranceListtRecyclerView.setAdapter(insuranceListAdapter);


        setUpFilters();
    }

    public void setUpFilters() {

        bottomSheetBehavior = BottomSheetBehaviorv2.from(layoutBottomFilter);
        // 5: hidden
        bottomSheetBehavior.setState(5);

        List<TagItem> subFilters = new ArrayList<>();
        List<ReviewSection> reviewSections = new ArrayList<>();


        // filter2LayoutManager ends up on the primary list and filter1LayoutManager on the
        // secondary one.
        LinearLayoutManager filter2LayoutManager = new LinearLayoutManager(getApplicationContext());
        LinearLayoutManager filter1LayoutManager = new LinearLayoutManager(getApplicationContext());
        filterSecondaryRecyclerView.setLayoutManager(filter1LayoutManager);

        DividerItemDecoration dividerItemDecoration2 =
                new DividerItemDecoration(getApplicationContext(), LinearLayoutManager.VERTICAL,
                        8, R.drawable.line_divider_grey, false);
        filterSecondaryRecyclerView.addItemDecoration(dividerItemDecoration2);


        // The adapter gets a copy of reviewSections, while the click handler reads and updates the
        // list itself.
        primaryFilterAdapter = new SimpleListAdapter(getApplicationContext(), new ArrayList<>(reviewSections), pos -> {


            // Clearing every entry before marking pos keeps exactly one section selected;
            // notifyDataSetChanged then redraws all rows.
            for(int i = 0; i < reviewSections.size(); i++) {

                reviewSections.get(i).selected = false;
            }

            reviewSections.get(pos).selected = true;
            primaryFilterAdapter.notifyDataSetChanged();


            // Ordinary sections show their items as a list, and featured sections show them as
            // radio buttons.
            if(!reviewSections.get(pos).featured) {

                showSecondaryRecyclerFilters(reviewSections.get(pos).items);
            } else {

                showSecondaryRadioFilters(reviewSections.get(pos).items);
            }

        });

        DividerItemDecoration dividerItemDecoration1 =
                new DividerItemDecoration(getApplicationContext(), LinearLayoutManager.VERTICAL, 8, R.drawable.line_divider_grey, false);
        filterPrimaryRecyclerView.addItemDecoration(dividerItemDecoration1);
        filterPrimaryRecyclerView.setLayoutManager(filter2LayoutManager);
        filterPrimaryRecyclerView.setAdapter(primaryFilterAdapter);

        bottomSheetBehavior.setBottomSheetCallback(new InsuranceBottomSheetCallback(this));

        // Both filter lists are registered as scrollable views before attach() is called.
        BottomSheetController filterController = new BottomSheetController(parentContainer, bottomSheetBehavior, layoutBottomFilter);
        filterController.addScrollableView(filterPrimaryRecyclerView);
        filterController.addScrollableView(filterSecondaryRecyclerView);
        filterController.attach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_list);
        ButterKnife.bind(this);

        // Must run after bind, because setUpInsuranceList and setUpFilters use the bound views.
        setUpInsuranceList();
    }

    /**
     * Clicks on views with any other id are ignored.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.doneButton:
                // 5: hidden
                bottomSheetBehavior.setState(5);

                break;
            case R.id.filterButton:

                // 3: expanded
                bottomSheetBehavior.setState(3);
                break;
        }
    }
}
