/*
 * Binds the registration screen's input fields and buttons onto the activity's public fields and
 * attaches a back-button click listener built with this binding and the activity. Each lookup
 * throws if its id is missing or of the wrong type; unbind reverses the work once, nulling the
 * fields and detaching the listener.
 */
package com.talrenex.app.activities.account;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

import app.account.callbacks.RegisterBackClickListener;

public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity target;

  public View backButtonView;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.usernameEditText, "field 'usernameEditText'", AppCompatEditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", AppCompatEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", AppCompatEditText.class);
    target.btnSignUp = Utils.findRequiredViewAsType(source, R.id.btnSignUp, "field 'btnSignUp'", Button.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    // The back button is not stored on the activity; it is only kept here so its listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.backButton, "method 'onBackPressed'");
    backButtonView = view;
    view.setOnClickListener(new RegisterBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameEditText = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.btnSignUp = null;
    target.btnLogin = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
