package app.account.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.talrenex.app.activities.account.LoginActivity;

import e.m.a.b.k.f_2;

/**
 * Runs after the general login layout animates out and moves on to the email/password panel.
 */
public class GeneralLoginAnimatorListener extends AnimatorListenerAdapter {
    public final LoginActivity activity;

    public GeneralLoginAnimatorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.hideView(activity.generalLoginLayout);

        f_2.a(activity.getApplicationContext(),activity.emailLoginButton);
        f_2.e(activity.emailPasswordLayout);
        // Shows the email or mobile number as it reads at the end of the animation.
        activity.emailUsedTextView.setText(activity.emailMobEditText.getText().toString());
    }
}
