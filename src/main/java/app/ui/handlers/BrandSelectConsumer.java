/*
 * Reacts to a click on a brand cell. It moves the selection pager to its second page, shows the
 * chosen brand's name and reveals imageView31. It then asks the activity to load that brand's
 * models by id.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.CarSelectionActivity;

import app.cars.model.BrandItem;

import io.reactivex.functions.Consumer;

public class BrandSelectConsumer implements Consumer<Object> {
    public final CarBrandAdapter brandAdapter;
    public final BrandItem brand;

    public BrandSelectConsumer(CarBrandAdapter brandAdapter, BrandItem brand) {
        this.brandAdapter = brandAdapter;
        this.brand = brand;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Index 1 is the pager's second page, and true animates the move.
        brandAdapter.host.activity.carSelectionViewPager.setCurrentItem(1, true);
        brandAdapter.host.activity.selectedBrandTextView.setText(brand.brandName);
        brandAdapter.host.activity.imageView31.setVisibility(View.VISIBLE);
        // This runs after the UI updates, so the pager has already moved when model loading
        // starts.
        CarSelectionActivity.loadModels(brandAdapter.host.activity, brand.brandId);
    }
}
