/*
 * Error handler for OTP verification. It logs the error's message and cause, shows an "Invalid
 * OTP" toast and reveals the submit-OTP button again.
 */
package app.account.callbacks;

import com.talrenex.app.activities.account.LoginActivity;

import app.util.AppUtils;
import app.common.StringUtils;

import io.reactivex.functions.Consumer;

public class OtpErrorConsumer implements Consumer {
    public final LoginActivity activity;

    public OtpErrorConsumer(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        String msg = e.getMessage();
        AppUtils.logNamedChunked(activity.getClass() + " goToHome ", msg + " goToHome 1 " + e.getCause());
        StringUtils.showToast(activity, "Invalid OTP");
        StringUtils.showAnimated(activity.submitOtpButton);

    }
}
