/*
 * Binds only the read-more text view of a UserReviewAdapter row into its holder and clears it on
 * unbind. The holder finds its other views itself with findViewById after ButterKnife.bind
 * returns.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class UserReviewAdapter$ViewHolder_ViewBinding implements Unbinder {
   public UserReviewAdapter.ViewHolder target;

   public UserReviewAdapter$ViewHolder_ViewBinding(UserReviewAdapter.ViewHolder target, View source) {
      this.target = target;
      // Throws while the holder is created if the row layout lacks this id.
      target.adapterUserReviewReadMore = Utils.findRequiredViewAsType(source, R.id.adapter_user_review_read_more, "field 'adapterUserReviewReadMore'", TextView.class);
   }

   @Override
   public void unbind() {
      UserReviewAdapter.ViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.adapterUserReviewReadMore = null;
      }
   }
}
