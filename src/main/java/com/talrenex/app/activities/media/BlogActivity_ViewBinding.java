/*
 * Connects the blog screen's layout to a BlogActivity. The constructor finds each required view by
 * id in the given root, assigns it to the activity's matching field, and gives the back button a
 * BlogBackClickListener that receives this binding and the activity. unbind nulls every field it
 * set and removes that listener, and may be called only once.
 */
package com.talrenex.app.activities.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talrenex.app.R;
import com.talrenex.app.views.CollapsibleRecyclerView;

import app.media.ui.BlogBackClickListener;

public class BlogActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; set to null by unbind so that a second unbind can be detected.
   */
  public BlogActivity target;

  /**
   * Kept on the binding so unbind can still reach the back button after the activity's backButton
   * field is nulled.
   */
  public View viewBackButton;

  public BlogActivity_ViewBinding(BlogActivity target, View source) {
    this.target = target;

    View view;
    // The layout must declare these two views as CollapsibleRecyclerView, or the lookup fails when
    // the type is checked.
    target.blogItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.blogItemRecyclerView, "field 'blogItemRecyclerView'", CollapsibleRecyclerView.class);
    target.suggestedBlogRecyclerView = Utils.findRequiredViewAsType(source, R.id.suggestedBlogRecyclerView, "field 'suggestedBlogRecyclerView'", CollapsibleRecyclerView.class);
    target.shareFab = Utils.findRequiredViewAsType(source, R.id.shareFab, "field 'shareFab'", FloatingActionButton.class);
    // The field name and the layout id differ here: appBar comes from the reviewAppBar id.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.reviewAppBar, "field 'appBar'", AppBarLayout.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.backgroundImageView, "field 'backgroundImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", TextView.class);
    target.authorTextView = Utils.findRequiredViewAsType(source, R.id.authorTextView, "field 'authorTextView'", TextView.class);
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.categoryTextView, "field 'categoryTextView'", TextView.class);
    // These views must exist in the layout, but the activity keeps no reference to them
    Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.textView68, "field 'textView68'", TextView.class);
    Utils.findRequiredView(source, R.id.view10, "field 'view10'");
    target.blogItemTextView = Utils.findRequiredViewAsType(source, R.id.blogItemTextView, "field 'blogItemTextView'", AppCompatTextView.class);
    // Looked up once as a View and then cast, so the same object is both the activity's backButton
    // and the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'onBackPressed'");
    target.backButton = Utils.castView(view, R.id.backButton, "field 'backButton'", LinearLayout.class);
    viewBackButton = view;
    view.setOnClickListener(new BlogBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    BlogActivity target = this.target;
    if (target == null) {
      // Reached when unbind is called twice, because the first call nulled target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.blogItemRecyclerView = null;
    target.suggestedBlogRecyclerView = null;
    target.shareFab = null;
    target.appBar = null;
    target.backgroundImageView = null;
    target.titleTextView = null;
    target.descTextView = null;
    target.authorTextView = null;
    target.categoryTextView = null;
    target.blogItemTextView = null;
    target.backButton = null;

    // Cleared last, through the binding's own reference, since the activity field was already
    // nulled above.
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
