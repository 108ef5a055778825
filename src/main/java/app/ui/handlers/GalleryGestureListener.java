/*
 * Maps horizontal swipes on the gallery to image navigation: a left swipe calls invokeNext and a
 * right swipe calls invokePrevious, each with the activity's centerImageView, while vertical
 * swipes do nothing. The context goes to the swipe detector base.
 */
package app.ui.handlers;

import android.content.Context;

import com.talrenex.app.activities.common.GalleryActivity;

import app.ui.callbacks.SwipeDetector;

public class GalleryGestureListener extends SwipeDetector {
  public final GalleryActivity activity;

  public GalleryGestureListener(GalleryActivity galleryActivity, Context context) {
    super(context);
    activity = galleryActivity;
  }

  @Override
  public void swipeDown() {
  }

  @Override
  public void swipeLeft() {
    GalleryActivity.invokeNext(activity, activity.centerImageView);
  }

  @Override
  public void swipeRight() {
    GalleryActivity.invokePrevious(activity, activity.centerImageView);
  }

  @Override
  public void swipeUp() {
  }
}
