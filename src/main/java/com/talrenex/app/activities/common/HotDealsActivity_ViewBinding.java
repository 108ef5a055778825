/*
 * ButterKnife binder for HotDealsActivity. The constructor assigns the eight view fields the
 * activity keeps and wires the back button to BackPressClickListener. The other lookups are kept
 * only in locals, yet the layout must still contain their ids. unbind nulls the eight fields,
 * detaches the back listener and drops the target, so a second call throws.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talrenex.app.R;

import app.ui.handlers.BackPressClickListener;

import butterknife.internal.Utils;

public class HotDealsActivity_ViewBinding implements Unbinder {
  public HotDealsActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  public View backButtonView;

  /**
   * Every findRequired call throws when the id is missing from source, and the AsType and castView
   * calls also throw when the view has another class, so a layout change breaks binding here
   * rather than later.
   */
  public HotDealsActivity_ViewBinding(final HotDealsActivity target, View source) {
    this.target = target;

    View view;
    target.hotDealsRecyclerView = Utils.findRequiredViewAsType(source, R.id.hotDealsRecyclerView, "field 'hotDealsRecyclerView'", ShimmerRecyclerView.class);
    // The back button is found once as a plain View for the listener and then cast, so it must be
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'onBackPressed'");
    // Required views that the activity does not keep
    ImageView backButton = Utils.castView(view, R.id.backButton, "field 'backButton'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new BackPressClickListener(this, target));
    TextView titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    ImageView icFilter = Utils.findRequiredViewAsType(source, R.id.ic_filter, "field 'icFilter'", ImageView.class);
    RelativeLayout filterButton = Utils.findRequiredViewAsType(source, R.id.filterButton, "field 'filterButton'", RelativeLayout.class);
    ImageView icSort = Utils.findRequiredViewAsType(source, R.id.ic_sort, "field 'icSort'", ImageView.class);
    RelativeLayout sortButton = Utils.findRequiredViewAsType(source, R.id.sortButton, "field 'sortButton'", RelativeLayout.class);
    Toolbar toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The sheet is looked up by id layout_bottom_filter but stored as layoutProductFilter, which
    // setupFilters turns into the bottom sheet.
    target.layoutProductFilter = Utils.findRequiredViewAsType(source, R.id.layout_bottom_filter, "field 'layoutProductFilter'", ConstraintLayout.class);
    target.filterPrimaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.filterPrimaryRecyclerView, "field 'filterPrimaryRecyclerView'", RecyclerView.class);
    CoordinatorLayout primaryRecyclerCoordinator = Utils.findRequiredViewAsType(source, R.id.primaryRecyclerCoordinator, "field 'primaryRecyclerCoordinator'", CoordinatorLayout.class);
    target.filterSecondaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.filterSecondaryRecyclerView, "field 'filterSecondaryRecyclerView'", RecyclerView.class);
    target.secondaryRecyclerCoordinator = Utils.findRequiredViewAsType(source, R.id.secondaryRecyclerCoordinator, "field 'secondaryRecyclerCoordinator'", CoordinatorLayout.class);
    target.filterSecondaryRadioGroup = Utils.findRequiredViewAsType(source, R.id.filterSecondaryRadioGroup, "field 'filterSecondaryRadioGroup'", RadioGroup.class);
    target.secondaryRadioCoordinator = Utils.findRequiredViewAsType(source, R.id.secondaryRadioCoordinator, "field 'secondaryRadioCoordinator'", CoordinatorLayout.class);
    LinearLayout linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    Button doneButton = Utils.findRequiredViewAsType(source, R.id.doneButton, "field 'doneButton'", Button.class);
    Button clearButton = Utils.findRequiredViewAsType(source, R.id.clearButton, "field 'clearButton'", Button.class);
    // The shadow view is only checked for presence, with no type check.
    Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    // parentContainer is the CoordinatorLayout that BottomSheetController is built on.
    target.parentContainer = Utils.findRequiredViewAsType(source, R.id.parent_container, "field 'parentContainer'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    HotDealsActivity target = this.target;
    // target is set to null just below, so this check makes a repeated unbind fail loudly instead
    // of touching an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields the constructor assigned are cleared, since the views held in locals were
    // never stored.
    target.hotDealsRecyclerView = null;
    target.layoutProductFilter = null;
    target.filterPrimaryRecyclerView = null;
    target.filterSecondaryRecyclerView = null;
    target.secondaryRecyclerCoordinator = null;
    target.filterSecondaryRadioGroup = null;
    target.secondaryRadioCoordinator = null;
    target.parentContainer = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
