package app.ui.handlers;

import androidx.databinding.ViewDataBinding;

import app.common.StringUtils;
import app.databinding2.BrandItemBase;
import app.cars.model.BrandItem;
import app.wishlist.SubscriptionHolder;

import app.adapter.LoadMoreAdapter;
import io.reactivex.disposables.Disposable;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binds brand rows on the car selection screen. A click on a row is handed to BrandSelectConsumer
 * with that row's brand.
 */
public class CarBrandAdapter extends LoadMoreAdapter {
    public final CarBrandViewInitializer host;
    private final Map<View, Disposable> rowClicks = new WeakHashMap<>();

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
        SubscriptionHolder utils = host.activity.utils;
        Disposable previous = rowClicks.remove(brandItemBase.getRoot());
        if (previous != null) {
            previous.dispose();
            utils.getDisposables().remove(previous);
        }
        Disposable disposable = StringUtils.clicks(brandItemBase.getRoot()).subscribe(new BrandSelectConsumer(this, brand));
        // The subscription goes into the activity's SubscriptionHolder, replacing the entry from
        // the row's previous bind.
        utils.getDisposables().add(disposable);
        rowClicks.put(brandItemBase.getRoot(), disposable);

    }
}
