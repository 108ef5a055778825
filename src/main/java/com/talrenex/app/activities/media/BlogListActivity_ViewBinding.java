/*
 * Binds BlogListActivity's toolbar, recycler view and scroll view into its fields and attaches a
 * click listener to the back button. A layout missing any of the looked-up ids fails at bind time.
 * unbind clears those fields and detaches the listener. Only the back button needs a reference
 * kept in this binding, since it is the only view with a listener.
 */
package com.talrenex.app.activities.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrenex.app.R;

import app.media.ui.BlogListBackClickListener;

public class BlogListActivity_ViewBinding implements Unbinder {
  public BlogListActivity target;

  public View backButtonView;

  public BlogListActivity_ViewBinding(final BlogListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'onBackPressed'");
    // only verifies the view's type; the activity keeps no field for it
    Utils.castView(view, R.id.backButton, "field 'backButton'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new BlogListBackClickListener(this, target));
    // only verifies that the view exists; the activity keeps no field for it
    Utils.findRequiredViewAsType(source, R.id.categoryTextView, "field 'categoryTextView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.blogRecyclerView = Utils.findRequiredViewAsType(source, R.id.blogRecyclerView, "field 'blogRecyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    BlogListActivity target = this.target;
    // target is null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.blogRecyclerView = null;
    target.nestedScrollView = null;

    // The listener holds this binding and the activity, so it is detached before the reference is
    // dropped.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
