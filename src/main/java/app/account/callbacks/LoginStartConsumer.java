/*
 * RxJava consumer that starts the email or mobile submission on the login activity for each
 * emitted item. The emitted value itself is not read.
 */
package app.account.callbacks;

import com.talrenex.app.activities.account.LoginActivity;

import io.reactivex.functions.Consumer;

public class LoginStartConsumer implements Consumer<Object> {
    public final LoginActivity activity;

    public LoginStartConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object email) throws Exception {
        activity.submitEmailOrMobile();
    }
}
