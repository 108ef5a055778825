/*
 * Play services task failure listener whose onFailure does nothing with the exception. The
 * constructor does not keep the activity it receives.
 */
package app.account.callbacks;

import com.talrenex.app.activities.account.LoginActivity;

import com.google.android.gms.tasks.OnFailureListener;

public class LoginFailureListener implements OnFailureListener {
    public LoginFailureListener(LoginActivity errorActivity) {
    }

    @Override
    public void onFailure(Exception e) {
    }
}
