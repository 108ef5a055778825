package app.account.callbacks;

import com.talrenex.app.activities.account.LoginActivity;

import e.j.e.L;
import e.j.n_2;

/**
 * Holds the login activity and adds no methods of its own.
 */
public class LoginObserver implements n_2<L> {

    public final LoginActivity activity;

    public LoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

}
