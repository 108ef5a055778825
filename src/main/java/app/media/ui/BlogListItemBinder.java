/*
 * Binds each expert review row of the blog list screen: title, upper-cased author and main image,
 * with a tap opening that model's expert review.
 */
package app.media.ui;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.activities.media.BlogListActivity;

import app.common.StringUtils;
import app.databinding2.GuidelineBaseBinding;
import app.wishlist.Navigator;
import app.cars.model.ExpertReviewItem;

import app.adapter.LoadMoreAdapter;

public class BlogListItemBinder extends LoadMoreAdapter {
  public final BlogListActivity activity;

  public BlogListItemBinder(BlogListActivity activity, int layoutId) {
    super(layoutId);
    this.activity = activity;
  }


  @Override public void bindItem(final ViewDataBinding binding, Object object) {
    // Both casts require a GuidelineBaseBinding layout and ExpertReviewItem data, or
    // ClassCastException is thrown.
    GuidelineBaseBinding itemBinding = (GuidelineBaseBinding) binding;

    final ExpertReviewItem item = (ExpertReviewItem) object;

    // The click subscription is kept by the row alone: the next bind replaces the row's listener
    // and, with it, this subscription.
    StringUtils.clicks(itemBinding.getRoot()).subscribe(aVoid -> {
      Navigator.openExpertReview(activity, item.modelId);
    });
    itemBinding.titleView.setText(item.mainHeading);
    // The caption is set to empty on every bind so a recycled row cannot keep text left by a
    // previous item.
    itemBinding.captionView.setText("");
    // author must not be null, since toUpperCase on null throws NullPointerException.
    itemBinding.subtitleView.setText("BY " + item.author.toUpperCase());
    // A null callback means Picasso reports neither success nor failure back to this binder.
    activity.picasso.load(item.mainImage).into(itemBinding.iconView, null);
  }
}
