/*
 * Binds LoginActivity's layout to the activity's public fields. The constructor fills the input,
 * button, layout, progress and label fields and attaches click listeners to four views, whose
 * descriptions name the change-number, email-login, change-email and back handlers. unbind may run
 * only once; it nulls every assigned field and removes the four listeners through the views kept
 * here. Construction fails if the layout lacks any listed id, so the layout and this class must
 * change together.
 */
package com.talrenex.app.activities.account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrenex.app.R;

import app.account.callbacks.ChangePhoneClickListener;
import app.account.callbacks.EmailLoginClickListener;
import app.account.callbacks.ChangeEmailClickListener;
import app.account.callbacks.LoginBackClickListener;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; a null value marks the binding as already released.
     */
    public LoginActivity target;

    /**
     * The four views that carry listeners, kept so unbind can reach them. Two of them, the
     * change-number and change-email buttons, have no field on the activity.
     */
    public View changeNumberButtonView;
    public View submitEmailButtonView;
    public View changeEmailButtonView;
    public View backButtonView;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType both finds the view and checks its class, so changing a
        // view's type in the layout means changing the field's type as well.
        target.emailMobEditText = Utils.findRequiredViewAsType(source, R.id.emailMobEditText, "field 'emailMobEditText'", AppCompatEditText.class);
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", AppCompatEditText.class);
        target.gpLoginButton = Utils.findRequiredViewAsType(source, R.id.gpLoginButton, "field 'gpLoginButton'", ImageButton.class);
        target.fbLoginButton = Utils.findRequiredViewAsType(source, R.id.fbLoginButton, "field 'fbLoginButton'", ImageButton.class);
        target.generalLoginLayout = Utils.findRequiredViewAsType(source, R.id.generalLoginLayout, "field 'generalLoginLayout'", ConstraintLayout.class);
        target.otpLayout = Utils.findRequiredViewAsType(source, R.id.otpLayout, "field 'otpLayout'", ConstraintLayout.class);
        target.otpSentTextView = Utils.findRequiredViewAsType(source, R.id.otpSentTextView, "field 'otpSentTextView'", TextView.class);
        // The result of Utils.castView for this button is not stored, so the activity gets no
        // changeNumberButton field here. The view is kept only so unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.changeNumberButton, "field 'changeNumberButton' and method 'onChangePhoneButtonClicked'");
        Utils.castView(view, R.id.changeNumberButton, "field 'changeNumberButton'", TextView.class);
        changeNumberButtonView = view;
        view.setOnClickListener(new ChangePhoneClickListener(this, target));
        target.resendOTPTextView = Utils.findRequiredViewAsType(source, R.id.resendOTPTextView, "field 'resendOTPTextView'", TextView.class);
        target.timerTextView = Utils.findRequiredViewAsType(source, R.id.timerTextView, "field 'timerTextView'", TextView.class);
        target.otpEditText = Utils.findRequiredViewAsType(source, R.id.otpEditText, "field 'otpEditText'", AppCompatEditText.class);
        target.overallProgressBar = Utils.findRequiredViewAsType(source, R.id.overallProgressBar, "field 'overallProgressBar'", ProgressBar.class);
        target.submitOtpButton = Utils.findRequiredViewAsType(source, R.id.submitOtpButton, "field 'submitOtpButton'", Button.class);
        target.emailLoginButton = Utils.findRequiredViewAsType(source, R.id.emailLoginButton, "field 'emailLoginButton'", Button.class);
        target.emailRegisterButton = Utils.findRequiredViewAsType(source, R.id.emailRegisterButton, "field 'emailRegisterButton'", Button.class);
        // Here the cast result is stored, so submitEmailButton is both a field on the activity and
        // the view that carries the email-login listener.
        view = Utils.findRequiredView(source, R.id.submitEmailButton, "field 'submitEmailButton' and method 'emailLogin'");
        target.submitEmailButton = Utils.castView(view, R.id.submitEmailButton, "field 'submitEmailButton'", Button.class);
        submitEmailButtonView = view;
        view.setOnClickListener(new EmailLoginClickListener(this, target));
        target.emailUsedTextView = Utils.findRequiredViewAsType(source, R.id.emailUsedTextView, "field 'emailUsedTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.changeEmailButton, "field 'changeEmailButton' and method 'onChangeEmailButtonClicked'");
        // As with the change-number button, the cast only checks the view's type and no field is
        // set.
        Utils.castView(view, R.id.changeEmailButton, "field 'changeEmailButton'", TextView.class);
        changeEmailButtonView = view;
        view.setOnClickListener(new ChangeEmailClickListener(this, target));
        target.emailPasswordLayout = Utils.findRequiredViewAsType(source, R.id.emailPasswordLayout, "field 'emailPasswordLayout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'onBackPressed'");
        // The back button is stored as an ImageView field and also receives the listener whose
        // description names onBackPressed.
        target.backButton = Utils.castView(view, R.id.backButton, "field 'backButton'", ImageView.class);
        backButtonView = view;
        view.setOnClickListener(new LoginBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only fields assigned in the constructor are nulled here; the two buttons without fields
        // are released through their kept views below.
        target.emailMobEditText = null;
        target.passwordEditText = null;
        target.gpLoginButton = null;
        target.fbLoginButton = null;
        target.generalLoginLayout = null;
        target.otpLayout = null;
        target.otpSentTextView = null;
        target.resendOTPTextView = null;
        target.timerTextView = null;
        target.otpEditText = null;
        target.overallProgressBar = null;
        target.submitOtpButton = null;
        target.emailLoginButton = null;
        target.emailRegisterButton = null;
        target.submitEmailButton = null;
        target.emailUsedTextView = null;
        target.emailPasswordLayout = null;
        target.backButton = null;

        // Listeners are removed through the kept views rather than through the activity's fields,
        // because two of these views have no field and the fields were just nulled.
        changeNumberButtonView.setOnClickListener(null);
        changeNumberButtonView = null;
        submitEmailButtonView.setOnClickListener(null);
        submitEmailButtonView = null;
        changeEmailButtonView.setOnClickListener(null);
        changeEmailButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
