package app.account.callbacks;

import android.view.View;

import com.talrenex.app.activities.account.ViewAllVariantActivity;

import app.cars.model.WishlistVariant;
import e.m.a.b.k.f_2;
import e.m.d.q;

import i.b.d.b_2;

import org.json.JSONArray;

/**
 * Replaces the whole variant list with the parsed response; no earlier entries are kept.
 */
public class VariantListConsumer implements b_2 {
    public final ViewAllVariantActivity activity;
    public VariantListConsumer(ViewAllVariantActivity activity){
        this.activity=activity;
    }
    @Override
    public void accept(Object variantList) throws Exception {
        JSONArray variantsArray = (JSONArray) variantList;
        activity.variants.clear();
        for (int i = 0; i < variantsArray.length(); i++) {
            // Each array element is read as a string and parsed into a WishlistVariant.
            WishlistVariant variant = new q().a(variantsArray.getString(i), WishlistVariant.class);
            activity.variants.add(variant);
        }
        activity.variantAdapter.mObservable.b();
        if (activity.filtersEnabled) {
            activity.sortSelected.setVisibility(View.VISIBLE);

        } else {
            // INVISIBLE keeps the label's space, so the layout does not shift.
            activity.sortSelected.setVisibility(View.INVISIBLE);
        }
        if (variantsArray.length() == 0) {
            // An empty array still clears the list before this notice.
            f_2.b(activity, "no cars available");
        }
    }
}
