/*
 * Wires the tick image and title text of a SubFilterAdapter row into its view holder, and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor finds this class through the
 * holder's nested class name and calls its (target, View) constructor.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class SubFilterAdapter$SubFilterViewHolder_ViewBinding implements Unbinder {
   public SubFilterAdapter.SubFilterViewHolder target;

   public SubFilterAdapter$SubFilterViewHolder_ViewBinding(SubFilterAdapter.SubFilterViewHolder target, View source) {
      this.target = target;
      // If the row layout lacks this id, the lookup throws while the holder is being created, and
      // the message names the quoted field.
      target.selectedImageView = Utils.findRequiredViewAsType(source, R.id.selectedImageView, "field 'selectedImageView'", ImageView.class);
      target.subFilterTextView = Utils.findRequiredViewAsType(source, R.id.subFilterTextView, "field 'subFilterTextView'", TextView.class);
   }

   @Override
   public void unbind() {
      SubFilterAdapter.SubFilterViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.selectedImageView = null;
         target.subFilterTextView = null;
      }
   }
}
