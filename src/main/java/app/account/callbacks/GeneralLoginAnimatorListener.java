/*
 * Runs when the animation leaving the general login step ends. It hides that layout, closes the
 * soft keyboard and animates in the email and password step.
 */
package app.account.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.talrenex.app.activities.account.LoginActivity;

import app.common.StringUtils;

public class GeneralLoginAnimatorListener extends AnimatorListenerAdapter {
    public final LoginActivity activity;

    public GeneralLoginAnimatorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.hideView(activity.generalLoginLayout);

        StringUtils.hideKeyboard(activity.getApplicationContext(),activity.emailLoginButton);
        StringUtils.showAnimated(activity.emailPasswordLayout);
        // Copies the entered email or mobile text into the password step's label, so it shows
        // which account the password is being entered for.
        activity.emailUsedTextView.setText(activity.emailMobEditText.getText().toString());
    }
}
