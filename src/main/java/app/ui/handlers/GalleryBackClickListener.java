/*
 * Debounced click handler for the gallery's back control; each accepted tap triggers the
 * activity's onBackPressed, the same method the system back key reaches.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.GalleryActivity;
import com.talrenex.app.activities.common.GalleryActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class GalleryBackClickListener extends DebouncingOnClickListener {
  public final GalleryActivity activity;

  public GalleryBackClickListener(GalleryActivity_ViewBinding binding, GalleryActivity galleryActivity) {
    activity = galleryActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackPressed();
  }
}
