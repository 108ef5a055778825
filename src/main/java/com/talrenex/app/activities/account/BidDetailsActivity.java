/*
 * Shows the details of a bid on a car: a price breakdown list, an expandable list of benefits, a
 * dealer offer list and a highlighted discount line, all filled from fixed values in setupLists.
 * onCreate has ButterKnife fill the public view fields, installs the collapsing toolbar as the
 * action bar, then fills the lists and attaches a scroll listener. Both setup methods therefore
 * depend on binding having run first. The scroll listener swaps the toolbar's car details in and
 * out as the car name leaves and re-enters view, and onViewClicked toggles the benefits section
 * and its plus/minus icon.
 */
package com.talrenex.app.activities.account;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.talrenex.app.R;
import com.talrenex.app.adapters.DealerOfferAdapter;

import app.ui.adapters.BenefitsAdapter;
import app.cars.model.Benefit;

import java.util.ArrayList;
import java.util.List;

public class BidDetailsActivity extends AppCompatActivity {

    /**
     * Data lists for the three adapters created in setupLists. The price and benefit lists get
     * fixed entries there, while dealerItems is handed over empty and nothing in this class adds
     * to it.
     */
    public List<Benefit> priceItems = new ArrayList<>();
    public List<Benefit> benefitItems = new ArrayList<>();
    public List<Object> dealerItems = new ArrayList<>();

    public BenefitsAdapter priceAdapter;
    public BenefitsAdapter benefitsAdapter;
    public DealerOfferAdapter dealerAdapter;

    /**
     * These view fields stay null until ButterKnife.bind in onCreate assigns them through the
     * binding class, so any method that reads them before that point dereferences null.
     */
    public RecyclerView priceItemRecyclerView;
    public RecyclerView benefitsRecyclerView;
    public Toolbar collapsingToolbar;
    public ExpandableLinearLayout expandableLayout;
    public ImageView benefitsImageView;
    public ShimmerRecyclerView dealerListRecyclerView;
    public TextView carNameToolbarTextView;
    public View colorToolbarView;
    public NestedScrollView nestedScrollView;
    public TextView carNameTextView;
    public TextView carPriceTextView;
    public ImageView locationIconToolbar;
    public TextView dealerLocationToolbarTextView;

    static {
        new DecelerateInterpolator();
    }


    /**
     * The icon is chosen from the state before toggling. An expanded section is about to collapse,
     * so it gets the add icon; a collapsed one about to open gets the subtract icon.
     */
    public void onViewClicked() {
        if (expandableLayout.isExpanded()) {
            benefitsImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_add));
        } else {
            benefitsImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_subtract));
        }
        expandableLayout.toggle();
    }

    public void setupLists() {
        // The green span runs from index 54 up to, but not including, 62. The text up to and
        // including "of " is 54 characters, so index 54 is the rupee sign, and the eight
        // characters "₹ 10,000" end exactly at the string's length of 62. Editing the sentence
        // means recomputing both offsets, because setSpan throws when they exceed the length.
        SpannableStringBuilder wordtoSpan = new SpannableStringBuilder("You have requested for an additional cash discount of ₹ 10,000");
        wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.benefitsGreen)), 54, 62, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        carPriceTextView.setText(wordtoSpan);

        priceItems.add(new Benefit("Ex-Showroom Price", "₹ 7,66,099"));
        priceItems.add(new Benefit("Insurance", "₹ 39,103"));
        priceItems.add(new Benefit("RTO Amount", "₹ 87,989"));
        // Each RecyclerView gets its own LayoutManager, because a manager can be attached to only
        // one recycler view at a time; that is why three are created.
        priceAdapter = new BenefitsAdapter(getApplicationContext(), priceItems, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        priceItemRecyclerView.setLayoutManager(layoutManager);
        priceItemRecyclerView.setAdapter(priceAdapter);

        benefitItems.add(new Benefit("Holiday Voucher", "₹ 5,000"));
        benefitItems.add(new Benefit("Holiday Voucher", "₹ 2,000"));
        benefitsAdapter = new BenefitsAdapter(getApplicationContext(), benefitItems, true);
        LinearLayoutManager benefitsLayoutManager = new LinearLayoutManager(getApplicationContext());
        benefitsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        benefitsRecyclerView.setLayoutManager(benefitsLayoutManager);
        benefitsRecyclerView.setAdapter(benefitsAdapter);

        // The dealer adapter gets the activity itself as its context, unlike the other two
        // adapters, which get the application context.
        dealerAdapter = new DealerOfferAdapter(this, dealerItems);
        LinearLayoutManager mDealerLayoutManager = new LinearLayoutManager(getApplicationContext());
        dealerListRecyclerView.setLayoutManager(mDealerLayoutManager);
        dealerListRecyclerView.setAdapter(dealerAdapter);
    }

    public void setupScrollListener() {
        // The cast selects NestedScrollView's own listener interface for the lambda. The callback
        // runs on every scroll change, so all four visibility calls repeat even when nothing has
        // changed.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Rect scrollBounds = new Rect();
            // getLocalVisibleRect then overwrites this rect with the visible part of the name view
            // and returns true if any of it is on screen, so even a sliver of the name keeps the
            // toolbar details hidden.
            nestedScrollView.getHitRect(scrollBounds);
            // The toolbar shows the car details only while the car name is scrolled out of view
            if (carNameTextView.getLocalVisibleRect(scrollBounds)) {
                carNameToolbarTextView.setVisibility(View.GONE);
                colorToolbarView.setVisibility(View.GONE);
                locationIconToolbar.setVisibility(View.GONE);
                dealerLocationToolbarTextView.setVisibility(View.GONE);
            } else {
                carNameToolbarTextView.setVisibility(View.VISIBLE);
                colorToolbarView.setVisibility(View.VISIBLE);
                locationIconToolbar.setVisibility(View.VISIBLE);
                dealerLocationToolbarTextView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, which looks up views in it, and bind must run before
        // the toolbar and list setup, which read the bound fields.
        setContentView(R.layout.activity_bid_details);
        ButterKnife.bind(this);
        setSupportActionBar(collapsingToolbar);
        setupLists();
        setupScrollListener();
    }
}
