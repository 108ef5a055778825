/*
 * Runs when the animation that leaves the email and password step ends. It hides that step, wipes
 * the typed password and animates the general login layout back in.
 */
package app.account.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.talrenex.app.activities.account.LoginActivity;

import app.common.StringUtils;

public class EmailPasswordAnimatorListener extends AnimatorListenerAdapter {
    public final LoginActivity activity;

    public EmailPasswordAnimatorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.hideView(activity.emailPasswordLayout);

        activity.passwordEditText.setText("");

        // The email submit button is shown again only when it is GONE, so the next visit to this
        // step has a button to submit with. An already visible button is left alone.
        if (activity.submitEmailButton.getVisibility() == View.GONE) {
            activity.showView(activity.submitEmailButton);
        }
        StringUtils.showAnimated(activity.generalLoginLayout);
        super.onAnimationEnd(animation);
    }
}
