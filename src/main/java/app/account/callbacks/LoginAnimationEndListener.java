/*
 * Runs after the login animation ends and switches the screen to OTP entry. It hides the general
 * login layout and the keyboard, reveals the OTP layout, then starts the SMS retriever.
 */
package app.account.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.talrenex.app.activities.account.LoginActivity;

import app.common.StringUtils;

public class LoginAnimationEndListener extends AnimatorListenerAdapter {
    public final LoginActivity activity;

    public LoginAnimationEndListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.hideView(activity.generalLoginLayout);
        StringUtils.hideKeyboard(activity.getApplicationContext(), activity.emailLoginButton);
        StringUtils.showAnimated(activity.otpLayout);
        // Called last, after the OTP layout has been shown.
        activity.initSmsRetriever();
    }
}
