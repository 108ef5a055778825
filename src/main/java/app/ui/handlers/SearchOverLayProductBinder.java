/*
 * Binds a recently viewed product row with its name and main image. On a tap, it starts
 * ProductDetailActivity directly, passing the item's variantId as the variantId extra.
 */
package app.ui.handlers;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.activities.common.ProductDetailActivity;
import com.talrenex.app.activities.common.SearchOverLayActivity;

import app.common.StringUtils;
import app.databinding2.ImageTextBinding;
import app.cars.model.LastViewedItem;

import app.adapter.LoadMoreAdapter;

public class SearchOverLayProductBinder extends LoadMoreAdapter {
  public final SearchOverLayActivity activity;
  public SearchOverLayProductBinder(SearchOverLayActivity activity, int layoutId) {
    super(layoutId);
    this.activity = activity;
  }
  @Override
  public void bindItem(ViewDataBinding binding, Object item) {
    ImageTextBinding elementBinding = (ImageTextBinding) binding;
    LastViewedItem iitem = (LastViewedItem) item;
    elementBinding.textView.setText(iitem.proNameComp);
    activity.picasso.load(iitem.mainImage).into(elementBinding.imageView, null);
    // The Intent names its target through the application context, but the activity starts it, so
    // the detail screen opens in the activity's task.
    elementBinding.getRoot().setOnClickListener(vvv -> activity.startActivity(new Intent(activity.getApplicationContext(), ProductDetailActivity.class).putExtra("variantId", iitem.variantId)));

  }
}
