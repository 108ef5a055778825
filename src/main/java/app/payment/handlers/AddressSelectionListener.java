/*
 * Marks the tapped address as selected. It clears the selected flag on every entry of the
 * activity's addresses, stores the tapped item's shippingId on the activity, sets that item's flag
 * and redraws the address adapter.
 */
package app.payment.handlers;

import com.talrenex.app.activities.payment.AddressActivity;

import app.cars.model.AddressItem;
import app.ui.callbacks.IntCallback;

import java.util.List;

public class AddressSelectionListener implements IntCallback {

    private final AddressActivity activity;
    private final List list;

    public AddressSelectionListener(AddressActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onIndex(int index) {


        // The loop clears the activity's own addresses list, while the item marked afterwards is
        // read from the list passed to the constructor.
        for (int i = 0; i < activity.addresses.size(); i++) {
            activity.addresses.get(i).selected = false;

        }

        activity.shippingId = ((AddressItem) list.get(index)).shippingId;
        ((AddressItem) list.get(index)).selected = true;
        activity.addressAdapter.notifyDataSetChanged();

    }
}
