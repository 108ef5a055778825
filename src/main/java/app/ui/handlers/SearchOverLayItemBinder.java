/*
 * Binds a search suggestion row by showing the item's name and loading its main image. On a tap,
 * it hides the keyboard for the activity's searchLiveo view and then opens the product detail for
 * the item's variantId.
 */
package app.ui.handlers;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.activities.common.SearchOverLayActivity;

import app.util.AppUtils;
import app.common.StringUtils;
import app.databinding2.ImageTextBase;
import app.cars.model.SearchSuggestionItem;
import app.wishlist.Navigator;

import app.adapter.LoadMoreAdapter;

public class SearchOverLayItemBinder extends LoadMoreAdapter {
  public final SearchOverLayActivity activity;
  public SearchOverLayItemBinder(SearchOverLayActivity activity, int layoutId) {
    super(layoutId);
    this.activity = activity;

  }
  @Override
  public void bindItem(ViewDataBinding binding, Object item) {
    ImageTextBase elementBinding = (ImageTextBase) binding;
    SearchSuggestionItem iitem = (SearchSuggestionItem) item;
    elementBinding.textView.setText(iitem.proNameComp);
    activity.picasso.load(iitem.mainImage).into(elementBinding.imageView, null);
    elementBinding.getRoot().setOnClickListener(v -> {
      StringUtils.hideKeyboard(activity.getApplicationContext(), activity.searchLiveo);
      // Both branches open the same detail. Only when the user is not logged in is the search
      // activity also finished, so going back from the detail does not return to it.
      if (!AppUtils.isLoggedIn(activity.getApplicationContext())) {
        Navigator.openProductDetail(activity, iitem.variantId, false);
        activity.finish();
      } else {
        Navigator.openProductDetail(activity, iitem.variantId, false);
      }
    });

  }
}
