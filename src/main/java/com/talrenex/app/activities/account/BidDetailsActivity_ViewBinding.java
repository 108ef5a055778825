/*
 * Connects BidDetailsActivity to its layout. The constructor looks up each required view in the
 * given root, stores it in the activity's public fields and attaches a click listener to the
 * expand-benefits button. unbind reverses this by clearing those fields and the button's listener,
 * and it may run only once per binding. Construction fails if the layout lacks any of the listed
 * ids, so the layout and this class must change together.
 */
package com.talrenex.app.activities.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.talrenex.app.R;

import app.account.callbacks.BidDetailsClickListener;

public class BidDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here is how a second unbind call
     * is detected.
     */
    public BidDetailsActivity target;

    /**
     * Kept only so unbind can remove the listener installed on the expand-benefits button.
     */
    public View expandBenefitsButtonView;

    public BidDetailsActivity_ViewBinding(final BidDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The colorView and appBarLayout lookups are stored only in the local variable, which
        // later lines overwrite. Their only effect is that construction fails if either id is
        // absent from the layout.
        view = Utils.findRequiredView(source, R.id.colorView, "field 'colorView'");
        target.priceItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.priceItemRecyclerView, "field 'priceItemRecyclerView'", RecyclerView.class);
        target.benefitsRecyclerView = Utils.findRequiredViewAsType(source, R.id.benefitsRecyclerView, "field 'benefitsRecyclerView'", RecyclerView.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", Toolbar.class);
        target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableLinearLayout.class);
        target.benefitsImageView = Utils.findRequiredViewAsType(source, R.id.benefitsImageView, "field 'benefitsImageView'", ImageView.class);
        target.dealerListRecyclerView = Utils.findRequiredViewAsType(source, R.id.dealerListRecyclerView, "field 'dealerListRecyclerView'", ShimmerRecyclerView.class);
        view = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.carNameToolbarTextView = Utils.findRequiredViewAsType(source, R.id.carNameToolbarTextView, "field 'carNameToolbarTextView'", TextView.class);
        target.colorToolbarView = Utils.findRequiredView(source, R.id.colorToolbarView, "field 'colorToolbarView'");
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.carNameTextView = Utils.findRequiredViewAsType(source, R.id.carNameTextView, "field 'carNameTextView'", TextView.class);
        target.carPriceTextView = Utils.findRequiredViewAsType(source, R.id.carPriceTextView, "field 'carPriceTextView'", TextView.class);
        target.locationIconToolbar = Utils.findRequiredViewAsType(source, R.id.locationIconToolbar, "field 'locationIconToolbar'", ImageView.class);
        target.dealerLocationToolbarTextView = Utils.findRequiredViewAsType(source, R.id.dealerLocationToolbarTextView, "field 'dealerLocationToolbarTextView'", TextView.class);
        // The quoted description appears in the error raised when the view is absent, and it names
        // onViewClicked as the handler. The listener receives both this binding and the activity.
        view = Utils.findRequiredView(source, R.id.expandBenefitsButton, "method 'onViewClicked'");
        expandBenefitsButtonView = view;
        view.setOnClickListener(new BidDetailsClickListener(this, target));
    }

    @Override
    public void unbind() {
        BidDetailsActivity target = this.target;
        // A second call finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the view fields so the binding drops its reference to the
        // activity, while the local copy is still used below.
        this.target = null;

        target.priceItemRecyclerView = null;
        target.benefitsRecyclerView = null;
        target.collapsingToolbar = null;
        target.expandableLayout = null;
        target.benefitsImageView = null;
        target.dealerListRecyclerView = null;
        target.carNameToolbarTextView = null;
        target.colorToolbarView = null;
        target.nestedScrollView = null;
        target.carNameTextView = null;
        target.carPriceTextView = null;
        target.locationIconToolbar = null;
        target.dealerLocationToolbarTextView = null;

        // The listener was set on the stored view, so it is removed through that view; the
        // activity's fields would not reach it.
        expandBenefitsButtonView.setOnClickListener(null);
        expandBenefitsButtonView = null;
    }
}
