/*
 * Wires CarSelectionActivity to its inflated layout. The constructor looks up each required view
 * under source by id, checks its type, stores it in the activity's fields, and attaches a click
 * handler to the options button. unbind() undoes this by nulling those same fields and detaching
 * the handler, after which the binding is spent. Lookups go through ButterKnife's Utils, so a
 * missing id or a wrong view type throws IllegalStateException during construction, naming the
 * field from the description string. unbind() dereferences showOptionsButtonView, so the
 * constructor must have finished before unbind() is called.
 */
package com.talrenex.app.activities.common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrenex.app.R;

import butterknife.internal.Utils;

import app.ui.handlers.CarSelectionViewClick;

import info.hoang8f.android.segmented.SegmentedGroup;

public class CarSelectionActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, non-null from construction until unbind(), which treats null here as its
   * already-cleared marker.
   */
  public CarSelectionActivity activity;

  /**
   * Same view as activity.showOptionsButton, kept as a plain View so unbind() can remove the
   * listener after the activity field is nulled.
   */
  public View showOptionsButtonView;

  /**
   * Views are bound in the order listed and a failed lookup throws at once, so activity fields
   * assigned before the failure stay set and no later listener is attached.
   */
  public CarSelectionActivity_ViewBinding(CarSelectionActivity activity, View source) {
    this.activity = activity;

    activity.carSelectionViewPager = Utils.findRequiredViewAsType(source, R.id.carSelectionViewPager, "field 'carSelectionViewPager'", ViewPager.class);
    activity.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", ConstraintLayout.class);
    activity.selectedBrandTextView = Utils.findRequiredViewAsType(source, R.id.selectedBrandTextView, "field 'selectedBrandTextView'", TextView.class);
    activity.selectedModelTextView = Utils.findRequiredViewAsType(source, R.id.selectedModelTextView, "field 'selectedModelTextView'", TextView.class);
    activity.selectedVariantTextView = Utils.findRequiredViewAsType(source, R.id.selectedVariantTextView, "field 'selectedVariantTextView'", TextView.class);
    // findRequiredView and castView are used as two steps here, rather than
    // findRequiredViewAsType, so the untyped View is kept for the listener and for
    // showOptionsButtonView.
    View view = Utils.findRequiredView(source, R.id.showOptionsButton, "field 'showOptionsButton' and method 'onViewClicked'");
    activity.showOptionsButton = Utils.castView(view, R.id.showOptionsButton, "field 'showOptionsButton'", Button.class);
    showOptionsButtonView = view;
    // The handler is given both this binding and the activity, and it stays attached until
    // unbind() replaces it with null.
    view.setOnClickListener(new CarSelectionViewClick(this, activity));

    activity.selectFuelTag = Utils.findRequiredViewAsType(source, R.id.selectFuelTag, "field 'selectFuelTag'", LinearLayout.class);
    activity.fuelSelectionSegmentGroup = Utils.findRequiredViewAsType(source, R.id.fuelSelectionSegmentGroup, "field 'fuelSelectionSegmentGroup'", SegmentedGroup.class);
    activity.selectTransmissionTag = Utils.findRequiredViewAsType(source, R.id.selectTransmissionTag, "field 'selectTransmissionTag'", LinearLayout.class);
    activity.transmissionSelectionSegmentGroup = Utils.findRequiredViewAsType(source, R.id.transmissionSelectionSegmentGroup, "field 'transmissionSelectionSegmentGroup'", SegmentedGroup.class);
    activity.selectVariantTag = Utils.findRequiredViewAsType(source, R.id.selectVariantTag, "field 'selectVariantTag'", LinearLayout.class);
    activity.carDetailsLayout = Utils.findRequiredViewAsType(source, R.id.carDetailsLayout, "field 'carDetailsLayout'", ConstraintLayout.class);
    activity.imageView31 = Utils.findRequiredViewAsType(source, R.id.imageView31, "field 'imageView31'", ImageView.class);
    activity.imageView33 = Utils.findRequiredViewAsType(source, R.id.imageView33, "field 'imageView33'", ImageView.class);
    activity.engineCapacityTextView = Utils.findRequiredViewAsType(source, R.id.engineCapacityTextView, "field 'engineCapacityTextView'", TextView.class);
    activity.mileageTextView = Utils.findRequiredViewAsType(source, R.id.mileageTextView, "field 'mileageTextView'", TextView.class);
    activity.torqueTextView = Utils.findRequiredViewAsType(source, R.id.torqueTextView, "field 'torqueTextView'", TextView.class);
    activity.topSpeedTextView = Utils.findRequiredViewAsType(source, R.id.topSpeedTextView, "field 'topSpeedTextView'", TextView.class);
    // Like textView94 below, this is held only in a local: the lookup and type check still have to
    // pass, but the activity keeps no reference, so unbind() has nothing to clear for it.
    TextView textView92 = Utils.findRequiredViewAsType(source, R.id.textView92, "field 'textView92'", TextView.class);
    activity.onroadPriceTextView = Utils.findRequiredViewAsType(source, R.id.onroadPriceTextView, "field 'onroadPriceTextView'", TextView.class);
    TextView textView94 = Utils.findRequiredViewAsType(source, R.id.textView94, "field 'textView94'", TextView.class);
    // Looked up only so that a missing view fails the binding.
    Utils.findRequiredView(source, R.id.view11, "field 'view11'");
    Utils.findRequiredView(source, R.id.view12, "field 'view12'");
    activity.variantSelectionSpinner = Utils.findRequiredViewAsType(source, R.id.variantSelectionSpinner, "field 'variantSelectionSpinner'", MaterialSpinner.class);
    activity.carImageView = Utils.findRequiredViewAsType(source, R.id.carImageView, "field 'carImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local before it is cleared, so the rest of the method works on the
    // target while the binding already reports itself cleared; a second call sees null and throws.
    CarSelectionActivity target = this.activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Nulls exactly the activity fields the constructor assigned, so the activity holds no views
    // from this layout afterwards.
    target.carSelectionViewPager = null;
    target.layoutBottomSheet = null;
    target.selectedBrandTextView = null;
    target.selectedModelTextView = null;
    target.selectedVariantTextView = null;
    target.showOptionsButton = null;
    target.selectFuelTag = null;
    target.fuelSelectionSegmentGroup = null;
    target.selectTransmissionTag = null;
    target.transmissionSelectionSegmentGroup = null;
    target.selectVariantTag = null;
    target.carDetailsLayout = null;
    target.imageView31 = null;
    target.imageView33 = null;
    target.engineCapacityTextView = null;
    target.mileageTextView = null;
    target.torqueTextView = null;
    target.topSpeedTextView = null;
    target.onroadPriceTextView = null;
    target.variantSelectionSpinner = null;
    target.carImageView = null;

    // The listener is removed before the reference is dropped; otherwise the view would keep the
    // handler that was given this binding and the activity.
    showOptionsButtonView.setOnClickListener(null);
    showOptionsButtonView = null;
  }
}
