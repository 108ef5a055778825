package com.talrenex.app.activities.account;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.ButterKnife;

import com.talrenex.app.R;

import app.common.StringUtils;

import app.network.ApiClient;
import app.network.BaseActivity;
import app.wishlist.Navigator;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
    ACTIVITY RESPONSIBLE FOR PRESENTING REGISTRATION
    BY VALIDATING EMAIL, USERNAME AND PASSWORD INPUT
    AND SUBMITTING THEM TO THE REGISTER API.
 */
public class RegisterActivity extends BaseActivity {

    public AppCompatEditText usernameEditText;
    public AppCompatEditText emailEditText;
    public AppCompatEditText passwordEditText;
    public Button btnSignUp;
    public Button btnLogin;
    public ApiClient apiHelper;


    /**
        REQUEST THE FOLLOWING LAYOUT FOR REGISTER ACTIVITY,
        BIND THE VIEWS IN CODE USING BUTTERKNIFE LIBRARY
        AND FORM A API CONTROLLER HELPER CLASS
        FOLLOWING BY INITIALIZING THE VIEWS
        AND SETTING UP CALLBACKS.
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        apiHelper = new ApiClient(this);

        initialize();
        setupViews();

    }

    /**
        CONTINUE AFTER INITIALIZING THE VIEWS, BY HIDING
        THE SOFT KEYBOARD, COLOURING THE LOGIN BUTTON TEXT
        AND ESTABLISHING CALLBACK LISTENERS FOR THE REQUIRED VIEWS.
     */
    public void setupViews() {
        //Keep the soft keyboard hidden when the activity is launched.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        passwordEditText.setOnEditorActionListener((v, actionId, event) -> {
            register();
            return false;
        });

        SpannableStringBuilder str = new SpannableStringBuilder("Already have an account? Login Here");
        int index1 = 25;
        int index2 = 35;
        int color = getResources().getColor(R.color.accentBlue);
        str.setSpan(new ForegroundColorSpan(color), index1, index2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        btnLogin.setText(str);
        utils.getDisposables().add(StringUtils.clicks(btnLogin)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(o -> finish()));

        utils.getDisposables().add(StringUtils.clicks(btnSignUp)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> register()));

    }

    /**
        VALIDATE THE INPUT, THEN MAKE AN API CALL
        TO REGISTER THE USER ACCOUNT, CONSEQUENTIALLY RECEIVE SUCCESS AND FAILURE
        CALLBACKS FOR THE APPROPRIATE ACTION.

     */
    public void register() {
        String message = null;
        if (StringUtils.isEmpty(usernameEditText.getText().toString())) {
            message = "Username field can't be empty";
        } else if (StringUtils.isEmpty(emailEditText.getText().toString())) {
            message = "Email field can't be empty";
        } else if (StringUtils.isEmpty(passwordEditText.getText().toString())) {
            message = "Password field can't be empty";
        } else if (!StringUtils.isValidEmail(emailEditText.getText().toString().trim())) {
            message = "Invalid Email";
        } else if (passwordEditText.getText().toString().length() < 6) {
            message = "password contain at least 6 characters";
        }

        if (message != null) {
            StringUtils.showMessage(RegisterActivity.this, message);
        } else {
            final HashMap<String, String> params = new HashMap<>();
            params.put("username", usernameEditText.getText().toString().trim());
            params.put("email", emailEditText.getText().toString().trim());
            params.put("password", passwordEditText.getText().toString().trim());
            utils.getDisposables().add(apiHelper.makeApiCall("https://images.carportal.example/TESTDRIVE/api/register_user", 1, params, true, true, false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(apiResponse -> {
                        StringUtils.hideKeyboard(getApplicationContext(), btnSignUp);

                        StringUtils.showToast(RegisterActivity.this, "Your account has been created successfully,please check your mail box and activate your account.");
                        // Open the next screen after a 3 second delay.
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        Scheduler scheduler = Schedulers.computation();
                        ObjectHelper.requireNonNull(unit, "unit is null");
                        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
                        RxJavaPlugins.onAssembly(Observable.timer(Math.max(3000L, 0L), unit, scheduler))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong1 -> {
                                    Navigator.navigate(RegisterActivity.this, true, false);
                                });
                    }, throwable -> {
                        StringUtils.showMessage(RegisterActivity.this, "Failed to register");
                    }));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    public void initialize() {

    }

}
