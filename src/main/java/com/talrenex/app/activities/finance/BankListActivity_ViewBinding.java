/*
 * Looks up the bank list screen's recycler view, toolbar and two spinners by id and stores them on
 * the activity. unbind nulls those four fields once; a second call throws because target is
 * already cleared. No listeners are attached, so there is nothing else to undo.
 */
package com.talrenex.app.activities.finance;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrenex.app.R;

import butterknife.internal.Utils;

public class BankListActivity_ViewBinding implements Unbinder {
  public BankListActivity target;

  public BankListActivity_ViewBinding(BankListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's type differs, so a layout without
    // these ids fails at bind time.
    target.bankListRecyclerView = Utils.findRequiredViewAsType(source, R.id.bankListRecyclerView, "field 'bankListRecyclerView'", ShimmerRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tenureSpinner = Utils.findRequiredViewAsType(source, R.id.tenureSpinner, "field 'tenureSpinner'", MaterialSpinner.class);
    target.amountSpinner = Utils.findRequiredViewAsType(source, R.id.amountSpinner, "field 'amountSpinner'", MaterialSpinner.class);
  }

  @Override
  public void unbind() {
    BankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankListRecyclerView = null;
    target.toolbar = null;
    target.tenureSpinner = null;
    target.amountSpinner = null;
  }
}
