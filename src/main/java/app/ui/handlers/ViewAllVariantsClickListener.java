/*
 * Click handler that opens the all-variants screen for one listing car. It passes the platform,
 * the current city id and the variant id as extras.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import com.talrenex.app.activities.account.ViewAllVariantActivity;

import app.cars.model.SearchResultItem;
import app.util.AppUtils;
import app.wishlist.Navigator;

public class ViewAllVariantsClickListener implements View.OnClickListener {
    public final CarListingBinder owner;
    public final SearchResultItem car;

    public ViewAllVariantsClickListener(CarListingBinder owner, SearchResultItem car) {
        this.owner = owner;
        this.car = car;
    }
    @Override
    public void onClick(View v) {
        final Bundle b = new Bundle();
        b.putString("type", "android");
        // The city id is read when the tap happens, not when the row was bound, so it follows the
        // city stored at that moment.
        b.putString("city", AppUtils.getCityId(owner.activity.getApplicationContext()));
        b.putString("variant_id", car.variantId);
        Navigator.launch(owner.activity, ViewAllVariantActivity.class, b);
    }
}
