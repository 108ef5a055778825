package app.media.ui;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.activities.media.BlogCategoryActivity;

import e.m.a.b.k.f_2;
import app.databinding2.TextItemBase;
import app.cars.model.ReviewSearchResultItem;
import app.wishlist.Navigator;

import app.adapter.i_2;

public class BlogCategoryItemBinder extends i_2 {
  public final BlogCategoryActivity activity;

  public BlogCategoryItemBinder(BlogCategoryActivity activity, int layoutId) {
    super(layoutId);
    this.activity = activity;
  }

  @Override public void a(final ViewDataBinding binding, Object object) {
    TextItemBase textBinding = (TextItemBase) binding;

    final ReviewSearchResultItem item = (ReviewSearchResultItem) object;

    textBinding.textView.setText(item.mainHeading);

    // A plain click listener, so repeated taps here are not debounced like the other rows.
    textBinding.container.setOnClickListener(view -> {

      f_2.a(activity.getApplicationContext(), activity.searchViewOverLay);
      // Navigation is by modelId, unlike the other binders, which use a URL or JSON.
      Navigator.openProduct(activity, item.modelId);
    });
  }
}
