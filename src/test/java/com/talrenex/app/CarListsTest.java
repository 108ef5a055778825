/*
 * Drives the search, car-list, wishlist, browse, all-variants, hot-deals and offers screens under
 * Robolectric, one screen at a time. Each step builds an activity, clicks one of its views, takes
 * the Intent that the click started from the activity's shadow, and builds the next activity from
 * that Intent. Lists are read back by measuring and laying out a RecyclerView and joining the
 * visible, non-editable texts of each row, so the assertions compare plain strings. Asynchronous
 * answers are awaited through TestSupport.idle and idleUntil, which poll a condition. After every
 * test the shared request queue is emptied.
 */
package com.talrenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenex.app.activities.account.LoginActivity;
import com.talrenex.app.activities.account.ViewAllVariantActivity;
import com.talrenex.app.activities.common.BrowseCarsActivity;
import com.talrenex.app.activities.common.CarListingActivity;
import com.talrenex.app.activities.common.HotDealsActivity;
import com.talrenex.app.activities.payment.CheckoutActivity;
import com.talrenex.app.activities.common.OffersActivity;
import com.talrenex.app.activities.common.ProductDetailActivity;
import com.talrenex.app.activities.common.MainActivity;
import com.talrenex.app.activities.common.SearchOverLayActivity;
import com.talrenex.app.activities.setup.SelectCityActivity;
import com.talrenex.app.views.FloatingViewService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.ui.handlers.CarListingScrollListener;
import app.util.AppUtils;
import br.com.liveo.searchliveo.SearchLiveo;
import com.hypertrack.hyperlog.HyperLog;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Search, the car lists with filter and sort, wishlist, browse and all variants. */
@RunWith(RobolectricTestRunner.class)
public class CarListsTest {

    /**
     * JUnit 4 creates a new test instance for each test method, so each test runs inside its own
     * StubBackend rule.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    /** A request still on its way when a test ends would answer into the next test: drop it. */
    @After
    public void dropUnansweredRequests() {
        // The filter accepts every request, so every request the app-wide queue still holds is
        // cancelled, not only those with a given tag.
        MNCApp.getInstance().getRequestQueue().cancelAll(request -> true);
    }

    /**
     * Type extra 0 marks the search result list; searchList and wishlistNeedsACity start the same
     * list with type 0.
     */
    @Test
    public void searchSuggestsAndSubmitOpensTheResultList() throws Exception {
        TestSupport.setUp();
        SearchOverLayActivity search = (SearchOverLayActivity) fromHome(R.id.searchRelativeLayout);
        SearchLiveo.h(search.searchLiveo).setText("diesel");
        // Suggestions arrive asynchronously, so this polls until exactly three rows show rather
        // than reading them at once.
        idleUntilRows("suggestions", search.searchSuggestionRecyclerView, 3);
        assertTrue(rowTexts(search.searchSuggestionRecyclerView).get(0).contains("Diesel"));
        assertEquals("Search For \"diesel\"", search.searchForButton.getText().toString());

        search.searchForButton.performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        // The default -1 is not a type used anywhere here, so a missing extra fails the assert
        // instead of reading as 0.
        assertEquals(0, intent.getIntExtra("type", -1));
        // setup() takes the activity through create, start, resume and visible, so the list makes
        // its first fetch as a launched screen would.
        CarListingActivity list = Robolectric.buildActivity(CarListingActivity.class, intent).setup().get();
        List<String> rows = idleUntilRows("results", list.carResultRecyclerView, 3);
        assertTrue(rows.toString(), rows.stream().allMatch(r -> r.contains("Diesel")));
    }

    /** Logged in, the search screen shows the user's earlier searches and the cars they viewed. */
    @Test
    public void searchShowsRecentSearchesAndViews() throws Exception {
        TestSupport.setUp();
        // Signing in first ties the search and the detail view below to this user, which the
        // search screen then lists back.
        TestSupport.signIn("recent@example.com", "secret1");
        CarListingActivity list = searchList("breeze");
        idleUntilRows("results", list.carResultRecyclerView, 2);
        // Opening the detail screen for variant 5 is the view that should appear under the viewed
        // cars; the idle lets its request finish.
        Robolectric.buildActivity(ProductDetailActivity.class, new Intent(TestSupport.context(), ProductDetailActivity.class)
                .putExtra("variantId", "5")).setup();
        TestSupport.idle(500);

        SearchOverLayActivity search = (SearchOverLayActivity) fromHome(R.id.searchRelativeLayout);
        // rowTexts ends each text with " | ", so a one-text row reads "breeze | "; removing the
        // separator leaves the bare term.
        assertEquals("breeze", idleUntilRows("recent searches", search.recentSearchRecyclerView, 1).get(0).replace(" | ", ""));
        assertTrue(idleUntilRows("viewed cars", search.lastViewedRecyclerView, 1).get(0).contains("Trail Diesel"));

        // the signed-in requests leave the user's token out of the device log
        String token = AppUtils.getPref(TestSupport.context(), "token");
        // A non-empty token is required first, because any string contains the empty string and
        // the log check below could not then mean anything.
        assertFalse(token.isEmpty());
        // The device log is written to a file and read back whole as UTF-8, so any logged line
        // that carried the token would contain it as a substring.
        File log = HyperLog.getDeviceLogsInFile(TestSupport.context());
        assertFalse(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains(token));
    }

    /** Opened from a result list, the search screen closes and hands the new term back to that list. */
    @Test
    public void searchFromAListReturnsTheTerm() throws Exception {
        TestSupport.setUp();
        CarListingActivity list = searchList("breeze");
        idleUntilRows("results", list.carResultRecyclerView, 2);
        // The search bar is tapped on the list, not on home, so the list is the activity that
        // should receive the new term back.
        list.searchRelativeLayout.performClick();
        SearchOverLayActivity search = (SearchOverLayActivity) startNext(list);
        SearchLiveo.h(search.searchLiveo).setText("ridgeline");
        search.searchForButton.performClick();
        // isFinishing proves the search screen closed itself rather than starting a second list.
        assertTrue(search.isFinishing());
        // Activities built separately do not pass results to each other, so the finished search's
        // result code and Intent are replayed into the list, with the search's own start Intent as
        // the request.
        shadowOf(list).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        List<String> rows = idleUntilRows("the new results", list.carResultRecyclerView, 2);
        assertTrue(rows.toString(), rows.stream().allMatch(r -> r.contains("Corvan Ridgeline")));
        assertEquals("ridgeline", list.searchTextView.getText().toString());
    }

    @Test
    public void searchRefusesAnEmptyTerm() throws Exception {
        TestSupport.setUp();
        SearchOverLayActivity search = (SearchOverLayActivity) fromHome(R.id.searchRelativeLayout);
        // A term of only spaces counts as empty, so a toast appears and nothing starts.
        SearchLiveo.h(search.searchLiveo).setText("   ");
        search.searchForButton.performClick();
        assertEquals("Please enter a search term", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null when nothing was started, which confirms the screen
        // stayed put.
        assertEquals(null, shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void carListSortAndFilterChangeTheRows() throws Exception {
        TestSupport.setUp();
        CarListingActivity list = searchList("diesel");
        // Three diesel rows to start with; the sort checks below look only at which row comes
        // first.
        idleUntilRows("results", list.carResultRecyclerView, 3);

        list.sortButton.performClick();
        // The short idle lets the sort dialog appear before getLatestDialog picks it up.
        TestSupport.idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.lowToHighRadioButton).performClick();
        dialog.findViewById(R.id.submitButton).performClick();
        // firstRow returns "" on an empty list, so the poll keeps waiting while the list reloads
        // instead of failing on get(0).
        TestSupport.idleUntil("low to high", () -> firstRow(list).contains("Meridian SX Diesel"));
        assertEquals("Low to High", list.sortTextView.getText().toString());

        list.sortButton.performClick();
        TestSupport.idle(100);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.highToLowRadioButton).performClick();
        dialog.findViewById(R.id.submitButton).performClick();
        TestSupport.idleUntil("high to low", () -> firstRow(list).contains("Summit Diesel AT"));

        // Filter sheet: the first group (brand) is open; pick Borealis, then Done.
        list.filterButton.performClick();
        TestSupport.idle(100);
        // clickRow taps the first option row containing the brand name in the open group's option
        // list.
        clickRow(list.filterSecondaryRecyclerView, "Borealis");
        list.doneButton.performClick();
        List<String> rows = idleUntilRows("filtered rows", list.carResultRecyclerView, 1);
        assertTrue(rows.get(0), rows.get(0).contains("Borealis Meridian SX Diesel"));
        // filterSelected becomes visible once a filter applies, marking the list as filtered.
        assertEquals(View.VISIBLE, list.filterSelected.getVisibility());

        // Clearing removes the brand filter, so the poll waits for all three diesel rows to
        // return.
        list.clearButton.performClick();
        idleUntilRows("all rows again", list.carResultRecyclerView, 3);
    }

    /** One first fetch: the next page starts at 10, and the bottom of the list asks for it. */
    @Test
    public void searchListAsksForTheNextPageAtTheBottom() throws Exception {
        TestSupport.setUp();
        CarListingActivity list = searchList("diesel");
        idleUntilRows("results", list.carResultRecyclerView, 3);
        // After one fetch that brought only three rows, the offset already stands at 10, so it
        // moves by a page size, not by the rows received.
        assertEquals(10, list.pageStart);

        NestedScrollView scroll = list.nestedScrollView;
        // This is the largest scrollY the NestedScrollView allows: content height minus viewport
        // height, for example 3000 px of content in a 1920 px viewport gives 1080.
        int bottom = scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight();
        // A new listener for this list is called directly with scrollY at the bottom, so no real
        // scrolling or fling is needed.
        new CarListingScrollListener(list).onScrollChange(scroll, 0, bottom, 0, 0);
        TestSupport.idleUntil("the empty next page", () -> "No more results to show".equals(ShadowToast.getTextOfLatestToast()));
        // The empty next page adds nothing, so the three rows from the first fetch remain.
        assertEquals(3, rowTexts(list.carResultRecyclerView).size());
    }

    @Test
    public void searchWithoutMatchesSaysNoResults() throws Exception {
        TestSupport.setUp();
        CarListingActivity list = searchList("zeppelin");
        // With no match the answer is the "No results" toast, and the list stays empty.
        TestSupport.idleUntil("the empty answer", () -> "No results".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rowTexts(list.carResultRecyclerView).isEmpty());
    }

    @Test
    public void carListCompareTwoCars() throws Exception {
        TestSupport.setUp();
        CarListingActivity list = searchList("breeze");
        idleUntilRows("results", list.carResultRecyclerView, 2);
        // Two different rows are tapped so the comparison gets two distinct variants.
        row(list.carResultRecyclerView, 0).findViewById(R.id.addToCompareButton).performClick();
        row(list.carResultRecyclerView, 1).findViewById(R.id.addToCompareButton).performClick();
        // Comparing starts the floating service, not an activity, so the service queue of the
        // shadow is read.
        Intent service = shadowOf(list).getNextStartedService();
        assertEquals(FloatingViewService.class.getName(), service.getComponent().getClassName());
        // Each extra carries the variant of one tapped row, so the two must differ.
        assertTrue(!service.getStringExtra("variant_id1").equals(service.getStringExtra("variant_id2")));
    }

    @Test
    public void upcomingListAsksForLoginBeforeTheHeart() throws Exception {
        TestSupport.setUp();
        // upcomingList already asserts type 1 for this list.
        CarListingActivity list = upcomingList();
        assertEquals("Upcoming Cars", list.titleTextView.getText().toString());
        List<String> rows = idleUntilRows("upcoming cars", list.carResultRecyclerView, 1);
        assertTrue(rows.get(0), rows.get(0).contains("Volt EV Long Range"));
        // The filter groups load separately from the rows; the test waits for all six before
        // tapping the heart.
        TestSupport.idleUntil("the filter groups", () -> rowTexts(list.filterPrimaryRecyclerView).size() == 6);

        // Signed out, the heart shows a toast and starts login instead of saving.
        row(list.carResultRecyclerView, 0).findViewById(R.id.addToWishListButton).performClick();
        assertEquals("you have to login first", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void upcomingCarNotifyMe() throws Exception {
        TestSupport.setUp();
        TestSupport.signIn("notify@example.com", "secret1");
        CarListingActivity list = upcomingList();
        idleUntilRows("upcoming cars", list.carResultRecyclerView, 1);
        // A rebind of the rows, as each page load makes, leaves the button working.
        list.upcomingAdapter.notifyDataSetChanged();
        row(list.carResultRecyclerView, 0).findViewById(R.id.actionButton).performClick();
        TestSupport.idleUntil("the notify-me answer",
                () -> "We'll notify you when it is launched".equals(ShadowToast.getTextOfLatestToast()));

        // Its pre-book button opens the checkout in pre-booking mode.
        row(list.carResultRecyclerView, 0).findViewById(R.id.preBookButton).performClick();
        Intent booking = shadowOf(list).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), booking.getComponent().getClassName());
        // Mode 1 is the pre-booking mode of the checkout; -1 again catches a missing extra.
        assertEquals(1, booking.getIntExtra("mode", -1));
    }

    @Test
    public void wishlistAddShowAndRemove() throws Exception {
        TestSupport.setUp();
        TestSupport.signIn("wish@example.com", "secret1");
        // A city is set before the heart tap, which otherwise is refused as in wishlistNeedsACity.
        chooseCity();
        CarListingActivity list = searchList("ridgeline trail");
        idleUntilRows("results", list.carResultRecyclerView, 1);
        row(list.carResultRecyclerView, 0).findViewById(R.id.addToWishListButton).performClick();
        // The idle lets the add-to-wishlist request finish before the wishlist is opened.
        TestSupport.idle(300);

        Activity home = home();
        home.findViewById(R.id.wishListButton).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Type 2 is the wishlist form of the same listing activity.
        assertEquals(2, intent.getIntExtra("type", -1));
        CarListingActivity wishlist = Robolectric.buildActivity(CarListingActivity.class, intent).setup().get();
        assertEquals("Wishlist", wishlist.titleTextView.getText().toString());
        List<String> rows = idleUntilRows("the saved car", wishlist.carResultRecyclerView, 1);
        assertTrue(rows.get(0), rows.get(0).contains("Corvan Ridgeline Trail Diesel"));

        row(wishlist.carResultRecyclerView, 0).findViewById(R.id.remove_img).performClick();
        TestSupport.idleUntil("the empty wishlist", () -> wishlist.emptyWishlistLayout.getVisibility() == View.VISIBLE
                && rowTexts(wishlist.carResultRecyclerView).isEmpty());
    }

    @Test
    public void wishlistNeedsACity() throws Exception {
        TestSupport.setUp();
        TestSupport.signIn("nocity@example.com", "secret1");
        // An empty city value counts as no city chosen. The list is started directly here because
        // fromHome would set a city through chooseCity.
        AppUtils.putPref(TestSupport.context(), "city", "");
        Intent intent = new Intent(TestSupport.context(), CarListingActivity.class)
                .putExtra("type", 0).putExtra("searchQuery", "breeze");
        CarListingActivity list = Robolectric.buildActivity(CarListingActivity.class, intent).setup().get();
        idleUntilRows("results", list.carResultRecyclerView, 2);
        row(list.carResultRecyclerView, 0).findViewById(R.id.addToWishListButton).performClick();
        assertEquals("Choose a city first to add items to wishlist", ShadowToast.getTextOfLatestToast());
        assertEquals(SelectCityActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void browseByBrandAndBudget() throws Exception {
        TestSupport.setUp();
        // fromHome taps home's browse button; later browse.findViewById(R.id.browseButton) is the
        // browse screen's own button with the same id.
        BrowseCarsActivity browse = (BrowseCarsActivity) fromHome(R.id.browseButton);
        idleUntilRows("budgets", browse.budgetRecyclerView, 3);
        idleUntilRows("brands", browse.brandRecyclerView, 3);
        clickRow(browse.brandRecyclerView, "Corvan");
        clickRow(browse.budgetRecyclerView, "Above 10 Lakh");
        browse.findViewById(R.id.browseButton).performClick();

        Intent intent = shadowOf(browse).getNextStartedActivity();
        // Type 8 is the browse result list, and the brand extra carries the tapped brand's id
        // string, not its name.
        assertEquals(8, intent.getIntExtra("type", -1));
        assertEquals("3", intent.getStringExtra("brand"));
        CarListingActivity list = Robolectric.buildActivity(CarListingActivity.class, intent).setup().get();
        List<String> rows = idleUntilRows("browse results", list.carResultRecyclerView, 2);
        assertTrue(rows.toString(), rows.stream().allMatch(r -> r.contains("Corvan Ridgeline")));
    }

    /** Budgets are chosen one at a time: tapping another budget replaces the first. */
    @Test
    public void browseTakesTheLastBudgetTapped() throws Exception {
        TestSupport.setUp();
        BrowseCarsActivity browse = (BrowseCarsActivity) fromHome(R.id.browseButton);
        idleUntilRows("budgets", browse.budgetRecyclerView, 3);
        // Two budgets are tapped in a row; only the last one should reach the started Intent.
        clickRow(browse.budgetRecyclerView, "Under 6 Lakh");
        clickRow(browse.budgetRecyclerView, "Above 10 Lakh");
        browse.findViewById(R.id.browseButton).performClick();
        assertEquals("3", shadowOf(browse).getNextStartedActivity().getStringExtra("budget"));
    }

    @Test
    public void browseWithNothingChosen() throws Exception {
        TestSupport.setUp();
        BrowseCarsActivity browse = (BrowseCarsActivity) fromHome(R.id.browseButton);
        idleUntilRows("budgets", browse.budgetRecyclerView, 3);
        // With neither brand nor budget chosen, a toast appears and nothing starts.
        browse.findViewById(R.id.browseButton).performClick();
        assertEquals("Choose at least one option", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(browse).getNextStartedActivity());
    }

    @Test
    public void allVariantsSortAndFilter() throws Exception {
        TestSupport.setUp();
        chooseCity();
        // These are the same extras a browse start carries, with only a brand set and the other
        // two left empty.
        Intent browseResult = new Intent(TestSupport.context(), CarListingActivity.class)
                .putExtra("type", 8).putExtra("brand", "2").putExtra("pro_type", "").putExtra("budget", "");
        CarListingActivity list = Robolectric.buildActivity(CarListingActivity.class, browseResult).setup().get();
        idleUntilRows("browse results", list.carResultRecyclerView, 2);
        // view_all_ll on a row opens all variants of that row's model.
        row(list.carResultRecyclerView, 0).findViewById(R.id.view_all_ll).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ViewAllVariantActivity.class.getName(), intent.getComponent().getClassName());

        ViewAllVariantActivity variants = Robolectric.buildActivity(ViewAllVariantActivity.class, intent).setup().get();
        idleUntilRows("the model's variants", variants.viewAllRv, 2);

        variants.sortButton.performClick();
        TestSupport.idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.lowToHighRadioButton).performClick();
        dialog.findViewById(R.id.submitButton).performClick();
        // Size and first row are checked together, so a half-reloaded list cannot pass the poll.
        TestSupport.idleUntil("low to high", () -> rowTexts(variants.viewAllRv).size() == 2
                && rowTexts(variants.viewAllRv).get(0).contains("SX Diesel"));
        assertEquals("Low to High", variants.sortTextView.getText().toString());

        variants.findViewById(R.id.filterButton).performClick();
        // The filter sheet's option list shows the open group; Petrol is chosen, then Done applies
        // it.
        clickRow(variants.filterSecondaryRecyclerView, "Petrol");
        variants.findViewById(R.id.doneButton).performClick();
        List<String> rows = idleUntilRows("petrol only", variants.viewAllRv, 1);
        assertTrue(rows.get(0), rows.get(0).contains("SX Petrol AT"));
    }

    /** The first home slide points at the hot-deals page: it opens that list. */
    @Test
    public void hotDealsListShowsTheDeals() throws Exception {
        // No setUp call here; fromSlide goes through TestSupport.tapSlide and starts whatever that
        // slide's target asked for.
        HotDealsActivity deals = (HotDealsActivity) fromSlide(0);
        List<String> rows = idleUntilRows("the deals", deals.hotDealsRecyclerView, 5);
        assertTrue(rows.toString(), rows.get(0).contains("Aster Breeze ZX AT"));
    }

    /** The second slide points at the offers page: the grid; a pull to refresh loads it again. */
    @Test
    public void offersGridLoadsAndRefreshes() throws Exception {
        OffersActivity offers = (OffersActivity) fromSlide(1);
        // The adapter count is awaited first, because rowTexts counts only rows that are laid out
        // and carry text.
        TestSupport.idleUntil("the offers", () -> offers.adapter.getItemCount() == 5);
        List<String> rows = idleUntilRows("the offer tiles", offers.offerRecyclerView, 5);
        assertTrue(rows.toString(), rows.get(0).contains("festive cash discount"));
        // onRefresh is called directly, as the swipe layout would call it on a pull.
        offers.onRefresh();
        idleUntilRows("the offers again", offers.offerRecyclerView, 5);
        // The refresh indicator must be off again once the reload has filled the grid.
        assertEquals(false, offers.swipeRefresh.isRefreshing());
    }

    /** Scrolling to the end of the offers asks for more; with none left the tiles stay and one footer shows. */
    @Test
    public void offersLoadMoreKeepsTheTiles() throws Exception {
        OffersActivity offers = (OffersActivity) fromSlide(1);
        TestSupport.idleUntil("the offers", () -> offers.adapter.getItemCount() == 5);
        // Each pass captures the page before loading, so the poll waits for an advance of exactly
        // one page.
        for (int load = 0; load < 2; load++) {
            int page = offers.page;
            offers.loadOffers(true);
            TestSupport.idleUntil("the next page", () -> offers.page == page + 1);
        }
        // Five tiles plus a single footer item: two loads with nothing new still leave only one
        // footer.
        assertEquals(6, offers.adapter.getItemCount());
        List<String> rows = idleUntilRows("the offer tiles", offers.offerRecyclerView, 5);
        // The earlier tiles keep their place, so the fifth is still the same offer.
        assertTrue(rows.toString(), rows.get(4).contains("bumper offer"));
    }

    // ---- helpers ----

    /** The home screen once its data has come: its buttons are wired then (initHomeScreen). */
    private static Activity home() throws Exception {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wishlist button gets its listener only once the home data has been applied, so that
        // listener marks the screen as ready.
        TestSupport.idleUntil("the home screen", () -> home.findViewById(R.id.wishListButton).hasOnClickListeners());
        return home;
    }

    /** Clicks a view on the home screen and starts the screen it asks for. */
    private static Activity fromHome(int viewId) throws Exception {
        // Without a city set first, home would ask for one before showing these buttons.
        chooseCity();
        Activity home = home();
        home.findViewById(viewId).performClick();
        return startNext(home);
    }

    /** Taps a slide of the home carousel and starts the screen its target asks for. */
    private static Activity fromSlide(int position) throws Exception {
        return startNext(TestSupport.tapSlide(position));
    }

    /** Starts the screen the given one asked for last. */
    private static Activity startNext(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        // asSubclass turns the component name into a typed Activity class for buildActivity; a
        // component that is not an Activity fails here with ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The city the user picked at first launch (otherwise the home screen asks for one first). */
    private static void chooseCity() {
        // Both the city name and its id are stored, as the app reads them as two separate prefs.
        AppUtils.putPref(TestSupport.context(), "city", "Mumbai");
        AppUtils.putPref(TestSupport.context(), "cityId", "1");
    }

    /** Search from the home screen, submitted: the result list. */
    private static CarListingActivity searchList(String term) throws Exception {
        SearchOverLayActivity search = (SearchOverLayActivity) fromHome(R.id.searchRelativeLayout);
        SearchLiveo.h(search.searchLiveo).setText(term);
        search.searchForButton.performClick();
        // The submit started the list from the search screen, so that is where the Intent is taken
        // from.
        Intent intent = shadowOf(search).getNextStartedActivity();
        return Robolectric.buildActivity(CarListingActivity.class, intent).setup().get();
    }

    /** Home, the "Upcoming" tab, then "view all". */
    private static CarListingActivity upcomingList() throws Exception {
        chooseCity();
        Activity home = home();
        // The upcoming tab is selected first, so the view-all card that follows opens the upcoming
        // list.
        home.findViewById(R.id.upcomingCarsButton).performClick();
        home.findViewById(R.id.viewAllCarsCardView).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("type", -1));
        return Robolectric.buildActivity(CarListingActivity.class, intent).setup().get();
    }

    private static String firstRow(CarListingActivity list) {
        List<String> rows = rowTexts(list.carResultRecyclerView);
        // An empty list gives "" rather than throwing, so polls built on this simply keep waiting.
        return rows.isEmpty() ? "" : rows.get(0);
    }

    private static List<String> idleUntilRows(String what, RecyclerView list, int count) throws Exception {
        try {
            // The count must match exactly: more rows than expected also keeps the poll waiting
            // until it times out.
            TestSupport.idleUntil(what, () -> rowTexts(list).size() == count);
        } catch (AssertionError e) {
            // The timeout message is extended with the rows that are actually present, so a
            // failure shows what the list held.
            throw new AssertionError(e.getMessage() + ": " + rowTexts(list), e);
        }
        return rowTexts(list);
    }

    /** The texts of each row the list shows, one string per row. */
    private static List<String> rowTexts(RecyclerView list) {
        // Without a measure and layout pass the RecyclerView has no child views under Robolectric;
        // a 1080 px width and up to 20000 px of height let the rows in these tests all be laid
        // out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        // Only attached child views are read; rows beyond the measured height would not be
        // counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder text = new StringBuilder();
            texts(list.getChildAt(i), text);
            // Rows without visible text are skipped, so a blank footer or spacer is not counted as
            // a row.
            if (text.length() > 0) {
                rows.add(text.toString());
            }
        }
        return rows;
    }

    private static void texts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is left out so typed input does not count as row text; each text is followed by
        // " | " as a separator.
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View row(RecyclerView list, int position) {
        // rowTexts is called for its measure and layout, so that getChildAt returns a laid-out
        // row; position counts attached children, not adapter positions.
        rowTexts(list);
        return list.getChildAt(position);
    }

    private static void clickRow(RecyclerView list, String text) throws Exception {
        List<String> rows = rowTexts(list);
        // The first row whose text contains the given string is clicked, and later matches are
        // ignored.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                list.getChildAt(i).performClick();
                // The short idle lets the click's effects settle before the caller's next step.
                TestSupport.idle(100);
                return;
            }
        }
        // No match fails the test and lists the rows that were seen.
        throw new AssertionError("no row " + text + " in " + rows);
    }
}
