/*
 * Binds ViewAllVariantActivity's views from an inflated layout into the activity's fields,
 * attaches click listeners to three views, and undoes both in unbind. The constructor looks up
 * every view by id and throws if one is missing or of the wrong class, so the layout must contain
 * all of them. The three views that get listeners are kept in this object's fields so unbind can
 * detach them. unbind may run only once per binding.
 */
package com.talrenex.app.activities.account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

import app.account.callbacks.ApplyFilterClickListener;
import app.account.callbacks.ClearFilterClickListener;
import app.account.callbacks.FilterSheetClickListener;

public class ViewAllVariantActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value means the bindings are already
   * cleared.
   */
  public ViewAllVariantActivity target;

  /**
   * Kept only so unbind can remove the listener. The clear, done and filter views are never stored
   * on the activity.
   */
  public View clearButtonView;

  public View doneButtonView;

  public View filterButtonView;

  public ViewAllVariantActivity_ViewBinding(final ViewAllVariantActivity target, View source) {
    this.target = target;

    View view;
    target.viewAllRv = Utils.findRequiredViewAsType(source, R.id.view_all_rv, "field 'viewAllRv'", RecyclerView.class);
    target.layoutProductFilter = Utils.findRequiredViewAsType(source, R.id.layout_bottom_filter, "field 'layoutProductFilter'", ConstraintLayout.class);
    target.sortButton = Utils.findRequiredViewAsType(source, R.id.sortButton, "field 'sortButton'", RelativeLayout.class);
    target.searchRelativeLayout = Utils.findRequiredViewAsType(source, R.id.searchRelativeLayout, "field 'searchRelativeLayout'", RelativeLayout.class);
    target.wishListButton = Utils.findRequiredViewAsType(source, R.id.wishListButton, "field 'wishListButton'", ImageView.class);
    target.sortTextView = Utils.findRequiredViewAsType(source, R.id.sortTextView, "field 'sortTextView'", TextView.class);
    target.filterPrimaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.filterPrimaryRecyclerView, "field 'filterPrimaryRecyclerView'", RecyclerView.class);
    target.filterSecondaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.filterSecondaryRecyclerView, "field 'filterSecondaryRecyclerView'", RecyclerView.class);
    target.filterSelected = Utils.findRequiredViewAsType(source, R.id.is_filter_selected, "field 'filterSelected'", ImageView.class);
    target.sortSelected = Utils.findRequiredViewAsType(source, R.id.is_sort_selected, "field 'sortSelected'", ImageView.class);
    // The description string only feeds the error message when the id is missing. The next line
    // checks that the view is a Button and throws otherwise, but its result is discarded and the
    // plain View is kept.
    view = Utils.findRequiredView(source, R.id.clearButton, "field 'clearButton' and method 'clearFilter'");
    Utils.castView(view, R.id.clearButton, "field 'clearButton'", Button.class);
    clearButtonView = view;
    view.setOnClickListener(new app.account.callbacks.ClearFilterClickListener(this, target));
    // The done and filter views are fetched as plain View with no class check, and only their
    // listeners are set.
    view = Utils.findRequiredView(source, R.id.doneButton, "method 'filterApplied'");
    doneButtonView = view;
    view.setOnClickListener(new app.account.callbacks.ApplyFilterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.filterButton, "method 'setFilterSheet'");
    filterButtonView = view;
    view.setOnClickListener(new app.account.callbacks.FilterSheetClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field first makes a second unbind call hit the null
    // check and throw.
    ViewAllVariantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field the constructor assigned is reset here, one for one. A field added to
    // the constructor must also be added here.
    target.viewAllRv = null;
    target.layoutProductFilter = null;
    target.sortButton = null;
    target.searchRelativeLayout = null;
    target.wishListButton = null;
    target.sortTextView = null;
    target.filterPrimaryRecyclerView = null;
    target.filterSecondaryRecyclerView = null;
    target.filterSelected = null;
    target.sortSelected = null;

    // Listeners are detached before the view references are dropped, because the views are needed
    // to reach setOnClickListener.
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
    filterButtonView.setOnClickListener(null);
    filterButtonView = null;
  }
}
