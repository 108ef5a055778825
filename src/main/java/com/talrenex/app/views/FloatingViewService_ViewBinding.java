/*
 * Fills a FloatingViewService's view fields from views found by id in one view tree, using
 * ButterKnife's Utils lookups, and releases those fields in unbind(). Lookups run in a fixed
 * order. The first missing or wrongly typed view throws out of the constructor, and the fields
 * assigned before it stay set on the service. After construction, unbind() may run once: it nulls
 * the target reference before the fields, so a second call finds null and throws.
 */
package com.talrenex.app.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

/**
 * Unbinder for FloatingViewService. The constructor fills the service's view fields from one view
 * tree, and unbind() clears them again.
 */
public class FloatingViewService_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() and null afterwards, which is how unbind() tells a
   * repeated call apart from the first.
   */
  public FloatingViewService target;

  /**
   * Every id below must exist under source. Fields are assigned directly on target, and unbind() later
   * clears that same object.
   */
  public FloatingViewService_ViewBinding(FloatingViewService target, View source) {
    this.target = target;

    // Looked up only so a missing view fails the binding; not kept on the target.
    LinearLayout headingLayout = Utils.findRequiredViewAsType(source, R.id.headingLayout, "field 'headingLayout'", LinearLayout.class);
    // Each lookup checks the found view against the given class. The quoted field name serves only
    // as the text of the exception thrown when the id is absent or the view has another type.
    target.esPriceCar1 = Utils.findRequiredViewAsType(source, R.id.esPriceCar1, "field 'esPriceCar1'", TextView.class);
    target.esPriceCar2 = Utils.findRequiredViewAsType(source, R.id.esPriceCar2, "field 'esPriceCar2'", TextView.class);
    target.benefitsCar1 = Utils.findRequiredViewAsType(source, R.id.benefitsCar1, "field 'benefitsCar1'", TextView.class);
    target.benefitsCar2 = Utils.findRequiredViewAsType(source, R.id.benefitsCar2, "field 'benefitsCar2'", TextView.class);
    target.onRoadPriceCar1 = Utils.findRequiredViewAsType(source, R.id.onRoadPriceCar1, "field 'onRoadPriceCar1'", TextView.class);
    target.onRoadPriceCar2 = Utils.findRequiredViewAsType(source, R.id.onRoadPriceCar2, "field 'onRoadPriceCar2'", TextView.class);
    // The three indicators are fetched as plain View, so any view type under these ids is accepted
    // and only their presence is checked.
    target.overViewIndicator = Utils.findRequiredView(source, R.id.overViewIndicator, "field 'overViewIndicator'");
    // overViewLayout, featuresLayout and specsLayout must be TextViews. A container under these
    // ids fails the type check and stops the binding.
    target.overViewLayout = Utils.findRequiredViewAsType(source, R.id.overViewLayout, "field 'overViewLayout'", TextView.class);
    target.featuresIndicator = Utils.findRequiredView(source, R.id.featuresIndicator, "field 'featuresIndicator'");
    target.featuresLayout = Utils.findRequiredViewAsType(source, R.id.featuresLayout, "field 'featuresLayout'", TextView.class);
    target.specsIndicator = Utils.findRequiredView(source, R.id.specsIndicator, "field 'specsIndicator'");
    target.specsLayout = Utils.findRequiredViewAsType(source, R.id.specsLayout, "field 'specsLayout'", TextView.class);
    // Like headingLayout, rgTask, webViewTitle and collapsedIv are dropped after lookup. That is
    // why unbind() does not clear them.
    LinearLayout rgTask = Utils.findRequiredViewAsType(source, R.id.rgTask, "field 'rgTask'", LinearLayout.class);
    target.featureSetRecyclerView = Utils.findRequiredViewAsType(source, R.id.featureSetRecyclerView, "field 'featureSetRecyclerView'", RecyclerView.class);
    target.closeViewButton = Utils.findRequiredViewAsType(source, R.id.closeViewButton, "field 'closeViewButton'", ImageView.class);
    target.hideCommonFeaturesTextView = Utils.findRequiredViewAsType(source, R.id.hideCommonFeaturesTextView, "field 'hideCommonFeaturesTextView'", TextView.class);
    TextView webViewTitle = Utils.findRequiredViewAsType(source, R.id.webViewTitle, "field 'webViewTitle'", TextView.class);
    // Snake-case ids such as expanded_container fill camelCase fields, and the description string
    // names the field, not the id, so an error message may not match the id searched for.
    target.expandedContainer = Utils.findRequiredViewAsType(source, R.id.expanded_container, "field 'expandedContainer'", RelativeLayout.class);
    ImageView collapsedIv = Utils.findRequiredViewAsType(source, R.id.collapsed_iv, "field 'collapsedIv'", ImageView.class);
    target.collapseView = Utils.findRequiredViewAsType(source, R.id.collapse_view, "field 'collapseView'", RelativeLayout.class);
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", RelativeLayout.class);
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameContainer'", FrameLayout.class);
    target.parentContainer = Utils.findRequiredViewAsType(source, R.id.parent_container, "field 'parentContainer'", RelativeLayout.class);
    // The field names and ids differ here: carName1 and carName2 take the views with ids
    // carBrandName1 and carBrandName2.
    target.carName1 = Utils.findRequiredViewAsType(source, R.id.carBrandName1, "field 'carName1'", TextView.class);
    target.carName2 = Utils.findRequiredViewAsType(source, R.id.carBrandName2, "field 'carName2'", TextView.class);
    target.fuelType1 = Utils.findRequiredViewAsType(source, R.id.fuelType1, "field 'fuelType1'", TextView.class);
    target.fuelType2 = Utils.findRequiredViewAsType(source, R.id.fuelType2, "field 'fuelType2'", TextView.class);
    target.transmissionType1 = Utils.findRequiredViewAsType(source, R.id.transmissionType1, "field 'transmissionType1'", TextView.class);
    target.transmissionType2 = Utils.findRequiredViewAsType(source, R.id.transmissionType2, "field 'transmissionType2'", TextView.class);
    target.bodyType1 = Utils.findRequiredViewAsType(source, R.id.bodyType1, "field 'bodyType1'", TextView.class);
    target.bodyType2 = Utils.findRequiredViewAsType(source, R.id.bodyType2, "field 'bodyType2'", TextView.class);
    target.seatingCapacity1 = Utils.findRequiredViewAsType(source, R.id.seatingCapacity1, "field 'seatingCapacity1'", TextView.class);
    target.seatingCapacity2 = Utils.findRequiredViewAsType(source, R.id.seatingCapacity2, "field 'seatingCapacity2'", TextView.class);
    target.carImage1 = Utils.findRequiredViewAsType(source, R.id.carImage1, "field 'carImage1'", ImageView.class);
    target.carImage2 = Utils.findRequiredViewAsType(source, R.id.carImage2, "field 'carImage2'", ImageView.class);
    target.featureSpecsLayout = Utils.findRequiredViewAsType(source, R.id.featureSpecsLayout, "field 'featureSpecsLayout'", LinearLayout.class);
    target.overViewGridLayout = Utils.findRequiredViewAsType(source, R.id.overViewGridLayout, "field 'overViewGridLayout'", GridLayout.class);
  }

  @Override
  public void unbind() {
    FloatingViewService target = this.target;
    // A second call throws instead of doing nothing, so each binding must be paired with exactly
    // one unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the service, whatever
    // happens to the fields below.
    this.target = null;

    // Nulls each field the constructor stored, in the same order, so the service keeps no views
    // from the old tree. A field added to the constructor needs a matching line here.
    target.esPriceCar1 = null;
    target.esPriceCar2 = null;
    target.benefitsCar1 = null;
    target.benefitsCar2 = null;
    target.onRoadPriceCar1 = null;
    target.onRoadPriceCar2 = null;
    target.overViewIndicator = null;
    target.overViewLayout = null;
    target.featuresIndicator = null;
    target.featuresLayout = null;
    target.specsIndicator = null;
    target.specsLayout = null;
    target.featureSetRecyclerView = null;
    target.closeViewButton = null;
    target.hideCommonFeaturesTextView = null;
    target.expandedContainer = null;
    target.collapseView = null;
    target.rootContainer = null;
    target.frameContainer = null;
    target.parentContainer = null;
    target.carName1 = null;
    target.carName2 = null;
    target.fuelType1 = null;
    target.fuelType2 = null;
    target.transmissionType1 = null;
    target.transmissionType2 = null;
    target.bodyType1 = null;
    target.bodyType2 = null;
    target.seatingCapacity1 = null;
    target.seatingCapacity2 = null;
    target.carImage1 = null;
    target.carImage2 = null;
    target.featureSpecsLayout = null;
    target.overViewGridLayout = null;
  }
}
