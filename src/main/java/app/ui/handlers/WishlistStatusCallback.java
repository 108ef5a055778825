/*
 * Runs the same steps whatever the boolean result is. It clears the activity's wishlist adapter,
 * fetches cars again for the current user id, and broadcasts a WISHLIST_STATUS intent to any
 * registered receivers.
 */
package app.ui.handlers;

import android.content.Intent;

import app.util.AppUtils;
import app.ui.callbacks.BooleanCallback;

import java.util.HashMap;

public class WishlistStatusCallback implements BooleanCallback {
  public final CarListingItemBinder2 parent;
  public WishlistStatusCallback(CarListingItemBinder2 parent) {
    this.parent = parent;
  }

  @Override
  public void onResult(Boolean result) {
    parent.activity.wishlistAdapter.clearItems(true);
    HashMap<String, String> params = new HashMap<>();
    // Only user_id is sent in this fetch; the filters from collectFilters are not included.
    params.put("user_id", AppUtils.getUserId(parent.activity.getApplicationContext()));
    parent.activity.fetchCars(params, false,false);

    Intent intent = new Intent("WISHLIST_STATUS");
    parent.activity.sendBroadcast(intent);
  }
}
