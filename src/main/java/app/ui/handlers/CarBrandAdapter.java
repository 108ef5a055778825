package app.ui.handlers;

import androidx.databinding.ViewDataBinding;

import app.common.StringUtils;
import app.databinding2.BrandItemBase;
import app.cars.model.BrandItem;

import app.adapter.LoadMoreAdapter;

/**
 * Binds brand rows on the car selection screen. A click on a row is handed to BrandSelectConsumer
 * with that row's brand.
 */
public class CarBrandAdapter extends LoadMoreAdapter {
    public final CarBrandViewInitializer host;

    public CarBrandAdapter(CarBrandViewInitializer host, int listItemResourceId) {
        super(listItemResourceId);
        this.host = host;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data) {
        BrandItemBase brandItemBase = (BrandItemBase) binding;
        BrandItem brand = (BrandItem) data;
        brandItemBase.brandNameTextView.setText(brand.brandName);
        host.activity.picasso.load(brand.getMainImage()).into(brandItemBase.brandImageView, null);
        // The subscription is kept by the row alone: the next bind replaces the row's listener
        // and, with it, this subscription.
        StringUtils.clicks(brandItemBase.getRoot()).subscribe(new BrandSelectConsumer(this, brand));

    }
}
