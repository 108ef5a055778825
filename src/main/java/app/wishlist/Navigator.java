package app.wishlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.testdrive.IxnozaActivity;
import com.talrenex.app.activities.WebViewActivity;
import com.talrenex.app.activities.account.BidDetailsActivity;
import com.talrenex.app.activities.account.LoginActivity;
import com.talrenex.app.activities.account.OrderDetailsActivity;
import com.talrenex.app.activities.common.CarListingActivity;
import com.talrenex.app.activities.common.CarSelectionActivity;
import com.talrenex.app.activities.common.CompareCarsActivity;
import com.talrenex.app.activities.common.HotDealsActivity;
import com.talrenex.app.activities.common.MainActivity;
import com.talrenex.app.activities.common.OffersActivity;
import com.talrenex.app.activities.common.ProductDetailActivity;
import com.talrenex.app.activities.exchange.CarExchangeActivity;
import com.talrenex.app.activities.finance.GetApprovalActivity;
import com.talrenex.app.activities.media.BlogActivity;
import com.talrenex.app.activities.media.BlogListActivity;
import com.talrenex.app.activities.media.ExpertReviewActivity;
import com.talrenex.app.activities.media.UserFullReviewBlogActivity;
import com.talrenex.app.activities.payment.AddressActivity;
import com.talrenex.app.activities.payment.CheckoutActivity;
import com.talrenex.app.activities.reviews.ProductExpertFullReviewActivity;
import com.talrenex.app.activities.setup.SelectCityActivity;
import com.talrenex.app.views.FloatingViewService;

import app.cars.model.PDUserReviewItem;
import app.common.StringUtils;
import app.network.ApiClient;
import app.util.AppUtils;

import java.util.HashMap;

/**
 * Starts the app's screens with the extras each one reads.
 */
public class Navigator {

    /**
     * The two cars picked for the floating compare view; the service clears both when it starts.
     */
    public static String firstSelection;
    public static String secondSelection;

    /**
     * Called when the home screen starts: no compare pick is carried over.
     */
    public static void initialize(Activity activity) {
        firstSelection = "";
        secondSelection = "";
    }

    /**
     * The login screen. isMainActivity: after logging in, the home screen opens again.
     */
    public static void openLogin(Activity activity, boolean isMainActivity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("openIxnoza", "");
        intent.putExtra("isMainActivity", isMainActivity);
        activity.startActivity(intent);
    }

    /**
     * The login screen after registering or logging out; a logout hides its back button.
     */
    public static void navigate(Activity activity, boolean isMainActivity, boolean isLogoutClicked) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("openIxnoza", "");
        intent.putExtra("isMainActivity", isMainActivity);
        intent.putExtra("isLogoutClicked", isLogoutClicked);
        activity.startActivity(intent);
    }

    /**
     * A screen that only reads whether it was opened from the home screen.
     */
    public static void openActivity(Activity activity, Class<?> screen, boolean isMainActivity) {
        Intent intent = new Intent(activity, screen);
        intent.putExtra("isMainActivity", isMainActivity);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, Class<?> screen, Bundle extras) {
        Intent intent = new Intent(activity, screen);
        intent.putExtras(extras);
        activity.startActivity(intent);
    }

    /**
     * The home screen as a fresh task.
     */
    public static void openHome(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * A car variant's details. animated: the screen fades in.
     */
    public static void openProductDetail(Activity activity, String variantId, boolean animated) {
        Intent intent = new Intent(activity, ProductDetailActivity.class);
        intent.putExtra("variantId", variantId);
        activity.startActivity(intent);
        if (animated) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * The expert review of a model.
     */
    public static void openExpertReview(Activity activity, String modelId) {
        Intent intent = new Intent(activity, ExpertReviewActivity.class);
        intent.putExtra("modelId", modelId);
        activity.startActivity(intent);
    }

    /**
     * A model's page: the product page of its first variant, as api_cp/model_wise_variant lists
     * them (the call the car picker makes).
     */
    public static void openModelPage(Activity activity, String modelId, boolean animated) {
        HashMap<String, String> params = new HashMap<>();
        params.put("city_id", AppUtils.getCityId(activity));
        params.put("model_id", modelId);
        new ApiClient(activity).makeApiCall("http://images.carportal.example/CP-TESTDRIVE/api_cp/model_wise_variant", 0, params, false, false, false)
                .map(response -> response.toJsonObject().getJSONArray("data").getJSONObject(0).getJSONArray("variants"))
                .filter(variants -> variants.length() > 0)
                .subscribe(variants -> openProductDetail(activity, variants.getJSONObject(0).getString("variant_id"), animated));
    }

    /**
     * One user's review in full; the review travels whole as a Serializable extra.
     */
    public static void openReview(Activity activity, PDUserReviewItem review) {
        Intent intent = new Intent(activity, UserFullReviewBlogActivity.class);
        intent.putExtra(UserFullReviewBlogActivity.reviewExtraKey, review);
        activity.startActivity(intent);
    }

    /**
     * Compare with this car: the car picker asks for the second car.
     */
    public static void openCompare(Activity activity, String firstVariantId) {
        Intent intent = new Intent(activity, CarSelectionActivity.class);
        intent.putExtra("mode", 5);
        intent.putExtra("first_variant_id", firstVariantId);
        activity.startActivity(intent);
    }

    public static void openCompare(Activity activity, String firstVariantId, String secondVariantId) {
        Intent intent = new Intent(activity, CompareCarsActivity.class);
        intent.putExtra("variant_id1", firstVariantId);
        intent.putExtra("variant_id2", secondVariantId);
        activity.startActivity(intent);
    }

    /**
     * The first tap picks a car, a tap on another car opens the floating compare view with both.
     */
    public static void addToCompare(Context context, String variantId) {
        if (StringUtils.isEmpty(firstSelection)) {
            firstSelection = variantId;
            return;
        }
        if (firstSelection.equalsIgnoreCase(variantId)) {
            StringUtils.showToast(context, "You can't compare the same cars!");
            return;
        }
        secondSelection = variantId;
        Intent intent = new Intent(context, FloatingViewService.class);
        intent.putExtra("variant_id1", firstSelection);
        intent.putExtra("variant_id2", secondSelection);
        context.startService(intent);
    }

    /**
     * Booking a car; an upcoming car is pre-booked (checkout mode 1).
     */
    public static void openBooking(Activity activity, String variantId, boolean upcoming) {
        openBooking(activity, variantId, upcoming, null, null);
    }

    /**
     * Booking a car in the colour chosen on its details page.
     */
    public static void openBooking(Activity activity, String variantId, boolean upcoming, String colorId, String colorText) {
        Intent intent = new Intent(activity, CheckoutActivity.class);
        intent.putExtra("variantId", variantId);
        intent.putExtra("mode", upcoming ? 1 : 0);
        intent.putExtra("colorId", colorId);
        intent.putExtra("colorText", colorText);
        activity.startActivity(intent);
    }

    /**
     * The booking's next step: the delivery address and payment.
     */
    public static void openBookingDetails(Activity activity, String variantId) {
        Intent intent = new Intent(activity, AddressActivity.class);
        intent.putExtra("variantId", variantId);
        activity.startActivity(intent);
    }

    /**
     * An order. goToHome: back leads to the home screen (after a payment).
     */
    public static void openOrderDetails(Activity activity, String invoiceNo, boolean goToHome) {
        Intent intent = new Intent(activity, OrderDetailsActivity.class);
        intent.putExtra("invoiceNo", invoiceNo);
        intent.putExtra("goToHome", goToHome);
        activity.startActivity(intent);
    }

    /**
     * The articles of a magazine category ("review" for expert reviews).
     */
    public static void openCategory(Activity activity, String categoryId) {
        Intent intent = new Intent(activity, BlogListActivity.class);
        intent.putExtra("categoryId", categoryId);
        activity.startActivity(intent);
    }

    /**
     * One article, given as its JSON; type 0 is a buying-advice item, 1 a blog list item.
     */
    public static void openBlogDetails(Context context, String data, int type) {
        Intent intent = new Intent(context, BlogActivity.class);
        intent.putExtra(BlogActivity.dataExtraKey, data);
        intent.putExtra(BlogActivity.typeExtraKey, type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openWebPage(Activity activity, String url, boolean hideTitle, boolean useWideViewPort) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("hideTitle", hideTitle);
        intent.putExtra("setUseWideViewPortWebView", useWideViewPort);
        activity.startActivity(intent);
    }

    /**
     * A home slide's target: the two offer lists the app shows itself (the pages their screens
     * load) open as those screens, the names of the app's own forms open those forms (the variant
     * picker answers the home screen's request 300), any other address opens as a web page.
     */
    public static void openTarget(Activity activity, String target, boolean hideTitle, boolean useWideViewPort) {
        if (target != null && target.endsWith("/api_wh/hot_deal_page")) {
            activity.startActivity(new Intent(activity, HotDealsActivity.class));
        } else if (target != null && target.endsWith("/api_cp/hot_deal_page")) {
            activity.startActivity(new Intent(activity, OffersActivity.class));
        } else if ("insurance".equals(target)) {
            activity.startActivity(new Intent(activity, CarSelectionActivity.class).putExtra("mode", 0));
        } else if ("finance".equals(target)) {
            activity.startActivity(new Intent(activity, CarSelectionActivity.class).putExtra("mode", 1));
        } else if ("loan_approval".equals(target)) {
            activity.startActivity(new Intent(activity, GetApprovalActivity.class));
        } else if ("exchange".equals(target)) {
            activity.startActivity(new Intent(activity, CarExchangeActivity.class));
        } else if ("variant_picker".equals(target)) {
            activity.startActivityForResult(new Intent(activity, CarSelectionActivity.class).putExtra("mode", 4), 300);
        } else if ("expert_full_review".equals(target)) {
            activity.startActivity(new Intent(activity, ProductExpertFullReviewActivity.class));
        } else {
            openWebPage(activity, target, hideTitle, useWideViewPort);
        }
    }

    /**
     * The saved cars (car list type 2).
     */
    public static void openWishlist(Activity activity, boolean isMainActivity) {
        Intent intent = new Intent(activity, CarListingActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("isMainActivity", isMainActivity);
        activity.startActivity(intent);
    }

    public static void openCarListing(Activity activity, int type) {
        Intent intent = new Intent(activity, CarListingActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * The test-drive map for a logged-in user; otherwise the login screen, which opens the map
     * once the user is in (action "openIxnoza").
     */
    public static void openTestDrive(Activity activity, String cityId, String action, String latitude, String longitude) {
        Context context = activity.getApplicationContext();
        if (!AppUtils.isLoggedIn(context)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("openIxnoza", action);
            intent.putExtra("isMainActivity", false);
            activity.startActivity(intent);
            return;
        }
        Intent intent = new Intent(activity, IxnozaActivity.class);
        intent.putExtra("city_id", cityId);
        intent.putExtra("auth_token", AppUtils.getIxnozaAuthToken(context));
        intent.putExtra("user_id", AppUtils.getUserId(context));
        intent.putExtra("owner_id", AppUtils.getPref(context, "ownerId"));
        intent.putExtra("country_code", "in");
        intent.putExtra("lati", latitude);
        intent.putExtra("long", longitude);
        activity.startActivity(intent);
    }

    /**
     * The city list; the chosen city comes back to the caller's onActivityResult (request 234,
     * extras CITY_NAME and cityId).
     */
    public static void openCitySelection(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SelectCityActivity.class), 234);
    }

    /**
     * An offer's details. Every offer the backend sends names its car (variant_id), so this is
     * the car's details page. animated: the screen fades in.
     */
    public static void openOfferDetails(Activity activity, String variantId, boolean animated) {
        openProductDetail(activity, variantId, animated);
    }

    /**
     * The drawer's "Dealer Login": the tree holds no dealer sign-in screen, only the dealers'
     * bids (BidDetailsActivity), which nothing else opens.
     */
    public static void openDealerLogin(Activity activity) {
        activity.startActivity(new Intent(activity, BidDetailsActivity.class));
    }
}
