/*
 * Binds feature items on the product detail screen. Each row gets its icon through the activity's
 * image loader and its title from the item's main heading. A click serializes the item to JSON and
 * opens the blog detail with it.
 */
package app.ui.handlers;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.activities.common.ProductDetailActivity;

import com.google.gson.Gson;
import app.databinding2.TextImageBinding;
import app.cars.model.PDNewsItem;
import app.wishlist.Navigator;

import app.adapter.LoadMoreAdapter;

public class CarFeatureAdapter extends LoadMoreAdapter {
    public final ProductDetailActivity activity;

    public CarFeatureAdapter(ProductDetailActivity activity, int listItemResourceId) {
        super(listItemResourceId);
        this.activity = activity;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data) {
        TextImageBinding textImageBinding = (TextImageBinding) binding;
        PDNewsItem featureItem = (PDNewsItem) data;
        activity.imageLoader.load(featureItem.image).into(textImageBinding.iconView, null);
        textImageBinding.titleView.setText(featureItem.mainHeading);
        // On each click the whole item is serialized with a new Gson, so the detail screen
        // receives a JSON string rather than an id. The final 0 is passed as given.
        textImageBinding.getRoot().setOnClickListener(e -> Navigator.openBlogDetails(activity, new Gson().toJson(featureItem), 0));
    }

}
