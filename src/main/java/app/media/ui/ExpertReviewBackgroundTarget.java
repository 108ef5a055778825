/*
 * Glide target that sets the loaded resource as the background of the expert review activity's
 * blogBgImageView.
 */
package app.media.ui;

import android.graphics.drawable.Drawable;

import com.talrenex.app.activities.media.ExpertReviewActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ExpertReviewBackgroundTarget extends SimpleTarget {

  public final ExpertReviewActivity activity;

  public ExpertReviewBackgroundTarget(ExpertReviewActivity activity) {
    this.activity = activity;
  }

  @Override public void onResourceReady(Object resource, Transition transition) {
    // The cast assumes Glide was asked for a Drawable; any other resource type throws
    // ClassCastException here.
    activity.blogBgImageView.setBackground((Drawable) resource);
  }
}
