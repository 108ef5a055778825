/*
 * Checks that the loading footer layout holds an ImageView with the loading indicator id; nothing
 * is stored, so unbind only drops the holder reference and rejects a second call.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class OfferListAdapter$FooterHolder_ViewBinding implements Unbinder {

  public OfferListAdapter.FooterHolder target;

  public OfferListAdapter$FooterHolder_ViewBinding(OfferListAdapter.FooterHolder target,
      View source) {
    this.target = target;

    ImageView loadingIndicator = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    OfferListAdapter.FooterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

  }
}
