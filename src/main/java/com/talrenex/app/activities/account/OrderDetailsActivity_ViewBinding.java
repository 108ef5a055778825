/*
 * Binds the views of the order details layout into an OrderDetailsActivity, wires four click
 * handlers, and undoes both in unbind. The constructor looks up each id in the given root view and
 * casts it. Where the activity has a matching field, the view is stored there. The four clickable
 * views are also kept in this binding's own fields, so unbind can detach their listeners later.
 * Each listener object receives both this binding and the activity. The constructor runs once
 * against an inflated layout, before the activity reads its view fields, and unbind may then be
 * called once.
 */
package com.talrenex.app.activities.account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talrenex.app.R;

import butterknife.internal.Utils;

import app.account.callbacks.CancelOrderClickListener;
import app.account.callbacks.OrderDetailsBackClickListener;
import app.account.callbacks.OrderHelpClickListener;
import app.account.callbacks.OrderHistoryClickListener;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills. Unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    public OrderDetailsActivity target;
    /**
     * Clickable views kept only so unbind can remove their listeners. Among them, only the cancel
     * button is also stored on the activity.
     */
    public View backButtonView;
    public View cancelOrderButtonView;
    public View helpButtonView;
    public View trackOrderButtonView;

    /**
     * ButterKnife's findRequiredView and findRequiredViewAsType fail with an exception when an id
     * is absent from the given root. findRequiredViewAsType also fails when the view is not of the
     * requested class. The description string, such as "field 'carNameTextView'", appears in that
     * exception's message. So the layout must contain every id listed below, with compatible view
     * types.
     */
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity orderDetailsActivity, View view) {
        this.target = orderDetailsActivity;
        orderDetailsActivity.priceItemRecyclerView = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.priceItemRecyclerView, "field 'priceItemRecyclerView'", RecyclerView.class);
        orderDetailsActivity.benefitsRecyclerView = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.benefitsRecyclerView, "field 'benefitsRecyclerView'", RecyclerView.class);
        orderDetailsActivity.offerRecyclerView = (ShimmerRecyclerView) Utils.findRequiredViewAsType(view, R.id.offerRecyclerView, "field 'offerRecyclerView'", ShimmerRecyclerView.class);
        orderDetailsActivity.purchaseOptionsRecyclerView = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.purchaseOptionsRecyclerView, "field 'purchaseOptionsRecyclerView'", RecyclerView.class);
        orderDetailsActivity.accessoriesRecyclerView = (ShimmerRecyclerView) Utils.findRequiredViewAsType(view, R.id.accessoriesRecyclerView, "field 'accessoriesRecyclerView'", ShimmerRecyclerView.class);
        // The activity's toolbar field is bound to the collapsingToolbar id, not to an id called
        // toolbar, so layout changes must keep that id.
        orderDetailsActivity.toolbar = (Toolbar) Utils.findRequiredViewAsType(view, R.id.collapsingToolbar, "field 'toolbar'", Toolbar.class);
        orderDetailsActivity.carImageView = (ImageView) Utils.findRequiredViewAsType(view, R.id.carImageView, "field 'carImageView'", ImageView.class);
        // A lookup kept only in a local, or not kept at all, still makes its id mandatory in the
        // layout, because the lookup throws if the id is missing.
        ImageView imageView12 = (ImageView) Utils.findRequiredViewAsType(view, R.id.imageView12, "field 'imageView12'", ImageView.class);
        Utils.findRequiredView(view, R.id.view4, "field 'view4'");
        orderDetailsActivity.carNameTextView = (TextView) Utils.findRequiredViewAsType(view, R.id.carNameTextView, "field 'carNameTextView'", TextView.class);
        Utils.findRequiredView(view, R.id.colorView, "field 'colorView'");
        orderDetailsActivity.invoiceNoTextView = (TextView) Utils.findRequiredViewAsType(view, R.id.invoiceNoTextView, "field 'invoiceNoTextView'", TextView.class);
        orderDetailsActivity.transmissionTextView = (TextView) Utils.findRequiredViewAsType(view, R.id.transmissionTextView, "field 'transmissionTextView'", TextView.class);
        ImageView imageView13 = (ImageView) Utils.findRequiredViewAsType(view, R.id.imageView13, "field 'imageView13'", ImageView.class);
        orderDetailsActivity.fuelTypeTextView = (TextView) Utils.findRequiredViewAsType(view, R.id.fuelTypeTextView, "field 'fuelTypeTextView'", TextView.class);
        ImageView imageView14 = (ImageView) Utils.findRequiredViewAsType(view, R.id.imageView14, "field 'imageView14'", ImageView.class);
        orderDetailsActivity.displacementTextView = (TextView) Utils.findRequiredViewAsType(view, R.id.displacementTextView, "field 'displacementTextView'", TextView.class);
        ImageView imageView15 = (ImageView) Utils.findRequiredViewAsType(view, R.id.imageView15, "field 'imageView15'", ImageView.class);
        orderDetailsActivity.mileageTextView = (TextView) Utils.findRequiredViewAsType(view, R.id.mileageTextView, "field 'mileageTextView'", TextView.class);
        orderDetailsActivity.bookingStatusTextView = (TextView) Utils.findRequiredViewAsType(view, R.id.bookingStatusTextView, "field 'bookingStatusTextView'", TextView.class);
        CardView cardView = (CardView) Utils.findRequiredViewAsType(view, R.id.cardView10, "field 'cardView10'", CardView.class);
        orderDetailsActivity.expectedDeliveryTextView = (TextView) Utils.findRequiredViewAsType(view, R.id.expectedDeliveryTextView, "field 'expectedDeliveryTextView'", TextView.class);
        // The track order view is found once as a plain View, then cast to Button only to check
        // its type. The uncast View is what gets stored and given the listener. The description
        // names the method 'showOrderHistory', so a missing id reports both the field and the
        // handler.
        View trackOrderView = Utils.findRequiredView(view, R.id.trackOrderButton, "field 'trackOrderButton' and method 'showOrderHistory'");
        Button trackOrderButton = (Button) Utils.castView(trackOrderView, R.id.trackOrderButton, "field 'trackOrderButton'", Button.class);
        this.trackOrderButtonView = trackOrderView;
        // The listener is built with both this binding and the activity, so a click is routed to
        // the activity while it is bound.
        trackOrderView.setOnClickListener(new OrderHistoryClickListener(this, orderDetailsActivity));
        LinearLayout linearLayout = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.imageButton4, "field 'imageButton4'", LinearLayout.class);
        Utils.findRequiredView(view, R.id.view5, "field 'view5'");
        TextView textView = (TextView) Utils.findRequiredViewAsType(view, R.id.textView41, "field 'textView41'", TextView.class);
        TextView textView2 = (TextView) Utils.findRequiredViewAsType(view, R.id.textView43, "field 'textView43'", TextView.class);
        orderDetailsActivity.onRoadPriceTextView = (TextView) Utils.findRequiredViewAsType(view, R.id.onRoadPriceTextView, "field 'onRoadPriceTextView'", TextView.class);
        TextView textView3 = (TextView) Utils.findRequiredViewAsType(view, R.id.textView45, "field 'textView45'", TextView.class);
        orderDetailsActivity.bookingAmountTextView = (TextView) Utils.findRequiredViewAsType(view, R.id.bookingAmountTextView, "field 'bookingAmountTextView'", TextView.class);
        CardView cardView2 = (CardView) Utils.findRequiredViewAsType(view, R.id.cardView11, "field 'cardView11'", CardView.class);
        CardView cardView3 = (CardView) Utils.findRequiredViewAsType(view, R.id.cardView12, "field 'cardView12'", CardView.class);
        orderDetailsActivity.documentRecyclerView = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.documentRecyclerView, "field 'documentRecyclerView'", RecyclerView.class);
        orderDetailsActivity.completeApplicationButton = (Button) Utils.findRequiredViewAsType(view, R.id.completeApplicationButton, "field 'completeApplicationButton'", Button.class);
        orderDetailsActivity.cardView13 = (CardView) Utils.findRequiredViewAsType(view, R.id.cardView13, "field 'cardView13'", CardView.class);
        TextView textView4 = (TextView) Utils.findRequiredViewAsType(view, R.id.textView49, "field 'textView49'", TextView.class);
        Guideline guideline = (Guideline) Utils.findRequiredViewAsType(view, R.id.guideline9, "field 'guideline9'", Guideline.class);
        TextView textView5 = (TextView) Utils.findRequiredViewAsType(view, R.id.benefitsToggle, "field 'benefitsToggle'", TextView.class);
        TextView textView6 = (TextView) Utils.findRequiredViewAsType(view, R.id.benefitsAmount, "field 'benefitsAmount'", TextView.class);
        orderDetailsActivity.totalSavingsTextView = (TextView) Utils.findRequiredViewAsType(view, R.id.totalSavingsTextView, "field 'totalSavingsTextView'", TextView.class);
        ImageView imageView = (ImageView) Utils.findRequiredViewAsType(view, R.id.totalbenefitsImageView, "field 'totalbenefitsImageView'", ImageView.class);
        // The cancel button is the only clickable view stored on the activity as well as here,
        // which is why unbind clears it in two places.
        View cancelOrderView = Utils.findRequiredView(view, R.id.cancelOrderButton, "field 'cancelOrderButton' and method 'onCancelOrderButtonClicked'");
        orderDetailsActivity.cancelOrderButton = (Button) Utils.castView(cancelOrderView, R.id.cancelOrderButton, "field 'cancelOrderButton'", Button.class);
        this.cancelOrderButtonView = cancelOrderView;
        cancelOrderView.setOnClickListener(new CancelOrderClickListener(this, orderDetailsActivity));
        // The back and help views are needed only for their click handlers. They are looked up
        // without a cast, so any View type is accepted for these ids.
        View backView = Utils.findRequiredView(view, R.id.backButton, "method 'onBackPressed'");
        this.backButtonView = backView;
        backView.setOnClickListener(new OrderDetailsBackClickListener(this, orderDetailsActivity));
        View helpView = Utils.findRequiredView(view, R.id.helpButton, "method 'onHelpButtonClicked'");
        this.helpButtonView = helpView;
        helpView.setOnClickListener(new OrderHelpClickListener(this, orderDetailsActivity));
    }

    /**
     * Drops every reference the constructor created so the activity and its views are no longer
     * reachable through this binding. Activity fields are nulled first, then each of the four
     * listeners is detached and its view reference released.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        OrderDetailsActivity orderDetailsActivity = this.target;
        // The target doubles as the bound flag. After the first call it is null, so a repeated
        // unbind skips this block and throws instead of touching already cleared views.
        if (orderDetailsActivity != null) {
            this.target = null;
            orderDetailsActivity.priceItemRecyclerView = null;
            orderDetailsActivity.benefitsRecyclerView = null;
            orderDetailsActivity.offerRecyclerView = null;
            orderDetailsActivity.purchaseOptionsRecyclerView = null;
            orderDetailsActivity.accessoriesRecyclerView = null;
            orderDetailsActivity.toolbar = null;
            orderDetailsActivity.carImageView = null;
            orderDetailsActivity.carNameTextView = null;
            orderDetailsActivity.invoiceNoTextView = null;
            orderDetailsActivity.transmissionTextView = null;
            orderDetailsActivity.fuelTypeTextView = null;
            orderDetailsActivity.displacementTextView = null;
            orderDetailsActivity.mileageTextView = null;
            orderDetailsActivity.bookingStatusTextView = null;
            orderDetailsActivity.expectedDeliveryTextView = null;
            orderDetailsActivity.onRoadPriceTextView = null;
            orderDetailsActivity.bookingAmountTextView = null;
            orderDetailsActivity.documentRecyclerView = null;
            orderDetailsActivity.completeApplicationButton = null;
            orderDetailsActivity.cardView13 = null;
            orderDetailsActivity.totalSavingsTextView = null;
            orderDetailsActivity.cancelOrderButton = null;
            // Listeners are removed before the view references are dropped, because each listener
            // was built with the activity. A view that outlives this binding would otherwise still
            // reach the activity through its listener.
            this.trackOrderButtonView.setOnClickListener(null);
            this.trackOrderButtonView = null;
            this.cancelOrderButtonView.setOnClickListener(null);
            this.cancelOrderButtonView = null;
            this.backButtonView.setOnClickListener(null);
            this.backButtonView = null;
            this.helpButtonView.setOnClickListener(null);
            this.helpButtonView = null;
            return;
        }
        // Reached only when target is already null, which means this binding was unbound before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
