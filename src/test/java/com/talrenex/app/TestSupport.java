package com.talrenex.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;
import com.talrenex.app.activities.account.LoginActivity;
import com.talrenex.app.activities.common.MainActivity;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.util.AppUtils;
import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What every screen test needs: the app's set-up under Robolectric, waiting, and a signed-in user. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Call first in each test (after the StubBackend rule has started the backend). */
    public static void setUp() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Robolectric.setupContentProvider(PicassoProvider.class, "com.talrenex.app.com.squareup.picasso");
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper, moving its clock, until the condition holds (at most 10 s). */
    public static void idleUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** Runs the main looper for a while, for work that shows nothing to wait on. */
    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /**
     * An account made on the backend (as registering does), then the app's own e-mail login,
     * opened the way Navigator.openLogin opens it: LoginActivity stores the user, so the app
     * counts as signed in.
     */
    public static void signIn(String email, String password) throws Exception {
        post("https://images.carportal.example/TESTDRIVE/api/register_user",
                "username=Tester&email=" + URLEncoder.encode(email, "UTF-8") + "&password=" + password);
        Intent intent = new Intent(context(), LoginActivity.class)
                .putExtra("openIxnoza", "").putExtra("isMainActivity", false);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        LoginActivity activity = login.get();
        ((EditText) activity.findViewById(R.id.emailMobEditText)).setText(email);
        ((EditText) activity.findViewById(R.id.passwordEditText)).setText(password);
        ((Button) activity.findViewById(R.id.submitEmailButton)).performClick();
        idleUntil("the login to be stored", () -> AppUtils.isLoggedIn(context()));
        login.pause().stop().destroy();
    }

    /**
     * The home screen (a city chosen at first launch), then a tap on the slide at the position:
     * 0 hot deals, 1 offers, 2 insurance, 3 finance, 4 loan approval, 5 exchange, 6 variant
     * picker, 7 expert review. The screen the tap asks for is the home screen's next started one.
     */
    public static MainActivity tapSlide(int position) throws Exception {
        AppUtils.putPref(context(), "city", "Mumbai");
        AppUtils.putPref(context(), "cityId", "1");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView slides = home.homeTopRecyclerView;
        idleUntil("the slides", () -> slides.getAdapter() != null && slides.getAdapter().getItemCount() == 8);
        slides.scrollToPosition(position);
        slides.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        slides.layout(0, 0, 1080, 600);
        slides.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.mainImageView).performClick();
        return home;
    }

    private static void post(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        connection.getResponseCode();
        connection.disconnect();
    }
}
