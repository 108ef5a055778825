/*
 * Binds an offer row's heading and image onto the holder and checks five more views that the
 * layout must contain; unbind clears the two stored fields and may run only once.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class OfferListAdapter$ViewHolder_ViewBinding implements Unbinder {

  public OfferListAdapter.ViewHolder target;

  public OfferListAdapter$ViewHolder_ViewBinding(OfferListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.headingTextView = Utils.findRequiredViewAsType(source, R.id.headingTextView, "field 'headingTextView'", TextView.class);
    // The field name and the layout id differ; the lookup uses the id, and the quoted name only
    // appears in the error message.
    target.imageTileFirst = Utils.findRequiredViewAsType(source, R.id.image_offer, "field 'imageTileFirst'", ImageView.class);
    // These five lookups keep nothing, but each fails the bind with IllegalStateException if its
    // id is absent or has the wrong view type.
    ImageView wishlistOffer = Utils.findRequiredViewAsType(source, R.id.wishlist_offer, "field 'wishlistOffer'", ImageView.class);
    TextView offerVariantName = Utils.findRequiredViewAsType(source, R.id.variant_name, "field 'offerVariantName'", TextView.class);
    TextView variant_ModelName = Utils.findRequiredViewAsType(source, R.id.variant_model_name, "field 'variant_ModelName'", TextView.class);
    TextView exshowroomPrice = Utils.findRequiredViewAsType(source, R.id.exshowroom_price, "field 'exshowroomPrice'", TextView.class);
    TextView totalBenefits = Utils.findRequiredViewAsType(source, R.id.total_benefits, "field 'totalBenefits'", TextView.class);
  }

  @Override
  public void unbind() {
    OfferListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headingTextView = null;
    target.imageTileFirst = null;

  }
}
