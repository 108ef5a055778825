/*
 * Binds the view-all footer row of YoutubePlayerAdapter, keeping only the outer ConstraintLayout
 * on the holder, and unbind clears that field. The holder's ButterKnife.bind call reaches this
 * class through the holder's nested class name.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class YoutubePlayerAdapter$ViewAllViewHolder_ViewBinding implements Unbinder {
   public YoutubePlayerAdapter.ViewAllViewHolder target;

   public YoutubePlayerAdapter$ViewAllViewHolder_ViewBinding(YoutubePlayerAdapter.ViewAllViewHolder target, View source) {
      this.target = target;
      // The text, guideline and image lookups only check that these views exist in the footer
      // layout. If one is missing, it throws and the footer holder cannot be created.
      TextView textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
      Guideline guideline12 = Utils.findRequiredViewAsType(source, R.id.guideline12, "field 'guideline12'", Guideline.class);
      ImageView imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
      target.viewAllBlogsLayout = Utils.findRequiredViewAsType(source, R.id.viewAllBlogsLayout, "field 'viewAllBlogsLayout'", ConstraintLayout.class);
   }

   @Override
   public void unbind() {
      YoutubePlayerAdapter.ViewAllViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.viewAllBlogsLayout = null;
      }
   }
}
