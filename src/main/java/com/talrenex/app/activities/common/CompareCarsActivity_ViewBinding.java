/*
 * Binds CompareCarsActivity to its inflated layout. The constructor finds each required view under
 * source, checks its type, and stores most of them in the activity's fields. It also attaches five
 * click handlers and one checked-change handler, each given this binding and the activity. The
 * views that carry handlers are also kept in this binding's own fields, so unbind() can detach
 * them after the activity fields are nulled. Lookups use ButterKnife's Utils, which throws
 * IllegalStateException naming the field when an id is missing or has the wrong type. unbind() may
 * run once, and only after the constructor has finished, since it dereferences every listener
 * field.
 */
package com.talrenex.app.activities.common;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrenex.app.R;

import butterknife.internal.Utils;

import app.ui.handlers.CompareCarsSelectionClick;
import app.ui.handlers.CompareCarsCommonFeaturesClick;
import app.ui.handlers.CompareCarsHideFeaturesClickListener;
import app.ui.handlers.CompareCarsCityPrice1ClickListener;
import app.ui.handlers.CompareCarsCityPrice2ClickListener;
import app.ui.handlers.CompareCarsHideCommonListener;

/**
 * Each instance serves one activity and one layout; the activity field is set only in the
 * constructor, so the binding cannot be reused after unbind().
 */
public class CompareCarsActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind(), which treats null as the sign that the bindings were already
   * cleared.
   */
  public CompareCarsActivity activity;

  /**
   * This and the next four fields each hold a view with a click listener, kept untyped so unbind()
   * can clear the listener without going through the activity.
   */
  public View backButtonView;

  public View showCommonFeaturesView;

  public View hideCommonFeaturesView;

  public View showCarPriceInMyCityView1;

  public View showCarPriceInMyCityView2;

  /**
   * The view is kept as a plain View and cast to CompoundButton wherever its listener is set or
   * removed.
   */
  public View hideCommonRadioButton;

  /**
   * Views are bound in the order listed and a failed lookup throws at once, so activity fields
   * assigned before it stay set and no later listener is attached.
   */
  public CompareCarsActivity_ViewBinding(CompareCarsActivity activity, View source) {
    this.activity = activity;

    // Each lookup finds the view by id and casts it to the field's type in one step; views ending
    // in 1 and 2 come in pairs bound one after the other.
    activity.carName1 = Utils.findRequiredViewAsType(source, R.id.carName1, "field 'carName1'", TextView.class);
    activity.carName2 = Utils.findRequiredViewAsType(source, R.id.carName2, "field 'carName2'", TextView.class);
    activity.headingLayout = Utils.findRequiredViewAsType(source, R.id.headingLayout, "field 'headingLayout'", LinearLayout.class);
    activity.carImage1 = Utils.findRequiredViewAsType(source, R.id.carImage1, "field 'carImage1'", ImageView.class);
    activity.carImage2 = Utils.findRequiredViewAsType(source, R.id.carImage2, "field 'carImage2'", ImageView.class);
    activity.esPriceCar1 = Utils.findRequiredViewAsType(source, R.id.esPriceCar1, "field 'esPriceCar1'", TextView.class);
    activity.esPriceCar2 = Utils.findRequiredViewAsType(source, R.id.esPriceCar2, "field 'esPriceCar2'", TextView.class);
    activity.benefitsCar1 = Utils.findRequiredViewAsType(source, R.id.benefitsCar1, "field 'benefitsCar1'", TextView.class);
    activity.benefitsCar2 = Utils.findRequiredViewAsType(source, R.id.benefitsCar2, "field 'benefitsCar2'", TextView.class);
    activity.onRoadPriceCar1 = Utils.findRequiredViewAsType(source, R.id.onRoadPriceCar1, "field 'onRoadPriceCar1'", TextView.class);
    activity.onRoadPriceCar2 = Utils.findRequiredViewAsType(source, R.id.onRoadPriceCar2, "field 'onRoadPriceCar2'", TextView.class);
    activity.overViewLayout = Utils.findRequiredViewAsType(source, R.id.overViewLayout, "field 'overViewLayout'", TextView.class);
    // findRequiredView without a type: the indicator fields accept any View, so only the view's
    // presence is checked.
    activity.overViewIndicator = Utils.findRequiredView(source, R.id.overViewIndicator, "field 'overViewIndicator'");
    activity.featuresLayout = Utils.findRequiredViewAsType(source, R.id.featuresLayout, "field 'featuresLayout'", TextView.class);
    activity.featuresIndicator = Utils.findRequiredView(source, R.id.featuresIndicator, "field 'featuresIndicator'");
    activity.specsLayout = Utils.findRequiredViewAsType(source, R.id.specsLayout, "field 'specsLayout'", TextView.class);
    activity.specsIndicator = Utils.findRequiredView(source, R.id.specsIndicator, "field 'specsIndicator'");
    // Local only: the view's presence and type are enforced, but neither the activity nor unbind()
    // keeps it.
    LinearLayout rgTask = Utils.findRequiredViewAsType(source, R.id.rgTask, "field 'rgTask'", LinearLayout.class);
    activity.fuelType1 = Utils.findRequiredViewAsType(source, R.id.fuelType1, "field 'fuelType1'", TextView.class);
    activity.fuelType2 = Utils.findRequiredViewAsType(source, R.id.fuelType2, "field 'fuelType2'", TextView.class);
    activity.transmissionType1 = Utils.findRequiredViewAsType(source, R.id.transmissionType1, "field 'transmissionType1'", TextView.class);
    activity.transmissionType2 = Utils.findRequiredViewAsType(source, R.id.transmissionType2, "field 'transmissionType2'", TextView.class);
    activity.bodyType1 = Utils.findRequiredViewAsType(source, R.id.bodyType1, "field 'bodyType1'", TextView.class);
    activity.bodyType2 = Utils.findRequiredViewAsType(source, R.id.bodyType2, "field 'bodyType2'", TextView.class);
    activity.seatingCapacity1 = Utils.findRequiredViewAsType(source, R.id.seatingCapacity1, "field 'seatingCapacity1'", TextView.class);
    activity.seatingCapacity2 = Utils.findRequiredViewAsType(source, R.id.seatingCapacity2, "field 'seatingCapacity2'", TextView.class);
    activity.overViewRelativeLayout = Utils.findRequiredViewAsType(source, R.id.overViewRelativeLayout, "field 'overViewRelativeLayout'", RelativeLayout.class);
    activity.featureSetRecyclerView = Utils.findRequiredViewAsType(source, R.id.featureSetRecyclerView, "field 'featureSetRecyclerView'", RecyclerView.class);
    activity.featureSpecsLayout = Utils.findRequiredViewAsType(source, R.id.featureSpecsLayout, "field 'featureSpecsLayout'", LinearLayout.class);
    // The same View instance serves castView and the listener field; the cast result stays local,
    // so the activity gets no backButton field.
    View view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'onViewClicked'");
    ImageView backButton = Utils.castView(view, R.id.backButton, "field 'backButton'", ImageView.class);
    backButtonView = view;
    // CompareCarsSelectionClick is given this binding and the activity; unbind() detaches it
    // through backButtonView.
    view.setOnClickListener(new CompareCarsSelectionClick(this, activity));

    // These five lookups only check that the layout has each id with the right type; the results
    // are dropped when the constructor returns.
    TextView categoryTextView = Utils.findRequiredViewAsType(source, R.id.categoryTextView, "field 'categoryTextView'", TextView.class);
    Toolbar toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    AppBarLayout appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    TextView changeCar1Button = Utils.findRequiredViewAsType(source, R.id.changeCar1Button, "field 'changeCar1Button'", TextView.class);
    TextView changeCar2Button = Utils.findRequiredViewAsType(source, R.id.changeCar2Button, "field 'changeCar2Button'", TextView.class);
    activity.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    activity.collapseCarName1 = Utils.findRequiredViewAsType(source, R.id.collapseCarName1, "field 'collapseCarName1'", TextView.class);
    activity.collapseCarName2 = Utils.findRequiredViewAsType(source, R.id.collapseCarName2, "field 'collapseCarName2'", TextView.class);
    activity.collapseOnRoadPriceCar1 = Utils.findRequiredViewAsType(source, R.id.collapseOnRoadPriceCar1, "field 'collapseOnRoadPriceCar1'", TextView.class);
    activity.collapseOnRoadPriceCar2 = Utils.findRequiredViewAsType(source, R.id.collapseOnRoadPriceCar2, "field 'collapseOnRoadPriceCar2'", TextView.class);
    activity.collapseLayout = Utils.findRequiredViewAsType(source, R.id.collapseLayout, "field 'collapseLayout'", LinearLayout.class);
    activity.headingLayout2 = Utils.findRequiredViewAsType(source, R.id.headingLayout2, "field 'headingLayout2'", LinearLayout.class);
    activity.fuelTypeTextView = Utils.findRequiredViewAsType(source, R.id.fuelTypeTextView, "field 'fuelTypeTextView'", TextView.class);
    activity.transmissionTypeTextView = Utils.findRequiredViewAsType(source, R.id.transmissionTypeTextView, "field 'transmissionTypeTextView'", TextView.class);
    activity.bodyTypeTextView = Utils.findRequiredViewAsType(source, R.id.bodyTypeTextView, "field 'bodyTypeTextView'", TextView.class);
    activity.seatingTypeTextView = Utils.findRequiredViewAsType(source, R.id.seatingTypeTextView, "field 'seatingTypeTextView'", TextView.class);
    activity.carNameSpinner1 = Utils.findRequiredViewAsType(source, R.id.carNameSpinner1, "field 'carNameSpinner1'", MaterialSpinner.class);
    activity.carNameSpinner2 = Utils.findRequiredViewAsType(source, R.id.carNameSpinner2, "field 'carNameSpinner2'", MaterialSpinner.class);
    activity.collapseCarNameSpinner1 = Utils.findRequiredViewAsType(source, R.id.collapseCarNameSpinner1, "field 'collapseCarNameSpinner1'", MaterialSpinner.class);
    activity.collapseCarNameSpinner2 = Utils.findRequiredViewAsType(source, R.id.collapseCarNameSpinner2, "field 'collapseCarNameSpinner2'", MaterialSpinner.class);
    activity.carModelName1 = Utils.findRequiredViewAsType(source, R.id.carModelName1, "field 'carModelName1'", TextView.class);
    activity.carModelName2 = Utils.findRequiredViewAsType(source, R.id.carModelName2, "field 'carModelName2'", TextView.class);
    activity.collapseWxShowPriceCar1 = Utils.findRequiredViewAsType(source, R.id.collapseWxShowPriceCar1, "field 'collapseWxShowPriceCar1'", TextView.class);
    activity.collapseWxShowPriceCar2 = Utils.findRequiredViewAsType(source, R.id.collapseWxShowPriceCar2, "field 'collapseWxShowPriceCar2'", TextView.class);
    activity.collapseCarModelName1 = Utils.findRequiredViewAsType(source, R.id.collapseCarModelName1, "field 'collapseCarModelName1'", TextView.class);
    activity.collapseCarModelName2 = Utils.findRequiredViewAsType(source, R.id.collapseCarModelName2, "field 'collapseCarModelName2'", TextView.class);
    // The view variable is reused for each view that gets a listener; each value is copied to its
    // own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.showCommonFeatures, "field 'showCommonFeatures' and method 'showCommonFeatures'");
    activity.showCommonFeatures = Utils.castView(view, R.id.showCommonFeatures, "field 'showCommonFeatures'", TextView.class);
    showCommonFeaturesView = view;
    // Unlike backButton, showCommonFeatures and hideCommonFeatures are stored on the activity as
    // TextView and are also kept untyped here for unbind().
    view.setOnClickListener(new CompareCarsCommonFeaturesClick(this, activity));

    view = Utils.findRequiredView(source, R.id.hideCommonFeatures, "field 'hideCommonFeatures' and method 'hideCommonFeeatures'");
    activity.hideCommonFeatures = Utils.castView(view, R.id.hideCommonFeatures, "field 'hideCommonFeatures'", TextView.class);
    hideCommonFeaturesView = view;
    view.setOnClickListener(new CompareCarsHideFeaturesClickListener(this, activity));

    // These field names match the layout ids exactly, including their spelling.
    activity.fuelTyepLinearLayout = Utils.findRequiredViewAsType(source, R.id.fuelTyepLinearLayout, "field 'fuelTyepLinearLayout'", LinearLayout.class);
    activity.transmissionTyepLinearLayout = Utils.findRequiredViewAsType(source, R.id.transmissionTyepLinearLayout, "field 'transmissionTyepLinearLayout'", LinearLayout.class);
    activity.bodyTyepLinearLayout = Utils.findRequiredViewAsType(source, R.id.bodyTyepLinearLayout, "field 'bodyTyepLinearLayout'", LinearLayout.class);
    activity.seatingTyepLinearLayout = Utils.findRequiredViewAsType(source, R.id.seatingTyepLinearLayout, "field 'seatingTyepLinearLayout'", LinearLayout.class);
    // The two price-in-city views follow the same pattern with separate handler classes, and only
    // their untyped views are kept.
    view = Utils.findRequiredView(source, R.id.showCarPriceinMyCityTextView1, "field 'showCarPriceinMyCityTextView1' and method 'setShowCarPriceinMyCity1'");
    TextView showCarPriceinMyCityTextView1 = Utils.castView(view, R.id.showCarPriceinMyCityTextView1, "field 'showCarPriceinMyCityTextView1'", TextView.class);
    showCarPriceInMyCityView1 = view;
    view.setOnClickListener(new CompareCarsCityPrice1ClickListener(this, activity));

    view = Utils.findRequiredView(source, R.id.showCarPriceinMyCityTextView2, "field 'showCarPriceinMyCityTextView2' and method 'setShowCarPriceinMyCity2'");
    TextView showCarPriceinMyCityTextView2 = Utils.castView(view, R.id.showCarPriceinMyCityTextView2, "field 'showCarPriceinMyCityTextView2'", TextView.class);
    showCarPriceInMyCityView2 = view;
    view.setOnClickListener(new CompareCarsCityPrice2ClickListener(this, activity));

    // This lookup passes only a method description. The plain CompoundButton cast below requires
    // the layout to give this id a CompoundButton subclass; a mismatch throws ClassCastException
    // rather than ButterKnife's descriptive message.
    view = Utils.findRequiredView(source, R.id.hideCommonRadioButton, "method 'hideCommon'");
    hideCommonRadioButton = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompareCarsHideCommonListener(this, activity));
  }

  @Override
  public void unbind() {
    // The field is captured and then nulled first, so a second call fails at the null check
    // instead of nulling fields twice.
    CompareCarsActivity target = this.activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Clears exactly the activity fields the constructor assigned, in the same order; views kept
    // only in locals need no clearing.
    target.carName1 = null;
    target.carName2 = null;
    target.headingLayout = null;
    target.carImage1 = null;
    target.carImage2 = null;
    target.esPriceCar1 = null;
    target.esPriceCar2 = null;
    target.benefitsCar1 = null;
    target.benefitsCar2 = null;
    target.onRoadPriceCar1 = null;
    target.onRoadPriceCar2 = null;
    target.overViewLayout = null;
    target.overViewIndicator = null;
    target.featuresLayout = null;
    target.featuresIndicator = null;
    target.specsLayout = null;
    target.specsIndicator = null;
    target.fuelType1 = null;
    target.fuelType2 = null;
    target.transmissionType1 = null;
    target.transmissionType2 = null;
    target.bodyType1 = null;
    target.bodyType2 = null;
    target.seatingCapacity1 = null;
    target.seatingCapacity2 = null;
    target.overViewRelativeLayout = null;
    target.featureSetRecyclerView = null;
    target.featureSpecsLayout = null;
    target.nestedScrollView = null;
    target.collapseCarName1 = null;
    target.collapseCarName2 = null;
    target.collapseOnRoadPriceCar1 = null;
    target.collapseOnRoadPriceCar2 = null;
    target.collapseLayout = null;
    target.headingLayout2 = null;
    target.fuelTypeTextView = null;
    target.transmissionTypeTextView = null;
    target.bodyTypeTextView = null;
    target.seatingTypeTextView = null;
    target.carNameSpinner1 = null;
    target.carNameSpinner2 = null;
    target.collapseCarNameSpinner1 = null;
    target.collapseCarNameSpinner2 = null;
    target.carModelName1 = null;
    target.carModelName2 = null;
    target.collapseWxShowPriceCar1 = null;
    target.collapseWxShowPriceCar2 = null;
    target.collapseCarModelName1 = null;
    target.collapseCarModelName2 = null;
    target.showCommonFeatures = null;
    target.hideCommonFeatures = null;
    target.fuelTyepLinearLayout = null;
    target.transmissionTyepLinearLayout = null;
    target.bodyTyepLinearLayout = null;
    target.seatingTyepLinearLayout = null;

    // Each listener is removed before its field is dropped, so the views stop calling handlers
    // that were given this binding and the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    showCommonFeaturesView.setOnClickListener(null);
    showCommonFeaturesView = null;
    hideCommonFeaturesView.setOnClickListener(null);
    hideCommonFeaturesView = null;
    showCarPriceInMyCityView1.setOnClickListener(null);
    showCarPriceInMyCityView1 = null;
    showCarPriceInMyCityView2.setOnClickListener(null);
    showCarPriceInMyCityView2 = null;
    ((CompoundButton) hideCommonRadioButton).setOnCheckedChangeListener(null);
    hideCommonRadioButton = null;
  }
}
