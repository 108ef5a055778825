/*
 * Connects the insurance list screen's layout to an InsuranceListActivity. The constructor finds
 * each required view by id inside the given root and stores most of them in the activity's fields.
 * It also hooks five views to click listener objects that receive both this binding and the
 * activity. Those five clickable views are kept on the binding too, so unbind can detach their
 * listeners after the activity's fields are cleared. unbind may run once; a second call throws
 * because the target is already null.
 */
package com.talrenex.app.activities.insurance;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talrenex.app.R;

import app.insurance.ui.InsuranceListClickListener;
import app.insurance.ui.InsuranceListClickListener2;
import app.insurance.ui.InsuranceListClickListener3;
import app.insurance.ui.InsuranceListClickListener4;
import app.insurance.ui.InsuranceListClickListener5;

public class InsuranceListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  public InsuranceListActivity target;

  /**
   * Holds the bottom filter layout as a plain View, so unbind can remove its click listener
   * without going through the activity's field, which it has already nulled.
   */
  public View viewLayoutBottomFilter;

  /**
   * The filter, sort, done and clear buttons are not stored on the activity at all, so these
   * binding fields are the only references unbind uses to clear their listeners.
   */
  public View viewFilterButton;

  public View viewSortButton;

  public View viewDoneButton;

  public View viewClearButton;

  public InsuranceListActivity_ViewBinding(InsuranceListActivity target, View source) {
    this.target = target;

    View view;
    target.insuranceListtRecyclerView = Utils.findRequiredViewAsType(source, R.id.insuranceListRecyclerView, "field 'insuranceListtRecyclerView'", ShimmerRecyclerView.class);
    target.filterPrimaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.filterPrimaryRecyclerView, "field 'filterPrimaryRecyclerView'", RecyclerView.class);
    target.filterSecondaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.filterSecondaryRecyclerView, "field 'filterSecondaryRecyclerView'", RecyclerView.class);
    target.filterSecondaryRadioGroup = Utils.findRequiredViewAsType(source, R.id.filterSecondaryRadioGroup, "field 'filterSecondaryRadioGroup'", RadioGroup.class);
    // The bottom filter layout is both a field and a click target. It is looked up once as a View
    // and then cast, so the same object receives the listener; the description string names both
    // uses for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.layout_bottom_filter, "field 'layoutBottomFilter' and method 'onViewClicked'");
    target.layoutBottomFilter = Utils.castView(view, R.id.layout_bottom_filter, "field 'layoutBottomFilter'", ConstraintLayout.class);
    viewLayoutBottomFilter = view;
    view.setOnClickListener(new InsuranceListClickListener(this, target));
    target.parentContainer = Utils.findRequiredViewAsType(source, R.id.parent_container, "field 'parentContainer'", CoordinatorLayout.class);
    target.secondaryRecyclerCoordinator = Utils.findRequiredViewAsType(source, R.id.secondaryRecyclerCoordinator, "field 'secondaryRecyclerCoordinator'", CoordinatorLayout.class);
    target.secondaryRadioCoordinator = Utils.findRequiredViewAsType(source, R.id.secondaryRadioCoordinator, "field 'secondaryRadioCoordinator'", CoordinatorLayout.class);
    // Click-only view: found by id but never cast or assigned to the activity.
    view = Utils.findRequiredView(source, R.id.filterButton, "method 'onViewClicked'");
    viewFilterButton = view;
    view.setOnClickListener(new InsuranceListClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.sortButton, "method 'onViewClicked'");
    viewSortButton = view;
    view.setOnClickListener(new InsuranceListClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.doneButton, "method 'onViewClicked'");
    viewDoneButton = view;
    view.setOnClickListener(new InsuranceListClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.clearButton, "method 'onViewClicked'");
    viewClearButton = view;
    view.setOnClickListener(new InsuranceListClickListener5(this, target));
  }

  @Override
  public void unbind() {
    // Copied to a local first because the field is nulled before the activity's views are cleared.
    InsuranceListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.insuranceListtRecyclerView = null;
    target.filterPrimaryRecyclerView = null;
    target.filterSecondaryRecyclerView = null;
    target.filterSecondaryRadioGroup = null;
    target.layoutBottomFilter = null;
    target.parentContainer = null;
    target.secondaryRecyclerCoordinator = null;
    target.secondaryRadioCoordinator = null;

    // Listeners are detached through the views kept on the binding, because the activity fields
    // above are already null at this point.
    viewLayoutBottomFilter.setOnClickListener(null);
    viewLayoutBottomFilter = null;
    viewFilterButton.setOnClickListener(null);
    viewFilterButton = null;
    viewSortButton.setOnClickListener(null);
    viewSortButton = null;
    viewDoneButton.setOnClickListener(null);
    viewDoneButton = null;
    viewClearButton.setOnClickListener(null);
    viewClearButton = null;
  }
}
