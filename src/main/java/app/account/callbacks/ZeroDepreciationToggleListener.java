/*
 * Toggles the zero-depreciation add-on for one purchase option and updates the on-road price on
 * the order activity to match. The option's imageUrl holds the toggle state: "Add" means not
 * included, and the add branch sets it to "remove". An empty or "0" amount only shows a toast, and
 * a missing key is only logged; in both cases price and state stay unchanged.
 */
package app.account.callbacks;

import com.talrenex.app.activities.account.OrderDetailsActivity;

import app.ui.callbacks.IntCallback;
import app.common.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ZeroDepreciationToggleListener implements IntCallback {
    public final OrderDetailsActivity activity;
    public final JSONObject json;

    public ZeroDepreciationToggleListener(OrderDetailsActivity orderDetailsActivity, JSONObject json) {
        activity = orderDetailsActivity;
        this.json = json;
    }

    @Override
    public void onIndex(int pos) {

        try {
            String zero_dep_warranty = json.getString("zero_depreciation");
            if (zero_dep_warranty != null && !zero_dep_warranty.equalsIgnoreCase("")
                    && !zero_dep_warranty.equalsIgnoreCase("0")) {
                // Matching ignores letter case, so only "Add" in any case adds the amount.
                if (activity.purchaseOptions.get(pos).imageUrl.equalsIgnoreCase("Add")) {
                    // Integer.valueOf throws NumberFormatException for a non-integer price or
                    // amount, and the JSONException handler does not catch it.
                    activity.onRoadPrice = String.valueOf(Integer
                            .valueOf(activity.onRoadPrice)
                            + Integer.valueOf(json.getString("zero_depreciation")));
                    activity.onRoadPriceTextView
                            .setText(StringUtils.formatPrice(activity.onRoadPrice));
                    activity.purchaseOptions.get(pos).imageUrl = "remove";
                } else {
                    activity.purchaseOptions.get(pos).imageUrl = "Add";
                    // Example: price "515000" minus amount "10000" gives "505000", undoing the add
                    // branch.
                    activity.onRoadPrice = String.valueOf(Integer
                            .valueOf(activity.onRoadPrice)
                            - Integer.valueOf(json.getString("zero_depreciation")));
                    activity.onRoadPriceTextView
                            .setText(StringUtils.formatPrice(activity.onRoadPrice));
                }
            } else {
                StringUtils
                        .showToast(activity,
                                "sorry, no depreciation insurance policy for this car");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
