/*
 * The constructor assigns six views into UserFullReviewBlogActivity's fields and sets a click
 * listener on the back button. unbind sets those fields to null and detaches the listener. The
 * back button is held only by this binding. A second unbind throws.
 */
package com.talrenex.app.activities.media;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrenex.app.R;

import app.media.ui.UserFullReviewBackClickListener;

/**
 * Binds UserFullReviewBlogActivity's views; the back button closes the screen.
 */
public class UserFullReviewBlogActivity_ViewBinding implements Unbinder {
  public UserFullReviewBlogActivity target;

  /**
   * Held here so unbind can detach the listener, since the activity keeps no field for this
   * button.
   */
  public View viewBackButton;

  public UserFullReviewBlogActivity_ViewBinding(UserFullReviewBlogActivity target, View source) {
    this.target = target;

    View view;
    target.headingTextView = Utils.findRequiredViewAsType(source, R.id.headingTextView, "field 'headingTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.likeTextView = Utils.findRequiredViewAsType(source, R.id.likeTextView, "field 'likeTextView'", TextView.class);
    target.dislikeTextView = Utils.findRequiredViewAsType(source, R.id.dislikeTextView, "field 'dislikeTextView'", TextView.class);
    // Looked up without a cast, since only its click is used. The message names the method, for
    // the exception a missing id raises.
    view = Utils.findRequiredView(source, R.id.backButton, "method 'onBackPressed'");
    viewBackButton = view;
    view.setOnClickListener(new UserFullReviewBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be set to null first; a second unbind then throws at the
    // check below.
    UserFullReviewBlogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headingTextView = null;
    target.nameTextView = null;
    target.dateTextView = null;
    target.ratingBar = null;
    target.likeTextView = null;
    target.dislikeTextView = null;

    // Removing the listener drops its references to this binding and to the activity.
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
