/*
 * Success handler for the login request. It casts the emitted value to a JSONObject and passes it
 * to handleLoginResponse; any other type throws ClassCastException.
 */
package app.account.callbacks;

import com.talrenex.app.activities.account.LoginActivity;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

public class LoginResponseConsumer implements Consumer {
    public final LoginActivity activity;

    public LoginResponseConsumer(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void accept(Object o) throws Exception {
        JSONObject response = (JSONObject) o;
        activity.handleLoginResponse(response);
    }
}
