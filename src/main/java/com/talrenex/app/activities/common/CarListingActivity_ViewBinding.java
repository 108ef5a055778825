/*
 * Binds CarListingActivity's layout by looking up each view by id, checking its class, and storing
 * most of them in the activity's fields. Several lookups keep no result and only make binding fail
 * when the layout lacks those views. Only the back button gets a click listener here, so the
 * filter, done, clear and sort buttons reach the activity without handlers. unbind nulls every
 * activity field the constructor set, detaches the back listener, and may run once per binding.
 */
package com.talrenex.app.activities.common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talrenex.app.R;

import butterknife.internal.Utils;

import app.ui.handlers.BackButtonListener;

public class CarListingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings are gone.
   */
  public CarListingActivity target;

  /**
   * Held so unbind can remove the back listener. The activity gets no field for this view.
   */
  public View backButtonView;

  public CarListingActivity_ViewBinding(final CarListingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class.
    // The quoted text only names the field in that error.
    target.searchRelativeLayout = Utils.findRequiredViewAsType(source, R.id.searchRelativeLayout, "field 'searchRelativeLayout'", RelativeLayout.class);
    // The filter and sort icons are checked but not stored.
    Utils.findRequiredViewAsType(source, R.id.ic_filter, "field 'icFilter'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.ic_sort, "field 'icSort'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The layout must place a ShimmerRecyclerView under carListRecycler, because a plain
    // RecyclerView would fail the class check.
    target.carResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.carListRecycler, "field 'carResultRecyclerView'", ShimmerRecyclerView.class);
    target.filterPrimaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.filterPrimaryRecyclerView, "field 'filterPrimaryRecyclerView'", RecyclerView.class);
    target.filterSecondaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.filterSecondaryRecyclerView, "field 'filterSecondaryRecyclerView'", RecyclerView.class);
    target.layoutProductFilter = Utils.findRequiredViewAsType(source, R.id.layout_bottom_filter, "field 'layoutProductFilter'", ConstraintLayout.class);
    // Like the icons, linearLayout3, the radio group, the how-it-works button and the primary
    // coordinator are only checked for presence and class. The shadow view below is checked for
    // presence only.
    Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    target.secondaryRecyclerCoordinator = Utils.findRequiredViewAsType(source, R.id.secondaryRecyclerCoordinator, "field 'secondaryRecyclerCoordinator'", CoordinatorLayout.class);
    Utils.findRequiredViewAsType(source, R.id.filterSecondaryRadioGroup, "field 'filterSecondaryRadioGroup'", RadioGroup.class);
    target.secondaryRadioCoordinator = Utils.findRequiredViewAsType(source, R.id.secondaryRadioCoordinator, "field 'secondaryRadioCoordinator'", CoordinatorLayout.class);
    target.parentContainer = Utils.findRequiredViewAsType(source, R.id.parent_container, "field 'parentContainer'", CoordinatorLayout.class);
    Utils.findRequiredViewAsType(source, R.id.howItWorksButton, "field 'howItWorksButton'", Button.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    // The back view is fetched untyped, checked as an ImageView, and kept as a View for the
    // listener. It is never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'onBackPressed'");
    Utils.castView(view, R.id.backButton, "field 'backButton'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new app.ui.handlers.BackButtonListener(this, target));
    target.wishListButton = Utils.findRequiredViewAsType(source, R.id.wishListButton, "field 'wishListButton'", ImageView.class);
    // filterButton, doneButton, sortButton and clearButton are stored with no listener, so the
    // activity itself must set any click handling for them.
    target.filterButton = Utils.findRequiredViewAsType(source, R.id.filterButton, "field 'filterButton'", RelativeLayout.class);
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.doneButton, "field 'doneButton'", Button.class);
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.searchTextView, "field 'searchTextView'", TextView.class);
    target.sortButton = Utils.findRequiredViewAsType(source, R.id.sortButton, "field 'sortButton'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, R.id.primaryRecyclerCoordinator, "field 'primaryRecyclerCoordinator'", CoordinatorLayout.class);
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.clearButton, "field 'clearButton'", Button.class);
    Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.sortTextView = Utils.findRequiredViewAsType(source, R.id.sortTextView, "field 'sortTextView'", TextView.class);
    target.emptyWishlistLayout = Utils.findRequiredViewAsType(source, R.id.emptyWishlistLayout, "field 'emptyWishlistLayout'", ConstraintLayout.class);
    // The name sortSelcted must match the activity's field exactly for this assignment to compile.
    target.sortSelcted = Utils.findRequiredViewAsType(source, R.id.is_sort_selected, "field 'sortSelcted'", ImageView.class);
    target.filterSelected = Utils.findRequiredViewAsType(source, R.id.is_filter_selected, "field 'filterSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarListingActivity target = this.target;
    // Reading into a local and then nulling the field makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields nulled here match the fields assigned in the constructor one for one. A field
    // added there must be added here as well.
    target.searchRelativeLayout = null;
    target.toolbar = null;
    target.carResultRecyclerView = null;
    target.filterPrimaryRecyclerView = null;
    target.filterSecondaryRecyclerView = null;
    target.layoutProductFilter = null;
    target.secondaryRecyclerCoordinator = null;
    target.secondaryRadioCoordinator = null;
    target.parentContainer = null;
    target.titleTextView = null;
    target.wishListButton = null;
    target.filterButton = null;
    target.doneButton = null;
    target.searchTextView = null;
    target.sortButton = null;
    target.clearButton = null;
    target.filterLayout = null;
    target.nestedScrollView = null;
    target.sortTextView = null;
    target.emptyWishlistLayout = null;
    target.sortSelcted = null;
    target.filterSelected = null;

    // Only the back listener needs removing, because it is the only listener this binding
    // attaches.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
