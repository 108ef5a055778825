/*
 * Debounced click handler that treats a tap on the profile screen as the back key by calling
 * onBackPressed. Only the activity is kept; the view binding is not stored.
 */
package app.account.callbacks;

import android.view.View;

import com.talrenex.app.activities.account.ProfileActivity;
import com.talrenex.app.activities.account.ProfileActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ProfileBackClickListener extends DebouncingOnClickListener {
    public final ProfileActivity activity;

    public ProfileBackClickListener(ProfileActivity_ViewBinding target, ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackPressed();
    }
}
