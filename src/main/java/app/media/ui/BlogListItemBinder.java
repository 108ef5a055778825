package app.media.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Map;
import java.util.WeakHashMap;

import com.talrenex.app.activities.media.BlogListActivity;

import app.common.StringUtils;
import app.databinding2.GuidelineBaseBinding;
import app.wishlist.Navigator;
import app.cars.model.ExpertReviewItem;

import app.adapter.LoadMoreAdapter;

public class BlogListItemBinder extends LoadMoreAdapter {
  public final BlogListActivity activity;
  private final Map<View, ExpertReviewItem> rowItems = new WeakHashMap<>();

  public BlogListItemBinder(BlogListActivity activity, int layoutId) {
    super(layoutId);
    this.activity = activity;
  }


  @Override public void bindItem(final ViewDataBinding binding, Object object) {
    GuidelineBaseBinding itemBinding = (GuidelineBaseBinding) binding;

    final ExpertReviewItem item = (ExpertReviewItem) object;

    // Each row view subscribes once; the click subscription joins the activity's disposables, so it
    // is disposed with them, and clicks open the item last bound to that row.
    final View root = itemBinding.getRoot();
    if (!rowItems.containsKey(root)) {
      activity.utils.getDisposables() .add(StringUtils.clicks(root).subscribe(aVoid -> {
        Navigator.openExpertReview(activity, rowItems.get(root).modelId);
      }));
    }
    rowItems.put(root, item);
    itemBinding.titleView.setText(item.mainHeading);
    // Caption is set to empty so a reused row keeps no earlier text.
    itemBinding.captionView.setText("");
    // author must be non-null here; upper-casing uses the default locale.
    itemBinding.subtitleView.setText("BY " + item.author.toUpperCase());
    activity.picasso.load(item.mainImage).into(itemBinding.iconView, null);
  }
}
