/*
 * Replaces the activity's variant list with a JSON array, parsing each element into a
 * WishlistVariant with Gson. It then refreshes the adapter, shows or hides sortSelected based on
 * filtersEnabled, and reports an empty result with a message.
 */
package app.account.callbacks;

import android.view.View;

import com.talrenex.app.activities.account.ViewAllVariantActivity;

import app.cars.model.WishlistVariant;
import app.common.StringUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import org.json.JSONArray;

public class VariantListConsumer implements Consumer {
    public final ViewAllVariantActivity activity;
    public VariantListConsumer(ViewAllVariantActivity activity){
        this.activity=activity;
    }
    @Override
    public void accept(Object variantList) throws Exception {
        JSONArray variantsArray = (JSONArray) variantList;
        // The list is cleared first, so each emission fully replaces the shown variants rather
        // than appending to them.
        activity.variants.clear();
        for (int i = 0; i < variantsArray.length(); i++) {
            // getString hands each element to Gson as JSON text. An element that fails to parse
            // throws and stops the loop partway through.
            WishlistVariant variant = new Gson().fromJson(variantsArray.getString(i), WishlistVariant.class);
            activity.variants.add(variant);
        }
        activity.variantAdapter.notifyDataSetChanged();
        if (activity.filtersEnabled) {
            activity.sortSelected.setVisibility(View.VISIBLE);

        } else {
            activity.sortSelected.setVisibility(View.INVISIBLE);
        }
        // An empty array leaves the list empty and shows a no cars message.
        if (variantsArray.length() == 0) {
            StringUtils.showMessage(activity, "no cars available");
        }
    }
}
