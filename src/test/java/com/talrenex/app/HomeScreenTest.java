/*
 * Robolectric tests that drive the home screen, the city picker, the navigation drawers, the
 * push-notification path and the static pages through their real views, with a StubBackend rule
 * active during each test. Every test calls TestSupport.setUp first, then reads outcomes from the
 * views and from the intents recorded by Robolectric's shadows. getNextStartedActivity removes the
 * earliest recorded intent, so each check reads the intent started by the click just before it.
 * The helpers home, click, find and clickable locate views by their exact text or listener and tap
 * them as a user would, and webPage follows a WebViewActivity intent to the page it loads.
 */
package com.talrenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrenex.app.activities.WebViewActivity;
import com.talrenex.app.activities.account.LoginActivity;
import com.talrenex.app.activities.account.NotificationActivity;
import com.talrenex.app.activities.account.ProfileActivity;
import com.talrenex.app.activities.common.BrowseCarsActivity;
import com.talrenex.app.activities.common.CarListingActivity;
import com.talrenex.app.activities.common.SearchOverLayActivity;
import com.talrenex.app.activities.common.CarSelectionActivity;
import com.talrenex.app.activities.common.MainActivity;
import com.talrenex.app.activities.common.ProductDetailActivity;
import com.talrenex.app.activities.hotdeal.OfferHotDealFragment;
import com.talrenex.app.activities.media.BlogCategoryActivity;
import com.talrenex.app.activities.media.BlogListActivity;
import com.talrenex.app.activities.media.YoutubePlayerActivity;
import com.talrenex.app.activities.rewards.ReferActivity;
import com.talrenex.app.activities.setup.SelectCityActivity;
import com.talrenex.app.activities.staticpages.AboutUsActivity;
import com.talrenex.app.activities.staticpages.HowItWorksActivity;
import com.talrenex.app.activities.staticpages.PoliciesActivity;
import com.talrenex.app.activities.account.BidDetailsActivity;
import com.onesignal.OneSignal;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.util.AppUtils;
import backend.Backend;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The app's start, the home dashboard, the city choice, the drawer and the static pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * One rule instance per test object, so every test method gets a fresh one; the cities, cars,
     * ids and pages asserted below are what it serves.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    /** The application sets the font, registers for push and stores the player id. */
    @Test
    public void appStartsWithFontPushIdAndQueue() throws Exception {
        // Each test starts with this call, before any preference is written or activity built.
        TestSupport.setUp();
        assertTrue(TestSupport.context() instanceof MNCApp);
        assertFalse(MNCApp.loading);
        assertEquals("fonts/CenturyGothic.ttf", CalligraphyConfig.get().getFontPath());
        // The player id is not yet stored when setUp returns, so the test idles until the
        // preference is non-empty instead of reading it at once.
        TestSupport.idleUntil("the player id", () -> !AppUtils.getPref(TestSupport.context(), "player_id").isEmpty());
        assertNotNull(MNCApp.getInstance().getRequestQueue());
    }

    /** A pushed notification is logged; opening it starts the inbox when signed in, else home. */
    @Test
    public void openedNotificationStartsInboxOrHome() throws Exception {
        TestSupport.setUp();
        // The application shadow is read here because the notification's activity is started from
        // the application, not from an activity the test holds.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // This first notification comes before any signIn, so opening it leads to MainActivity;
        // the same call after signIn leads to NotificationActivity.
        OneSignal.receiveNotification(true);
        assertTrue(ShadowLog.getLogsForTag(AppUtils.TAG).stream().anyMatch(log -> log.msg.equals("Notification received")));
        // Each getNextStartedActivity call removes the intent it returns, so the later check sees
        // only the intent from the second notification.
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        TestSupport.signIn("push@example.com", "secret1");
        OneSignal.receiveNotification(true);
        assertEquals(NotificationActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    /** The dashboard fills from home_data; the tabs swap the car strip. */
    @Test
    public void homeShowsBackendData() throws Exception {
        TestSupport.setUp();
        MainActivity main = home();
        // home() stored Mumbai with cityId 1, so these texts are what the backend returns for that
        // city.
        assertEquals("Mumbai", main.cityNameTextView.getText().toString());
        assertTrue(shows(main.offerRecyclerView, "Aster Breeze ZX AT"));
        assertTrue(shows(main.carTabRecyclerView, "Borealis Meridian SX Petrol AT"));
        // The tab data loads after the click, so each tab check waits with idleUntil rather than
        // asserting straight away.
        main.popularCarsButton.performClick();
        TestSupport.idleUntil("the popular cars", () -> shows(main.carTabRecyclerView, "Corvan Ridgeline Summit Diesel AT"));
        main.upcomingCarsButton.performClick();
        TestSupport.idleUntil("the upcoming cars", () -> shows(main.carTabRecyclerView, "Aster Volt EV Long Range"));
        // the magazine opens on the Offers tab; its "view all" follows the chosen tab
        assertTrue(shows(main.magazineRecyclerView, "Year-end offers on hatchbacks"));
        // With the Offers tab chosen, "view all" passes categoryId 2; after the switch to latest
        // news the same button passes 6.
        main.findViewById(R.id.viewAllBlogsLayout).performClick();
        // The idle gives the click time to start its activity before the recorded intent is read.
        TestSupport.idle(100);
        assertEquals("2", shadowOf(main).getNextStartedActivity().getStringExtra("categoryId"));
        main.findViewById(R.id.latestNewsButton).performClick();
        TestSupport.idleUntil("the news", () -> shows(main.magazineRecyclerView, "Volt electric SUV to launch in March"));
        main.findViewById(R.id.viewAllBlogsLayout).performClick();
        TestSupport.idle(100);
        Intent news = shadowOf(main).getNextStartedActivity();
        assertEquals(BlogListActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("6", news.getStringExtra("categoryId"));
        // No idle is needed here because the intent is already recorded when performClick returns;
        // type 1 matches the drawer's Upcoming Cars item.
        main.findViewById(R.id.viewAllCarsCardView).performClick();
        Intent all = shadowOf(main).getNextStartedActivity();
        assertEquals(CarListingActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(1, all.getIntExtra("type", -1));
    }

    /** The profile header opens Login when logged out and the profile when logged in. */
    @Test
    public void profileHeaderFollowsLogin() throws Exception {
        TestSupport.setUp();
        MainActivity main = home();
        // No signIn has run yet in this test, and the header sends the user to LoginActivity.
        main.profileLayout.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        TestSupport.signIn("home@example.com", "secret1");
        // A new MainActivity is built after signIn, so its header is read with the signed-in
        // account, whose email it shows.
        MainActivity again = home();
        assertEquals("home@example.com", again.emailTextView.getText().toString());
        again.profileLayout.performClick();
        assertEquals(ProfileActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** A name changed while the home screen is behind shows in its drawer on return; a closed home hears no more. */
    @Test
    public void drawerTakesNameChangedWhileHomeIsBehind() throws Exception {
        TestSupport.setUp();
        TestSupport.signIn("home@example.com", "secret1");
        AppUtils.putPref(TestSupport.context(), "city", "Mumbai");
        AppUtils.putPref(TestSupport.context(), "cityId", "1");
        // The controller is kept, unlike in home(), so the test can pause, resume and destroy the
        // activity; the city preferences are written by hand for the same reason.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TestSupport.idleUntil("the home data", () -> main.carTabRecyclerView.getChildCount() > 0);
        // Pausing matches another screen lying on top of home; the name preference and broadcast
        // below reach it in that state.
        controller.pause();
        // what the profile's name edit does
        AppUtils.putPref(TestSupport.context(), "name", "Meera Rao");
        TestSupport.context().sendBroadcast(new Intent("UPDATE_USER_NAME"));
        TestSupport.idle(100);
        controller.resume();
        assertEquals("Meera Rao", main.nameTextView.getText().toString());
        // After destroy the application must no longer list the activity's receiver for
        // UPDATE_USER_NAME.
        controller.pause().stop().destroy();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("UPDATE_USER_NAME"))
                .contains(main.receiver));
    }

    /** The first launch with no stored city asks for one; the chosen city is shown and stored. */
    @Test
    public void firstLaunchAsksForCity() throws Exception {
        TestSupport.setUp();
        // No city preference is written in this test, so setup ends with a request for
        // SelectCityActivity using request code 234, the same code the change-city button uses.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SelectCityActivity.class.getName(), ask.intent.getComponent().getClassName());
        assertEquals(234, ask.requestCode);

        // The picker is built from the very intent MainActivity started, so it sees whatever
        // extras the request carried.
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, ask.intent).setup().get();
        TestSupport.idleUntil("the city list", () -> shows(select.cityRecyclerView, "Delhi"));
        // click scrolls the list if Delhi is not laid out yet; picking a row finishes the picker
        // with RESULT_OK, the city name and its id.
        click(select.cityRecyclerView, "Delhi");
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals("Delhi", result.getStringExtra("CITY_NAME"));
        assertEquals("2", result.getStringExtra("cityId"));

        // receiveResult delivers the picker's result to MainActivity, which then shows the city
        // and stores its id.
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, result);
        assertEquals("Delhi", main.cityNameTextView.getText().toString());
        assertEquals("2", AppUtils.getCityId(TestSupport.context()));
    }

    /** Leaving the city list with back chooses nothing. */
    @Test
    public void cityListBackChoosesNothing() throws Exception {
        TestSupport.setUp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, ask).setup().get();
        // Back finishes with RESULT_CANCELED and no result intent, so no city preference is
        // written.
        select.backImageView.performClick();
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(select).getResultCode());
        assertEquals("", AppUtils.getCity(TestSupport.context()));
    }

    /** Offline, the city list tells the user there is no internet connection. */
    @Test
    public void cityListOfflineSaysNoInternet() throws Exception {
        TestSupport.setUp();
        // The backend is stopped before the picker is built, so its city request fails and the
        // user sees a toast instead of the list.
        Backend.stop();
        Robolectric.buildActivity(SelectCityActivity.class).setup();
        TestSupport.idleUntil("the offline message", () -> "No Internet Connection".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Each drawer item opens its screen; About opens the inner drawer. */
    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        TestSupport.setUp();
        MainActivity main = home();
        // The drawer is opened and given 300 ms before its items are tapped.
        main.findViewById(R.id.toggleNavigationDrawer).performClick();
        TestSupport.idle(300);

        // Each drawer() call taps one item and takes one intent, so every assert pairs an item
        // with the screen it started.
        Intent upcoming = drawer(main, "Upcoming Cars");
        assertEquals(CarListingActivity.class.getName(), upcoming.getComponent().getClassName());
        assertEquals(1, upcoming.getIntExtra("type", -1));
        Intent compare = drawer(main, "Compare Cars");
        assertEquals(CarSelectionActivity.class.getName(), compare.getComponent().getClassName());
        assertEquals(2, compare.getIntExtra("mode", -1));
        Intent testDrive = drawer(main, "Book Test Drive");
        // Signed out, Book Test Drive leads to LoginActivity with an openIxnoza extra whose value
        // is its own key; testDriveButton below sends the same extra.
        assertEquals(LoginActivity.class.getName(), testDrive.getComponent().getClassName());
        assertEquals("openIxnoza", testDrive.getStringExtra("openIxnoza"));
        assertEquals(BlogCategoryActivity.class.getName(), drawer(main, "Car Advice").getComponent().getClassName());
        assertEquals(BidDetailsActivity.class.getName(), drawer(main, "Dealer Login").getComponent().getClassName());

        // About starts no activity; it opens the inner drawer, which backToMainLayout then closes.
        click(main.navDrawerRecyclerView, "About");
        assertTrue(main.doubleDrawerView.isInnerDrawerOpen());
        TestSupport.idle(400);
        main.findViewById(R.id.backToMainLayout).performClick();
        assertFalse(main.doubleDrawerView.isInnerDrawerOpen());
        Intent home = drawer(main, "Home");
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Home restarts MainActivity with FLAG_ACTIVITY_CLEAR_TASK set, checked by masking the
        // flags.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // the quick buttons and icons of the home screen
        main.browseButton.performClick();
        assertEquals(BrowseCarsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.compareButton.performClick();
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("mode", -1));
        main.carAdviceButton.performClick();
        assertEquals(BlogCategoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.testDriveButton.performClick();
        assertEquals("openIxnoza", shadowOf(main).getNextStartedActivity().getStringExtra("openIxnoza"));
        main.wishListButton.performClick();
        // The wish list opens the listing with type 2, where upcoming cars use type 1.
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
        main.searchRelativeLayout.performClick();
        assertEquals(SearchOverLayActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.changeCityButton).performClick();
        // Changing the city reuses request code 234, so its result is handled as on first launch.
        assertEquals(234, shadowOf(main).getNextStartedActivityForResult().requestCode);
    }

    /** The drawer's Hot Deals puts the offers fragment, filled from hot_deal_new, in the home. */
    @Test
    public void hotDealsShowsOfferFragment() throws Exception {
        TestSupport.setUp();
        MainActivity main = home();
        main.findViewById(R.id.toggleNavigationDrawer).performClick();
        TestSupport.idle(300);
        // Hot Deals starts no activity; it puts OfferHotDealFragment into container_main, which
        // the test waits for before filling from the backend.
        click(main.navDrawerRecyclerView, "Hot Deals");
        TestSupport.idleUntil("the hot deals fragment",
                () -> main.getSupportFragmentManager().findFragmentById(R.id.container_main) instanceof OfferHotDealFragment);
        OfferHotDealFragment deals = (OfferHotDealFragment) main.getSupportFragmentManager().findFragmentById(R.id.container_main);
        // Exactly one banner row is expected from the data served.
        TestSupport.idleUntil("the offer banners", () -> deals.mFragOfferBannerRv.getChildCount() == 1);
        // clickable searches down from the row for the first view with a listener, since the
        // banner's listener may sit on a child rather than on the row root.
        clickable(deals.mFragOfferBannerRv.getChildAt(0)).performClick();
        Intent banner = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals("2", banner.getStringExtra("variantId"));
        // The bumper image gets its listener only once its offer has loaded, so the test waits on
        // hasOnClickListeners before tapping.
        TestSupport.idleUntil("the bumper offer", deals.mFragOfferBumperOfferIv::hasOnClickListeners);
        deals.mFragOfferBumperOfferIv.performClick();
        assertEquals("6", shadowOf(main).getNextStartedActivity().getStringExtra("variantId"));
    }

    /** A road-test card on the Reviews tab plays its video. */
    @Test
    public void roadTestVideoPlays() throws Exception {
        TestSupport.setUp();
        MainActivity main = home();
        // The Reviews tab fills youtubeRecyclerView after the click, hence the wait for the card
        // title.
        main.findViewById(R.id.reviewsButton).performClick();
        TestSupport.idleUntil("the videos", () -> shows(main.youtubeRecyclerView, "Meridian road test"));
        // the card's thumbnail takes the tap; the title sits below it
        ((View) find(main.youtubeRecyclerView, "Meridian road test").getParent()).findViewById(R.id.youtube_rl).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("mrdRoadTest2", play.getStringExtra("video_id"));
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, play).setup().get();
        // The player shows which video it cued through its content description, which the test
        // waits to equal the id from the intent.
        TestSupport.idleUntil("the cued video", () -> "mrdRoadTest2".equals(player.youTubePlayerView.getContentDescription()));
    }

    /** About Us, How it works, Contact, FAQ and every policy row from the About drawer. */
    @Test
    public void staticPagesOpenFromAboutDrawer() throws Exception {
        TestSupport.setUp();
        MainActivity main = home();
        main.findViewById(R.id.toggleNavigationDrawer).performClick();
        // The About drawer is reopened before each item below, since each pick is followed by a
        // fresh click on About.
        click(main.navDrawerRecyclerView, "About");

        // The intent that about() took is used to build the page, so the activity sees the app's
        // own extras.
        AboutUsActivity aboutUs = Robolectric.buildActivity(AboutUsActivity.class, about(main, "About Us")).setup().get();
        assertTrue(shows(aboutUs.getWindow().getDecorView(), "We help you find, compare and book new cars."));
        aboutUs.findViewById(R.id.backImageView).performClick();
        assertTrue(aboutUs.isFinishing());

        click(main.navDrawerRecyclerView, "About");
        Intent howItWorks = about(main, "How ExampleCars Works");
        assertEquals(HowItWorksActivity.class.getName(), howItWorks.getComponent().getClassName());
        HowItWorksActivity steps = Robolectric.buildActivity(HowItWorksActivity.class, howItWorks).setup().get();
        // finishedButton stays hidden until the last page; for a pager of n pages the test jumps
        // to index n - 1 and idles 200 ms before checking.
        assertEquals(View.GONE, steps.finishedButton.getVisibility());
        steps.viewPager.setCurrentItem(steps.viewPager.getAdapter().getCount() - 1);
        TestSupport.idle(200);
        assertEquals(View.VISIBLE, steps.finishedButton.getVisibility());
        steps.finishedButton.performClick();
        assertTrue(steps.isFinishing());

        click(main.navDrawerRecyclerView, "About");
        // webPage returns the body of the URL the web view loaded, so the checks are on the served
        // page text.
        assertTrue(webPage(about(main, "Contact Us")).contains("support@carportal.example"));
        click(main.navDrawerRecyclerView, "About");
        assertTrue(webPage(about(main, "FAQs")).contains("How do I book a car?"));

        click(main.navDrawerRecyclerView, "About");
        PoliciesActivity policies = Robolectric.buildActivity(PoliciesActivity.class, about(main, "Policies")).setup().get();
        // Each pair is a policy row's title and a phrase its page must contain.
        String[][] rows = {{"Terms of use", "Prices and offers"}, {"Privacy", "handle your bookings"},
                {"Refunds", "7 working days"}, {"Cancellation", "until the car is invoiced"},
                {"Booking", "colour at the price"}, {"Payment", "payment gateway"}, {"Disclaimer", "supplied by the makers"}};
        for (String[] row : rows) {
            click(policies.getWindow().getDecorView(), row[0]);
            // Each row click records one intent, which is taken before the next row is clicked.
            String page = webPage(shadowOf(policies).getNextStartedActivity());
            assertTrue(row[0] + ": " + page, page.contains(row[1]));
        }
    }

    /** The refer page (no screen opens it in the code) shows its text and goes back. */
    @Test
    public void referPageGoesBack() throws Exception {
        TestSupport.setUp();
        // Built without an intent, since no screen shown here starts it.
        ReferActivity refer = Robolectric.buildActivity(ReferActivity.class).setup().get();
        assertTrue(shows(refer.getWindow().getDecorView(), "Refer a friend."));
        refer.findViewById(R.id.backImageView).performClick();
        assertTrue(refer.isFinishing());
    }

    /**
     * The upload-logs button stays hidden once the app has started; while loading it shows,
     * and the file it sends holds the lines the app logged.
     */
    @Test
    public void uploadLogsButtonOnlyWhileLoading() throws Exception {
        TestSupport.setUp();
        MainActivity main = home();
        assertEquals(View.GONE, main.pushLogsButton.getVisibility());
        // loading is static and outlives this test, so the finally block resets it to the false
        // state the start test asserts.
        MNCApp.loading = true;
        try {
            MainActivity loading = home();
            assertEquals(View.VISIBLE, loading.pushLogsButton.getVisibility());
            loading.findViewById(R.id.toggleNavigationDrawer).performClick();
            TestSupport.idle(300);
            loading.pushLogsButton.performClick();
            // The click closes the drawer; the wait ends once the drawer no longer reports open,
            // and only then are the log files read.
            TestSupport.idleUntil("the drawer to close", () -> !loading.drawer.isDrawerOpen(8388611));
            // Exactly one file is expected in LogFiles, and it must hold the line MainActivity
            // logged on resume.
            File[] sent = new File(loading.getFilesDir(), "LogFiles").listFiles();
            assertEquals(1, sent.length);
            assertTrue(new String(Files.readAllBytes(sent[0].toPath()), StandardCharsets.UTF_8)
                    .contains("D/MainActivity: Resumed"));
        } finally {
            MNCApp.loading = false;
        }
    }

    /** MainActivity started as the launcher starts it, with a stored city, once its car strip is filled. */
    private static MainActivity home() throws Exception {
        // The stored city keeps MainActivity from asking for one, as it does on a first launch.
        AppUtils.putPref(TestSupport.context(), "city", "Mumbai");
        AppUtils.putPref(TestSupport.context(), "cityId", "1");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(TestSupport.context(), MainActivity.class.getName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Callers rely on the home data having loaded, which the first car rows in the strip show.
        TestSupport.idleUntil("the home data", () -> main.carTabRecyclerView.getChildCount() > 0);
        return main;
    }

    /**
     * Taps a main-drawer item and returns the intent it started, or null when the item starts
     * none.
     */
    private static Intent drawer(MainActivity main, String item) throws InterruptedException {
        click(main.navDrawerRecyclerView, item);
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Same as drawer() for the About drawer's list.
     */
    private static Intent about(MainActivity main, String item) throws InterruptedException {
        click(main.aboutNavDrawerRecyclerView, item);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Starts the WebViewActivity the app asked for and reads the page its web view loads. */
    private static String webPage(Intent intent) throws Exception {
        // The intent must name WebViewActivity, and the URL the web view last loaded must equal
        // the intent's URL extra.
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        String url = shadowOf((WebView) web.webView).getLastLoadedUrl();
        assertEquals(intent.getStringExtra("URL"), url);
        // The page is fetched again over HTTP, since the web view's contents are not read;
        // anything but 200 fails with the URL as message.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            // disconnect runs even when reading the body throws.
            connection.disconnect();
        }
    }

    /**
     * True only for a TextView whose whole text equals the given text.
     */
    private static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** Clicks the nearest clickable view around the text, as a tap on it does. */
    private static void click(View root, String text) throws InterruptedException {
        View view = find(root, text);
        // A RecyclerView lays out only the rows on screen, so when the text is missing each
        // position in turn is scrolled to, idled 60 ms and searched again, stopping at the first
        // match or after the last item.
        if (view == null && root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; view == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                TestSupport.idle(60);
                view = find(root, text);
            }
        }
        // Fails with the text when no row, even after scrolling, shows it.
        assertNotNull("no view shows " + text, view);
        // Climbs to the nearest ancestor with a click listener; if none has one, the topmost view
        // reached is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Depth-first, in child order; returns the first view with a click listener, or null if none
     * in the subtree has one.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        // contentEquals compares the full text, so spanned text matches too; the match is exact
        // and case-sensitive, and the first hit in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
