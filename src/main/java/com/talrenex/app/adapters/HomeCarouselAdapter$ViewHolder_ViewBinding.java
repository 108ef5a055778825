/*
 * Connects a carousel holder's image field to the item layout on construction and detaches it on
 * unbind, which may be called only once.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class HomeCarouselAdapter$ViewHolder_ViewBinding implements Unbinder {

  public HomeCarouselAdapter.ViewHolder target;

  public HomeCarouselAdapter$ViewHolder_ViewBinding(HomeCarouselAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mainImageView = Utils.findRequiredViewAsType(source, R.id.mainImageView, "field 'mainImageView'", ImageView.class);
    // Kept only locally, but the lookup still fails the bind if the layout has no CardView with
    // this id.
    CardView root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CardView.class);
  }

  @Override
  public void unbind() {
    HomeCarouselAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainImageView = null;

  }
}
