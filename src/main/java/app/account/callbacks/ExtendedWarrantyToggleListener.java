/*
 * Toggles the extended-warranty add-on for one purchase option and adjusts the on-road price shown
 * on the order activity. The option's imageUrl field holds the toggle state: "Add" means not
 * included, and the add branch sets it to "remove". The price and the state both live on the
 * activity, so the add and subtract branches have to stay paired.
 */
package app.account.callbacks;

import com.talrenex.app.activities.account.OrderDetailsActivity;

import app.common.StringUtils;
import app.ui.callbacks.IntCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtendedWarrantyToggleListener implements IntCallback {
    public final OrderDetailsActivity activity;
    public final JSONObject json;

    public ExtendedWarrantyToggleListener(OrderDetailsActivity orderDetailsActivity, JSONObject json) {
        this.activity = orderDetailsActivity;
        this.json = json;
    }

    @Override
    public void onIndex(int pos) {
        System.out.println(" extended warrenty " + activity.onRoadPrice);
        try {
            String extended_warranty = json.getString("extended_warranty");
            // A missing key throws JSONException, which is caught below. An empty or "0" amount
            // means no warranty is offered, and only a toast is shown.
            if (extended_warranty != null && !extended_warranty
                    .equalsIgnoreCase("") && !extended_warranty
                    .equalsIgnoreCase("0")) {
                // Matching ignores letter case; any value other than "Add" takes the subtract
                // branch.
                if (activity.purchaseOptions.get(pos).imageUrl
                        .equalsIgnoreCase("Add")) {
                    // Example: price "500000" plus warranty "15000" gives "515000".
                    // Integer.valueOf throws NumberFormatException for a non-integer string, and
                    // the JSONException handler does not catch it.
                    activity.onRoadPrice = String.valueOf(Integer
                            .valueOf(activity.onRoadPrice)
                            + Integer.valueOf(json
                                    .getString("extended_warranty")));
                    activity.onRoadPriceTextView.setText(StringUtils.formatPrice(activity.onRoadPrice));
                    activity.purchaseOptions.get(pos).imageUrl = "remove";
                } else {
                    activity.purchaseOptions.get(pos).imageUrl = "Add";
                    activity.onRoadPrice = String
                            .valueOf(Integer.valueOf(activity.onRoadPrice)
                                    - Integer.valueOf(json
                                            .getString("extended_warranty")));
                    activity.onRoadPriceTextView.setText(StringUtils.formatPrice(activity.onRoadPrice));
                }

            } else {
                StringUtils
                        .showToast(activity,
                                "sorry, no extended warranty for this car");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
