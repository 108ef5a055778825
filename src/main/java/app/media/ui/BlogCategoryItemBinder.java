/*
 * Binds each search result row of the blog category screen: it shows the item's main heading and,
 * on tap, hides the keyboard and opens that model's expert review.
 */
package app.media.ui;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.activities.media.BlogCategoryActivity;

import app.common.StringUtils;
import app.databinding2.TextItemBase;
import app.cars.model.ReviewSearchResultItem;
import app.wishlist.Navigator;

import app.adapter.LoadMoreAdapter;

public class BlogCategoryItemBinder extends LoadMoreAdapter {
  public final BlogCategoryActivity activity;

  public BlogCategoryItemBinder(BlogCategoryActivity activity, int layoutId) {
    super(layoutId);
    this.activity = activity;
  }

  @Override public void bindItem(final ViewDataBinding binding, Object object) {
    // Both casts require the adapter's layout to produce a TextItemBase binding and its data to
    // hold ReviewSearchResultItem objects, or ClassCastException is thrown.
    TextItemBase textBinding = (TextItemBase) binding;

    final ReviewSearchResultItem item = (ReviewSearchResultItem) object;

    textBinding.textView.setText(item.mainHeading);

    // A new listener is set on every bind, replacing the row's previous one, so a recycled row
    // always opens the item it now shows.
    textBinding.getRoot().setOnClickListener(view -> {

      // The keyboard is hidden from the search overlay before navigating so it does not stay open
      // over the review screen.
      StringUtils.hideKeyboard(activity.getApplicationContext(), activity.searchViewOverLay);
      Navigator.openExpertReview(activity, item.modelId);
    });
  }
}
