/*
 * Runs when the animation leaving the OTP step ends. It hides that step, clears the typed code,
 * restores the submit button if it is GONE and animates the general login layout back. It also
 * stops any running countdown.
 */
package app.account.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.talrenex.app.activities.account.LoginActivity;

import app.common.StringUtils;

public class OtpAnimatorListener extends AnimatorListenerAdapter {
    public final LoginActivity activity;

    public OtpAnimatorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.hideView(activity.otpLayout);

        activity.otpEditText.setText("");
        if (activity.submitOtpButton.getVisibility() == View.GONE) {
            activity.showView(activity.submitOtpButton);
        }
        StringUtils.showAnimated(activity.generalLoginLayout);
        super.onAnimationEnd(animation);

        // The stored subscription is null until a countdown has started, so it is checked before
        // dispose.
        if (LoginActivity.getOtpSubscription(activity) != null) {
            LoginActivity.getOtpSubscription(activity).dispose();
        }
        // Resets the timer label to its starting text, ready for the next OTP request.
        activity.timerTextView.setText("00:30");
    }
}
