/*
 * Connects the views of a car-list row to ViewAllVariantAdapter.MyViewHolder: the image, the
 * wishlist and compare buttons, the price label and value, and the name, type, fuel, transmission
 * and variant-count views. The holder's ButterKnife.bind call reaches this class through the
 * holder's nested class name. unbind then clears the same ten fields.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class ViewAllVariantAdapter$MyViewHolder_ViewBinding implements Unbinder {
   public ViewAllVariantAdapter.MyViewHolder target;

   public ViewAllVariantAdapter$MyViewHolder_ViewBinding(ViewAllVariantAdapter.MyViewHolder target, View source) {
      this.target = target;
      target.carImageView = Utils.findRequiredViewAsType(source, R.id.carImageView, "field 'carImageView'", ImageView.class);
      // ratingIcon is not stored on the holder, but it must still be present in the layout, or
      // this lookup throws and the row cannot be created.
      ImageView ratingIcon = Utils.findRequiredViewAsType(source, R.id.ratingIcon, "field 'ratingIcon'", ImageView.class);
      target.addToWishListButton = Utils.findRequiredViewAsType(source, R.id.addToWishListButton, "field 'addToWishListButton'", ImageView.class);
      target.adapterPriceType = Utils.findRequiredViewAsType(source, R.id.adapterPriceType, "field 'adapterPriceType'", TextView.class);
      target.carPriceTextView = Utils.findRequiredViewAsType(source, R.id.carPriceTextView, "field 'carPriceTextView'", TextView.class);
      // addToCompareButton is typed as a TextView, so the layout view with this id must be a
      // TextView or a subclass of it, or the cast inside findRequiredViewAsType fails.
      target.addToCompareButton = Utils.findRequiredViewAsType(source, R.id.addToCompareButton, "field 'addToCompareButton'", TextView.class);
      target.carNameTextView = Utils.findRequiredViewAsType(source, R.id.carNameTextView, "field 'carNameTextView'", TextView.class);
      // The same applies to viewCountTextView: its presence is checked, but it is not kept on the
      // holder.
      TextView viewCountTextView = Utils.findRequiredViewAsType(source, R.id.viewCountTextView, "field 'viewCountTextView'", TextView.class);
      target.carTypeTextView = Utils.findRequiredViewAsType(source, R.id.carTypeTextView, "field 'carTypeTextView'", TextView.class);
      target.carFuelTypeTextView = Utils.findRequiredViewAsType(source, R.id.carFuelTypeTextView, "field 'carFuelTypeTextView'", TextView.class);
      target.carTransmissionTypeTextView = Utils.findRequiredViewAsType(source, R.id.carTransmissionTypeTextView, "field 'carTransmissionTypeTextView'", TextView.class);
      target.numVariantTextView = Utils.findRequiredViewAsType(source, R.id.numVariantTextView, "field 'numVariantTextView'", TextView.class);
   }

   @Override
   public void unbind() {
      ViewAllVariantAdapter.MyViewHolder target = this.target;
      // Calling unbind twice throws, because the first call sets target to null.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.carImageView = null;
         target.addToWishListButton = null;
         target.adapterPriceType = null;
         target.carPriceTextView = null;
         target.addToCompareButton = null;
         target.carNameTextView = null;
         target.carTypeTextView = null;
         target.carFuelTypeTextView = null;
         target.carTransmissionTypeTextView = null;
         target.numVariantTextView = null;
      }
   }
}
