/*
 * Connects the checkout activity to its inflated layout. The constructor looks up each required
 * view id in the source root and checks its type. Most views are stored in the activity's fields,
 * while some are looked up only to verify they exist. The back button gets a
 * CheckoutBackClickListener built from this binding and the activity. unbind reverses this: it
 * nulls every assigned field and detaches the back button listener, and it may be called only once
 * per binding.
 */
package com.talrenex.app.activities.payment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.talrenex.app.R;

import app.payment.handlers.CheckoutBackClickListener;

import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;

public class CheckoutActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  public CheckoutActivity target;

  /**
   * Kept only so unbind can later remove the click listener set in the constructor.
   */
  public View backButtonView;

  /**
   * A missing id or a wrong view class throws from ButterKnife's Utils during construction, so the
   * layout and the field types must stay in step; the string argument only names the field in that
   * error.
   */
  public CheckoutActivity_ViewBinding(final CheckoutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'onBackPressed'");
    // castView only checks that the back button is an ImageView; its result is discarded and the
    // raw View is what gets stored.
    Utils.castView(view, R.id.backButton, "field 'backButton'", ImageView.class);
    backButtonView = view;
    // The listener is handed both this binding and the activity.
    view.setOnClickListener(new CheckoutBackClickListener(this, target));
    // A lookup whose result is discarded still makes binding fail if the view is absent or has
    // another type, so removing one of these views from the layout needs its lookup removed too.
    Utils.findRequiredViewAsType(source, R.id.carNameToolbarTextView, "field 'carNameToolbarTextView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", Toolbar.class);
    Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.orderCarImageView = Utils.findRequiredViewAsType(source, R.id.orderCarImageView, "field 'orderCarImageView'", ImageView.class);
    target.carNameTextView = Utils.findRequiredViewAsType(source, R.id.carNameTextView, "field 'carNameTextView'", TextView.class);
    target.carColorTextView = Utils.findRequiredViewAsType(source, R.id.carColorTextView, "field 'carColorTextView'", TextView.class);
    // findRequiredView has no type check, so any View subclass satisfies it.
    Utils.findRequiredView(source, R.id.view20, "field 'view20'");
    Utils.findRequiredViewAsType(source, R.id.locationIcon, "field 'locationIcon'", ImageView.class);
    target.orderDealerTextView = Utils.findRequiredViewAsType(source, R.id.orderDealerTextView, "field 'orderDealerTextView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.linearLayout5, "field 'linearLayout5'", ConstraintLayout.class);
    Utils.findRequiredViewAsType(source, R.id.cv1, "field 'cv1'", CardView.class);
    Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    Utils.findRequiredViewAsType(source, R.id.textView41, "field 'textView41'", TextView.class);
    target.priceItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.priceItemRecyclerView, "field 'priceItemRecyclerView'", RecyclerView.class);
    target.benefitsRecyclerView = Utils.findRequiredViewAsType(source, R.id.benefitsRecyclerView, "field 'benefitsRecyclerView'", RecyclerView.class);
    target.onRoadPriceTextView = Utils.findRequiredViewAsType(source, R.id.onRoadPriceTextView, "field 'onRoadPriceTextView'", TextView.class);
    target.bookingAmountTextView = Utils.findRequiredViewAsType(source, R.id.bookingAmountTextView, "field 'bookingAmountTextView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.cardView11, "field 'cardView11'", CardView.class);
    target.infoImageView = Utils.findRequiredViewAsType(source, R.id.infoImageView, "field 'infoImageView'", ImageView.class);
    // buyNowButton is checked only as a TextView, so a Button or any other TextView subclass in
    // the layout passes.
    target.buyNowButton = Utils.findRequiredViewAsType(source, R.id.buyNowButton, "field 'buyNowButton'", TextView.class);
    target.promoCodeField = Utils.findRequiredViewAsType(source, R.id.promoCodeField, "field 'promoCodeField'", RippleValidatorEditText.class);
    target.expectedDeliveryTextView = Utils.findRequiredViewAsType(source, R.id.expectedDeliveryTextView, "field 'expectedDeliveryTextView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.benefitsToggle, "field 'benefitsToggle'", TextView.class);
    target.bookingAmount2TextView = Utils.findRequiredViewAsType(source, R.id.bookingAmount2TextView, "field 'bookingAmount2TextView'", TextView.class);
    target.benefitsAmount = Utils.findRequiredViewAsType(source, R.id.benefitsAmount, "field 'benefitsAmount'", TextView.class);
    // The three bonus and discount check boxes must each be an AppCompatCheckBox or a subclass.
    target.exchangeBonusCheckBox = Utils.findRequiredViewAsType(source, R.id.exchangeBonusCheckBox, "field 'exchangeBonusCheckBox'", AppCompatCheckBox.class);
    target.exchangeBonusAmountTextView = Utils.findRequiredViewAsType(source, R.id.exchangeBonusAmountTextView, "field 'exchangeBonusAmountTextView'", TextView.class);
    target.corporateDiscountCheckBox = Utils.findRequiredViewAsType(source, R.id.corporateDiscountCheckBox, "field 'corporateDiscountCheckBox'", AppCompatCheckBox.class);
    target.corporateDiscountAmountTextView = Utils.findRequiredViewAsType(source, R.id.corporateDiscountAmountTextView, "field 'corporateDiscountAmountTextView'", TextView.class);
    target.loyalityBonusCheckBox = Utils.findRequiredViewAsType(source, R.id.loyalityBonusCheckBox, "field 'loyalityBonusCheckBox'", AppCompatCheckBox.class);
    Utils.findRequiredViewAsType(source, R.id.loyalityBonusAmountTextView, "field 'loyalityBonusAmountTextView'", TextView.class);
    target.chooseExtraOptions = Utils.findRequiredViewAsType(source, R.id.chooseExtraOptions, "field 'chooseExtraOptions'", TextView.class);
    // Unlike buyNowButton, applyPromoCodeButton must be a Button.
    target.applyPromoCodeButton = Utils.findRequiredViewAsType(source, R.id.applyPromoCodeButton, "field 'applyPromoCodeButton'", Button.class);
    Utils.findRequiredViewAsType(source, R.id.textView43, "field 'textView43'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.textView45, "field 'textView45'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.totalSavingsTextView = Utils.findRequiredViewAsType(source, R.id.totalSavingsTextView, "field 'totalSavingsTextView'", TextView.class);
    target.extraOptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.extraOptionsRecyclerView, "field 'extraOptionsRecyclerView'", RecyclerView.class);
    target.carNameTextViewLineTwo = Utils.findRequiredViewAsType(source, R.id.carNameTextViewLineTwo, "field 'carNameTextViewLineTwo'", TextView.class);
  }

  @Override
  public void unbind() {
    // Captures the target and clears the field before anything else, so a repeated unbind throws
    // IllegalStateException rather than touching an already released activity.
    CheckoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor; views looked up only for validation
    // hold no reference here.
    target.orderCarImageView = null;
    target.carNameTextView = null;
    target.carColorTextView = null;
    target.orderDealerTextView = null;
    target.priceItemRecyclerView = null;
    target.benefitsRecyclerView = null;
    target.onRoadPriceTextView = null;
    target.bookingAmountTextView = null;
    target.infoImageView = null;
    target.buyNowButton = null;
    target.promoCodeField = null;
    target.expectedDeliveryTextView = null;
    target.bookingAmount2TextView = null;
    target.benefitsAmount = null;
    target.exchangeBonusCheckBox = null;
    target.exchangeBonusAmountTextView = null;
    target.corporateDiscountCheckBox = null;
    target.corporateDiscountAmountTextView = null;
    target.loyalityBonusCheckBox = null;
    target.chooseExtraOptions = null;
    target.applyPromoCodeButton = null;
    target.totalSavingsTextView = null;
    target.extraOptionsRecyclerView = null;
    target.carNameTextViewLineTwo = null;

    // Removing the listener drops the view's reference to it, and with it the references to this
    // binding and the activity; this has to run before backButtonView is set to null.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
