/*
 * Binds BrowseCarsActivity's three recycler views and two budget drawables from a layout, and
 * wires the back and browse buttons to click listeners. Three toolbar-area views are looked up
 * only to check that they exist and have the expected class. This binding must be built before the
 * activity's setupRecyclerViews, which uses the recycler fields. unbind detaches the listeners and
 * clears the recycler fields, and may run only once.
 */
package com.talrenex.app.activities.common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.talrenex.app.R;

import butterknife.internal.Utils;

import app.ui.handlers.BrowseCarsBackClickListener;
import app.ui.handlers.BrowseCarsClickListener;

public class BrowseCarsActivity_ViewBinding implements Unbinder {
  public BrowseCarsActivity target;

  public View backButtonView;

  public View browseButtonView;

  public BrowseCarsActivity_ViewBinding(final BrowseCarsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the string is used only
    // in that message.
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'onBackPressed'");
    Utils.castView(view, R.id.backButton, "field 'backButton'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new app.ui.handlers.BrowseCarsBackClickListener(this, target));
    // The results are discarded. These three lines only make binding fail if those views are
    // missing or of another class.
    Utils.findRequiredViewAsType(source, R.id.carNameToolbarTextView, "field 'carNameToolbarTextView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", Toolbar.class);
    Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.brandRecyclerView = Utils.findRequiredViewAsType(source, R.id.makeRecyclerView, "field 'brandRecyclerView'", RecyclerView.class);
    target.bodyTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.bodyTypeRecyclerView, "field 'bodyTypeRecyclerView'", RecyclerView.class);
    target.budgetRecyclerView = Utils.findRequiredViewAsType(source, R.id.budgetRecyclerView, "field 'budgetRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.browseButton, "field 'browseButton' and method 'browseCars'");
    Utils.castView(view, R.id.browseButton, "field 'browseButton'", Button.class);
    browseButtonView = view;
    view.setOnClickListener(new app.ui.handlers.BrowseCarsClickListener(this, target));
    // Both drawables are resolved from the source view's context. They stay on the activity after
    // unbind, which resets only the recycler fields.
    target.budgetUnselectedDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.grey_border);
    target.budgetSelectedDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.bg_gradient_message);
  }

  @Override
  public void unbind() {
    BrowseCarsActivity target = this.target;
    // A second call finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandRecyclerView = null;
    target.bodyTypeRecyclerView = null;
    target.budgetRecyclerView = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    browseButtonView.setOnClickListener(null);
    browseButtonView = null;
  }
}
