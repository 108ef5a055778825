/*
 * Reacts to product variant spinner selections by storing the chosen variant id on the activity,
 * logging the variant's name and possibly reloading variant details. The one-element boolean array
 * is shared with the caller and works as a skip-once flag. The items and labels lists are held by
 * reference and read on each selection.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.talrenex.app.activities.common.ProductDetailActivity;

import app.cars.model.HotDealVariant;
import app.helpers.AnimatedImageLoader;

import java.io.PrintStream;
import java.util.List;

public class ProductSpinnerSelectListener implements android.widget.AdapterView.OnItemSelectedListener {
    public final ProductDetailActivity activity;
    public final List items;
    public final List labels;
    public final boolean[] selectionFlags;

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // With no items nothing happens, and the flag is not cleared either.
        if (this.items.size() != 0) {
            // position indexes items directly, so items must line up with the spinner's entries.
            ProductDetailActivity.setVariantId(this.activity, ((HotDealVariant) this.items.get(position)).variantId);
            PrintStream out = System.out;
            AnimatedImageLoader.printAppended(AnimatedImageLoader.startBuilder("updateSpinners onItemSelected= "), ((HotDealVariant) this.items.get(position)).proName, out);
            // Details load only if labels is non-empty and the flag is clear. A selection made
            // while the flag is true just records the id.
            if (!(this.labels.size() == 0 || this.selectionFlags[0])) {
                this.activity.loadVariantDetails();
            }
            // Cleared after every selection that has items, so with the flag set, the first
            // selection skips loading and later ones load.
            this.selectionFlags[0] = false;
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public ProductSpinnerSelectListener(ProductDetailActivity productDetailActivity, List list, List list2, boolean[] zArr) {
        this.activity = productDetailActivity;
        this.items = list;
        this.labels = list2;
        this.selectionFlags = zArr;
    }
}
