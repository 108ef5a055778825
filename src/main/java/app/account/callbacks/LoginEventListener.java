/*
 * Marker implementation that only holds a LoginActivity reference and adds no behavior of its own.
 */
package app.account.callbacks;

import com.talrenex.app.activities.account.LoginActivity;

import app.ui.callbacks.Marker;

public class LoginEventListener implements Marker {
    public final LoginActivity activity;

    public LoginEventListener(LoginActivity activity) {
        this.activity = activity;
    }



}
