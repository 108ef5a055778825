/*
 * Glide target that sets the loaded resource as the background of the blog activity's
 * backgroundImageView.
 */
package app.media.ui;

import android.graphics.drawable.Drawable;

import com.talrenex.app.activities.media.BlogActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class BlogBackgroundTarget3 extends SimpleTarget {

  public final BlogActivity activity;

  public BlogBackgroundTarget3(BlogActivity activity) {
    this.activity = activity;
  }

  @Override public void onResourceReady(Object resource, Transition transition) {
    // The cast assumes Glide was asked for a Drawable; any other resource type throws
    // ClassCastException here.
    activity.backgroundImageView.setBackground((Drawable) resource);
  }
}
