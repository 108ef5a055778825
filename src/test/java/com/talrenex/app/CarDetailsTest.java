/*
 * Exercises the car details page and the screens reached from it under Robolectric: the home list,
 * colours and variants, wishlist and call-back requests, the brochure, deep links, the gallery,
 * user reviews, the compare picker and page, and the floating compare service. Each test builds
 * activities from the intents the previous screen started, polls through TestSupport for
 * asynchronous loads, and checks toasts, views or the leads the backend rule recorded. The helpers
 * share one flow: startHome stores a city and waits for the just-launched list,
 * openDetailsFromHome taps its first row, and pickCar walks brand, model, fuel and transmission in
 * the picker. FileProvider's static cache is cleared before code that builds file Uris.
 */
package com.talrenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenex.app.activities.account.LoginActivity;
import com.talrenex.app.activities.common.CarListingActivity;
import com.talrenex.app.activities.common.CarSelectionActivity;
import com.talrenex.app.activities.common.CompareCarsActivity;
import com.talrenex.app.activities.common.GalleryActivity;
import com.talrenex.app.activities.common.MainActivity;
import com.talrenex.app.activities.common.ProductDetailActivity;
import com.talrenex.app.activities.reviews.ProductExpertFullReviewActivity;
import com.talrenex.app.activities.reviews.ProductUserReviewActivity;
import com.talrenex.app.services.DownloadService;
import com.talrenex.app.views.FloatingViewService;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import app.ui.ColorRadioButton;
import app.util.AppUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Car details, gallery, user reviews, compare and the floating compare bubble. */
@RunWith(RobolectricTestRunner.class)
public class CarDetailsTest {

    /**
     * Backend rule applied around each test; leads() exposes the requests the call-back test
     * checks.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    /** A just-launched car on the home screen opens its details page. */
    @Test
    public void carDetailsFromHomeScreen() throws Exception {
        TestSupport.setUp();
        ProductDetailActivity details = openDetailsFromHome();
        // The first just-launched car on the home list is expected to be this model.
        assertEquals("Borealis Meridian", details.variantBrandModelName.getText().toString());
        TestSupport.idleUntil("the colours", () -> details.colorRadioGroup.getChildCount() == 2);
        // Before any tap the colour label shows the preselected colour.
        assertEquals("Ocean Blue", details.colorTextView.getText().toString());
        // The swatches join the group as their images arrive, in either order.
        View graphite = details.colorRadioGroup.getChildAt(0);
        // With exactly two swatches, if child 0 is not Graphite then child 1 is.
        if (!"Graphite".equals(((ColorRadioButton) graphite).getValue())) {
            graphite = details.colorRadioGroup.getChildAt(1);
        }
        // Down and up go as separate touch events at (1,1), so the swatch's touch handling runs
        // rather than a plain click.
        touch(graphite, MotionEvent.ACTION_DOWN, 1, 1);
        touch(graphite, MotionEvent.ACTION_UP, 1, 1);
        TestSupport.idleUntil("the chosen colour", () -> "Graphite".equals(details.colorTextView.getText().toString()));
        // The name spinner offers two variants of this car.
        assertEquals(2, details.carNameSpinner.getAdapter().getCount());
        assertEquals("Petrol", details.engineTextView.getText().toString());
        // The displacement text is shown after the engine label, hence its leading comma.
        assertEquals(", 1497cc", details.engineDisplacement.getText().toString());
        assertEquals("17.8km/litre", details.mileageTextView.getText().toString());
        assertEquals("Automatic", details.transmissionTextView.getText().toString());
        // the car's yes/no features fill the summary slots; the seed has two, so the third keeps "-"
        TestSupport.idleUntil("the feature summary", () -> !"-".equals(details.featureTwoTextView.getText().toString()));
        assertEquals("Air Conditioner", details.featureOneTextView.getText().toString());
        assertEquals("Touchscreen", details.featureTwoTextView.getText().toString());
        assertEquals("-", details.featureThreeTextView.getText().toString());
        TestSupport.idleUntil("the variant prices", () -> details.variantRecyclerView.getChildCount() > 0);
        // The first variant row's on-road price button opens a dialog with that price.
        details.variantRecyclerView.getChildAt(0).findViewById(R.id.onRoadPriceButton).performClick();
        Dialog onRoad = ShadowDialog.getLatestDialog();
        // The exact formatted price text, compared as the dialog shows it.
        assertEquals("\u20b9 10,78,700", ((TextView) onRoad.findViewById(R.id.mnc_on_road_price)).getText().toString());
    }

    /**
     * The heart and "request a call back" need a login; signed in, the backend records the
     * call back for the car on the date picked, and the heart saves it.
     */
    @Test
    public void wishlistAndCallBackNeedLogin() throws Exception {
        TestSupport.setUp();
        ProductDetailActivity details = openDetailsFromHome();
        // Signed out, the heart only shows a login prompt and starts LoginActivity.
        details.wishListButton.performClick();
        assertEquals("you have to login first", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted(details).getComponent().getClassName());
        // The call-back button also sends a signed-out user to LoginActivity.
        details.findViewById(R.id.requestCallbackButton).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(details).getComponent().getClassName());

        TestSupport.signIn("cars12@example.com", "secret12");
        // The stored phone number is what the call-back request must carry, checked below.
        AppUtils.putPref(TestSupport.context(), "profilePhoneNo", "9876543210");
        ProductDetailActivity again = openDetailsFromHome();
        // Collects the URLs logged under the Calling API tag; both endpoints must have been called
        // over https and the variant endpoint never over http, with the full list as the failure
        // message.
        List<String> called = ShadowLog.getLogsForTag("Calling API").stream().map(log -> log.msg).collect(Collectors.toList());
        assertTrue(called.toString(), called.contains("https://images.carportal.example/TESTDRIVE/api/variant")
                && called.contains("https://images.carportal.example/TESTDRIVE/api/expert_review_page")
                && !called.contains("http://images.carportal.example/TESTDRIVE/api/variant"));
        again.findViewById(R.id.requestCallbackButton).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // String.valueOf keeps a null latest toast from throwing while the wait polls.
        TestSupport.idleUntil("the thank-you message", () -> "Thank you for your request. We will call you back in the next 48 hours"
                .equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Exactly one lead is recorded, of kind call_back, with the variant, the stored phone
        // number and the date from the picker, which the activity keeps in preferredTestDate.
        assertEquals(1, backend.leads().size());
        assertEquals("call_back", backend.leads().get(0).get("kind"));
        assertEquals(again.variantId, backend.leads().get(0).get("variant_id"));
        assertEquals("9876543210", backend.leads().get(0).get("phone_no"));
        assertEquals(again.preferredTestDate, backend.leads().get(0).get("test_prefred_time"));
        again.wishListButton.performClick();
        // The heart answers with a toast once the wishlist add completes.
        TestSupport.idleUntil("the wishlist answer", () -> "Added to wishlist".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh activity from the same intent reloads the variant; a wishlistId of wish shows
        // the add was stored.
        ProductDetailActivity reopened = Robolectric.buildActivity(ProductDetailActivity.class, again.getIntent()).setup().get();
        TestSupport.idleUntil("the stored wishlist", () -> reopened.variantDetails != null);
        assertEquals("wish", reopened.variantDetails.wishlistId);
    }

    /** The brochure is downloaded and handed to a PDF viewer. */
    @Test
    public void brochureDownload() throws Exception {
        TestSupport.setUp();
        ProductDetailActivity details = openDetailsFromHome();
        // The brochure button shows only once the details have loaded.
        TestSupport.idleUntil("the brochure button", () -> details.downloadBrochureButton.getVisibility() == View.VISIBLE);
        details.downloadBrochureButton.performClick();
        // The click starts DownloadService rather than an activity; Robolectric records the intent
        // but does not run the service.
        Intent download = shadowOf(details).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        // Robolectric's ResultReceiver answers on the sending thread, not through its Handler, so
        // the service's work runs here, on the main thread, where the receiver's Handler would run it
        forgetFileProviderRoots();
        // The service is created, then its onHandleIntent is called directly through reflection
        // with the start intent.
        DownloadService service = Robolectric.buildService(DownloadService.class, download).create().get();
        ReflectionHelpers.callInstanceMethod(service, "onHandleIntent", ClassParameter.from(Intent.class, download));
        // The download's result makes the details page start a viewer for the file.
        TestSupport.idleUntil("the PDF viewer", () -> shadowOf(details).peekNextStartedActivity() != null);
        Intent viewer = nextStarted(details);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
    }

    /** The shared link opens the page; a start without an id says so. */
    @Test
    public void deepLinkAndMissingId() throws Exception {
        TestSupport.setUp();
        // resolveActivity checks the manifest's intent filters: this link must resolve to the
        // details page.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.wheelhub.example/variant?variantId=5"));
        assertEquals(ProductDetailActivity.class.getName(),
                TestSupport.context().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // The page takes variantId from the link's query, 5 here.
        ProductDetailActivity details = Robolectric.buildActivity(ProductDetailActivity.class, link).setup().get();
        TestSupport.idleUntil("the details", () -> details.variantBrandModelName.getText().length() > 0);
        assertEquals("Corvan Ridgeline", details.variantBrandModelName.getText().toString());

        // An intent with no variantId at all makes the page report an invalid product id.
        Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(TestSupport.context(), ProductDetailActivity.class)).setup();
        assertEquals("Invalid Product ID", ShadowToast.getTextOfLatestToast());
    }

    /** The "view gallery" button opens the photos with a counter, next/prev and share. */
    @Test
    public void gallery() throws Exception {
        TestSupport.setUp();
        ProductDetailActivity details = openDetailsFromHome();
        // All three gallery items must be loaded first, so the counter reads out of 3.
        TestSupport.idleUntil("the gallery items", () -> details.galleryItems.size() == 3);
        details.viewGalleryButton.performClick();
        Intent intent = nextStarted(details);
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        // The counter clamps at both ends: prev from 1 stays 1/3, three nexts go to 2, to 3 and
        // stay at 3, and one prev gives 2/3.
        assertEquals("1/3", gallery.countTextView.getText().toString());
        gallery.prevImageButton.performClick();
        assertEquals("1/3", gallery.countTextView.getText().toString());
        gallery.nextImageButton.performClick();
        gallery.nextImageButton.performClick();
        gallery.nextImageButton.performClick();
        assertEquals("3/3", gallery.countTextView.getText().toString());
        gallery.prevImageButton.performClick();
        assertEquals("2/3", gallery.countTextView.getText().toString());

        // The share flow is run with storage write permission already granted.
        shadowOf(gallery.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        forgetFileProviderRoots();
        // Share is tapped only once the centre image is decoded to a bitmap.
        TestSupport.idleUntil("the image", () -> gallery.centerImageView.getDrawable() instanceof BitmapDrawable);
        gallery.findViewById(R.id.shareButton).performClick();
        // Share wraps an ACTION_SEND in a chooser; its text holds the variant's deep link and its
        // stream extra holds the image Uri.
        Intent chooser = nextStarted(gallery);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://www.wheelhub.example/variant?variantId=" + details.variantId));
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** A popular car's user reviews, sortable; a car without reviews says so. */
    @Test
    public void userReviews() throws Exception {
        TestSupport.setUp();
        ProductDetailActivity noReviews = openDetailsFromHome();
        // The first home car has a review count of 0, so the reviews tap only shows a toast and
        // starts nothing.
        TestSupport.idleUntil("the review count", () -> noReviews.numberofUserReviews.getText().toString().equals("0"));
        noReviews.userReview.performClick();
        assertEquals("there is no review for this car", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(noReviews).getNextStartedActivity());

        // Variant 5, opened through its deep link, has one review; openDetails only waits for its
        // details.
        ProductDetailActivity details = openDetails(Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.wheelhub.example/variant?variantId=5"))).setup().get());
        TestSupport.idleUntil("the review count", () -> details.numberofUserReviews.getText().toString().equals("1"));
        details.userReview.performClick();
        Intent intent = nextStarted(details);
        assertEquals("5", intent.getStringExtra("variantId"));
        ProductUserReviewActivity reviews = Robolectric.buildActivity(ProductUserReviewActivity.class, intent).setup().get();
        TestSupport.idleUntil("the review rows", () -> reviews.reviewRecyclarView.getChildCount() == 1);
        // texts gathers every text in the row, so the review title matches wherever it sits.
        assertTrue(texts(reviews.reviewRecyclarView.getChildAt(0)).contains("Tough and roomy"));
        // Each sort tab shows its own indicator and hides the others.
        reviews.ratedTextView.performClick();
        assertEquals(View.VISIBLE, reviews.ratedIndicatorView.getVisibility());
        assertEquals(View.GONE, reviews.helpfulIndicatorView.getVisibility());
        reviews.recentTextView.performClick();
        assertEquals(View.VISIBLE, reviews.recentIndicatorView.getVisibility());
        assertEquals(View.GONE, reviews.ratedIndicatorView.getVisibility());
    }

    /** Home "Compare": two cars picked (brand, model, fuel, transmission), then side by side. */
    @Test
    public void compareTwoCarsFromHome() throws Exception {
        TestSupport.setUp();
        MainActivity main = startHome();
        // Mode 2 picks the first car; its button leads on to picking the second.
        main.compareButton.performClick();
        Intent first = nextStarted(main);
        assertEquals(2, first.getIntExtra("mode", -1));
        CarSelectionActivity picker = Robolectric.buildActivity(CarSelectionActivity.class, first).setup().get();
        assertEquals("Pick Second Car To Compare", picker.showOptionsButton.getText().toString());
        pickCar(picker, "Aster", "Breeze");
        picker.showOptionsButton.performClick();
        Intent second = nextStarted(picker);
        // Mode 3 picks the second car; its button opens the comparison.
        assertEquals(3, second.getIntExtra("mode", -1));
        CarSelectionActivity picker2 = Robolectric.buildActivity(CarSelectionActivity.class, second).setup().get();
        assertEquals("Compare", picker2.showOptionsButton.getText().toString());
        pickCar(picker2, "Corvan", "Ridgeline");
        picker2.showOptionsButton.performClick();
        Intent compare = nextStarted(picker2);
        assertEquals(CompareCarsActivity.class.getName(), compare.getComponent().getClassName());
        CompareCarsActivity cars = Robolectric.buildActivity(CompareCarsActivity.class, compare).setup().get();
        TestSupport.idleUntil("the two cars", () -> cars.carModelName2.getText().length() > 0);
        assertEquals("Breeze", cars.carModelName1.getText().toString());
        assertEquals("Ridgeline", cars.carModelName2.getText().toString());
        // Hiding common features hides the transmission row, which these two cars share, and keeps
        // the fuel row, where they differ.
        cars.hideCommonFeatures.performClick();
        assertEquals(View.GONE, cars.transmissionTyepLinearLayout.getVisibility());
        assertEquals(View.VISIBLE, cars.fuelTyepLinearLayout.getVisibility());
        // The specifications tab fills the shared list with spec rows such as Engine.
        cars.specsLayout.performClick();
        TestSupport.idleUntil("the specification rows", () -> cars.featureSetRecyclerView.getChildCount() > 0);
        assertTrue(texts(cars.featureSetRecyclerView).contains("Engine"));
        // The features tab shows groups; Comfort is found by its text and expanded to reveal its
        // nested list.
        cars.featuresLayout.performClick();
        TestSupport.idleUntil("the feature groups", () -> rowWithText(cars.featureSetRecyclerView, "Comfort") != null);
        rowWithText(cars.featureSetRecyclerView, "Comfort").findViewById(R.id.expandButton).performClick();
        RecyclerView comfort = rowWithText(cars.featureSetRecyclerView, "Comfort").findViewById(R.id.featureRecyclerView);
        TestSupport.idleUntil("the comfort rows", () -> comfort.getChildCount() > 0);
        // both cars have air conditioning: a common row, hidden
        assertEquals(View.GONE, comfort.getChildAt(0).getVisibility());
    }

    /** The picker's own checks: no variant chosen yet, and the same car twice (mode 5 from a listing). */
    @Test
    public void comparePickerChecks() throws Exception {
        TestSupport.setUp();
        MainActivity main = startHome();
        main.compareButton.performClick();
        CarSelectionActivity picker = Robolectric.buildActivity(CarSelectionActivity.class, nextStarted(main)).setup().get();
        // With no variant chosen the button only warns and starts nothing.
        picker.showOptionsButton.performClick();
        assertEquals("Please choose a variant from dropdown", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(picker).getNextStartedActivity());

        // A listing of type 8 for brand 1, with empty product type and budget.
        Intent browse = new Intent(TestSupport.context(), CarListingActivity.class)
                .putExtra("type", 8).putExtra("brand", "1").putExtra("pro_type", "").putExtra("budget", "");
        CarListingActivity listing = Robolectric.buildActivity(CarListingActivity.class, browse).setup().get();
        TestSupport.idleUntil("the listing rows", () -> listing.carResultRecyclerView.getChildCount() > 0
                && listing.carResultRecyclerView.getChildAt(0).findViewById(R.id.addToCompareButton) != null);
        // Add to compare in a listing opens the picker in mode 5 with the listed variant as the
        // first car.
        listing.carResultRecyclerView.getChildAt(0).findViewById(R.id.addToCompareButton).performClick();
        Intent mode5 = nextStarted(listing);
        assertEquals(5, mode5.getIntExtra("mode", -1));
        String listed = mode5.getStringExtra("first_variant_id");
        CarSelectionActivity picker5 = Robolectric.buildActivity(CarSelectionActivity.class, mode5).setup().get();
        // Selects the transmission button whose view id is the listed variant, so both cars are
        // the same.
        pickCar(picker5, "Aster", "Breeze", listed);
        assertEquals(listed, picker5.secondVariantId);
        // Comparing a car with itself is refused with a toast and starts nothing.
        picker5.showOptionsButton.performClick();
        assertEquals("You can't compare the same cars!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(picker5).getNextStartedActivity());
    }

    /** "Price in my city" needs a login; the login it opens comes back, then the city list shows. */
    @Test
    public void comparePriceInMyCityNeedsLogin() throws Exception {
        TestSupport.setUp();
        // The account is made directly on the backend so the login below can succeed.
        register("compare12@example.com", "secret12");
        Intent intent = new Intent(TestSupport.context(), CompareCarsActivity.class)
                .putExtra("variant_id1", "1").putExtra("variant_id2", "5");
        CompareCarsActivity cars = Robolectric.buildActivity(CompareCarsActivity.class, intent).setup().get();
        TestSupport.idleUntil("the two cars", () -> cars.carModelName2.getText().length() > 0);
        // Signed out, price in my city starts LoginActivity.
        cars.findViewById(R.id.showCarPriceinMyCityTextView1).performClick();
        Intent loginIntent = nextStarted(cars);
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        ((EditText) login.findViewById(R.id.emailMobEditText)).setText("compare12@example.com");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("secret12");
        // Valid credentials finish the login screen.
        login.findViewById(R.id.submitEmailButton).performClick();
        TestSupport.idleUntil("the login screen to close", login::isFinishing);

        // Signed in now, the same tap starts no activity and shows an alert dialog holding the
        // city field.
        cars.findViewById(R.id.showCarPriceinMyCityTextView1).performClick();
        assertNull(shadowOf(cars).getNextStartedActivity());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.selectCityACTextView));
    }

    /** Another variant picked for car 2 on the specifications tab: the tab keeps its rows, both headers name it. */
    @Test
    public void compareReloadsForAnotherVariant() throws Exception {
        TestSupport.setUp();
        Intent intent = new Intent(TestSupport.context(), CompareCarsActivity.class)
                .putExtra("variant_id1", "1").putExtra("variant_id2", "5");
        CompareCarsActivity cars = Robolectric.buildActivity(CompareCarsActivity.class, intent).setup().get();
        // Waits for both cars and for two variants in car 2's list.
        TestSupport.idleUntil("the two cars", () -> cars.carModelName2.getText().length() > 0 && cars.carList2.size() == 2);
        cars.specsLayout.performClick();
        // Item 0 of car 2's variant list selects variant 6.
        cars.carNameSpinner2.getListView().performItemClick(null, 0, 0);
        assertEquals("6", cars.variantId2);
        // The reload is complete when both detail entries, both variant lists and both grouped
        // maps are filled again.
        TestSupport.idleUntil("the new comparison", () -> cars.carDetailsList.size() == 2 && cars.carList1.size() > 0
                && cars.carList2.size() == 2 && !cars.specsByType.isEmpty() && !cars.featuresByType.isEmpty());
        // The specifications tab stays selected through the reload, so Engine rows show and the
        // Comfort feature group does not.
        TestSupport.idleUntil("the specification rows", () -> texts(cars.featureSetRecyclerView).contains("Engine"));
        assertTrue(texts(cars.featureSetRecyclerView), !texts(cars.featureSetRecyclerView).contains("Comfort"));
        // The collapsed header names the same variant as the spinner.
        assertEquals(cars.carNameSpinner2.getText().toString(), cars.collapseCarNameSpinner2.getText().toString());
    }

    /** The variant slide starts the picker in mode 4 for request 300; the home screen opens the car it returns. */
    @Test
    public void pickVariantForHome() throws Exception {
        TestSupport.setUp();
        // tapSlide returns the home activity after tapping slide 6.
        MainActivity main = TestSupport.tapSlide(6);
        // The picker is started for result with request code 300.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(300, started.requestCode);
        Intent request = started.intent;
        CarSelectionActivity picker = Robolectric.buildActivity(CarSelectionActivity.class, request).setup().get();
        // In this mode the picker's button reads GENERAL CAR DETAILS.
        assertEquals("GENERAL CAR DETAILS", picker.showOptionsButton.getText().toString());
        pickCar(picker, "Corvan", "Ridgeline");
        // The button finishes the picker with OK and the chosen variant id, 5 for the car picked.
        picker.showOptionsButton.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("5", result.getStringExtra("variantId"));
        // Handing the result back makes home start the details page for that id.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, result);
        Intent details = nextStarted(main);
        assertEquals(ProductDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("5", details.getStringExtra("variantId"));
    }

    /** The expert-review slide opens the full review page. */
    @Test
    public void expertFullReviewFromItsSlide() throws Exception {
        TestSupport.setUp();
        // Slide 7's intent opens the full review page with its text loaded.
        Intent intent = nextStarted(TestSupport.tapSlide(7));
        ProductExpertFullReviewActivity review = Robolectric.buildActivity(ProductExpertFullReviewActivity.class, intent).setup().get();
        assertEquals("review 1", review.expertFullReviewTv.getText().toString());
    }

    /** Two "add to compare" taps in a car list float the comparison; the trash closes it. */
    @Test
    public void floatingCompareBubble() throws Exception {
        TestSupport.setUp();
        MainActivity main = startHome();
        // View all cars opens a listing of type 7.
        main.findViewById(R.id.viewAllCarsCardView).performClick();
        Intent intent = nextStarted(main);
        assertEquals(7, intent.getIntExtra("type", -1));
        CarListingActivity listing = Robolectric.buildActivity(CarListingActivity.class, intent).setup().get();
        TestSupport.idleUntil("two listing rows", () -> listing.carResultRecyclerView.getChildCount() >= 2
                && listing.carResultRecyclerView.getChildAt(1).findViewById(R.id.addToCompareButton) != null);
        listing.carResultRecyclerView.getChildAt(0).findViewById(R.id.addToCompareButton).performClick();
        // One car is not enough: the first add starts no service.
        assertNull(shadowOf(listing).getNextStartedService());
        listing.carResultRecyclerView.getChildAt(1).findViewById(R.id.addToCompareButton).performClick();
        // The second add starts the floating service.
        Intent start = shadowOf(listing).getNextStartedService();
        assertEquals(FloatingViewService.class.getName(), start.getComponent().getClassName());

        // Created but not started through the controller, so onStartCommand is called directly and
        // its return value checked.
        ServiceController<FloatingViewService> service = Robolectric.buildService(FloatingViewService.class, start).create();
        FloatingViewService bubble = service.get();
        // not restarted without its variant ids once the process is killed
        assertEquals(Service.START_NOT_STICKY, bubble.onStartCommand(start, 0, 1));
        TestSupport.idleUntil("the two cars", () -> bubble.carName2.getText().length() > 0);
        // Both names begin with the same model, so the first two listing rows are variants of one
        // car.
        assertTrue(bubble.carName1.getText().toString().startsWith("Borealis Meridian"));
        assertTrue(bubble.carName2.getText().toString().startsWith("Borealis Meridian"));

        // Specs keep their indicator and adapter after common features are hidden.
        bubble.specsLayout.performClick();
        bubble.hideCommonFeaturesTextView.performClick();
        assertEquals(View.VISIBLE, bubble.specsIndicator.getVisibility());
        assertSame(bubble.specsAdapter, bubble.featureSetRecyclerView.getAdapter());

        // Close collapses the view to the bubble, whose window then takes no key focus.
        bubble.closeViewButton.performClick();
        assertEquals(View.VISIBLE, bubble.collapseView.getVisibility());
        assertTrue((bubble.layoutParams.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0);
        // Pressing the bubble shows the trash target; its width is waited on so the drop point can
        // be computed.
        touch(bubble.floatingView, MotionEvent.ACTION_DOWN, 10, 10);
        TestSupport.idleUntil("the trash target", () -> bubble.trashView.getVisibility() == View.VISIBLE
                && bubble.removeImage.getWidth() > 0);
        // Releases at the centre of the remove image on screen; an image of 100 px at (450,1750)
        // gives (500,1800).
        int[] at = new int[2];
        bubble.removeImage.getLocationOnScreen(at);
        touch(bubble.floatingView, MotionEvent.ACTION_UP, at[0] + bubble.removeImage.getWidth() / 2,
                at[1] + bubble.removeImage.getHeight() / 2);
        // Dropping on the trash stops the service; destroying it then removes the trash view from
        // the window.
        assertTrue(shadowOf(bubble).isStoppedBySelf());
        service.destroy();
        assertFalse(bubble.trashView.isAttachedToWindow());
    }

    // ---- helpers

    private static MainActivity startHome() throws Exception {
        AppUtils.putPref(TestSupport.context(), "city", "Mumbai");
        AppUtils.putPref(TestSupport.context(), "cityId", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home loads its lists for the stored city; the wait ends when the just-launched adapter
        // shows a row.
        TestSupport.idleUntil("the home car list", () -> main.carTabRecyclerView.getAdapter() == main.justLaunchedAdapter
                && main.carTabRecyclerView.getChildCount() > 0);
        return main;
    }

    private static ProductDetailActivity openDetailsFromHome() throws Exception {
        MainActivity main = startHome();
        // Row 0 of the just-launched list is the car opened.
        main.carTabRecyclerView.getChildAt(0).performClick();
        Intent intent = nextStarted(main);
        assertEquals(ProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        ProductDetailActivity details = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        TestSupport.idleUntil("the details", () -> details.variantBrandModelName.getText().length() > 0);
        return details;
    }

    /**
     * For an activity already built: waits until its name text is filled and returns it.
     */
    private static ProductDetailActivity openDetails(ProductDetailActivity details) throws Exception {
        TestSupport.idleUntil("the details", () -> details.variantBrandModelName.getText().length() > 0);
        return details;
    }

    /** Brand, then model, then the first fuel and transmission; the first variant is taken. */
    private static void pickCar(CarSelectionActivity picker, String brand, String model) throws Exception {
        // A null variant id means the first transmission button is used.
        pickCar(picker, brand, model, null);
    }

    /** The transmission button whose id is the given variant's, or the first one. */
    private static void pickCar(CarSelectionActivity picker, String brand, String model, String variantId) throws Exception {
        RecyclerView brands = picker.findViewById(R.id.carBrandRecyclerView);
        TestSupport.idleUntil("the brands", () -> rowWithText(brands, brand) != null);
        rowWithText(brands, brand).performClick();
        RecyclerView models = picker.findViewById(R.id.carModelRecyclerView);
        TestSupport.idleUntil("the models", () -> rowWithText(models, model) != null);
        rowWithText(models, model).performClick();
        TestSupport.idleUntil("the fuel types", () -> picker.fuelSelectionSegmentGroup.getChildCount() > 0);
        picker.fuelSelectionSegmentGroup.getChildAt(0).performClick();
        TestSupport.idleUntil("the transmissions", () -> picker.transmissionSelectionSegmentGroup.getChildCount() > 0);
        // Transmission buttons use the variant id as their view id, so the parsed id selects a
        // given variant; a non-numeric id throws NumberFormatException.
        View transmission = variantId == null ? picker.transmissionSelectionSegmentGroup.getChildAt(0)
                : picker.transmissionSelectionSegmentGroup.findViewById(Integer.parseInt(variantId));
        transmission.performClick();
        // A shown variant name marks the pick complete.
        TestSupport.idleUntil("the variant", () -> picker.selectedVariantTextView.getText().length() > 0);
    }

    /**
     * Searches only laid-out children and returns the first whose text contains the given string;
     * null when none does, which the waits poll on.
     */
    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first collection of every TextView's text under view, one per line, so a row with a
     * title and a subtitle yields both lines.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static void touch(View view, int action, float x, float y) {
        // Timestamped 0 and recycled after dispatch; obtain sets no offset, so x and y also serve
        // as the raw coordinates.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * FileProvider keeps the roots it read in a static map, so one test's data folder would be
     * looked for in the next test's; each test starts with none kept.
     */
    private static void forgetFileProviderRoots() {
        // Reads the static sCache map by reflection and empties it.
        java.util.Map<?, ?> roots = ReflectionHelpers.getStaticField(FileProvider.class, "sCache");
        roots.clear();
    }

    /** An account on the backend, made as the Register screen makes it. */
    private static void register(String email, String password) throws Exception {
        // Posts a form-encoded register request with a fixed username; the email is URL-encoded.
        HttpURLConnection connection = (HttpURLConnection) new URL(
                "http://images.carportal.example/TESTDRIVE/api/register_user").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("username=Tester&email=" + URLEncoder.encode(email, "UTF-8") + "&password=" + password)
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the test before the account is used.
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }

    /** The last activity the given one started. */
    private static Intent nextStarted(Activity activity) {
        // Takes the next started activity off the queue and fails with a message when nothing was
        // started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return intent;
    }
}
