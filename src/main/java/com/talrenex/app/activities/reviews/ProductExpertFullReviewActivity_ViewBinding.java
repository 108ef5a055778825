/*
 * Looks up the single review TextView in the given root view and stores it on the activity; unbind
 * clears it and throws IllegalStateException if called twice.
 */
package com.talrenex.app.activities.reviews;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrenex.app.R;

public class ProductExpertFullReviewActivity_ViewBinding implements Unbinder {
  public ProductExpertFullReviewActivity target;

  public ProductExpertFullReviewActivity_ViewBinding(ProductExpertFullReviewActivity target,
      View source) {
    this.target = target;

    // Binding fails here if the id is absent or the view is not a TextView.
    target.expertFullReviewTv = Utils.findRequiredViewAsType(source, R.id.a_expert_full_review_tv, "field 'expertFullReviewTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductExpertFullReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expertFullReviewTv = null;
  }
}
