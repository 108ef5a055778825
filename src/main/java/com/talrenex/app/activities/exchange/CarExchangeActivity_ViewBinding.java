/*
 * Looks up every view of the car exchange layout by id and stores most of them in the activity's
 * public fields. Two views are only looked up and checked, not kept. unbind clears the stored
 * fields once, and calling it again throws. No click listeners are attached here, so unbind has
 * nothing to detach.
 */
package com.talrenex.app.activities.exchange;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrenex.app.R;
import com.warkiz.widget.IndicatorSeekBar;

import butterknife.internal.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

import mabbas007.tagsedittext.TagsEditText;

public class CarExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is null after unbind.
   */
  public CarExchangeActivity target;

  public CarExchangeActivity_ViewBinding(CarExchangeActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is missing or its view is of another type.
    // The activity's later use of these fields can therefore assume non-null views.
    target.carDetailsTagsEditText = Utils.findRequiredViewAsType(source, R.id.carDetailsTagsEditText, "field 'carDetailsTagsEditText'", TagsEditText.class);
    target.carNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.carNameTextInputLayout, "field 'carNameTextInputLayout'", TextInputLayout.class);
    target.cityTag = Utils.findRequiredViewAsType(source, R.id.cityTag, "field 'cityTag'", TextView.class);
    target.citySpinner = Utils.findRequiredViewAsType(source, R.id.citySpinner, "field 'citySpinner'", MaterialSpinner.class);
    target.kmTag = Utils.findRequiredViewAsType(source, R.id.kmTag, "field 'kmTag'", TextView.class);
    target.kmDrivenBar = Utils.findRequiredViewAsType(source, R.id.kmDrivenBar, "field 'kmDrivenBar'", IndicatorSeekBar.class);
    target.priceTagTextView = Utils.findRequiredViewAsType(source, R.id.priceTagTextView, "field 'priceTagTextView'", TextView.class);
    // These views have no field on the activity but must still be present in the layout
    SegmentedGroup carConditionSegmentGroup = Utils.findRequiredViewAsType(source, R.id.carConditionSegmentGroup, "field 'carConditionSegmentGroup'", SegmentedGroup.class);
    Button sellMyCarButton = Utils.findRequiredViewAsType(source, R.id.sellMyCarButton, "field 'sellMyCarButton'", Button.class);
    // The remaining two fields are bound after the checked-only views; the lookup order does not
    // change the result.
    target.carCustomizationCard = Utils.findRequiredViewAsType(source, R.id.carCustomizationCard, "field 'carCustomizationCard'", CardView.class);
    target.priceTag = Utils.findRequiredViewAsType(source, R.id.priceTag, "field 'priceTag'", TextView.class);
  }

  @Override
  public void unbind() {
    CarExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail on the check above.
    this.target = null;

    // Only the nine fields set in the constructor are nulled. The two locals from the constructor
    // need no cleanup.
    target.carDetailsTagsEditText = null;
    target.carNameTextInputLayout = null;
    target.cityTag = null;
    target.citySpinner = null;
    target.kmTag = null;
    target.kmDrivenBar = null;
    target.priceTagTextView = null;
    target.carCustomizationCard = null;
    target.priceTag = null;
  }
}
