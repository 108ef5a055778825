/*
 * Runs the login screen, which offers four ways in: email and password, a mobile number with an
 * OTP code, Google sign-in and Facebook sign-in. Three layouts (general entry, email password,
 * OTP) are swapped with animations, and onBackPressed steps back through them. The Google and OTP
 * paths call handleLoginResponse directly. The email and Facebook paths hand results to consumer
 * and callback objects that receive this activity. handleLoginResponse saves the returned profile
 * to preferences and then opens MainActivity or IxnozaActivity, or just finishes. onCreate must
 * bind the views and create apiClient before the setup methods run. mobileNumber and
 * otpSubscription carry state between the OTP request, code submission and back navigation.
 */
package com.talrenex.app.activities.account;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.testdrive.IxnozaActivity;
import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.Joiner;
import com.google.api.services.people.v1.PeopleService;
import com.google.api.services.people.v1.model.Gender;
import com.google.api.services.people.v1.model.Person;
import com.talrenex.app.R;
import com.talrenex.app.activities.common.MainActivity;
import com.talrenex.app.utils.SMSBroadcastReceiver;
import com.onesignal.OneSignal;

import app.account.callbacks.GeneralLoginAnimatorListener;
import app.account.callbacks.LoginAnimationEndListener;
import app.account.callbacks.EmailPasswordAnimatorListener;
import app.account.callbacks.FacebookGraphCallback;
import app.account.callbacks.LoginObserver;
import app.account.callbacks.InvalidCredentialsErrorConsumer;
import app.account.callbacks.LoginStartConsumer;
import app.account.callbacks.LoginResponseConsumer;
import app.account.callbacks.OtpAnimatorListener;
import app.account.callbacks.OtpErrorConsumer;
import app.account.callbacks.LoginEventListener;
import app.account.callbacks.OtpCountdownConsumer;
import app.account.callbacks.LoginFailureListener;
import app.common.StringUtils;
import app.network.ApiClient;
import app.network.ApiResponse;
import app.network.BaseActivity;
import app.util.AppUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * Countdown length in seconds for the OTP screen; onBackPressed restores the matching "00:30"
     * timer text.
     */
    public int otpTimerSeconds = 30;
    @BindView(R.id.backImageView)
    public ImageView backButton;
    /**
     * Built in setupGoogleSignIn and auto-managed by this activity; the Google button uses it to
     * obtain the sign-in intent.
     */
    public GoogleApiClient googleApiClient;
    @BindView(R.id.emailLayout)
    public ConstraintLayout generalLoginLayout;
    @BindView(R.id.emailEditText)
    public AppCompatEditText emailMobEditText;
    @BindView(R.id.passwordEditText)
    public AppCompatEditText passwordEditText;
    @BindView(R.id.loginButton)
    public Button emailLoginButton;
    @BindView(R.id.overallProgressBar)
    public ProgressBar overallProgressBar;
    @BindView(R.id.emailPasswordLayout)
    public ConstraintLayout emailPasswordLayout;
    @BindView(R.id.emailUsedTextView)
    public TextView emailUsedTextView;
    @BindView(R.id.submitEmailButton)
    public Button submitEmailButton;
    @BindView(R.id.otpLayout)
    public ConstraintLayout otpLayout;
    @BindView(R.id.timerTextView)
    public TextView timerTextView;
    @BindView(R.id.otpEditText)
    public AppCompatEditText otpEditText;
    @BindView(R.id.resendOTPTextView)
    public TextView resendOTPTextView;
    @BindView(R.id.submitOTPButton)
    public Button submitOtpButton;
    @BindView(R.id.otpSentTextView)
    public TextView otpSentTextView;
    @BindView(R.id.registerButton)
    public Button emailRegisterButton;
    @BindView(R.id.facebookLoginButton)
    public ImageButton fbLoginButton;
    @BindView(R.id.googleLoginButton)
    public ImageButton gpLoginButton;
    /**
     * Request code passed to startActivityForResult for Google sign-in; onActivityResult compares
     * against it to pick out the Google result.
     */
    public int googleSignInRequestCode = 30;
    /**
     * Created in setupGoogleSignIn. onActivityResult forwards every result to it, so it must exist
     * before any activity result arrives.
     */
    public CallbackManager facebookCallbackManager;
    public GoogleSignInOptions googleSignInOptions;
    public ApiClient apiClient;
    /**
     * Read from the input field by requestPhoneOtp and by the resend handler, and cleared by
     * onChangePhoneButtonClicked. onOtpReceived does nothing while it is empty, so a code can only
     * be verified after a number has been submitted.
     */
    public String mobileNumber;
    /**
     * Last 4-digit code extracted by onOtpReceived; empty when the message held none.
     */
    public String otp;
    /**
     * Created by initSmsRetriever, which also sets the receiver's static callback to a listener
     * wrapping this activity.
     */
    public SMSBroadcastReceiver smsReceiver;
    /**
     * Disposed on back navigation from the OTP screen to stop its countdown; the static accessors
     * at the end of the class read and replace it.
     */
    public Disposable otpSubscription;
    /**
     * Set from the "isMainActivity" intent extra. When true, a successful login opens MainActivity
     * in a fresh task instead of finishing back to the caller.
     */
    public boolean isMainActivity = false;
    /**
     * Replaced in onCreate by the "openIxnoza" extra, which is null when absent.
     * handleLoginResponse calls equalsIgnoreCase on the literal, so a null here just means no
     * IxnozaActivity is opened.
     */
    public String openIxnozaAction = "moveToNextActivity";

    /**
     * Sends the Google profile map built in onActivityResult to the server. Work is subscribed on
     * io and observed on the single scheduler, so the "data" extraction and handleLoginResponse
     * run off the main thread. Any failure, including a JSONException when "data" is missing, is
     * routed to runOnUiThread so the toast is shown on the main thread.
     */
    public final void loginWithGoogle(HashMap<String, String> map) {
        AppUtils.logChunked(LoginActivity.class, map.toString());

        utils.getDisposables().add(apiClient.makeApiCall("https://images.autoportal.example/testdrive/api/google_login", 1, map, false, true, false)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.single())
                .map(response -> response.toJsonObject().getJSONObject("data"))
                .subscribe(this::handleLoginResponse, error -> runOnUiThread(() -> StringUtils.showToast(this, "Login Failed!"))));
    }

    /**
     * Handles both the submit button and the password field's IME action. An empty password is
     * rejected before the email is checked. The email is validated in its trimmed form. After
     * observeOn, the "data" extraction and both consumers run on the main thread.
     */
    @OnClick(R.id.submitEmailButton)
    public void emailLogin() {
        if (StringUtils.isEmpty(passwordEditText.getText().toString())) {
            StringUtils.showToast(this, "Password field can't be empty");
        } else if (StringUtils.isValidEmail(emailMobEditText.getText().toString().trim())) {
            String userEmail = emailMobEditText.getText().toString();
            String userPassword = passwordEditText.getText().toString();

            HashMap<String, String> map = new HashMap<>();
            map.put("email", userEmail);
            map.put("password", userPassword);

            utils.getDisposables().add(apiClient.postRequest("https://images.autoportal.example/testdrive/api/email_login", 1, map, true, false, false)
                    .doOnSubscribe(ignored -> StringUtils.hideView(submitEmailButton))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .map(response -> response.toJsonObject().getJSONObject("data"))
                    .subscribe(new LoginResponseConsumer(this), new InvalidCredentialsErrorConsumer(this)));

        } else {
            StringUtils.showToast(this, "Invalid Email");
        }
    }

    /**
     * Prepares third-party login once from onCreate. It creates the Facebook callback manager and
     * stores the OneSignal player id that requestPhoneOtp needs. It also builds Google sign-in
     * options with profile, email, contacts read-only and userinfo profile scopes, and a
     * GoogleApiClient using them.
     */
    @SuppressLint("CheckResult")
    public void setupGoogleSignIn() {
        facebookCallbackManager = CallbackManager.Factory.create();
        // Asynchronous; until this callback fires, the "player_id" preference can be null and
        // requestPhoneOtp refuses to send a request.
        OneSignal.idsAvailable((userId, registrationId) -> {
            Log.d("playerID", userId);
            AppUtils.putPref(getApplicationContext(), "player_id", userId);
        });
        Scope mScope = new Scope("https://www.googleapis.com/auth/userinfo.profile");
        Scope mScope1 = new Scope("https://www.googleapis.com/auth/contacts.readonly");
        Scope mScope2 = new Scope("email");
        GoogleSignInOptions.Builder mGoogleSignInOptionsBuilder = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN);
        mGoogleSignInOptionsBuilder
                .requestProfile()
                .requestEmail()
                .requestScopes(mScope1, mScope2);
        mGoogleSignInOptionsBuilder.requestScopes(mScope);
        googleSignInOptions = mGoogleSignInOptionsBuilder.build();
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        // Ties the client's connect and disconnect to this activity's lifecycle and sends
        // unresolved connection failures to onConnectionFailed.
        builder.enableAutoManage(this, this);
        builder.addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions);
        googleApiClient = builder.build();
        StringUtils.hideKeyboard(getApplicationContext(),emailLoginButton);
    }

    /**
     * Wires the IME actions, the OTP length limit and the click streams for every button. Each
     * click subscription is added to the shared disposables. Runs from onCreate and again from
     * onResume.
     */
    @SuppressLint("CheckResult")
    public void setupClickListeners() {
        emailMobEditText.clearFocus();
        passwordEditText.clearFocus();
        // Returning false leaves the editor action unconsumed, so default IME handling still
        // happens after the login attempt.
        passwordEditText.setOnEditorActionListener((v, actionId, event) -> {
            emailLogin();
            return false;
        });
        emailMobEditText.setOnEditorActionListener((v, actionId, event) -> {
            submitEmailOrMobile();
            return false;
        });

        // The main login button only starts the flow; LoginStartConsumer receives its clicks.
        utils.getDisposables().add(StringUtils.clicks(emailLoginButton).subscribe(new LoginStartConsumer(this)));
        // Resend re-reads the field and overwrites mobileNumber, so a code verified afterwards is
        // sent with whatever number the field holds at resend time.
        utils.getDisposables().add(StringUtils.clicks(resendOTPTextView).subscribe(
                v -> {
                    HashMap<String, String> map = new HashMap<>();
                    mobileNumber = emailMobEditText.getText().toString().trim();
                    StringUtils.hideKeyboard(getApplicationContext(), emailMobEditText);
                    map.put("mobile_no", mobileNumber);
                    utils.getDisposables().add(apiClient.makeApiCallWithParams("https://images.autoportal.example/testdrive/api/otp_re_generation", 1, map,
                            true, true, false)
                            .subscribe(response -> StringUtils.showSuccess(LoginActivity.this, "OTP resent successfully!"),
                                    error -> StringUtils.showToast(LoginActivity.this, "Failed to regenerate OTP!")));
                }
        ));

        // Caps the OTP field at 4 characters, matching the 4-digit check below and the pattern in
        // onOtpReceived.
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(4);
        otpEditText.setFilters(fArray);
        utils.getDisposables().add(StringUtils.clicks(emailRegisterButton).subscribe(v -> {
            Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }));
        // A typed code goes through onOtpReceived just like SMS text. For example, "1234" passes
        // the length check and the pattern extracts "1234" as a whole word.
        utils.getDisposables().add(StringUtils.clicks(submitOtpButton).subscribe(v -> {
            if (StringUtils.isFilled(otpEditText) && otpEditText.getText().toString().length() == 4) {
                onOtpReceived(otpEditText.getText().toString());
            } else {
                StringUtils.showToast(LoginActivity.this, "OTP must be 4 digit");
            }
        }));
        // Same 4-digit check for the keyboard action; returns false so the IME action is not
        // consumed.
        otpEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (StringUtils.isFilled(otpEditText) && otpEditText.getText().toString().length() == 4) {
                onOtpReceived(otpEditText.getText().toString());

            } else {
                StringUtils.showToast(LoginActivity.this, "OTP must be 4 digit");
            }
            return false;
        });
        // Shows the progress bar and hides the entry layout before launching the Google chooser.
        // The result comes back to onActivityResult under googleSignInRequestCode.
        utils.getDisposables().add(

                StringUtils.clicks(gpLoginButton)
                        .subscribe(v -> {
                            overallProgressBar.setVisibility(View.VISIBLE);
                            StringUtils.hideView(generalLoginLayout);
                            Intent g_signIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                            startActivityForResult(g_signIntent, googleSignInRequestCode);
                        }));
        // Facebook login: the progress bar and layout change mirror the Google button.
        utils.getDisposables().add(StringUtils.clicks(fbLoginButton).subscribe(v -> {
            overallProgressBar.setVisibility(View.VISIBLE);
            StringUtils.hideView(generalLoginLayout);
            AppUtils.logChunked(LoginActivity.class, "Starting FB Sign In...");
            // Logging out first clears any current Facebook access token; a failure here is
            // printed and login still proceeds.
            try {
                LoginManager.getInstance().logOut();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The callback is registered on facebookCallbackManager, which receives the login
            // result through onActivityResult; LoginObserver gets the outcome.
            LoginManager.getInstance().registerCallback(facebookCallbackManager, new LoginObserver(this));
            LoginManager.getInstance().logInWithReadPermissions(this,
                    Arrays.asList("public_profile, email, user_birthday, user_friends"));
        }));
    }

    /**
     * Starts the Play services SMS retriever to wait for an incoming verification message. Start
     * failures go to LoginFailureListener. The callback is assigned to a static field of
     * SMSBroadcastReceiver, so the most recent caller's listener is the one that receives
     * messages.
     */
    public final void initSmsRetriever() {
        SmsRetrieverClient client = SmsRetriever.getClient(this);

        // Starts SmsRetriever, which waits for a matching SMS message.
        Task<Void> task = client.startSmsRetriever();
        task.addOnFailureListener(new LoginFailureListener(this));
        smsReceiver = new SMSBroadcastReceiver();
        SMSBroadcastReceiver.smsCallback = new LoginEventListener(this);
    }

    /**
     * Requests an OTP for the typed mobile number. It needs a stored OneSignal player id and a
     * trimmed number of exactly 10 characters. For example, "98765 43210" has 11 characters and is
     * rejected before any request.
     */
    public void requestPhoneOtp() {

        String playerID = AppUtils.getPref(getApplicationContext(), "player_id");
        AppUtils.logChunked(LoginActivity.class, playerID);
        if (playerID == null) {
            StringUtils.showToast(this, "Failed to initialise OneSignal!");

            return;
        }
        HashMap<String, String> map = new HashMap<>();
        mobileNumber = emailMobEditText.getText().toString().trim();
        StringUtils.hideKeyboard(getApplicationContext(), emailMobEditText);
        if (StringUtils.isEmpty(mobileNumber) || mobileNumber.length() != 10) {
            StringUtils.showToast(LoginActivity.this, "Please enter valid mobile number");
            return;
        }
        // The label is set before the request, so it shows the number even if the request later
        // fails.
        otpSentTextView.setText("OTP Sent To " + mobileNumber);
        map.put("mobile_no", mobileNumber);
        map.put("player_id", playerID);

        // If no response arrives within 2 seconds, the timeout sends the error path. Subscribing
        // animates the entry layout out via LoginAnimationEndListener. After observeOn, the JSON
        // mapping, OtpCountdownConsumer and the error handler all run on the main thread.
        utils.getDisposables().add(apiClient.makeApiCallWithParams("https://images.autoportal.example/testdrive/api/phone_login", 1, map, true,
                false, false)
                .timeout(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ignored -> StringUtils.animate(generalLoginLayout, new LoginAnimationEndListener(this)))
                .map(ApiResponse::toJsonObject)
                .subscribe(new OtpCountdownConsumer(this), error -> {
                    // On failure, the OTP layout is hidden and the entry layout shown again,
                    // returning the user to the number input.
                    StringUtils.showToast(LoginActivity.this, "Failed to generate OTP!");
                    StringUtils.hideView(otpLayout);
                    StringUtils.showView(generalLoginLayout);
                })
        );
    }

    /**
     * Every result is first passed to the Facebook callback manager so its login can complete.
     * Only results carrying googleSignInRequestCode are then treated as Google sign-in.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((CallbackManagerImpl) facebookCallbackManager).onActivityResult(requestCode, resultCode, data);
        if (requestCode == googleSignInRequestCode) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

            AppUtils.logNamedChunked(LoginActivity.class + " result ", result.toString());
            // A successful status with a null last-signed-in account does nothing further; a
            // failed status shows a toast.
            if (result.getStatus().isSuccess()) {
                GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(this);
                if (acct != null) {
                    // The profile map is built inside fromCallable on io because the People API
                    // call below is a blocking network request. The finished map is passed to
                    // loginWithGoogle.
                    utils.getDisposables()
                            .add(Single.fromCallable(() -> {
                                        String email = acct.getEmail();
                                        int sdk_version = android.os.Build.VERSION.SDK_INT;
                                        Collection<String> scopes = Collections.singleton(Scopes.PROFILE);

                                        GoogleAccountCredential mCredential;

                                        // Yields "oauth2: " followed by the single profile scope,
                                        // the scope form GoogleAccountCredential expects.
                                        String SCOPES = "oauth2: " + Joiner.on(' ').join(scopes);

                                        mCredential = new GoogleAccountCredential(getApplicationContext(), SCOPES);

                                        // The credential acts for the Google account whose email
                                        // came from the sign-in result.
                                        Account account = new Account(acct.getEmail(), GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE);
                                        mCredential.setSelectedAccount(account);
                                        HttpTransport mTransport;

                                        mTransport = AndroidHttp.newCompatibleTransport();

                                        // Instantiating the People service.
                                        PeopleService peopleService = new PeopleService.Builder(mTransport, JacksonFactory.getDefaultInstance(), mCredential)
                                                .setApplicationName("AutoPortal").build();
                                        String gender="";
                                        // Only the genders field is requested. The first gender's
                                        // value is used, and an IOException leaves gender as an
                                        // empty string so the login still proceeds.
                                        try {
                                            Person me = peopleService.people().get("people/me").setPersonFields("genders").execute();
                                            if (me != null) {
                                                    List<Gender> gendersList = me.getGenders();

                                                    if (gendersList != null && gendersList.size() > 0) {
                                                        // Get the first index always.
                                                        gender = gendersList.get(0).getValue();
                                                    }

                                            }
                                        }
                                        catch (IOException e)
                                        {
                                            e.printStackTrace();
                                        }
                                        String name = acct.getDisplayName();
                                        String first_name = acct.getGivenName();
                                        String id = acct.getId();
                                        String profilepic_url;
                                        // A missing photo URL is sent as an empty string.
                                        if (acct.getPhotoUrl() != null)
                                            profilepic_url = acct.getPhotoUrl().toString();
                                        else
                                            profilepic_url = "";
                                        String first, last;

                                        // Splits the display name on single spaces and uses the
                                        // first two parts. For example, "Ada Lovelace" gives first
                                        // "Ada" and last "Lovelace", and "Mary Ann Lee" gives
                                        // "Mary" and "Ann". A one-word name, or a null name (which
                                        // becomes ""), yields one part, so parts[1] throws and
                                        // both first and last become empty.
                                        String[] parts = (name == null ? "" : name).split(" ");
                                        try {
                                            first = parts[0];
                                            last = parts[1];
                                        } catch (IndexOutOfBoundsException e) {
                                            first = "";
                                            last = "";
                                        }
                                        // given_name comes straight from the account and may be
                                        // null; "link" is always sent empty.
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("name", first);
                                        map.put("lastname", last);
                                        map.put("given_name", first_name);
                                        map.put("email", email);
                                        map.put("gender", gender);
                                        map.put("id", id);
                                        map.put("link", "");
                                        map.put("profilepic", profilepic_url);
                                        return map;
                                    }
                            )
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
                                    .subscribe(this::loginWithGoogle, error -> runOnUiThread(() -> StringUtils.showToast(this, "Login Failed!"))));
                }
            } else {
                StringUtils.showToast(this, "Login Failed!");

            }
        }
    }

    /**
     * setContentView and ButterKnife.bind must precede any view access. Intent extras are read
     * before setup so routing flags are in place.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        openIxnozaAction = getIntent().getStringExtra("openIxnoza");
        isMainActivity = getIntent().getBooleanExtra("isMainActivity", false);
        System.out.println("LoginActivity onCreate isMainActivity = " + isMainActivity);

        Bundle extras = getIntent().getExtras();
        // The back button's visibility changes only when the "isLogoutClicked" extra is present:
        // true hides it and false shows it. Otherwise the layout default stays.
        if (extras != null && extras.containsKey("isLogoutClicked")) {
            boolean isLogoutClicked = extras.getBoolean("isLogoutClicked");
            System.out.println("LoginActivity onCreate isLogoutClicked = " + isLogoutClicked);
            if (isLogoutClicked)
                hideView(backButton);
            else
                showView(backButton);
        }
        System.out.println("LoginActivity onCreate isMainActivity = " + isMainActivity);

        // apiClient must exist before setupClickListeners, because its handlers call it when
        // clicked.
        apiClient = new ApiClient(this);
        setupGoogleSignIn();
        setupClickListeners();
    }

    /**
     * Completes every login path that reaches it. optString returns "" for a missing key, so
     * absent fields are stored as empty preferences rather than failing. For example, with no
     * firstname or lastname the stored name is a single space. The server's "username" is saved as
     * the username preference, and its "lant" and "long" keys supply latitude and longitude.
     */
    public void handleLoginResponse(JSONObject response) {
        String userId = response.optString("user_id");
        String userName = response.optString("firstname") + " " + response.optString("lastname");
        String userEmailId = response.optString("email");
        String mobNo = response.optString("username");
        String authToken = response.optString("token");
        String profilePicUrl = response.optString("profile");
        String profileFirstName = response.optString("firstname");
        String profileLastName = response.optString("lastname");
        String profilePhoneNumber = response.optString("telephone");
        String profileCity = response.optString("city");
        String profileState = response.optString("state");
        String profilePinCode = response.optString("pincode");
        String profileAddress = response.optString("address");
        String ownerId = response.optString("owner_id");
        String latitude = response.optString("lant");
        String longitude = response.optString("long");
        String ixnozaAuthtoken = response.optString("authtoken");
        AppUtils.putPref(getApplicationContext(), "username", mobNo);
        AppUtils.putPref(getApplicationContext(), "profilePicture", profilePicUrl);
        AppUtils.putPref(getApplicationContext(), "userId", userId);
        AppUtils.putPref(getApplicationContext(), "name", userName);

        AppUtils.putPref(getApplicationContext(), "email", userEmailId);
        AppUtils.putPref(getApplicationContext(), "token", authToken);

        AppUtils.putPref(getApplicationContext(), "ownerId", ownerId);
        AppUtils.putPref(getApplicationContext(), "ixnozaAuthtoken", ixnozaAuthtoken);
        System.out.println(" isProfilePage "+isMainActivity);

            // Profile fields are stored whatever isMainActivity is, so both routing branches see
            // the same saved profile.
            AppUtils.putPref(getApplicationContext(), "profileFirstName", profileFirstName);
            AppUtils.putPref(getApplicationContext(), "profileSecondName", profileLastName);
            AppUtils.putPref(getApplicationContext(), "profileEmail", userEmailId);
            AppUtils.putPref(getApplicationContext(), "profilePhoneNo", profilePhoneNumber);

            AppUtils.putPref(getApplicationContext(), "address", profileAddress);
            AppUtils.putPref(getApplicationContext(), "profilePinCode", profilePinCode);
            AppUtils.putPref(getApplicationContext(), "profileState", profileState);
            AppUtils.putPref(getApplicationContext(), "profileCity", profileCity);


            AppUtils.putPref(getApplicationContext(), "latitude", latitude);
            AppUtils.putPref(getApplicationContext(), "longitude", longitude);




        // NEW_TASK with CLEAR_TASK replaces the whole back stack with MainActivity, so this
        // activity does not need its own finish call on that branch.
        if (isMainActivity) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            // For the "openIxnoza" action, the auth token, user id and owner id are read back from
            // the preferences saved just above. Address and location come straight from the
            // response.
            if ("openIxnoza".equalsIgnoreCase(openIxnozaAction)) {
                Intent intent = new Intent(this, IxnozaActivity.class);
                // City id and the Ixnoza auth token are both taken from stored preferences via
                // AppUtils getters.
                intent.putExtra("city_id", AppUtils.getCityId(getApplicationContext()));                intent.putExtra("auth_token", AppUtils.getIxnozaAuthToken(getApplicationContext()));
                intent.putExtra("user_id", AppUtils.getUserId(getApplicationContext()));
                intent.putExtra("owner_id", AppUtils.getPref(getApplicationContext(), "ownerId"));
                intent.putExtra("country_code", "in");
                intent.putExtra("profile_address", profileAddress);
                intent.putExtra("profile_pin_code", profilePinCode);
                intent.putExtra("profile_state", profileState);
                intent.putExtra("profile_city", profileCity);
                intent.putExtra("lati", latitude);
                intent.putExtra("long", longitude);
                startActivity(intent);

            }
            // Runs whether or not IxnozaActivity was started, returning to the caller when the
            // login was not opened from the main activity.
            finish();
        }
    }

    /**
     * Logs the Facebook token's user id, app id, and granted and declined permissions. It then
     * runs an asynchronous Graph "me" request for the listed profile fields, and
     * FacebookGraphCallback, holding this activity, handles the response.
     */
    public final void handleFacebookLoginResult(LoginResult result) {
        AppUtils.logNamedChunked("CAR", "Success");
        AppUtils.logNamedChunked("CAR", "Success:" + result.toString());

        AppUtils.logNamedChunked("CAR", "Success:" + result.getAccessToken().getUserId());
        AppUtils.logNamedChunked("CAR", "Success:" + result.getAccessToken().getApplicationId());
        AppUtils.logNamedChunked("CAR", "Success:" + result.getAccessToken().getPermissions());
        Set<String> permissionSet1 = result.getAccessToken().getPermissions();
        for (String s : permissionSet1
        ) {
            AppUtils.logNamedChunked("CAR", "1.1:" + s);
        }
        AppUtils.logNamedChunked("CAR", "Success:" + result.getAccessToken().getDeclinedPermissions());
        Set<String> declinedPermissions1 = result.getAccessToken().getDeclinedPermissions();
        for (String s : declinedPermissions1
        ) {
            AppUtils.logNamedChunked("CAR", "2.1:" + s);
        }
        GraphRequest request = GraphRequest.newMeRequest(
                result.getAccessToken(),
                new FacebookGraphCallback(this)
        );
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,link,email,gender,birthday,first_name,last_name,cover,picture");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Verifies a code for the stored mobileNumber, and returns early when none is set, for example
     * after onChangePhoneButtonClicked cleared it.
     */
    public final void onOtpReceived(String message) {
        if (StringUtils.isEmpty(mobileNumber)) {
            return;
        }
        // The loop keeps the last whole-word 4-digit run. For example, "Code 1234 ref 5678" yields
        // "5678", "12345" yields nothing, and with no match an empty otp is still sent.
        Pattern pattern = Pattern.compile("\\b\\d{4}\\b"); // Extract 4-digit otp from message
        Matcher matcher = pattern.matcher(message);
        otp = "";
        while (matcher.find()) {

            otp = matcher.group(0);
        }
        otpEditText.setText(otp);
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile_no", mobileNumber);
        map.put("otp", otp);
        AppUtils.logNamedChunked(LoginActivity.class + "otp ", "mobile number " + mobileNumber);
        // Subscribing hides the submit, resend and timer views. Success passes the "data" object
        // to handleLoginResponse, and failures go to OtpErrorConsumer.
        utils.getDisposables().add(apiClient.makeApiCall("https://images.autoportal.example/testdrive/api/otp_verification", 1, map, true, false, false)
                .doOnSubscribe(ignored -> {
                    StringUtils.hideView(submitOtpButton);
                    StringUtils.hideView(resendOTPTextView);
                    StringUtils.hideView(timerTextView);
                })
                .map(response -> response.toJsonObject().getJSONObject("data"))
                .subscribe(this::handleLoginResponse, new OtpErrorConsumer(this)));
    }

    public final void onFacebookLoginError(FacebookException exception) {
        Log.d("CAR", "Error");
        Log.e("CAR", exception.getLocalizedMessage(), exception);
    }

    /**
     * Chooses the next step from the trimmed input: empty input gets a toast. A valid email
     * animates to the password step through GeneralLoginAnimatorListener. A valid mobile number
     * requests an OTP. The email test runs first, so text accepted by both checks takes the email
     * path.
     */
    public final void submitEmailOrMobile() {
        StringUtils.hideKeyboard(getApplicationContext(), emailLoginButton); // Hide keyboard
        if (StringUtils.isEmpty(emailMobEditText.getText().toString())) {
            StringUtils.showToast(this, "Email or mobile field can't be empty");
        } else if (StringUtils.isValidEmail(emailMobEditText.getText().toString().trim())) {
            StringUtils.animate(generalLoginLayout, new GeneralLoginAnimatorListener(this));

        } else if (StringUtils.isValidMobile(emailMobEditText.getText().toString().trim())) {
            requestPhoneOtp();

        } else {
            StringUtils.showToast(this, "Please enter valid mobile number or email address");
        }
    }

    public final void onGoogleSignInCancelled() {
        Log.d("CAR", "Cancel");
    }

    /**
     * Back steps out of the inner screens before leaving the activity. From the OTP screen, it
     * clears the number, stops the countdown and resets its text. From the password screen, it
     * returns to entry. Otherwise the default back behaviour runs.
     */
    @Override
    public void onBackPressed() {
        if (otpLayout.getVisibility() == View.VISIBLE) {
            onChangePhoneButtonClicked();
            if (otpSubscription != null) {
                otpSubscription.dispose();
            }
            timerTextView.setText("00:30");
        } else if (emailPasswordLayout.getVisibility() == View.VISIBLE) {
            onChangeEmailButtonClicked();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.changeEmailTextView)
    public void onChangeEmailButtonClicked() {
        StringUtils.animate(emailPasswordLayout, new EmailPasswordAnimatorListener(this));
    }

    @OnClick(R.id.changePhoneTextView)
    public void onChangePhoneButtonClicked() {
        mobileNumber = "";
        StringUtils.animate(otpLayout, new OtpAnimatorListener(this));
    }

    /**
     * Called through enableAutoManage when the Google API client cannot connect; the user only
     * sees a toast.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

        StringUtils.showToast(this, "Failed to initialize google sign in");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onResume() {
        // Listeners and the OTP length filter are applied again on each resume, before the
        // superclass call.
        setupClickListeners();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Static accessors for otpSubscription that take the activity as an explicit argument;
     * onBackPressed disposes whatever value was last set here.
     */
    public static Disposable getOtpSubscription(LoginActivity activity) {
        return activity.otpSubscription;
    }

    public static void setOtpSubscription(LoginActivity activity, Disposable subscription) {
        activity.otpSubscription = subscription;
    }
}
