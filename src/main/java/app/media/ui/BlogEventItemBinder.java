package app.media.ui;

import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.talrenex.app.activities.media.BlogListActivity;

import app.common.StringUtils;
import app.databinding2.GuidelineBaseBinding;
import app.wishlist.Navigator;
import app.cars.model.BlogListItem;

import app.adapter.LoadMoreAdapter;

import java.util.Map;
import java.util.WeakHashMap;

public class BlogEventItemBinder extends LoadMoreAdapter {
  public final BlogListActivity activity;
  private final Map<ViewDataBinding, BlogListItem> boundItems = new WeakHashMap<>();

  public BlogEventItemBinder(BlogListActivity activity, int layoutId) {
    super(layoutId);
    this.activity = activity;
  }


  @Override public void bindItem(final ViewDataBinding binding, Object object) {
    GuidelineBaseBinding itemBinding = (GuidelineBaseBinding) binding;

    final BlogListItem item = (BlogListItem) object;

    // The click subscription joins the activity's disposables, so it is disposed with them instead
    // of outliving the row. It is made once per row and opens the row's current item.
    if (!boundItems.containsKey(itemBinding)) {
      activity.utils.getDisposables()
          .add(StringUtils.clicks(itemBinding.getRoot()).subscribe(aVoid -> {
            // The whole item travels as JSON, so its fields must stay Gson-serializable; 1 passes
            // straight through.
            Navigator.openBlogDetails(activity, new Gson().toJson(boundItems.get(itemBinding)), 1);
          }));
    }
    boundItems.put(itemBinding, item);
    itemBinding.titleView.setText(item.getMainHeading());
    itemBinding.captionView.setText("On " + StringUtils.formatDate(item.date));
    // getAuthor() must be non-null here; upper-casing uses the default locale.
    itemBinding.subtitleView.setText("BY " + item.getAuthor().toUpperCase());
    activity.picasso.load(item.getMainImage()).into(itemBinding.iconView, null);
  }
}
