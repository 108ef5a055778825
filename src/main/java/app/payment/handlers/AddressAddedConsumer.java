/*
 * Shows a confirmation message when an address-add result arrives, ignoring the emitted value,
 * then empties the request queue's cache and reloads the activity's address list.
 */
package app.payment.handlers;

import com.talrenex.app.MNCApp;
import com.talrenex.app.activities.payment.AddressActivity;

import app.common.StringUtils;

import io.reactivex.functions.Consumer;

public class AddressAddedConsumer implements Consumer {
    private final AddressActivity activity;


    public AddressAddedConsumer(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {

        StringUtils.showMessage(activity, "Address Added Successfully");
        // Runs before the refresh, so any responses cached in the request queue are gone by the
        // time the list reloads.
        MNCApp.getInstance().getRequestQueue().getCache().clear();
        AddressActivity.refreshAddresses(activity);
    }


}
