/*
 * Consumes a login response JSON object. It stores the trimmed mobile number, the auth token and
 * the owner id in preferences, shows the number in the fragment, and displays the server message.
 */
package app.ui.handlers2;

import com.talrenex.app.fragments.AboutFragment;

import app.util.AppUtils;
import app.common.StringUtils;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

public class LoginResponseConsumer implements Consumer {
    public final AboutFragment fragment;
    public final String mobile;

    public LoginResponseConsumer(AboutFragment fragment, String mobile) {
        this.fragment = fragment;
        this.mobile = mobile;
    }

    @Override
    public void accept(Object _o) throws Exception {
        JSONObject o = (JSONObject) _o;
        // All three keys are read before any state changes, so a missing key makes getString throw
        // JSONException and nothing is saved or shown.
        String message = o.getString("message");
        String responsetoken = o.getString("authtoken");
        String ownerId = o.getString("owner_id");

        fragment.mobNumberTextView.setText(mobile.trim());
        fragment.userProfile.telephone = mobile.trim();
        AppUtils.putPref(fragment.getContext(), "mobile", mobile.trim());

        AppUtils.setProfilePhoneNo(fragment.getContext(), mobile.trim());
        AppUtils.setAuthToken(fragment.getContext(), responsetoken);
        AppUtils.setOwnerId(fragment.getContext(), ownerId);

        StringUtils.showMessage(fragment.getActivity(), message);
    }
}
