/*
 * Facebook login callback that routes each outcome to exactly one LoginActivity method, passing
 * the result or exception through unchanged.
 */
package app.account.callbacks;

import com.talrenex.app.activities.account.LoginActivity;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/**
 * Hands the Facebook login result, cancel and error to the login activity.
 */
public class LoginObserver implements FacebookCallback<LoginResult> {

    public final LoginActivity activity;

    public LoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        activity.handleFacebookLoginResult(loginResult);
    }

    @Override
    public void onCancel() {
        // A cancelled Facebook login goes to the same activity method that handles a Google
        // sign-in cancellation.
        activity.onGoogleSignInCancelled();
    }

    @Override
    public void onError(FacebookException error) {
        activity.onFacebookLoginError(error);
    }

}
