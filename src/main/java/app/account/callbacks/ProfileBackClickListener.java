package app.account.callbacks;

import android.view.View;

import com.talrenex.app.activities.account.ProfileActivity;
import com.talrenex.app.activities.account.ProfileActivity_ViewBinding;

import d.a.b_2;

/**
 * Back click handler that goes through the activity's onBackPressed; the binding argument is not
 * kept.
 */
public class ProfileBackClickListener extends b_2 {
    public final ProfileActivity activity;

    public ProfileBackClickListener(ProfileActivity_ViewBinding target, ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onBackPressed();
    }
}
