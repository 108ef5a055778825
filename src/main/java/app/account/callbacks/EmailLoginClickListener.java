/*
 * Forwards a debounced tap to the login activity's emailLogin method. Only the activity passed as
 * the second argument is kept.
 */
package app.account.callbacks;

import android.view.View;

import com.talrenex.app.activities.account.LoginActivity;
import com.talrenex.app.activities.account.LoginActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class EmailLoginClickListener extends DebouncingOnClickListener {
    public final LoginActivity activity;

    /**
     * The view-binding argument is neither stored nor used.
     */
    public EmailLoginClickListener(LoginActivity_ViewBinding loginActivity, LoginActivity loginActivity1) {
        activity = loginActivity1;
    }

    @Override
    public void doClick(View view) {
        activity.emailLogin();
    }
}
