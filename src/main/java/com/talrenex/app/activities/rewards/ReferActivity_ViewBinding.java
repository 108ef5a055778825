/*
 * Binds ReferActivity's back image. The constructor sets a ReferBackListener on it, and unbind
 * clears the activity reference and detaches that listener. A second unbind throws, because target
 * is then already null.
 */
package com.talrenex.app.activities.rewards;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrenex.app.R;

import app.refer.ReferBackListener;

public class ReferActivity_ViewBinding implements Unbinder {
  public ReferActivity target;

  public View backImageView;

  public ReferActivity_ViewBinding(final ReferActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.backImageView, "method 'onBackPressed'");
    backImageView = view;
    view.setOnClickListener(new ReferBackListener(this, target));
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran. It is set to null right after the check, so only the
    // first call gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
