/*
 * Handles a successful document-upload reply. It shows the message nested at data.data, clears the
 * request cache so the reload does not read older entries, and reloads the order details.
 */
package app.account.callbacks;

import com.talrenex.app.MNCApp;
import com.talrenex.app.activities.account.OrderDetailsActivity;

import app.common.StringUtils;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

public class UploadDocumentConsumer implements Consumer {
    public final OrderDetailsActivity activity;

    public UploadDocumentConsumer(OrderDetailsActivity orderDetailsActivity) {
        this.activity = orderDetailsActivity;
    }

    @Override
    public void accept(Object o) throws Exception {
        JSONObject response = (JSONObject) o;
        // The message sits one level deeper than in the delete reply. If either key is missing,
        // JSONException ends accept before the reload.
        JSONObject data = response.getJSONObject("data");
        String msg = data.getString("data");
        StringUtils.showSuccess(activity, msg);
        System.out.println("uploadDocWithName ");
        MNCApp.getInstance().getRequestQueue().getCache().clear();
        activity.loadData();
    }
}
