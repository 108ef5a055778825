/*
 * Error handler that treats any throwable as invalid credentials. It only animates the
 * email/password layout; InvalidCredentialsAnimationListener finishes the reset when that
 * animation ends.
 */
package app.account.callbacks;

import com.talrenex.app.activities.account.LoginActivity;

import app.common.StringUtils;

import io.reactivex.functions.Consumer;

public class InvalidCredentialsErrorConsumer implements Consumer {
    public final LoginActivity activity;

    public InvalidCredentialsErrorConsumer(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;

        StringUtils.animate(activity.emailPasswordLayout, new InvalidCredentialsAnimationListener(this));
    }
}
