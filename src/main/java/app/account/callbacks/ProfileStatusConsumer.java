/*
 * RxJava consumer that opens the login screen from the profile activity through
 * Navigator.openLogin with false for each emitted item. The emitted value is not read.
 */
package app.account.callbacks;

import com.talrenex.app.activities.account.ProfileActivity;

import app.wishlist.Navigator;

import io.reactivex.functions.Consumer;

public class ProfileStatusConsumer implements Consumer<Object> {
    public final ProfileActivity activity;

    public ProfileStatusConsumer(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Navigator.openLogin(activity,false);
    }
}
