/*
 * Connects AddressActivity's layout views to the activity: the constructor looks up required views
 * in source, assigns five of them to the activity's public fields, checks that the rest exist with
 * the expected type, and routes back-button clicks to AddressBackClickListener. unbind undoes this
 * by clearing those five fields and the click listener.
 */
package com.talrenex.app.activities.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.talrenex.app.R;

import app.payment.handlers.AddressBackClickListener;

public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public AddressActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  public View backButtonView;

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source; the description string is used in that error.
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'onBackPressed'");
    Utils.castView(view, R.id.backButton, "field 'backButton'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new AddressBackClickListener(this,target));
    // The returned view is discarded; the call only makes sure the view exists with the given
    // type.
    Utils.findRequiredViewAsType(source, R.id.carNameToolbarTextView, "field 'carNameToolbarTextView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", Toolbar.class);
    Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.addressRecyclerView = Utils.findRequiredViewAsType(source, R.id.addressRecyclerView, "field 'addressRecyclerView'", RecyclerView.class);
    Utils.findRequiredViewAsType(source, R.id.sameCorAdCheckBox, "field 'sameCorAdCheckBox'", AppCompatCheckBox.class);
    Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.proceedLayout, "field 'proceedLayout'", LinearLayout.class);
    target.addAddressLayout = Utils.findRequiredViewAsType(source, R.id.addAddressLayout, "field 'addAddressLayout'", ConstraintLayout.class);
    target.proceedToPayButton = Utils.findRequiredViewAsType(source, R.id.proceedToPayButton, "field 'proceedToPayButton'", TextView.class);
    target.paymentVerificationLayout = Utils.findRequiredViewAsType(source, R.id.paymentVerificationLayout, "field 'paymentVerificationLayout'", ConstraintLayout.class);
    target.processingPaymentTextView = Utils.findRequiredViewAsType(source, R.id.processingPaymentTextView, "field 'processingPaymentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressRecyclerView = null;
    target.addAddressLayout = null;
    target.proceedToPayButton = null;
    target.paymentVerificationLayout = null;
    target.processingPaymentTextView = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
