/*
 * Binds each blog row of the blog list screen: title, formatted date, upper-cased author and main
 * image, with a tap opening the blog details screen for that item.
 */
package app.media.ui;

import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.talrenex.app.activities.media.BlogListActivity;

import app.common.StringUtils;
import app.databinding2.GuidelineBaseBinding;
import app.wishlist.Navigator;
import app.cars.model.BlogListItem;

import app.adapter.LoadMoreAdapter;

public class BlogEventItemBinder extends LoadMoreAdapter {
  public final BlogListActivity activity;

  public BlogEventItemBinder(BlogListActivity activity, int layoutId) {
    super(layoutId);
    this.activity = activity;
  }


  @Override public void bindItem(final ViewDataBinding binding, Object object) {
    // Both casts require a GuidelineBaseBinding layout and BlogListItem data, or
    // ClassCastException is thrown.
    GuidelineBaseBinding itemBinding = (GuidelineBaseBinding) binding;

    final BlogListItem item = (BlogListItem) object;

    // The click subscription is kept by the row alone: the next bind replaces the row's listener
    // and, with it, this subscription.
    StringUtils.clicks(itemBinding.getRoot()).subscribe(aVoid -> {
      // The whole item is serialized to JSON with Gson and handed to the details screen as a
      // string.
      Navigator.openBlogDetails(activity, new Gson().toJson(item), 1);
    });
    itemBinding.titleView.setText(item.getMainHeading());
    // For example, a formatted date d becomes "On d"; the prefix is added here, not by formatDate.
    itemBinding.captionView.setText("On " + StringUtils.formatDate(item.date));
    // getAuthor must not return null, since toUpperCase on null throws NullPointerException.
    itemBinding.subtitleView.setText("BY " + item.getAuthor().toUpperCase());
    // A null callback means Picasso reports neither success nor failure back to this binder.
    activity.picasso.load(item.getMainImage()).into(itemBinding.iconView, null);
  }
}
