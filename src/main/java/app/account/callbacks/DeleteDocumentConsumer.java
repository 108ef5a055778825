/*
 * Handles a successful document-delete reply. It shows the reply's "data" message, empties the app
 * request queue's cache, then reloads the order details screen.
 */
package app.account.callbacks;

import com.talrenex.app.MNCApp;
import com.talrenex.app.activities.account.OrderDetailsActivity;

import app.common.StringUtils;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

public class DeleteDocumentConsumer implements Consumer {
    public final OrderDetailsActivity activity;

    public DeleteDocumentConsumer(OrderDetailsActivity orderDetailsActivity) {
        this.activity = orderDetailsActivity;
    }

    @Override
    public void accept(Object o) throws Exception {
        JSONObject json = (JSONObject) o;
        System.out.println(new StringBuilder().append("deleteDocumaent = ").append(json.toString()).toString());

        JSONObject jsonObject = json;
        // If "data" is absent, getString throws JSONException out of accept, so no message, cache
        // clear or reload happens.
        String msg = jsonObject.getString("data");
        StringUtils.showSuccess(activity, msg);
        System.out.println("uploadDocWithName ");
        // The cache is cleared before loadData so that the reload cannot be answered from entries
        // stored before the delete.
        MNCApp.getInstance().getRequestQueue().getCache().clear();
        activity.loadData();
    }
}
