/*
 * Runs when the invalid-credentials animation ends. It hides the email/password form, shows the
 * submit-email button and the general login layout again, and tells the user the credentials were
 * invalid.
 */
package app.account.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.WindowManager;

import com.talrenex.app.activities.account.LoginActivity;

import app.common.StringUtils;

public class InvalidCredentialsAnimationListener extends AnimatorListenerAdapter {
    public final InvalidCredentialsErrorConsumer owner;

    public InvalidCredentialsAnimationListener(InvalidCredentialsErrorConsumer invalidCredentialsErrorConsumer) {
        owner = invalidCredentialsErrorConsumer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        owner.activity.hideView(owner.activity.emailPasswordLayout);
        owner.activity.showView(owner.activity.submitEmailButton);
        StringUtils.showAnimated(owner.activity.generalLoginLayout);
        StringUtils.showToast(owner.activity, "Invalid Credentials");
        // Hides the soft keyboard and takes focus off both fields of the form that was just
        // hidden.
        owner.activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        owner.activity.emailMobEditText.clearFocus();
        owner.activity.passwordEditText.clearFocus();
    }
}
