/*
 * Binds brand cards on the browse screen. Each card gets its image through the activity's shared
 * Picasso instance and shows the brand name. Its background is bordered or borderless depending on
 * the item's selected flag. A new BrandFilterClickListener is attached for the brand currently
 * shown.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;
import com.talrenex.app.activities.common.BrowseCarsActivity;

import app.adapter.LoadMoreAdapter;
import app.databinding2.BrandCardBase;
import app.cars.model.BrandItem;

public class BrowseBrandAdapter extends LoadMoreAdapter {

    public final BrowseCarsActivity browseActivity;

    public BrowseBrandAdapter(BrowseCarsActivity browseActivity, int listItemResourceId) {
        super(listItemResourceId);
        this.browseActivity = browseActivity;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data) {
        BrandCardBase brandCardBase = (BrandCardBase) binding;
        BrandItem brandItem = (BrandItem) data;
        browseActivity.picasso.load(brandItem.getMainImage()).into(brandCardBase.brandImageView, null);
        brandCardBase.brandNameTextView.setText(brandItem.brandName);
        // Both drawables are fetched on every bind. Setting one in either branch clears a border
        // left over from a recycled card.
        Drawable mBorder = browseActivity.getResources().getDrawable(R.drawable.recyclerview_border);
        Drawable mBorderLess = browseActivity.getResources().getDrawable(R.drawable.recyclerview_borderless);

        System.out.println("onBind brandAdapter setBackground" + brandItem.selected);
        if (brandItem.selected) {
            brandCardBase.brandContainer.setBackground(mBorder);
        } else {
            brandCardBase.brandContainer.setBackground(mBorderLess);
        }

        // The listener is replaced on each bind, so a recycled card's click refers to its current
        // brand.
        brandCardBase.brandContainer.setOnClickListener(new BrandFilterClickListener(this, brandItem));
    }

}
