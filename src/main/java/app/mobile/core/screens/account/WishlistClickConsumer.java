/*
 * An Rx consumer that ignores each emitted item and opens the wishlist from the held profile
 * activity.
 */
package app.mobile.core.screens.account;

import com.talrenex.app.activities.account.ProfileActivity;

import app.wishlist.Navigator;

import io.reactivex.functions.Consumer;

/**
 * Opens the user's wishlist when the profile's wishlist icon is clicked.
 */
public class WishlistClickConsumer implements Consumer<Object> {
    public final ProfileActivity activity;

    public WishlistClickConsumer(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Passes the activity's own isMainActivity flag on to the wishlist screen's extras.
        Navigator.openWishlist(activity, activity.isMainActivity());
    }
}
