/*
 * Exercises the Car Advice section, expert reviews, the call-back request and the in-app web page
 * under Robolectric, against the backend that the StubBackend rule starts fresh for each test.
 * Every test calls TestSupport.setUp first, then walks from the home screen the way a user taps.
 * Each tap's Intent is taken from the shadow of the screen that fired it, checked for its target
 * class by start, and used to build and resume the next screen. Data comes from the backend
 * asynchronously, so assertions on lists and text wait until TestSupport.idleUntil has run the
 * main looper to the awaited view state. The helpers keep no state of their own; stored
 * preferences are all that steps share.
 */
package com.talrenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrenex.app.activities.WebViewActivity;
import com.talrenex.app.activities.common.MainActivity;
import com.talrenex.app.activities.common.ProductDetailActivity;
import com.talrenex.app.activities.media.BlogActivity;
import com.talrenex.app.activities.media.BlogCategoryActivity;
import com.talrenex.app.activities.media.BlogListActivity;
import com.talrenex.app.activities.media.ExpertReviewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;
import br.com.liveo.searchliveo.SearchLiveo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The car advice magazine, expert reviews, the call back and the in-app web page. */
@RunWith(RobolectricTestRunner.class)
public class MagazineTest {

    /**
     * Gives one backend per test, so the articles, reviews and profile checks below start from the
     * same seed data each time.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    /** Home "Car Advice", then the "Driving Tips" card lists that category's articles. */
    @Test
    public void carAdviceListsTheArticlesOfAChosenCategory() throws Exception {
        TestSupport.setUp();
        BlogCategoryActivity advice = carAdvice();
        // The card's click builds the list screen's Intent, and the category it asks for travels
        // as the "categoryId" extra checked next.
        advice.findViewById(R.id.drivingTipsCard).performClick();
        Intent intent = shadowOf(advice).getNextStartedActivity();
        assertEquals("4", intent.getStringExtra("categoryId"));
        BlogListActivity list = start(BlogListActivity.class, intent);

        // The first laid-out row carries both the title and the byline; the list shows the byline
        // in capitals, while the article screen keeps its stored case.
        List<String> row = texts(firstRow(list.blogRecyclerView));
        assertTrue(row.toString(), row.contains("Driving in the monsoon"));
        assertTrue(row.toString(), row.contains("BY R. MEHTA"));
    }

    /** An article of the list opens in full, with its category and text from blog_data. */
    @Test
    public void anArticleOpensWithItsFullText() throws Exception {
        TestSupport.setUp();
        BlogCategoryActivity advice = carAdvice();
        advice.findViewById(R.id.drivingTipsCard).performClick();
        BlogListActivity list = start(BlogListActivity.class, shadowOf(advice).getNextStartedActivity());
        // Tapping the row opens the article, so the list's next started activity is that article's
        // Intent.
        firstRow(list.blogRecyclerView).performClick();
        BlogActivity article = start(BlogActivity.class, shadowOf(list).getNextStartedActivity());

        // The body text arrives after a backend call, so the title, category and author are
        // checked only once that text is in place.
        TestSupport.idleUntil("the article's text", () -> article.descTextView.getText().toString()
                .contains("Keep twice the usual gap on wet roads."));
        assertEquals("Driving in the monsoon", article.titleTextView.getText().toString());
        assertEquals("Driving Tips", article.categoryTextView.getText().toString());
        assertEquals("BY R. Mehta", article.authorTextView.getText().toString());
    }

    /**
     * The search over expert reviews lists a match, and the match opens that review; the
     * "prices starting from" line of each model's review opens a car of that model.
     */
    @Test
    public void searchFindsAnExpertReviewAndOpensIt() throws Exception {
        TestSupport.setUp();
        BlogCategoryActivity advice = carAdvice();
        // Tapping the search area shows the overlay; once results show they replace the cards,
        // which is why bottomLayout is expected GONE after a match appears.
        advice.searchRelativeLayout.performClick();
        assertEquals(View.VISIBLE, advice.searchViewOverLay.getVisibility());
        // The lowercase query is expected to find the review whose title starts with "Ridgeline".
        SearchLiveo.h(advice.searchViewOverLay).setText("ridge");

        View match = firstRow(advice.searchResultRecyclerView);
        assertTrue(texts(match).contains("Ridgeline review: seven seats, no fuss"));
        assertEquals(View.GONE, advice.bottomLayout.getVisibility());
        // The match's Intent names the review by its model, through the "modelId" extra, rather
        // than by a review id.
        match.performClick();
        Intent intent = shadowOf(advice).getNextStartedActivity();
        assertEquals("3", intent.getStringExtra("modelId"));
        ExpertReviewActivity review = start(ExpertReviewActivity.class, intent);

        // An empty writer line means the review has not arrived yet, so the other fields are read
        // only after it is set.
        TestSupport.idleUntil("the review", () -> review.writerTextView.getText().length() > 0);
        assertEquals("Ridgeline review: seven seats, no fuss", review.titleTextView.getText().toString());
        assertEquals("BY S. RAO", review.writerTextView.getText().toString());
        assertEquals("The family hauler to beat.", review.theBottomlineTextView.getText().toString());
        // carOfPriceLine follows the price line to the car page, so this checks which make and
        // model that line leads to.
        assertEquals("Corvan Ridgeline", carOfPriceLine(review));

        // The same overlay, still open on the Car Advice screen, takes a second query; its price
        // line must reach a different car than the first, which shows the link depends on the
        // model.
        SearchLiveo.h(advice.searchViewOverLay).setText("breeze");
        clickRowWithText(advice.searchResultRecyclerView, "Breeze review: the easy city car");
        assertEquals("Aster Breeze", carOfPriceLine(start(ExpertReviewActivity.class, shadowOf(advice).getNextStartedActivity())));
    }

    /** A search that matches nothing empties the list; closing the search brings the cards back. */
    @Test
    public void searchWithoutMatchesShowsNoRowsAndClosingRestoresTheCards() throws Exception {
        TestSupport.setUp();
        BlogCategoryActivity advice = carAdvice();
        advice.searchRelativeLayout.performClick();
        SearchLiveo.h(advice.searchViewOverLay).setText("ridge");
        // Waiting for a "ridge" row first makes the later empty list a change caused by "zzz", not
        // a list that never filled.
        firstRow(advice.searchResultRecyclerView);

        SearchLiveo.h(advice.searchViewOverLay).setText("zzz");
        // The adapter's count is checked rather than child views, since zero matches leave nothing
        // to lay out.
        TestSupport.idleUntil("the rows to go", () -> advice.searchAdapter.getItemCount() == 0);

        ArrayList<View> back = new ArrayList<>();
        // The overlay's back control is found by its "Back" content description; the flag makes
        // findViewsWithText match content descriptions as well as text.
        advice.searchViewOverLay.findViewsWithText(back, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        back.get(0).performClick();
        // Closing gives no single view state to wait on, so the looper runs for 300 ms before the
        // three visibilities are checked.
        TestSupport.idle(300);
        assertEquals(View.GONE, advice.searchViewOverLay.getVisibility());
        assertEquals(View.VISIBLE, advice.bottomLayout.getVisibility());
        assertEquals(View.GONE, advice.searchResultRecyclerView.getVisibility());
    }

    /** On an expert review, "request a call back" asks a date and sends the stored profile. */
    @Test
    public void expertReviewRequestsACallBack() throws Exception {
        TestSupport.setUp();
        ExpertReviewActivity review = expertReview();
        // The profile is stored only after the review screen is open, so for this test to pass the
        // request must read it when the date is confirmed.
        AppUtils.putPref(TestSupport.context(), "profileFirstName", "Asha");
        AppUtils.putPref(TestSupport.context(), "profileSecondName", "Iyer");
        AppUtils.putPref(TestSupport.context(), "profilePhoneNo", "9876543210");
        AppUtils.putPref(TestSupport.context(), "email", "asha@example.com");

        pickCallBackDate(review);

        // The whole toast text is compared, including the 48-hour promise; String.valueOf turns a
        // missing toast into "null", so the comparison stays false instead of throwing.
        TestSupport.idleUntil("the thank-you message", () -> ("Thank you for your request. We will call you back"
                + " in the next 48 hours").equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Confirming the date keeps it on the screen in callBackDate.
        assertFalse(review.callBackDate.isEmpty());
    }

    /** Without a stored name and phone number the call back is refused, with the app's error toast. */
    @Test
    public void callBackWithoutAStoredProfileIsRefused() throws Exception {
        TestSupport.setUp();
        ExpertReviewActivity review = expertReview();

        // Nothing is stored in the profile here, so the same date pick ends with the app's generic
        // error toast.
        pickCallBackDate(review);

        TestSupport.idleUntil("the error toast",
                () -> "Error occurred, please try again!".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /**
     * The drawer's About / Contact Us opens the contact page in the in-app web view with
     * its title shown; a link opens inside it, and back steps through that history before leaving.
     */
    @Test
    public void contactUsOpensAWebPageAndBackStepsThroughItsHistory() throws Exception {
        TestSupport.setUp();
        MainActivity home = home();
        // Opens the drawer; the "About" row then shows its own list, where "Contact Us" sits.
        home.toggleNavigationDrawer.performClick();
        clickRowWithText(home.navDrawerRecyclerView, "About");
        clickRowWithText(home.aboutNavDrawerRecyclerView, "Contact Us");
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The page address and the "hideTitle" extra travel in the Intent; the default of true in
        // getBooleanExtra makes the check fail when the extra is missing.
        assertEquals("http://api.example/TESTDRIVE/api/contact", intent.getStringExtra("URL"));
        assertFalse(intent.getBooleanExtra("hideTitle", true));
        WebViewActivity page = start(WebViewActivity.class, intent);
        WebView web = page.webView;
        // Robolectric's WebView records the URL it is asked to load without fetching it, so the
        // load is checked through the shadow.
        assertEquals("http://api.example/TESTDRIVE/api/contact", shadowOf(web).getLastLoadedUrl());
        assertFalse(web.getSettings().getUseWideViewPort());
        // Page-finished is fired by hand because no real load takes place; the title is expected
        // to show only after it.
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://api.example/TESTDRIVE/api/contact");
        assertEquals(View.VISIBLE, page.pageTitleTextView.getVisibility());

        // The shadow's history has to be given its entries explicitly for back to find a page to
        // return to.
        shadowOf(web).pushEntryToHistory("http://api.example/TESTDRIVE/api/contact");
        String link = "http://api.example/TESTDRIVE/api/faq/?/faq";
        // A link passed through the WebViewClient is expected to load inside the same WebView.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory(link);

        // With two history entries, the first back steps back within the WebView and the screen
        // stays open; the second back leaves it.
        page.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    // ---- helpers ----

    private static MainActivity home() throws Exception {
        // A stored city skips the first-launch city choice, so the home screen opens straight to
        // its buttons.
        AppUtils.putPref(TestSupport.context(), "city", "Mumbai");
        AppUtils.putPref(TestSupport.context(), "cityId", "1");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Car Advice button gets its listener only once the home screen has finished setting
        // up, so having one marks the screen as ready.
        TestSupport.idleUntil("the home screen", () -> home.carAdviceButton.hasOnClickListeners());
        return home;
    }

    /**
     * Taps Car Advice on a fresh home screen and opens the screen that the tap asks for.
     */
    private static BlogCategoryActivity carAdvice() throws Exception {
        MainActivity home = home();
        home.carAdviceButton.performClick();
        return start(BlogCategoryActivity.class, shadowOf(home).getNextStartedActivity());
    }

    /** Car Advice, its "Expert Reviews" card, then the first review of the list. */
    private static ExpertReviewActivity expertReview() throws Exception {
        BlogCategoryActivity advice = carAdvice();
        advice.findViewById(R.id.expertReviewCard).performClick();
        BlogListActivity list = start(BlogListActivity.class, shadowOf(advice).getNextStartedActivity());
        firstRow(list.blogRecyclerView).performClick();
        ExpertReviewActivity review = start(ExpertReviewActivity.class, shadowOf(list).getNextStartedActivity());
        TestSupport.idleUntil("the review", () -> review.writerTextView.getText().length() > 0);
        return review;
    }

    /** Taps the review's "prices starting from" line and opens the car it starts: its make and model. */
    private static String carOfPriceLine(ExpertReviewActivity review) throws Exception {
        TestSupport.idleUntil("the starting price", () -> review.priceTextView.getText().toString()
                .startsWith("PRICES STARTING FROM"));
        review.priceTextView.performClick();
        // The tap's work runs on the looper, so the started Intent is only peeked at, not
        // consumed, until it exists.
        TestSupport.idleUntil("the car's page", () -> shadowOf(review).peekNextStartedActivity() != null);
        ProductDetailActivity car = start(ProductDetailActivity.class, shadowOf(review).getNextStartedActivity());
        // The brand and model name comes from the backend, and empty text means the car has not
        // loaded.
        TestSupport.idleUntil("the car", () -> car.variantBrandModelName.getText().length() > 0);
        return car.variantBrandModelName.getText().toString();
    }

    /**
     * Opens the date picker from the call-back button and accepts the date it starts on with its
     * positive button.
     */
    private static void pickCallBackDate(ExpertReviewActivity review) {
        review.findViewById(R.id.requestCallbackButton).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Checks that the Intent targets the expected class before building it, so a tap that opens
     * the wrong screen fails here; setup takes the activity through create, start and resume.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Waits until the list has laid out at least one child and returns the topmost one on screen.
     */
    private static View firstRow(RecyclerView list) throws Exception {
        TestSupport.idleUntil("a row in the list", () -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    private static void clickRowWithText(RecyclerView list, String text) throws Exception {
        // Each poll that finds no row with the text scrolls the list 50 px to bring later rows
        // into layout; idleUntil's 10 s limit bounds the search.
        TestSupport.idleUntil("the row " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    return true;
                }
            }
            list.scrollBy(0, 50);
            return false;
        });
        // The matching row is looked up again after the wait, because the lambda keeps none of the
        // views it saw.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
    }

    /**
     * Collects the text of every TextView in the subtree, depth first and parent before children,
     * so a row's texts can be matched without knowing its layout.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Describes a main-frame GET with a user gesture and no redirect, the way a tapped link
     * reaches shouldOverrideUrlLoading.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return null;
            }
        };
    }
}
