/*
 * Handles a tap on one brand chip in the browse screen: it updates the brand's selected flag,
 * refreshes the parent adapter, then reloads the car list for that brand.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.BrowseCarsActivity;

import app.helpers.AnimatedImageLoader;
import app.cars.model.BrandItem;

import java.util.List;

public class BrandFilterClickListener implements View.OnClickListener {
    public final BrowseBrandAdapter parent;
    public final BrandItem brand;

    public BrandFilterClickListener(BrowseBrandAdapter parent, BrandItem brand) {
        this.parent = parent;
        this.brand = brand;
    }

    @Override
    public void onClick(View v) {
        List<BrandItem> brandItems = parent.browseActivity.brandAdapter.items;
        System.out.println(AnimatedImageLoader.startBuilder("onBind brandAdapter onClick ").append(brand.selected).toString());
        // A brand that was already selected is deselected, and only the adapter is refreshed
        // before the reload below.
        if (brand.selected) {
            brand.selected = false;
            parent.notifyDataSetChanged();
        } else {
            // Otherwise every item keeps its current flag, the tapped brand is set selected, and
            // notifyDataSetChanged runs once per list item; with an empty list the brand is not
            // marked and nothing is refreshed.
            for (int i = 0; i < brandItems.size(); i++) {
                if (brandItems.get(i).selected) {
                    brandItems.get(i).selected = true;
                } else {
                    brandItems.get(i).selected = false;
                }
                this.brand.selected = true;

                parent.notifyDataSetChanged();
            }
        }
        // This runs on both branches, so deselecting a brand still reloads data for that same
        // brand id.
        BrowseCarsActivity.loadDataOf(parent.browseActivity, this.brand.brandId, true);
    }
}
