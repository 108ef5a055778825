package app.account.callbacks;

import com.talrenex.app.activities.account.LoginActivity;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

/**
 * Holds the login activity and adds no methods of its own.
 */
public class LoginObserver implements FacebookCallback<LoginResult> {

    public final LoginActivity activity;

    public LoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

}
