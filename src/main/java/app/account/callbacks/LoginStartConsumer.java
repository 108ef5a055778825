package app.account.callbacks;

import com.talrenex.app.activities.account.LoginActivity;

import i.b.d.b_2;

/**
 * The emitted value is ignored; submission goes through callSubmitEmailOrMobile on the activity.
 */
public class LoginStartConsumer implements b_2<Object> {
    public final LoginActivity activity;

    public LoginStartConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object email) throws Exception {
        LoginActivity.callSubmitEmailOrMobile(activity);
    }
}
