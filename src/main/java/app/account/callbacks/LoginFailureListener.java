package app.account.callbacks;

import com.talrenex.app.activities.account.LoginActivity;

import e.m.a.b.o.f_2;

/**
 * Failures have no visible effect, and the activity argument is not kept.
 */
public class LoginFailureListener implements f_2 {
    public LoginFailureListener(LoginActivity errorActivity) {
    }

    @Override
    public void onFailure(Exception e) {
    }
}
