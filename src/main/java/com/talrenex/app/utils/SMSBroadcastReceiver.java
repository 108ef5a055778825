package com.talrenex.app.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.talrenex.app.activities.account.LoginActivity;

import app.account.callbacks.LoginEventListener;
import app.ui.callbacks.Marker;
import app.util.AppUtils;
import app.common.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Broadcast receiver to receive SMS with OTP
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {

    public static Marker smsCallback;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are only logged, and status codes other than success and timeout are
        // ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {

            Bundle data = intent.getExtras();

            Status status = (Status) data.get(SmsRetriever.EXTRA_STATUS);

            switch (status.getStatusCode()) {

                case CommonStatusCodes.SUCCESS:

                    AppUtils.logValue(SMSBroadcastReceiver.class, CommonStatusCodes.SUCCESS);

                    // Get SMS message contents
                    String message = (String) data.get(SmsRetriever.EXTRA_SMS_MESSAGE);

                    String otp = "";
                    // Keep the last four-digit number found in the message
                    Pattern pattern = Pattern.compile("\\b\\d{4}\\b");
                    // Only a standalone four-digit run matches, and the last match wins. For "Code
                    // 1234, ref 5678", otp ends as "5678".
                    Matcher matcher = pattern.matcher(message);
                    while (matcher.find()) {
                        otp = matcher.group(0);
                    }

                    // smsCallback is static and may never be set, so release is skipped when it is
                    // null.
                    if (!StringUtils.isEmpty(otp) && smsCallback != null) {
                        release(otp);
                    }

                    break;

                case CommonStatusCodes.TIMEOUT:
                    AppUtils.logValue(SMSBroadcastReceiver.class, CommonStatusCodes.TIMEOUT);
                    break;
            }

        } else {
            AppUtils.logChunked(SMSBroadcastReceiver.class, intent.getAction());
        }
    }

    /**
     * Fills the received code into the login screen and hands it to the activity.
     */
    private void release(String otp) {
        // This cast requires the registered Marker to be a LoginEventListener; any other type
        // throws ClassCastException.
        LoginEventListener listener = (LoginEventListener) smsCallback;
        // The code is filled in only while the activity still holds an SMS receiver.
        if (listener.activity.smsReceiver != null) {
            listener.activity.otpEditText.setText(otp);
            // The activity receives the OTP field's text as it reads after setText (its 4-character
            // filter applied), not the raw otp. The mobile field keeps the number, which a resend reads.
            listener.activity.onOtpReceived(listener.activity.otpEditText.getText().toString());
        }
    }


}
