/*
 * Binds AboutUsActivity's back image. The constructor attaches an AboutUsBackListener, and unbind
 * drops the activity reference and removes that listener. unbind can run only once; a second call
 * throws.
 */
package com.talrenex.app.activities.staticpages;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrenex.app.R;

import app.howitworks.AboutUsBackListener;

public class AboutUsActivity_ViewBinding implements Unbinder {
  public AboutUsActivity target;

  public View backImageView;

  public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.backImageView, "method 'onBackPressed'");
    backImageView = view;
    view.setOnClickListener(new AboutUsBackListener(this, target));
  }

  @Override
  public void unbind() {
    // target doubles as the "still bound" flag: it is checked, then set to null before the
    // listener is removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
