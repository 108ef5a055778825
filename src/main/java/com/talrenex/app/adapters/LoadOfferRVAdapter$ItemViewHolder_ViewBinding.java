/*
 * Looks up an offer row's image, clickable container and heading in the inflated view and stores
 * them on the holder; unbind clears all three and refuses a second call with
 * IllegalStateException.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class LoadOfferRVAdapter$ItemViewHolder_ViewBinding implements Unbinder {

  public LoadOfferRVAdapter.ItemViewHolder target;

  public LoadOfferRVAdapter$ItemViewHolder_ViewBinding(LoadOfferRVAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view has another type,
    // so the layout must hold all three views.
    target.articleImageView = Utils.findRequiredViewAsType(source, R.id.articleImageView, "field 'articleImageView'", ImageView.class);
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", LinearLayout.class);
    target.articleHeadingTextView = Utils.findRequiredViewAsType(source, R.id.articleHeadingTextView, "field 'articleHeadingTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadOfferRVAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleImageView = null;
    target.view3 = null;
    target.articleHeadingTextView = null;
  }
}
