/*
 * ButterKnife binder for GalleryActivity. The constructor fills the activity's four view fields
 * from the layout and attaches the close, download and share click listeners, keeping those
 * buttons so unbind can detach them. unbind clears the same fields and listeners and drops the
 * target, so a second call throws.
 */
package com.talrenex.app.activities.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import app.ui.handlers.DownloadImageClickListener;
import app.ui.handlers.GalleryBackClickListener;
import app.ui.handlers.ShareImageClickListener;

import butterknife.internal.Utils;

public class GalleryActivity_ViewBinding implements Unbinder {
  public GalleryActivity target;

  public View closeButtonView;

  public View downloadButtonView;

  public View shareButtonView;

  /**
   * Each lookup is required and fails if the id is missing or the view has another type, so the
   * layout must contain all seven ids.
   */
  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    this.target = target;

    View view;
    target.countTextView = Utils.findRequiredViewAsType(source, R.id.countTextView, "field 'countTextView'", TextView.class);
    target.centerImageView = Utils.findRequiredViewAsType(source, R.id.centerImageView, "field 'centerImageView'", ImageView.class);
    target.nextImageButton = Utils.findRequiredViewAsType(source, R.id.nextImageButton, "field 'nextImageButton'", ImageView.class);
    target.prevImageButton = Utils.findRequiredViewAsType(source, R.id.prevImageButton, "field 'prevImageButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.closeButton, "method 'onBackPressed'");
    closeButtonView = view;
    // Each listener receives both this binding and the activity.
    view.setOnClickListener(new GalleryBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.downloadButton, "method 'downloadImage'");
    downloadButtonView = view;
    view.setOnClickListener(new DownloadImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.shareButton, "method 'shareImage'");
    shareButtonView = view;
    view.setOnClickListener(new ShareImageClickListener(this, target));
  }

  @Override
  public void unbind() {
    GalleryActivity target = this.target;
    // The null target serves as the marker that unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countTextView = null;
    target.centerImageView = null;
    target.nextImageButton = null;
    target.prevImageButton = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    downloadButtonView.setOnClickListener(null);
    downloadButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
  }
}
