/*
 * Robolectric tests that walk the account screens end to end against a StubBackend rule:
 * registration, e-mail and phone-OTP login, the OTP taken from an SMS broadcast, social sign-in
 * failures, profile and contact edits, orders, notifications and the drawer's dealer entry. Each
 * test first calls TestSupport.setUp, builds the home screen with home(), and moves between
 * screens by clicking a view, catching the next started intent of the wanted class with awaitNext
 * and building that activity with start(). Asynchronous work is awaited by polling conditions
 * through TestSupport.idleUntil, and data a test needs beforehand is posted straight to the
 * backend with post().
 */
package com.talrenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.testdrive.IxnozaActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.talrenex.app.activities.account.BidDetailsActivity;
import com.talrenex.app.activities.account.LoginActivity;
import com.talrenex.app.activities.account.NotificationActivity;
import com.talrenex.app.activities.account.OrderDetailsActivity;
import com.talrenex.app.activities.account.ProfileActivity;
import com.talrenex.app.activities.account.RegisterActivity;
import com.talrenex.app.activities.common.MainActivity;
import com.talrenex.app.fragments.NotificationFragment;
import com.talrenex.app.map.MncLocationActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import app.util.AppUtils;
import backend.Backend;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Register, log in (e-mail, phone OTP typed and read from the SMS), profile, orders, notifications, dealer login. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Base that post() appends an endpoint name to, for backend calls made outside the app's
     * screens.
     */
    private static final String HOST = "https://images.carportal.example/TESTDRIVE/api/";

    /**
     * A JUnit rule, so it wraps every test; the tests read the one-time code it issued for a
     * number through backend.otp.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    // ---- register, then log in with the new account ----

    @Test
    public void registerThenLogInByEmailReturnsHome() throws Exception {
        TestSupport.setUp();
        LoginActivity login = start(LoginActivity.class, clickAndNext(home(), R.id.profileLayout, LoginActivity.class));
        RegisterActivity register = start(RegisterActivity.class, clickAndNext(login, R.id.emailRegisterButton, RegisterActivity.class));
        type(register, R.id.usernameEditText, "Asha");
        type(register, R.id.emailEditText, "asha@example.com");
        type(register, R.id.passwordEditText, "secret1");
        register.findViewById(R.id.btnSignUp).performClick();
        // String.valueOf turns a missing toast into the text null, so the condition stays false
        // instead of throwing until the success toast appears.
        TestSupport.idleUntil("the account toast", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Your account has been created"));
        // After a successful registration the app moves on to a new LoginActivity, which the
        // second half of the test drives.
        Intent next = awaitNext(register, LoginActivity.class);

        LoginActivity again = start(LoginActivity.class, next);
        type(again, R.id.emailMobEditText, "asha@example.com");
        again.findViewById(R.id.emailLoginButton).performClick();
        // E-mail login has two steps here: the first button checks the address and then shows the
        // password layout, with the address echoed in emailUsedTextView.
        TestSupport.idleUntil("the password step", () -> again.findViewById(R.id.emailPasswordLayout).getVisibility() == View.VISIBLE);
        assertEquals("asha@example.com", text(again, R.id.emailUsedTextView));
        type(again, R.id.passwordEditText, "secret1");
        again.findViewById(R.id.submitEmailButton).performClick();
        Intent home = awaitNext(again, MainActivity.class);
        assertTrue(AppUtils.isLoggedIn(TestSupport.context()));
        assertEquals("asha@example.com", AppUtils.getPref(TestSupport.context(), "email"));
        // The home intent must clear the task, so Back cannot return to the login screens.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void registerChecksItsFields() throws Exception {
        TestSupport.setUp();
        RegisterActivity register = start(RegisterActivity.class, clickAndNext(
                start(LoginActivity.class, clickAndNext(home(), R.id.profileLayout, LoginActivity.class)),
                R.id.emailRegisterButton, RegisterActivity.class));
        // register() is called directly instead of through the button; with every field empty the
        // username check fires first.
        register.register();
        assertEquals("Username field can't be empty", ShadowToast.getTextOfLatestToast());
        type(register, R.id.usernameEditText, "Asha");
        type(register, R.id.emailEditText, "asha.example.com");
        type(register, R.id.passwordEditText, "secret1");
        // An address with no @ fails the e-mail check even though the username and a valid
        // password are set.
        register.register();
        assertEquals("Invalid Email", ShadowToast.getTextOfLatestToast());
        type(register, R.id.emailEditText, "asha@example.com");
        type(register, R.id.passwordEditText, "abc");
        // A three-character password fails the six-character minimum.
        register.register();
        assertEquals("password contain at least 6 characters", ShadowToast.getTextOfLatestToast());
    }

    // ---- e-mail login started by "Book Test Drive" opens the test-drive screen ----

    @Test
    public void logInFromTestDriveOpensTestDriveScreen() throws Exception {
        TestSupport.setUp();
        // The account is created on the backend directly; the form is URL-encoded, so %40 stands
        // for @, and a null token sends no Authorization header.
        post("register_user", "username=Ravi&email=ravi%40example.com&password=secret1", null);
        Intent intent = clickAndNext(home(), R.id.testDriveButton, LoginActivity.class);
        // The test-drive entry marks the login intent with an openIxnoza extra whose value equals
        // its key.
        assertEquals("openIxnoza", intent.getStringExtra("openIxnoza"));
        LoginActivity login = start(LoginActivity.class, intent);
        type(login, R.id.emailMobEditText, "ravi@example.com");
        type(login, R.id.passwordEditText, "secret1");
        // Both fields are filled and the final submit clicked without the address-check step
        // first.
        login.findViewById(R.id.submitEmailButton).performClick();
        Intent map = awaitNext(login, IxnozaActivity.class);
        // The test-drive screen gets the stored user id and a non-empty auth token, and the login
        // finishes behind it.
        assertEquals(AppUtils.getUserId(TestSupport.context()), map.getStringExtra("user_id"));
        assertFalse(map.getStringExtra("auth_token").isEmpty());
        assertTrue(login.isFinishing());

        // Opened with no extras, as the owner session's logout opens it, a login just closes it.
        LoginActivity plain = start(LoginActivity.class, new Intent(TestSupport.context(), LoginActivity.class));
        type(plain, R.id.emailMobEditText, "ravi@example.com");
        type(plain, R.id.passwordEditText, "secret1");
        plain.findViewById(R.id.submitEmailButton).performClick();
        TestSupport.idleUntil("the login to close", plain::isFinishing);
    }

    @Test
    public void loginShowsItsErrors() throws Exception {
        TestSupport.setUp();
        post("register_user", "username=Ravi&email=ravi%40example.com&password=secret1", null);
        LoginActivity login = start(LoginActivity.class, clickAndNext(home(), R.id.profileLayout, LoginActivity.class));
        // Empty and malformed input raise their toasts synchronously, so these assertions need no
        // wait.
        login.findViewById(R.id.emailLoginButton).performClick();
        assertEquals("Email or mobile field can't be empty", ShadowToast.getTextOfLatestToast());
        // ravi@ is neither a mobile number nor a full address.
        type(login, R.id.emailMobEditText, "ravi@");
        login.findViewById(R.id.emailLoginButton).performClick();
        assertEquals("Please enter valid mobile number or email address", ShadowToast.getTextOfLatestToast());
        type(login, R.id.emailMobEditText, "ravi@example.com");
        login.findViewById(R.id.emailLoginButton).performClick();
        TestSupport.idleUntil("the password step", () -> login.findViewById(R.id.emailPasswordLayout).getVisibility() == View.VISIBLE);
        login.findViewById(R.id.submitEmailButton).performClick();
        assertEquals("Password field can't be empty", ShadowToast.getTextOfLatestToast());
        TestSupport.idle(100);
        type(login, R.id.passwordEditText, "wrong1");
        login.findViewById(R.id.submitEmailButton).performClick();
        // The wrong password is rejected by the backend, so this error is awaited rather than read
        // at once.
        TestSupport.idleUntil("the error", () -> "Invalid Credentials".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed login the general login layout is showing and no session is stored.
        assertEquals(View.VISIBLE, login.findViewById(R.id.generalLoginLayout).getVisibility());
        assertFalse(AppUtils.isLoggedIn(TestSupport.context()));
    }

    // ---- mobile number and the OTP the backend sent, typed ----

    @Test
    public void logInByPhoneWithTypedOtp() throws Exception {
        TestSupport.setUp();
        LoginActivity login = phoneLogin("9876543210");
        assertEquals("OTP Sent To 9876543210", text(login, R.id.otpSentTextView));
        // The OTP step runs a countdown; a text starting 00:2 means it reads between 00:20 and
        // 00:29.
        TestSupport.idleUntil("the timer", () -> text(login, R.id.timerTextView).startsWith("00:2"));
        // The code typed is the one the rule recorded for this number.
        type(login, R.id.otpEditText, backend.otp("9876543210"));
        login.findViewById(R.id.submitOtpButton).performClick();
        awaitNext(login, MainActivity.class);
        assertTrue(AppUtils.isLoggedIn(TestSupport.context()));
        // For a phone login the stored username is the mobile number.
        assertEquals("9876543210", AppUtils.getPref(TestSupport.context(), "username"));
    }

    @Test
    public void wrongOtpShowsError() throws Exception {
        TestSupport.setUp();
        LoginActivity login = phoneLogin("9876543210");
        type(login, R.id.otpEditText, "12");
        login.findViewById(R.id.submitOtpButton).performClick();
        // A two-digit code fails the length check locally, so the toast is there at once.
        assertEquals("OTP must be 4 digit", ShadowToast.getTextOfLatestToast());
        // Any four digits other than the issued code will do: 1111 when the code is 0000,
        // otherwise 0000.
        String wrong = backend.otp("9876543210").equals("0000") ? "1111" : "0000";
        type(login, R.id.otpEditText, wrong);
        login.findViewById(R.id.submitOtpButton).performClick();
        TestSupport.idleUntil("the error", () -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        // The submit button stays visible after the rejection, so another code can be tried.
        assertEquals(View.VISIBLE, login.findViewById(R.id.submitOtpButton).getVisibility());
        assertFalse(AppUtils.isLoggedIn(TestSupport.context()));
    }

    // ---- the OTP read from the SMS (SMS Retriever broadcast) fills and submits itself ----

    @Test
    public void otpFromSmsLogsIn() throws Exception {
        TestSupport.setUp();
        LoginActivity login = phoneLogin("9876543210");
        String otp = backend.otp("9876543210");
        Bundle extras = new Bundle();
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        // The code is embedded in the message body as an SMS would carry it, so the receiver has
        // to pick it out of the text.
        extras.putString(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your login code is " + otp + " FA+9qCX9VSu");
        // Play services delivers the SMS to the receiver the manifest declares: a new instance each time.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras);
        // Restricting the query to this package finds only the receivers the app's manifest
        // declares for the action; exactly one must exist.
        List<ResolveInfo> receivers = TestSupport.context().getPackageManager().queryBroadcastReceivers(
                new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(TestSupport.context().getPackageName()), 0);
        // The single receiver is then built by class name through its no-argument constructor and
        // given the intent through onReceive, as the system would deliver it.
        assertEquals(1, receivers.size());
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).getDeclaredConstructor().newInstance())
                .onReceive(TestSupport.context(), sms);
        // No submit click is made: the broadcast alone fills both fields and completes the login,
        // which this wait and the checks below confirm.
        awaitNext(login, MainActivity.class);
        assertTrue(AppUtils.isLoggedIn(TestSupport.context()));
        assertEquals(otp, text(login, R.id.otpEditText));
        assertEquals("9876543210", text(login, R.id.emailMobEditText));
    }

    // ---- Google and Facebook sign-in, as far as the stand-ins go ----

    @Test
    public void socialSignInFailuresLeaveUserOut() throws Exception {
        TestSupport.setUp();
        LoginActivity login = start(LoginActivity.class, clickAndNext(home(), R.id.profileLayout, LoginActivity.class));
        login.findViewById(R.id.gpLoginButton).performClick();
        // Google sign-in is launched for a result; its intent is captured so a result can be fed
        // back.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        // The cancelled result carries a googleSignInStatus extra holding a CANCELED Status, and
        // the activity answers it with a failure toast.
        Intent cancelled = new Intent().putExtra("googleSignInStatus", new Status(CommonStatusCodes.CANCELED));
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, cancelled);
        assertEquals("Login Failed!", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.fbLoginButton).performClick();
        TestSupport.idle(200);
        // After the Facebook button the progress bar is still showing and no session exists.
        assertEquals(View.VISIBLE, login.findViewById(R.id.overallProgressBar).getVisibility());
        assertFalse(AppUtils.isLoggedIn(TestSupport.context()));
    }

    // ---- profile header, edit name ----

    @Test
    public void profileShowsAndEditsName() throws Exception {
        TestSupport.setUp();
        TestSupport.signIn("meera@example.com", "secret1");
        ProfileActivity profile = start(ProfileActivity.class, clickAndNext(home(), R.id.profileLayout, ProfileActivity.class));
        // trim() lets the check pass if the name is shown with surrounding spaces; Tester is the
        // name expected for this account before the edit.
        TestSupport.idleUntil("the name", () -> text(profile, R.id.nameTextView).trim().equals("Tester"));
        assertEquals("Mumbai", text(profile, R.id.cityNameTextView));
        profile.findViewById(R.id.changeNameImageView).performClick();
        // The name editor is a dialog, fetched as the most recent one Robolectric has seen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.firstNameEditText)).setText("Meera");
        ((TextView) dialog.findViewById(R.id.lastNameEditText)).setText("Rao");
        dialog.findViewById(R.id.submitButton).performClick();
        TestSupport.idleUntil("the new name", () -> text(profile, R.id.nameTextView).equals("Meera Rao"));
        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast());
        // The new name is also kept in preferences, first and last joined by a space.
        assertEquals("Meera Rao", AppUtils.getPref(TestSupport.context(), "name"));
    }

    // ---- About tab: mobile, e-mail, address through the map picker, logout ----

    @Test
    public void aboutEditsContactDetailsAndLogsOut() throws Exception {
        TestSupport.setUp();
        TestSupport.signIn("meera@example.com", "secret1");
        ProfileActivity profile = start(ProfileActivity.class, clickAndNext(home(), R.id.profileLayout, ProfileActivity.class));
        TestSupport.idleUntil("the e-mail", () -> text(profile, R.id.emailTextView).equals("meera@example.com"));

        profile.findViewById(R.id.editMobButton).performClick();
        Dialog mobile = ShadowDialog.getLatestDialog();
        ((TextView) mobile.findViewById(R.id.mobileEditText)).setText("9123456780");
        mobile.findViewById(R.id.submitButton).performClick();
        TestSupport.idleUntil("the mobile", () -> text(profile, R.id.mobNumberTextView).equals("9123456780"));

        profile.findViewById(R.id.editEmailButton).performClick();
        Dialog email = ShadowDialog.getLatestDialog();
        ((TextView) email.findViewById(R.id.emailEditText)).setText("Meera.Rao@Example.com");
        email.findViewById(R.id.submitButton).performClick();
        // The address is typed in mixed case and expected on screen all lower case.
        TestSupport.idleUntil("the e-mail", () -> text(profile, R.id.emailTextView).equals("meera.rao@example.com"));

        profile.findViewById(R.id.editAddressButton).performClick();
        // Editing the address opens the map picker for a result; its intent is captured and
        // started as an activity of its own.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        MncLocationActivity picker = start(MncLocationActivity.class, pick);
        // googleMap is filled only once the map is ready, so the camera cannot be moved before
        // this wait ends.
        TestSupport.idleUntil("the map", () -> picker.googleMap != null);
        picker.googleMap.dragCamera(new LatLng(18.9440, 72.8230));
        TestSupport.idle(100);
        picker.findViewById(R.id.doneButton).performClick();
        assertTrue(picker.isFinishing());
        // The picker and profile were built separately, so the picker's result code and intent are
        // delivered to the profile by hand.
        shadowOf(profile).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The latitude 18.9440 is expected back in preferences as 18.944, without the trailing
        // zero.
        TestSupport.idleUntil("the address update", () -> "18.944".equals(AppUtils.getPref(TestSupport.context(), "latitude")));

        profile.findViewById(R.id.logoutButton).performClick();
        Intent next = awaitNext(profile, LoginActivity.class);
        // Logout opens login with isLogoutClicked set, clears the session and finishes the
        // profile.
        assertTrue(next.getBooleanExtra("isLogoutClicked", false));
        assertFalse(AppUtils.isLoggedIn(TestSupport.context()));
        assertTrue(profile.isFinishing());
    }

    // ---- Orders tab, a card opens the order ----

    @Test
    public void ordersTabListsOrdersAndOpensOne() throws Exception {
        TestSupport.setUp();
        TestSupport.signIn("meera@example.com", "secret1");
        // The order is made before the profile opens, using the token stored by signIn, so the
        // Orders tab has exactly one entry to load.
        String invoice = bookedOrder(AppUtils.getPref(TestSupport.context(), "token"));
        ProfileActivity profile = start(ProfileActivity.class, clickAndNext(home(), R.id.profileLayout, ProfileActivity.class));
        RecyclerView orders = profile.findViewById(R.id.orderRecyclerView);
        // Both counts are checked because the adapter holding one item does not mean the card has
        // been laid out as a child yet.
        TestSupport.idleUntil("the order card", () -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 1
                && orders.getChildCount() == 1);
        View card = orders.getChildAt(0);
        // texts() gathers every TextView in the card, so the invoice and the status may sit in any
        // of them.
        assertTrue(texts(card).contains(invoice));
        assertTrue(texts(card).contains("Booked"));
        card.performClick();
        Intent details = awaitNext(profile, OrderDetailsActivity.class);
        assertEquals(invoice, details.getStringExtra("invoiceNo"));
    }

    // ---- notifications from the profile's bell ----

    @Test
    public void notificationsShowInTabs() throws Exception {
        TestSupport.setUp();
        TestSupport.signIn("meera@example.com", "secret1");
        ProfileActivity profile = start(ProfileActivity.class, clickAndNext(home(), R.id.profileLayout, ProfileActivity.class));
        // Built through a controller rather than start() so the same screen can be recreated
        // later.
        ActivityController<NotificationActivity> screen = Robolectric.buildActivity(NotificationActivity.class,
                clickAndNext(profile, R.id.notificationButton, NotificationActivity.class)).setup();
        NotificationActivity inbox = screen.get();
        TestSupport.idleUntil("the notifications", () -> texts(inbox.getWindow().getDecorView()).contains("Year-end offers"));
        List<String> shown = texts(inbox.getWindow().getDecorView());
        // shown.toString() is the failure message, listing every text on screen when a tab or
        // title is missing.
        assertTrue(shown.toString(), shown.contains("ALL") && shown.contains("OFFERS") && shown.contains("NEWS") && shown.contains("UPDATES"));
        assertTrue(shown.toString(), shown.contains("Volt bookings open") && shown.contains("New app version"));

        // Turned, the screen comes back with its tabs filled again.
        NotificationActivity turned = screen.recreate().get();
        // recreate() destroys and rebuilds the activity, so this wait checks that the rebuilt
        // screen loads its notifications again.
        TestSupport.idleUntil("the notifications again", () -> texts(turned.getWindow().getDecorView()).contains("New app version"));

        // A reply whose lists hold no notifications shows each tab's empty view.
        turned.setupTabs("{\"all\":[1],\"news\":[1],\"update\":[1],\"offer\":[1]}");
        // The short idle lets the tabs take in the new lists before their empty views are checked.
        TestSupport.idle(100);
        // Each fragment in the manager is cast to NotificationFragment, so the loop relies on the
        // tabs being the manager's only fragments.
        for (Fragment tab : turned.getSupportFragmentManager().getFragments()) {
            assertEquals(View.VISIBLE, ((NotificationFragment) tab).empetyNotification.getVisibility());
        }

        // Offline, the tabs show their empty view.
        Backend.stop();
        NotificationActivity offline = start(NotificationActivity.class, clickAndNext(profile, R.id.notificationButton, NotificationActivity.class));
        // The empty view may not exist until the new screen's tab is built, hence the null check
        // inside the wait.
        TestSupport.idleUntil("the empty view", () -> offline.findViewById(R.id.empty_view_notification) != null
                && offline.findViewById(R.id.empty_view_notification).getVisibility() == View.VISIBLE);
    }

    // ---- the drawer's Dealer Login opens the dealers' bids ----

    @Test
    public void dealerLoginOpensBids() throws Exception {
        TestSupport.setUp();
        MainActivity home = home();
        RecyclerView drawer = home.findViewById(R.id.navDrawerRecyclerView);
        // Each poll measures and lays out the drawer by hand at exactly 800 by 3000 pixels, so the
        // RecyclerView creates children for its rows; eight are expected.
        TestSupport.idleUntil("the drawer", () -> {
            drawer.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            drawer.layout(0, 0, 800, 3000);
            return drawer.getChildCount() == 8;
        });
        // The eighth row, index 7, is the dealer entry.
        drawer.getChildAt(7).performClick();
        BidDetailsActivity bids = start(BidDetailsActivity.class, awaitNext(home, BidDetailsActivity.class));
        List<String> shown = texts(bids.getWindow().getDecorView());
        // The price is shown with the rupee sign in Indian digit grouping, 7,66,099.
        assertTrue(shown.toString(), shown.contains("Ex-Showroom Price") && shown.contains("₹ 7,66,099"));
    }

    // ---- helpers ----

    private MainActivity home() throws Exception {
        // The city is stored before the activity is built, so the home screen starts with it
        // already set.
        AppUtils.putPref(TestSupport.context(), "city", "Mumbai");
        AppUtils.putPref(TestSupport.context(), "cityId", "1");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home screen takes clicks once its data has loaded (initHomeScreen, which also fills the drawer).
        TestSupport.idleUntil("the home screen", () -> home.navDrawerRecyclerView.getAdapter() != null);
        return home;
    }

    /**
     * Waits for both the OTP layout and a code recorded by the rule, so callers can read
     * backend.otp(mobile) right after.
     */
    private LoginActivity phoneLogin(String mobile) throws Exception {
        LoginActivity login = start(LoginActivity.class, clickAndNext(home(), R.id.profileLayout, LoginActivity.class));
        type(login, R.id.emailMobEditText, mobile);
        login.findViewById(R.id.emailLoginButton).performClick();
        TestSupport.idleUntil("the OTP step", () -> login.findViewById(R.id.otpLayout).getVisibility() == View.VISIBLE
                && backend.otp(mobile) != null);
        return login;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returns the intent rather than an activity, so the caller builds the next screen itself.
     */
    private static Intent clickAndNext(Activity activity, int id, Class<?> target) throws Exception {
        activity.findViewById(id).performClick();
        return awaitNext(activity, target);
    }

    /** The next activity the app starts of the given class (others, like the city prompt, are passed over). */
    private static Intent awaitNext(Activity activity, Class<?> target) throws Exception {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        TestSupport.idleUntil(target.getSimpleName() + " to start", () -> {
            // Each pass drains the started-activity queue; intents for other classes or with no
            // component are consumed and dropped, so a later call never sees them.
            for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(target.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Collects text depth first: a view's own text comes before its children's, in child order.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** A paid booking made on the backend the way the checkout does (BookingTest covers that flow): returns its invoice. */
    private static String bookedOrder(String token) throws Exception {
        // The calls run in this order: a configuration, then a shipping address whose id is read
        // back from the first shipping_details entry, then a payment whose ORDER_ID, TXN_AMOUNT
        // and CHECKSUMHASH are echoed to verify_checksum with a success status; that reply gives
        // the invoice number.
        post("configuration", "variant_id=1&city=1", token);
        post("add_shipping_details", "name=Meera&telephone=9123456780&address=Marine+Lines&city=Mumbai&pincode=400002", token);
        String shipping = post("shipping_details", "", token).getJSONObject("data").getJSONObject("data")
                .getJSONArray("shipping_details").getJSONObject(0).getString("shipping_id");
        JSONObject pay = post("payment_gateway", "variant_id=1&shipping_id=" + shipping, token).getJSONObject("data");
        // The checksum is URL-encoded so characters with meaning in a form body reach the backend
        // unchanged.
        return post("verify_checksum", "STATUS=TXN_SUCCESS&ORDERID=" + pay.getString("ORDER_ID") + "&TXNAMOUNT=" + pay.getString("TXN_AMOUNT")
                + "&TXNID=T1&CHECKSUMHASH=" + URLEncoder.encode(pay.getString("CHECKSUMHASH"), "UTF-8"), token)
                .getJSONObject("data").getString("invoice_no");
    }

    private static JSONObject post(String path, String form, String token) throws Exception {
        // Each call opens a fresh POST connection and sends a URL-encoded form body.
        HttpURLConnection connection = (HttpURLConnection) new URL(HOST + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            // The token is sent as the bare Authorization value, with no scheme prefix.
            connection.setRequestProperty("Authorization", token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        // Responses of 400 and above are read from the error stream; the \A delimiter makes the
        // Scanner return the whole stream as one token, and an empty body becomes an empty string,
        // which JSONObject rejects with a JSONException.
        try (Scanner in = new Scanner(code < 400 ? connection.getInputStream() : connection.getErrorStream(), "UTF-8").useDelimiter("\\A")) {
            String body = in.hasNext() ? in.next() : "";
            JSONObject answer = new JSONObject(body);
            // A call passes only with a code below 400 and a status of pass; the message carries
            // the path and body of a failing call.
            assertTrue(path + ": " + body, code < 400 && "pass".equals(answer.optString("status")));
            return answer;
        } finally {
            connection.disconnect();
        }
    }
}
