package app.account.callbacks;

import com.talrenex.app.activities.account.ProfileActivity;

import e.m.a.b.k.f_2;

import i.b.d.b_2;

/**
 * The emitted value is ignored; every emission makes the same call with the activity.
 */
public class ProfileFeedbackConsumer implements b_2<Object> {
    public final ProfileActivity activity;

    public ProfileFeedbackConsumer(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        f_2.a(activity);
    }
}
