/*
 * Drives the test-drive booking flows through real activities under Robolectric, with a
 * StubBackend rule standing in for the server and shadow services for location, dialogs and
 * toasts. Each test calls TestSupport.setUp first, and most then sign in, so a stored account
 * exists before MainActivity starts. The private helpers share one path: clickTestDrive yields the
 * intent the home screen starts, openTestDrive builds IxnozaActivity from it, and standAt and
 * pickModel then feed a GPS fix and a chosen model. clockAt changes the JVM-wide default time
 * zone, which is why the @After method resets it after every test.
 */
package com.talrenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.example.testdrive.IxnozaActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.talrenex.app.activities.account.LoginActivity;
import com.talrenex.app.activities.common.MainActivity;
import com.talrenex.app.activities.ixnoza.Navigation;

import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Booking a test drive from the home screen and the legacy map screen. */
@RunWith(RobolectricTestRunner.class)
public class TestDriveTest {

    /**
     * JUnit rule recording the requests the app sends; the home booking test reads the first
     * recorded booking's scheduled_date_time to check what was actually sent.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    /**
     * Runs after every test, even a failed one, so a zone set by clockAt cannot leak into later
     * tests that read the time of day.
     */
    @After
    public void ownClock() {
        // A null default makes TimeZone fall back to the zone it first derived from the system.
        TimeZone.setDefault(null);
    }

    /**
     * Model, place, filter, count, schedule (Done before a start time is chosen first),
     * licence form (a bad number first), booking; at 18:10 the start time keeps its hour, at 06:30
     * it starts at 8; a month-end date picked is the date booked.
     */
    @Test
    public void bookTestDriveFromHome() throws Exception {
        TestSupport.setUp();
        TestSupport.signIn("driver@example.com", "secret12");
        IxnozaActivity activity = openTestDrive();
        // The address must be resolved before the model search, since the car count is for cars
        // near this place.
        standAt(activity, 18.9440, 72.8230);

        pickModel(activity, "Aster Breeze");
        TextView count = activity.findViewById(R.id.carNumberTextView);
        TestSupport.idleUntil("the count of cars", () -> count.getVisibility() == View.VISIBLE);
        assertEquals("2 cars found near you", count.getText().toString());

        // The full filter dialog fills its transmission row later, so the test waits for more than
        // one child before looking for the Manual entry.
        activity.findViewById(R.id.filterFullButton).performClick();
        AlertDialog filter = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup gears = filter.findViewById(R.id.transmissionTypeLinearLayout);
        TestSupport.idleUntil("the transmissions", () -> gears.getChildCount() > 1);
        clickText(gears, "Manual");
        filter.findViewById(R.id.btnSubmit).performClick();
        // The count view is already visible here, so only a change of text to a leading "1 " shows
        // the filtered result has arrived.
        TestSupport.idleUntil("the filtered count", () -> count.getText().toString().startsWith("1 "));
        assertEquals("1 cars found near you", count.getText().toString());

        Button schedule = activity.findViewById(R.id.scheduleTestDriveButton);
        assertEquals(View.VISIBLE, schedule.getVisibility());
        // The schedule sheet is opened while the device clock reads 18:10, so the later 18: check
        // shows an evening start keeps its hour.
        clockAt(18, 10);
        schedule.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        DatePicker date = sheet.findViewById(R.id.date_picker);
        Calendar monthEnd = Calendar.getInstance();
        // Setting day 1 of the picker's own month lets getActualMaximum return that month's
        // length, for example 29 for February 2024 or 30 for April.
        monthEnd.set(date.getYear(), date.getMonth(), 1);
        date.updateDate(date.getYear(), date.getMonth(), monthEnd.getActualMaximum(Calendar.DAY_OF_MONTH));
        // DatePicker months run from 0, hence the +1; nothing is zero-padded, so February 29, 2024
        // gives "2024-2-29", the exact prefix the backend must receive.
        String picked = date.getYear() + "-" + (date.getMonth() + 1) + "-" + date.getDayOfMonth();
        sheet.findViewById(R.id.done).performClick();
        // Done with no start time opens a custom alert instead of continuing; its button is tapped
        // to get back to the sheet.
        Dialog noTime = ShadowDialog.getLatestDialog();
        assertEquals("Select start time", ((TextView) noTime.findViewById(R.id.success_alert_messaage)).getText().toString());
        noTime.findViewById(R.id.go_to_my_rides).performClick();
        sheet.findViewById(R.id.from_time_scedule).performClick();
        // OK is tapped without moving the picker, so the text shows whatever hour the picker
        // opened on.
        ShadowDialog.getLatestDialog().findViewById(R.id.time_picker_ok_tv).performClick();
        assertTrue(((TextView) sheet.findViewById(R.id.from_time_scedule)).getText().toString().startsWith("18:"));
        // At 06:30 the picker opens at hour 8, and OK keeps the minute, giving "8:30:00", which is
        // also the time part of the booking.
        clockAt(6, 30);
        sheet.findViewById(R.id.from_time_scedule).performClick();
        Dialog early = ShadowDialog.getLatestDialog();
        assertEquals(8, ((TimePicker) early.findViewById(R.id.simpleTimePicker)).getHour());
        early.findViewById(R.id.time_picker_ok_tv).performClick();
        assertEquals("8:30:00", ((TextView) sheet.findViewById(R.id.from_time_scedule)).getText().toString());
        sheet.findViewById(R.id.done).performClick();

        // The licence form opens after the schedule is accepted, so the test waits until the
        // newest dialog holds its number field.
        TestSupport.idleUntil("the licence form", () -> ShadowDialog.getLatestDialog().findViewById(R.id.licenseEditTextIxnoza) != null);
        Dialog licence = ShadowDialog.getLatestDialog();
        ((EditText) licence.findViewById(R.id.nameEdittextIxnoza)).setText("Test Driver");
        ((EditText) licence.findViewById(R.id.emailEdittextIxnoza)).setText("driver@example.com");
        EditText number = licence.findViewById(R.id.licenseEditTextIxnoza);
        // "12345" is rejected: the layout shows the licence error, a toast asks for mandatory
        // fields, and the form stays open for a second try.
        number.setText("12345");
        licence.findViewById(R.id.submitButton).performClick();
        TextInputLayout numberLayout = licence.findViewById(R.id.licenseTextInputLayoutIxnoza);
        assertEquals("Please enter a valid driving licence number", String.valueOf(numberLayout.getError()));
        assertEquals("Please fill in all mandatory fields", ShadowToast.getTextOfLatestToast());
        assertTrue(licence.isShowing());

        // A number in the "MH 0120150012345" shape passes, and only then is the booking sent and
        // the success dialog shown.
        number.setText("MH 0120150012345");
        licence.findViewById(R.id.submitButton).performClick();
        TestSupport.idleUntil("the booking", () -> ShadowDialog.getLatestDialog().findViewById(R.id.success_alert_messaage) != null);
        Dialog booked = ShadowDialog.getLatestDialog();
        assertEquals("Your test drive is booked",
                ((TextView) booked.findViewById(R.id.success_alert_messaage)).getText().toString());
        assertEquals(picked + " 8:30:00", backend.bookings().get(0).get("scheduled_date_time"));
        // The licence reply's password is kept only as a salted hash.
        String password = activity.mSharedPreferences.getUserDetails().get("password");
        // The stored value is passed as the assertion message so a failure shows it; it must
        // contain ":" and must not be "0".
        assertTrue(password, password.contains(":") && !password.equals("0"));
        booked.findViewById(R.id.go_to_my_rides).performClick();
        // The success dialog's button leads back to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Logged out, Book Test Drive goes through Login, which opens the test-drive map with the session extras. */
    @Test
    public void loggedOutUserLogsInFirst() throws Exception {
        // The sign-in creates the account on the stub backend; clearing prefs afterwards leaves
        // the server account in place while the app holds no session.
        TestSupport.setUp();
        TestSupport.signIn("later@example.com", "secret12");
        app.util.AppUtils.clearPrefs(TestSupport.context()); // logged out, as the app logs out
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no session, Book Test Drive starts LoginActivity and marks the intent with an
        // "openIxnoza" extra whose value is "openIxnoza".
        Intent login = clickTestDrive(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("openIxnoza", login.getStringExtra("openIxnoza"));

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) activity.findViewById(R.id.emailMobEditText)).setText("later@example.com");
        ((EditText) activity.findViewById(R.id.passwordEditText)).setText("secret12");
        activity.findViewById(R.id.submitEmailButton).performClick();
        // Login finishes itself once it has started the next screen, so isFinishing marks the
        // point at which the started intent can be read.
        TestSupport.idleUntil("the test-drive map", () -> activity.isFinishing());
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(IxnozaActivity.class.getName(), map.getComponent().getClassName());
        assertFalse(map.getStringExtra("auth_token").isEmpty());
        assertFalse(map.getStringExtra("user_id").isEmpty());
    }

    /** Filters before a model is chosen, and a search for a typed model that was not picked from the list. */
    @Test
    public void searchNeedsModelPickedFromList() throws Exception {
        TestSupport.setUp();
        TestSupport.signIn("typo@example.com", "secret12");
        IxnozaActivity activity = openTestDrive();
        // Filtering before any model is chosen only raises a toast.
        activity.findViewById(R.id.filterButton).performClick();
        assertEquals("Please select a car", ShadowToast.getTextOfLatestToast());

        standAt(activity, 18.9440, 72.8230);
        ((AutoCompleteTextView) activity.findViewById(R.id.carNameAutoCompleteTextView)).setText("Breeze");
        Button search = activity.findViewById(R.id.searchCarButton);
        TestSupport.idleUntil("the search button", () -> search.getVisibility() == View.VISIBLE);
        search.performClick();
        assertEquals("Please pick a car from the list", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.carNumberTextView).getVisibility());
    }

    /** With GPS off the screen asks for it; once it is on a spinner waits for a fix, and leaving ends the wait. */
    @Test
    public void gpsTurnedOnWaitEndsWithTheScreen() throws Exception {
        TestSupport.setUp();
        TestSupport.signIn("gps@example.com", "secret12");
        // Location permission is granted but the GPS provider is off, so the screen asks the user
        // to open the location settings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) TestSupport.context().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ActivityController<IxnozaActivity> screen = Robolectric.buildActivity(IxnozaActivity.class,
                clickTestDrive(Robolectric.buildActivity(MainActivity.class).setup().get())).setup();
        IxnozaActivity activity = screen.get();
        TestSupport.idleUntil("the GPS question", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, ask.intent.getAction());
        // The provider is switched on before the result is delivered, so the screen sees GPS
        // enabled and shows a waiting dialog instead of asking again.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, null);
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // Running the lifecycle down to destroy must dismiss the waiting dialog.
        screen.pause().stop().destroy();
        assertFalse(wait.isShowing());
    }

    /** The legacy map screen comes up, and its search opens the schedule sheet, which wants a start time. */
    @Test
    public void legacyMapSearchOpensScheduleSheet() throws Exception {
        TestSupport.setUp();
        // This flow runs without signing in, and its missing start time shows a standard
        // AlertDialog, whose text sits in android.R.id.message instead of the custom message view.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Navigation activity = Robolectric.buildActivity(Navigation.class).setup().get();
        TestSupport.idle(200);
        activity.findViewById(R.id.search_button).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertNotNull(sheet.findViewById(R.id.from_time));
        sheet.findViewById(R.id.done).performClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("Select start time", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }

    /** From the home screen, as a user clicks Book Test Drive, with location allowed. */
    private static IxnozaActivity openTestDrive() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = clickTestDrive(main);
        assertEquals(IxnozaActivity.class.getName(), intent.getComponent().getClassName());
        IxnozaActivity activity = Robolectric.buildActivity(IxnozaActivity.class, intent).setup().get();
        AutoCompleteTextView field = activity.findViewById(R.id.carNameAutoCompleteTextView);
        // Both waits are needed: pickModel reads the adapter's suggestions, and standAt reaches
        // ixnozaLocationProvider.geocoder, which must exist first.
        TestSupport.idleUntil("the car names", () -> field.getAdapter() != null && field.getAdapter().getCount() > 0);
        TestSupport.idleUntil("the map", () -> activity.ixnozaLocationProvider != null
                && activity.mSharedPreferences.getDefaultAddress() != null);
        return activity;
    }

    private static Intent clickTestDrive(MainActivity main) throws Exception {
        // MainActivity may start activities while it comes up; each getNextStartedActivity call
        // removes one, so the empty loop drains them and the intent read after the click is the
        // one it started.
        TestSupport.idle(300);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // started on the way up; not ours
        }
        main.findViewById(R.id.testDriveButton).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return intent;
    }

    /** The device's clock reads this time of day: its zone becomes the offset from UTC that gives it. */
    private static void clockAt(int hour, int minute) {
        // Minutes of the current UTC day are subtracted from the wanted time, wrapped into 0 to
        // 1439; at 12:00 UTC, asking for 18:10 gives 370, or GMT+06:10, and asking for 06:30 gives
        // -330 wrapped to 1110, or GMT+18:30.
        long offset = Math.floorMod(hour * 60 + minute - System.currentTimeMillis() / 60_000, 24 * 60);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT+%02d:%02d", offset / 60, offset % 60)));
    }

    /** The device reports a GPS fix there, and the geocoder names the place. */
    private static void standAt(IxnozaActivity activity, double lat, double lon) throws Exception {
        Address address = new Address(Locale.ENGLISH);
        address.setAddressLine(0, "Marine Drive");
        address.setLocality("Mumbai");
        address.setCountryCode("IN");
        // The geocoder shadow gets its answer before the fix arrives, so the reverse lookup the
        // fix triggers returns this address.
        shadowOf(activity.ixnozaLocationProvider.geocoder).setFromLocation(Collections.singletonList(address));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // simulateLocation reaches only listeners already registered, so a fix sent before the map
        // asks for GPS updates would be lost.
        TestSupport.idleUntil("the map to ask for fixes",
                () -> !shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
        shadowOf(manager).simulateLocation(fix);
        EditText place = activity.findViewById(R.id.addressEditText);
        // The place field shows the address line followed by the locality.
        TestSupport.idleUntil("the place", () -> place.getText().toString().equals("Marine Drive Mumbai"));
    }

    /** Types the start of the name and picks the model from the suggestions. */
    private static void pickModel(IxnozaActivity activity, String name) throws Exception {
        AutoCompleteTextView field = activity.findViewById(R.id.carNameAutoCompleteTextView);
        field.requestFocus();
        // Three letters are dropped, so "Aster Breeze" is typed as "Aster Bre", which must leave
        // exactly one suggestion.
        field.setText(name.substring(0, name.length() - 3));
        TestSupport.idleUntil("the suggestions", () -> field.getAdapter().getCount() == 1);
        // a tap on the one suggestion: the field takes its text and tells the item listener
        field.setText(String.valueOf(field.getAdapter().getItem(0)), false);
        // The listener is called by hand with position 0 and no parent view, standing in for the
        // dropdown's own click.
        field.getOnItemClickListener().onItemClick(null, field, 0, 0);
        assertEquals(name, field.getText().toString());
    }

    private static void clickText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // contentEquals compares the CharSequence text as given, and the first matching child
            // is clicked; if none matches an AssertionError names the text.
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the row");
    }
}
