/*
 * Handles a tap on an address row by its index in the shared list. A row labelled "user" in any
 * letter case opens the profile screen. Any other row, including one with no label, opens the
 * update-address dialog for that AddressItem.
 */
package app.payment.handlers;

import com.talrenex.app.activities.account.ProfileActivity;
import com.talrenex.app.activities.payment.AddressActivity;

import app.cars.model.AddressItem;
import app.ui.callbacks.IntCallback;
import app.wishlist.Navigator;

import java.util.List;

public class AddressRowClickListener implements IntCallback {

    private final AddressActivity activity;
    private final List list;

    public AddressRowClickListener(AddressActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onIndex(int i) {
        // Null is checked first so equalsIgnoreCase is never called on a null label; such rows
        // take the dialog path.
        if(((AddressItem) list.get(i)).label!=null) {
            if (((AddressItem) list.get(i)).label.equalsIgnoreCase("user")) {
                Navigator.openActivity(activity, ProfileActivity.class, false);
            } else {
                AddressActivity.showUpdateAddressDialog(activity, (AddressItem) list.get(i));
            }
        }else{
            AddressActivity.showUpdateAddressDialog(activity, (AddressItem) list.get(i));
        }

    }
}
