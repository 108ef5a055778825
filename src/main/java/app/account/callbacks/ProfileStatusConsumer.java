package app.account.callbacks;

import com.talrenex.app.activities.account.ProfileActivity;

import app.wishlist.Navigator;

import i.b.d.b_2;

/**
 * Whatever value is emitted, this opens Navigator for the profile activity with false.
 */
public class ProfileStatusConsumer implements b_2<Object> {
    public final ProfileActivity activity;

    public ProfileStatusConsumer(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Navigator.open(activity,false);
    }
}
