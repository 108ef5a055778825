/*
 * Binds OffersActivity's four view fields to views in an inflated layout and installs an
 * OffersBackClickListener on the back button. The binding keeps that view so unbind() can later
 * remove the listener, reset the fields and mark the binding cleared; a second unbind() throws an
 * IllegalStateException.
 */
package com.talrenex.app.activities.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

import app.ui.handlers.OffersBackClickListener;

public class OffersActivity_ViewBinding implements Unbinder {
  public OffersActivity target;

  public View backButtonView;

  public OffersActivity_ViewBinding(final OffersActivity target, View source) {
    this.target = target;

    View view;
    TextView titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.offerRecyclerView = Utils.findRequiredViewAsType(source, R.id.offerRecyclerView, "field 'offerRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up as a plain View first, so the same object is used for the cast, the listener and
    // unbind().
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'onBackPressed'");
    target.backButton = Utils.castView(view, R.id.backButton, "field 'backButton'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new OffersBackClickListener(this, target));
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OffersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerRecyclerView = null;
    target.toolbar = null;
    target.backButton = null;
    target.swipeRefresh = null;

    // The listener is removed before the reference is dropped, because the listener holds this
    // binding and the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
