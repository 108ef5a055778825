/*
 * Finds the title, time and image views of a suggested-item row for SuggestedItemAdapter's holder,
 * and clears them on unbind. The holder's ButterKnife.bind call reaches this class through the
 * holder's nested class name.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class SuggestedItemAdapter$SuggestedReviewViewHolder_ViewBinding implements Unbinder {
   public SuggestedItemAdapter.SuggestedReviewViewHolder target;

   public SuggestedItemAdapter$SuggestedReviewViewHolder_ViewBinding(SuggestedItemAdapter.SuggestedReviewViewHolder target, View source) {
      this.target = target;
      target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
      target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
      target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
   }

   @Override
   public void unbind() {
      SuggestedItemAdapter.SuggestedReviewViewHolder target = this.target;
      // A second call to unbind fails here, because the first call already set target to null.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.titleTextView = null;
         target.timeTextView = null;
         target.imageView = null;
      }
   }
}
