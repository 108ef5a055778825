/*
 * Opens product details from the adapter's activity for the variant captured at construction,
 * passing its variantId and false. The variant is held directly rather than looked up by position.
 */
package app.ui.adapters;

import android.view.View;

import com.talrenex.app.adapters.ViewAllVariantAdapter;

import app.wishlist.Navigator;
import app.cars.model.WishlistVariant;

public class ViewAllVariantClickListener implements View.OnClickListener {
    public final ViewAllVariantAdapter adapter;
    public final WishlistVariant variant;

    @Override
    public void onClick(View v) {
        Navigator.openProductDetail(adapter.activity, variant.variantId, false);
    }

    public ViewAllVariantClickListener(ViewAllVariantAdapter adapter, WishlistVariant variant) {
        this.adapter = adapter;
        this.variant = variant;
    }
}
