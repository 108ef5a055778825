/*
 * Shows the detail page of one car variant and lets the user act on it. onCreate takes the variant
 * id from the intent extra, or from the query of a shared link, and wires the clicks.
 * loadVariantDetails then sends one variant request and splits its shared response among many
 * subscribers. Each subscriber reads one slice of the data and fills one section through an update
 * method. Separate requests load the user reviews and the expert review page, while dialogs,
 * booking, call-back requests and the brochure download start from clicks. Subscriptions kept in
 * disposables end in onDestroy.
 */
package com.talrenex.app.activities.common;

import ext.dialogs.alert.core.AlertDialog2;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.os.StrictMode;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.andrognito.flashbar.Flashbar;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.gson.Gson;
import com.talrenex.app.R;
import com.talrenex.app.activities.reviews.ProductUserReviewActivity;
import com.talrenex.app.adapters.AdapterExpertReviews;
import com.talrenex.app.services.DownloadService;
import com.talrenex.app.views.ColorRadioGroup;
import com.talrenex.app.views.MNCVerticalButton;
import com.synnapps.carouselview.CarouselView;

import app.util.AppUtils;
import app.common.StringUtils;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import app.ui.handlers.ProductReviewsCallback;
import app.ui.handlers.ProductImageCallback;
import app.ui.handlers.GalleryOpenClickListener;
import app.ui.handlers.ProductDetailsBinder;
import app.ui.handlers.ColorSwatchCallback;
import app.ui.handlers.CallbackRequestListener;
import app.ui.handlers.ProductCallbackRequest;
import app.ui.handlers.ProductCallbackRequestAlt;
import app.ui.handlers.ComparisonAdapter;
import app.ui.handlers.CarFeatureAdapter;
import app.ui.handlers.DialogCancelClickListener;
import app.ui.handlers.DialogDismissClickListener;
import app.ui.handlers.ProductIntConsumer;
import app.ui.handlers.WishlistToggleConsumer;
import app.ui.handlers.ProductDetailClickListener;
import app.ui.handlers.ProductDetailBinder;
import app.ui.handlers.ProductVariantBinder;
import app.ui.handlers.ProductDetailBinder2;
import app.ui.handlers.CarFinanceObserver;
import app.ui.handlers.CarLeasingObserver;
import app.ui.handlers.ExchangeBonusObserver;
import app.ui.handlers.ProductSpinnerSelectListener;
import app.ui.handlers.ProductDetailDataObserver;
import app.ui.handlers.NoMoreReviewClickListener;
import app.ui.adapters.OfferDetailsAdapter;
import app.ui.adapters.PurchaseOptionsAdapter;
import ui.decoration.DividerItemDecoration;
import app.databinding2.TwoTextBinding;
import app.network.ApiClient;
import app.network.ApiResponse;
import app.network.ImageApplication;
import app.cars.model.VariantBenefits;
import app.cars.model.HotDealVariant;
import app.cars.model.PDCarItem;
import app.cars.model.PDColorItem;
import app.cars.model.PDCompareItem;
import app.cars.model.PDFeatureItem;
import app.cars.model.PDGalleryItem;
import app.cars.model.PDNewsItem;
import app.cars.model.PDOfferItem;
import app.cars.model.PDSpecificationItem;
import app.cars.model.PDUserReviewItem;
import app.cars.model.VariantItem;
import app.cars.model.OfferItem2;
import app.wishlist.SubscriptionHolder;
import app.wishlist.Navigator;
import app.ui.ColorRadioButton;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import com.squareup.picasso.Picasso;

import app.adapter.LoadMoreAdapter;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The activity is its own YouTube player listener: updateVideo starts initialization, and the two
 * callbacks at the end cue the video or hide the player. Its fields are public, and the helper
 * classes from app.ui.handlers are all constructed with the activity itself, so state such as
 * variantId, offers and the selected colour is reachable from them.
 */
public class ProductDetailActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    public TextView compareLabel;

    public CarouselView productDetailCarouselView;

    public TextView carNameToolbarTextView;
    public TextView modelNameToolbarTextView;
    public TextView proNameToolbarTextView;

    public NestedScrollView scrollView;

    public LinearLayout bottomActionLayout;

    public TextView latestNewsLabel;
    public TextView latesBrandNewslable;
    public TextView overViewLabel;
    public Button moreOffersButton;

    public MNCVerticalButton viewGalleryButton;

    public Button viewAllFeaturesButton;

    public Button viewAllSpecsButton;
    public TextView featureOneTextView;
    public TextView featureTwoTextView;
    public TextView featureThreeTextView;

    public TextView buyNowButton;
    public TextView bookTestDrive;
    public ImageView wishListButton;

    public Button downloadBrochureButton;
    public TextView variantBrandModelName;
    public ShimmerRecyclerView comparisonRecyclerView;
    public ShimmerRecyclerView magazineRecyclerView;

    public ShimmerRecyclerView offerRecyclerView;
    public ShimmerRecyclerView variantRecyclerView;

    public AppCompatSpinner carNameSpinner;

    public RatingBar carRatingBar;
    public Button writeReviewButton;
    public ImageView productDetailImageView;

    public CardView ratingCard;

    public CardView userRatingCard;
    public ImageView userRatingImageView;
    public ImageView infoImageView;
    public ImageView expertRatingImageView;
    public ImageView expertRatingBar;
    public CardView expertRatingCard;

    public CardView cardView4;
    public CardView cardView3;
    public CardView offersCardView;
    public CardView cardView7;
    public CardView cardView;

    public TextView enginePower;
    public TextView engineDisplacement;
    public TextView engineTextView;
    public TextView transmissionGear;
    public TextView transmissionTextView;
    public TextView mileageTextView;
    public TextView stockTextView;
    /**
     * Set in onCreate. It loads the gallery pages and the colour swatch images.
     */
    public Picasso imageLoader;
    public ApiClient apiClient;
    public TextView mncOffersLabel;
    public RecyclerView purchaseOptionsRecyclerView;
    public TextView numberofUserReviews;
    /**
     * Collects the click and response subscriptions that onDestroy clears.
     */
    public SubscriptionHolder disposables;
    /**
     * The full offer list parsed by updateOffers. The first offer adapter made in
     * setupRecyclerViews wraps this same list object, and showOffersDialog lists all of it.
     */
    public List<PDOfferItem> offers;
    /**
     * Finance, leasing and exchange cards. addPurchaseOption appends them, and
     * purchaseOptionsAdapter, which wraps this list, shows them.
     */
    public List<OfferItem2> promoCards;
    /**
     * Parsed from data.variant_details[0]. Its wishlistId ends up either null or the marker
     * "wish", and updateSpinners reads its names.
     */
    public PDCarItem variantDetails;
    public String productName;
    public String productTitle;
    /**
     * Refilled on each response. The "view all" dialog copies whatever this list holds at the
     * moment of the tap.
     */
    public List<PDFeatureItem> features;
    public List<PDSpecificationItem> specifications;
    /**
     * Backs the carousel pages. When the response has no gallery, it holds one entry carrying the
     * main image.
     */
    public List<PDGalleryItem> galleryItems;
    /**
     * Stays an empty string until a swatch is checked. It is passed together with
     * selectedColorName to the booking screen.
     */
    public String selectedColorId;
    public String selectedColorName;
    public String variantImageUrl;
    /**
     * Becomes true only when the gallery arrived empty and the single main-image entry was added.
     */
    public boolean useFallbackGallery;
    public LoadMoreAdapter comparisonAdapter;
    public LoadMoreAdapter magazineAdapter;
    public LoadMoreAdapter variantAdapter;
    /**
     * Comes from the intent extra or from a shared link's query, and keys every request made here.
     */
    public String variantId;
    public PurchaseOptionsAdapter purchaseOptionsAdapter;
    public ColorRadioGroup colorRadioGroup;
    public TextView colorTextView;
    public int currentColorIndex;
    /**
     * Holds the checked swatch's generated view id, not its position in the colour list.
     */
    public int selectedColorIndex;
    /**
     * A new one is created on each brochure tap, and DownloadReceiver dismisses it when progress
     * reaches 100.
     */
    public Flashbar downloadDialog;
    /**
     * Set to true by updateColors after it has parsed at least one colour.
     */
    public boolean colorsLoaded;
    /**
     * Text in day-month-year order, built from the date picked in requestCallBack.
     */
    public String preferredTestDate;

    public LinearLayout userReview;
    public RecyclerView expertReviewRecycalerView;

    public TextView expertReviewViewMoreTV;

    /**
     * Read from the "mode" extra and 0 when absent. Value 1 changes when buy-now is shown, and
     * booking receives it as the boolean mode == 1.
     */
    public int mode;
    /**
     * Starts over the whole offers list. updateOffers replaces it with an adapter over a copy of
     * the first two offers when there are more than two.
     */
    public OfferDetailsAdapter offerAdapter;
    public YouTubePlayer youtubePlayer;

    public YouTubePlayerView youtubeView;
    // the video id updateVideo hands to the player once it is ready
    public String videoIdToCue;

    /**
     * Gets DownloadService results on the thread of the Handler it was built with. That Handler is
     * made inside a click, so on the main thread, which lets the callback touch views.
     */
    private class DownloadReceiver extends ResultReceiver {

        public DownloadReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            // 8344 is the progress update sent by DownloadService
            if (resultCode == 8344 && resultData.getInt("progress") == 100) {
                ProductDetailActivity.this.downloadDialog.dismiss();

                File resultFile = (File) resultData.getSerializable("file");
                if (resultFile != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // FileProvider turns the file into a content uri under this authority, which
                    // has to match a provider declared for the app. The read-grant flag lets the
                    // PDF viewer open that uri.
                    Uri uri = FileProvider.getUriForFile(ProductDetailActivity.this, "com.talrenex.app.provider", resultFile);
                    intent.setDataAndType(uri, "application/pdf");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "No PDF Viewer Installed", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    /**
     * Every list starts empty and every id and name starts as an empty string. Section updates can
     * therefore clear and refill before data arrives, and booking receives empty colour values
     * when no swatch was picked.
     */
    public ProductDetailActivity() {
        disposables = new SubscriptionHolder();
        offers = new ArrayList<>();
        promoCards = new ArrayList<>();
        features = new ArrayList<>();
        specifications = new ArrayList<>();
        galleryItems = new ArrayList<>();
        productName = "";
        selectedColorId = "";
        selectedColorName = "";
        mode = 0;
        useFallbackGallery = false;
        selectedColorIndex = 0;
        colorsLoaded = false;
        preferredTestDate = "";
    }

    /**
     * Opens the user review list only when the review count label shows something other than "0";
     * otherwise a toast says there are no reviews. The variant id travels as the "variantId"
     * extra, and the Bundle added after it is empty.
     */
    public static void openUserReviews(ProductDetailActivity activity) {

        if (activity.numberofUserReviews.getText().toString() != null) {

            if (!activity.numberofUserReviews.getText().toString().equals("0")) {
                Intent intent = new Intent(activity, ProductUserReviewActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtra("variantId", activity.variantId);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            } else {
                StringUtils.showToast(activity, "there is no review for this car");
            }
        }
    }

    /**
     * Wraps the base context with Calligraphy so that its font settings apply to the views this
     * activity inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_product_detail);
        // Binding runs before bindViews, which attaches listeners to the view fields.
        ButterKnife.bind(this);
        bindViews();

        // The activity keeps its own Picasso instance from createPicasso. onStart only deals with
        // the shared static one.
        imageLoader = ImageApplication.createPicasso(getApplicationContext());
        apiClient = new ApiClient(this);
        final Intent intent = getIntent();

        variantId = getIntent().getStringExtra("variantId");

        mode = getIntent().getIntExtra("mode", 0);

        //comes from url share
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            // For a view intent, the link's query replaces the extra. A link without a variantId
            // parameter yields null and stops at the check below; for example, a query of
            // variantId=42 gives "42".
            variantId = intent.getData().getQueryParameter("variantId");
        }

        AppUtils.logNamedChunked("Variant ID: ", variantId);

        // With no id the method returns before loading and before setupRecyclerViews, so the page
        // keeps its layout defaults.
        if (variantId == null) {
            StringUtils.showToast(this, "Invalid Product ID");
            return;
        }

        // lets the brochure be opened through a file uri on Android N and later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // loadVariantDetails subscribes before setupRecyclerViews creates the offer, comparison,
        // news and variant adapters. The update methods use those adapters, so their results have
        // to be delivered after onCreate has finished.
        loadVariantDetails();

        setupRecyclerViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Builds a new ImageApplication from this activity when the shared static Picasso is null.
        // The imageLoader field set in onCreate is not replaced.
        if (ImageApplication.picasso == null) {
            new ImageApplication(this);
            Picasso imagePickFactory = ImageApplication.picasso;
        }
    }

    @Override
    public void onDestroy() {
        // Disposes every subscription added to disposables, so their callbacks stop touching this
        // activity's views once it is destroyed.
        disposables.getDisposables().clear();
        super.onDestroy();
    }

    /**
     * Sends the variant request with the city and the variant id, then splits the shared response.
     * The first subscriber fills the header from data.variant_details[0], and each later one reads
     * one entry of data.extra_data by fixed index and key and hands it to an update method. A
     * failing slice only reaches an empty error handler, so that section keeps its layout. The
     * method also starts the user review and expert review requests and creates the purchase
     * options adapter.
     */
    public void loadVariantDetails() {

        String city;

        // City "1" is sent unless a city is stored. The stored city name decides this, but the
        // stored city id is what gets sent.
        city = "1";

        if (!StringUtils.isEmpty(AppUtils.getCity(getApplicationContext()))) {
            city = AppUtils.getCityId(getApplicationContext());
        }

        HashMap hashMap = new HashMap();

        hashMap.put("city", city);
        hashMap.put("variant_id", variantId);

        boolean isLoggedIn = AppUtils.isLoggedIn(getApplicationContext());
        AppUtils.logNamedChunked("UserLoggedIn", "" + isLoggedIn);

        // share() multicasts the one response to every subscriber attached before it emits, and
        // all of them are attached synchronously in this method. They run in attach order, so the
        // details subscriber sets variantDetails and variantImageUrl before the extra_data
        // subscribers read them.
        Observable<JSONObject> detailsResponse = apiClient.makeApiCall("https://images.carportal.example/TESTDRIVE/api/variant",
                0, hashMap, false, true, isLoggedIn)
                .map((Function<ApiResponse, JSONObject>) response -> response.toJsonObject()).share();

        // Any error on this path, such as a missing variant_details entry, hides cardView, which
        // holds the variant price list.
        disposables.getDisposables().add(
                detailsResponse.map((Function<JSONObject, JSONObject>) jsonObject ->
                        jsonObject.getJSONObject("data").getJSONArray("variant_details").getJSONObject(0))
                        .subscribe(jsonObject -> {
                            variantDetails = new Gson().fromJson(jsonObject.toString(), PDCarItem.class);
                            productName = variantDetails.proNameComp;
                            productTitle = productName;
                            variantImageUrl = variantDetails.mainImage;
                            AppUtils.logChunked(ProductDetailActivity.class, productName);
                            final PDCarItem pDCarItem = variantDetails;
                            // getHitRect fills childOffset with the scroll view's bounds, and
                            // getLocalVisibleRect then overwrites it with the spinner's visible
                            // part. The rect is only scratch space, and the listener recomputes
                            // visibility on every scroll event.
                            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                                Rect childOffset = new Rect();
                                scrollView.getHitRect(childOffset);
                                carNameToolbarTextView.setText(pDCarItem.brandName);
                                modelNameToolbarTextView.setText(pDCarItem.modelName);
                                proNameToolbarTextView.setText(pDCarItem.proName);
                                carNameToolbarTextView.setVisibility(View.VISIBLE);
                                modelNameToolbarTextView.setVisibility(View.VISIBLE);
                                proNameToolbarTextView.setVisibility(View.VISIBLE);
                                // the toolbar names are only shown once the spinner has scrolled out of view
                                if (carNameSpinner.getLocalVisibleRect(childOffset)) {
                                    AppUtils.logChunked(ProductDetailActivity.class, pDCarItem.brandName);
                                    carNameToolbarTextView.setVisibility(View.GONE);
                                    modelNameToolbarTextView.setVisibility(View.GONE);
                                    proNameToolbarTextView.setVisibility(View.GONE);
                                } else {
                                    carNameToolbarTextView.setText(pDCarItem.brandName);
                                    modelNameToolbarTextView.setText(pDCarItem.modelName);
                                    proNameToolbarTextView.setText(pDCarItem.proName);
                                    carNameToolbarTextView.setVisibility(View.VISIBLE);
                                    modelNameToolbarTextView.setVisibility(View.VISIBLE);
                                    proNameToolbarTextView.setVisibility(View.VISIBLE);
                                }
                            });
                            System.out.println("updateCarDetails fuel type = " + variantDetails.proName);

                            variantBrandModelName.setText(String.format("%s %s", variantDetails.brandName, variantDetails.modelName));
                            StringUtils.capitalize(variantDetails.proNameComp);

                            compareLabel.setText("Compare With Other Similar Cars");
                            latestNewsLabel.setText(StringUtils.capitalize(variantDetails.brandName));
                            latesBrandNewslable.setText(StringUtils.capitalize(variantDetails.modelName) + " Latest News");
                            overViewLabel.setText(" Overview");

                            // The delivery card is only ever shown here and never hidden, so an
                            // empty value leaves it at its layout default.
                            if (!StringUtils.isEmpty(variantDetails.getExpectedDelivery())) {
                                cardView7.setVisibility(View.VISIBLE);
                                stockTextView.setText(variantDetails.getExpectedDelivery());
                            }
                            // Because && binds tighter than ||, any mode other than 1 always shows
                            // buy-now. In mode 1 it is shown only when the booking amount is
                            // non-empty and not "0". For example, mode 1 with "15000" shows it,
                            // while mode 1 with "0" leaves it hidden.
                            if (mode != 1 || !StringUtils.isEmpty(variantDetails.getBookingAmount())
                                    && !variantDetails.getBookingAmount().equalsIgnoreCase("0")) {
                                showView(buyNowButton);
                            }
                            // The wishlist id is reduced to null or the marker "wish", and the
                            // heart icon follows. The return only ends this lambda.
                            if (StringUtils.isEmpty(variantDetails.getWishlistId())) {
                                variantDetails.wishlistId = null;
                                wishListButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_not_in_wishlist));
                                return;
                            }
                            variantDetails.wishlistId = "wish";
                            wishListButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_in_wishlist));
                        }, throwable -> cardView.setVisibility(View.GONE)));

        // extra_data is an array of one-key objects read by position: index 2 must hold "color",
        // index 3 "variant", and so on. If the server reorders it, getJSONArray throws
        // JSONException for the wrong key, and that section's empty handler swallows it.
        Observable<JSONArray> extraData = detailsResponse.map((Function<JSONObject, JSONArray>) jsonObject ->
                jsonObject.getJSONObject("data").getJSONArray("extra_data")).share();

        disposables.getDisposables().add(
                extraData.map((Function<JSONArray, JSONArray>) extras -> extras.getJSONObject(0).getJSONArray("gallery"))
                        .subscribe(galleryArray -> {
                            // Each gallery entry is a JSON string parsed on its own. A
                            // JSONException part way through keeps the items already added.
                            galleryItems.clear();
                            try {
                                for (int i2 = 0; i2 < galleryArray.length(); i2++) {
                                    galleryItems.add(new Gson().fromJson(galleryArray.getString(i2), PDGalleryItem.class));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // An empty gallery still gives the carousel one page, showing the
                            // variant's main image.
                            if (galleryItems.size() == 0) {
                                useFallbackGallery = true;
                                PDGalleryItem fallbackImage = new PDGalleryItem();
                                fallbackImage.mainImage = variantImageUrl;
                                galleryItems.add(fallbackImage);
                            }
                            // The listener is set before setPageCount, which builds the pages
                            // through it. Each page loads its image and opens the gallery at its
                            // own position when tapped.
                            productDetailCarouselView.setImageListener((position, imageView) -> {
                                imageLoader.setIndicatorsEnabled(true);
                                imageLoader.setLoggingEnabled(true);
                                imageLoader.load(galleryItems.get(position).mainImage).into(imageView, new ProductImageCallback(this, imageView, position));
                                imageView.setOnClickListener(new GalleryOpenClickListener(this, position));
                            });
                            productDetailCarouselView.setPageCount(galleryItems.size());
                        }, throwable -> {
                        }));

        // An empty brochure array is filtered out, so the download button stays hidden. Otherwise
        // the first entry's main_broucher url goes to scheduleBrochureDownload.
        disposables.getDisposables().add(
                extraData.map((Function<JSONArray, JSONArray>) extras -> extras.getJSONObject(1).getJSONArray("broucher"))
                        .filter((Predicate<JSONArray>) brochures -> brochures.length() > 0)
                        .map((Function<JSONArray, String>) brochures -> brochures.getJSONObject(0).getString("main_broucher"))
                        .subscribe((Consumer<String>) this::scheduleBrochureDownload, throwable -> {
                        }));

        disposables.getDisposables().add(
                extraData.map((Function<JSONArray, JSONArray>) extras -> extras.getJSONObject(2).getJSONArray("color"))
                        .subscribe(this::updateColors, throwable -> {
                        }));

        // The sibling variants for the spinner. updateSpinners declares JSONException, and any
        // thrown one ends in the empty handler.
        disposables.getDisposables().add(
                extraData.map((Function<JSONArray, JSONArray>) extras -> extras.getJSONObject(3).getJSONArray("variant"))
                        .subscribe(this::updateSpinners, throwable -> {
                        }));

        disposables.getDisposables().add(
                extraData.map((Function<JSONArray, JSONArray>) extras -> extras.getJSONObject(4).getJSONArray("all_variant_with_price"))
                        .subscribe(this::updateVariants, throwable -> {
                        }));

        disposables.getDisposables().add(
                extraData.map((Function<JSONArray, JSONArray>) extras -> extras.getJSONObject(5).getJSONArray("specification"))
                        .subscribe(this::updateSpecifications, throwable -> {
                        }));

        disposables.getDisposables().add(
                extraData.map((Function<JSONArray, JSONArray>) extras -> extras.getJSONObject(6).getJSONArray("feature"))
                        .subscribe(this::updateFeatures, throwable -> {
                        }));

        disposables.getDisposables().add(
                extraData.map((Function<JSONArray, JSONArray>) extras -> extras.getJSONObject(7).getJSONArray("compare_varaints"))
                        .subscribe(this::updateCompareCars, throwable -> {
                        }));

        // Only the first review's total_user_rating is used. A non-numeric value is dropped, and a
        // numeric one is truncated by the int cast; for example, "4.6" becomes 4 and "N/A" never
        // arrives.
        disposables.getDisposables().add(
                extraData.map((Function<JSONArray, JSONArray>) extras -> extras.getJSONObject(8).getJSONArray("user_review"))
                        .filter((Predicate<JSONArray>) reviews -> reviews.length() > 0)
                        .map((Function<JSONArray, String>) reviews -> reviews.getJSONObject(0).getString("total_user_rating"))
                        .filter((Predicate<String>) rating -> StringUtils.isNumeric(rating))
                        .map((Function<String, Integer>) rating -> (int) Float.parseFloat(rating))
                        .subscribe(new ProductIntConsumer(this), throwable -> {
                        }));

        // The expert rating stays a float; for example, "4.5" reaches updateExpertRating as 4.5f.
        disposables.getDisposables().add(
                extraData.map((Function<JSONArray, JSONArray>) extras -> extras.getJSONObject(9).getJSONArray("expert_review"))
                        .filter((Predicate<JSONArray>) reviews -> reviews.length() > 0)
                        .map((Function<JSONArray, String>) reviews -> reviews.getJSONObject(0).getString("total_expert_rating"))
                        .filter((Predicate<String>) rating -> StringUtils.isNumeric(rating))
                        .map((Function<String, Float>) rating -> Float.parseFloat(rating))
                        .subscribe((Consumer<Float>) this::updateExpertRating, throwable -> {
                        }));

        disposables.getDisposables().add(
                extraData.map((Function<JSONArray, JSONArray>) extras -> extras.getJSONObject(10).getJSONArray("years"))
                        .subscribe(this::updateYears, throwable -> {
                        }));

        // Each of these observers receives the whole extra_data array, and take(1L) completes it
        // after the single emission.
        extraData.take(1L).subscribe(new CarFinanceObserver(this));
        extraData.take(1L).subscribe(new CarLeasingObserver(this));
        extraData.take(1L).subscribe(new ExchangeBonusObserver(this));

        // Only the first video entry's variant_video is used.
        disposables.getDisposables().add(
                extraData.map((Function<JSONArray, JSONArray>) extras -> extras.getJSONObject(14).getJSONArray("video"))
                        .filter((Predicate<JSONArray>) videos -> videos.length() > 0)
                        .map((Function<JSONArray, String>) videos -> videos.getJSONObject(0).getString("variant_video"))
                        .subscribe(this::updateVideo, throwable -> {
                        }));

        disposables.getDisposables().add(
                extraData.map((Function<JSONArray, JSONArray>) extras -> extras.getJSONObject(15).getJSONArray("pro_offers"))
                        .subscribe(this::updateOffers, throwable -> {
                        }));

        // The first 360 image's main_image url is passed on to onBrochureUrl.
        disposables.getDisposables().add(
                extraData.map((Function<JSONArray, JSONArray>) extras -> extras.getJSONObject(16).getJSONArray("360"))
                        .filter((Predicate<JSONArray>) images -> images.length() > 0)
                        .map((Function<JSONArray, String>) images -> images.getJSONObject(0).getString("main_image"))
                        .subscribe((Consumer<String>) this::onBrochureUrl, throwable -> {
                        }));

        disposables.getDisposables().add(
                extraData.map((Function<JSONArray, JSONArray>) extras -> extras.getJSONObject(17).getJSONArray("news"))
                        .subscribe(this::updateMagazines, throwable -> {
                        }));

        // A separate request for the user reviews. It is sent on the single scheduler and
        // delivered on the main thread.
        apiClient.makeApiCall("https://images.carportal.example/TESTDRIVE/api/user_review", 0, hashMap, false, true, isLoggedIn)
                .subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
                .map((Function<ApiResponse, JSONObject>) response -> response.toJsonObject())
                .share().subscribe(new ProductReviewsCallback(this));

        // promoCards is emptied and purchaseOptionsAdapter is built over it here.
        // addPurchaseOption relies on this adapter already existing when a finance, leasing or
        // exchange card arrives.
        promoCards.clear();
        purchaseOptionsAdapter = new PurchaseOptionsAdapter(promoCards, 1);
        purchaseOptionsRecyclerView.setAdapter(purchaseOptionsAdapter);

        // A separate request for the expert review page, delivered on the main thread to
        // ProductDetailDataObserver.
        apiClient.makeApiCall("https://images.carportal.example/TESTDRIVE/api/expert_review_page", 0, hashMap, false, true, isLoggedIn)
                .subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
                .map((Function<ApiResponse, JSONObject>) response -> response.toJsonObject())
                .share().subscribe(new ProductDetailDataObserver(this));

        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("comparisio test");
        arrayList.add("road test");
        arrayList.add("road test 1");
        arrayList.add("qwert");
        arrayList.add("sdfg");

        // The expert review list gets its layout manager and an adapter over the five fixed titles
        // below, but stays GONE here.
        expertReviewRecycalerView.setVisibility(View.GONE);

        expertReviewRecycalerView.setLayoutManager(new LinearLayoutManager(ProductDetailActivity.this, RecyclerView.VERTICAL, false));
        AdapterExpertReviews adapterExpertReviews = new AdapterExpertReviews(this, arrayList);
        expertReviewRecycalerView.setAdapter(adapterExpertReviews);

        // With nested scrolling off, the list scrolls together with the page's NestedScrollView
        // instead of on its own.
        expertReviewRecycalerView.setNestedScrollingEnabled(false);
        expertReviewViewMoreTV.setOnClickListener(new NoMoreReviewClickListener(this));
    }

    public final void onBrochureUrl(String openUrl) {

    }

    /**
     * Lists every offer in a dialog with a blue background, white heading, white close icon and
     * white dividers. The close button's click subscription is added to disposables, so it is held
     * until onDestroy.
     */
    public final void showOffersDialog(Object o) {
        View dialogView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_details, null);
        dialogView.setBackgroundColor(getResources().getColor(R.color.accentBlue));
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.simpleListRecycler);
        TextView textView = (TextView) dialogView.findViewById(R.id.headingTextView);
        ImageView imageView = (ImageView) dialogView.findViewById(R.id.closeButton);
        textView.setText("Offers");
        textView.setTextColor(getResources().getColor(R.color.white));
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        imageView.setColorFilter(Color.argb(255, 255, 255, 255));

        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), 1, 20, R.drawable.line_divider_white, false));
        // The adapter gets the whole offers list, not the two shown on the page.
        recyclerView.setAdapter(new OfferDetailsAdapter(0, offers));

        AlertDialog2.DialogBuilder builder = new AlertDialog2.DialogBuilder(this);
        builder.customView(dialogView, 0, 0, 0, 0);
        AlertDialog2 dialog = builder.show();

        SubscriptionHolder subscriptionHolder = disposables;
        Disposable subscription = StringUtils.clicks(imageView).subscribe(clicked -> {
            dialog.dismiss();
        });
        subscriptionHolder.getDisposables().add(subscription);
    }

    /**
     * Rebuilds offers from the response and shows or hides the offers section. When there are more
     * than two offers, the page lists only the first two and a button opens the full list in
     * showOffersDialog.
     */
    public final void updateOffers(JSONArray purchaseOptionsJson) {

        AppUtils.logNamedChunked("OFfers", purchaseOptionsJson.toString());

        if (purchaseOptionsJson.length() > 0) {
            Log.d("Length is", "" + purchaseOptionsJson.length());

            mncOffersLabel.setVisibility(View.VISIBLE);
            offersCardView.setVisibility(View.VISIBLE);

            offers.clear();
            try {
                for (int i2 = 0; i2 < purchaseOptionsJson.length(); i2++) {
                    PDOfferItem item = new Gson().fromJson(purchaseOptionsJson.getJSONObject(i2).toString(), PDOfferItem.class);
                    AppUtils.logNamedChunked("Adding Offer", item.toString());
                    offers.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // While offerAdapter is still the one from setupRecyclerViews, it wraps offers, so two
            // or fewer offers all appear after this notify.
            offerAdapter.notifyDataSetChanged();

            // only the first two offers are listed, the rest open in a dialog
            if (offers.size() > 2) {
                // subList is only a view of offers, so copying it keeps the page's list
                // independent of offers, which the next response clears. For example, 5 offers
                // give 2 listed rows and the button text "+3 more offers".
                List<PDOfferItem> newOffersList = new ArrayList<>(offers.subList(0, 2));
                offerAdapter = new OfferDetailsAdapter(0, newOffersList);
                offerRecyclerView.setAdapter(offerAdapter);
                int moreOffersCount = offers.size() - 2;
                moreOffersButton.setText("+" + moreOffersCount + " more offers");

                moreOffersButton.setOnClickListener(view -> showOffersDialog(view));
            }
        } else {
            Log.d("Length is", "" + purchaseOptionsJson.length());

            // With no offers, both the label and the card are hidden.
            mncOffersLabel.setVisibility(View.GONE);
            offersCardView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the engine, displacement, power, mileage, transmission and gear values from fixed
     * positions in the specification list. Without an "Ak test" first entry these are positions 0,
     * 1, 4, 6, 17 and 18; with it, each is one higher. A field is shown only when its value is
     * non-null, and otherwise keeps its layout visibility. Too short a list makes get() throw, and
     * the subscriber's empty error handler then receives it, leaving the fields set before that
     * point.
     */
    public final void updateSpecifications(JSONArray specificationsJson) {
        AppUtils.logChunked(ProductDetailActivity.class, specificationsJson.toString());
        specifications.clear();
        try {
            for (int i2 = 0; i2 < specificationsJson.length(); i2++) {
                PDSpecificationItem item = new Gson().fromJson(specificationsJson.getString(i2), PDSpecificationItem.class);
                specifications.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An empty specification list hides the whole card.
        if (specifications.size() == 0) {
            hideView(cardView3);
            return;
        }
        StringBuilder displacementPowerString = new StringBuilder();
        // an "Ak test" entry in front shifts every specification by one position
        if (specifications.get(0).specificationName.equalsIgnoreCase("Ak test")) {

            if (specifications.get(1).dataValue != null) {
                engineTextView.setVisibility(View.VISIBLE);
                engineTextView.setText((CharSequence) specifications.get(1).dataValue);
            }

            // Displacement gets a leading a_product_details_comma text only when the engine text
            // before it is shown. Otherwise it is just the value with "cc" appended; for example,
            // "1197" becomes "1197cc".
            if (specifications.get(2).dataValue != null) {
                engineDisplacement.setVisibility(View.VISIBLE);
                if (specifications.get(1).dataValue == null) {
                    engineDisplacement.setText(String.format("%scc", specifications.get(2).dataValue));
                } else {
                    engineDisplacement.setText(String.format("%s %scc", getString(R.string.a_product_details_comma), specifications.get(2).dataValue));
                }
            }

            // Power gets the separator if either engine or displacement is shown, and "bhp" is
            // appended.
            if (specifications.get(5).dataValue != null) {
                enginePower.setVisibility(View.VISIBLE);
                if (specifications.get(1).dataValue == null && specifications.get(2).dataValue == null) {
                    enginePower.setText(String.format("%sbhp", specifications.get(5).dataValue));
                } else {
                    enginePower.setText(String.format("%s %sbhp", getString(R.string.a_product_details_comma), specifications.get(5).dataValue));
                }
            }

            if (specifications.get(7).dataValue != null) {
                mileageTextView.setVisibility(View.VISIBLE);
                mileageTextView.setText(String.format("%skm/litre", specifications.get(7).dataValue));
            }

            if (specifications.get(18).dataValue != null) {
                transmissionTextView.setVisibility(View.VISIBLE);
                transmissionTextView.setText((CharSequence) specifications.get(18).dataValue);
            }

            // The gear count gets the separator with no space when the transmission type is shown.
            if (specifications.get(19).dataValue != null) {
                transmissionGear.setVisibility(View.VISIBLE);
                if (specifications.get(18).dataValue != null) {
                    transmissionGear.setText(String.format("%s%s", getString(R.string.a_product_details_comma), specifications.get(19).dataValue));
                } else {
                    transmissionGear.setText((CharSequence) specifications.get(19).dataValue);
                }
            }
        } else {
            // The same layout as above, with each position one lower.
            if (specifications.get(0).dataValue != null) {
                engineTextView.setVisibility(View.VISIBLE);
                engineTextView.setText((CharSequence) specifications.get(0).dataValue);
            }

            if (specifications.get(1).dataValue != null) {
                engineDisplacement.setVisibility(View.VISIBLE);
                if (specifications.get(0).dataValue == null) {
                    engineDisplacement.setText(String.format("%scc", specifications.get(1).dataValue));
                } else {
                    engineDisplacement.setText(String.format("%s %scc", getString(R.string.a_product_details_comma), specifications.get(1).dataValue));
                }
            }

            if (specifications.get(4).dataValue != null) {
                enginePower.setVisibility(View.VISIBLE);
                if (specifications.get(0).dataValue == null && specifications.get(1).dataValue == null) {
                    enginePower.setText(String.format("%sbhp", specifications.get(4).dataValue));
                } else {
                    enginePower.setText(String.format("%s %sbhp", getString(R.string.a_product_details_comma), specifications.get(4).dataValue));
                }
            }

            if (specifications.get(6).dataValue != null) {
                mileageTextView.setVisibility(View.VISIBLE);
                mileageTextView.setText(String.format("%skm/litre", specifications.get(6).dataValue));
            }

            if (specifications.get(17).dataValue != null) {
                transmissionTextView.setVisibility(View.VISIBLE);
                transmissionTextView.setText((CharSequence) specifications.get(17).dataValue);
            }

            if (specifications.get(18).dataValue != null) {
                transmissionGear.setVisibility(View.VISIBLE);
                if (specifications.get(17).dataValue != null) {
                    transmissionGear.setText(String.format("%s%s", getString(R.string.a_product_details_comma), specifications.get(18).dataValue));
                } else {
                    transmissionGear.setText((CharSequence) specifications.get(18).dataValue);
                }
            }
        }

    }

    /**
     * Rebuilds features from the response, then fills the three summary slots with the first
     * features whose data is "Y".
     */
    public final void updateFeatures(JSONArray dealersJson) {
        features.clear();
        try {
            for (int i2 = 0; i2 < dealersJson.length(); i2++) {
                PDFeatureItem item = new Gson().fromJson(dealersJson.getString(i2), PDFeatureItem.class);
                features.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The card is hidden, but the method still continues, and with no features the slot loop
        // does nothing.
        if (features.size() == 0) {
            hideView(cardView4);
        }
        SubscriptionHolder subscriptionHolder = disposables;
        // the first three available features fill the empty ("-") summary slots
        Disposable subscription = Observable.fromIterable(features).filter((Predicate<PDFeatureItem>) feature ->
                feature.data != null && feature.data.equalsIgnoreCase("Y")
        ).subscribe(feature -> {
            TextView textView;
            // Slots are tried in order, and a slot counts as free while its text is "-". For
            // example, features A:Y, B:N, C:Y, D:Y, E:Y put A, C and D in the slots, and E is
            // skipped because all three are taken.
            if (featureOneTextView.getText().toString().equalsIgnoreCase("-")) {
                textView = featureOneTextView;
            } else if (featureTwoTextView.getText().toString().equalsIgnoreCase("-")) {
                textView = featureTwoTextView;
            } else if (!featureThreeTextView.getText().toString().equalsIgnoreCase("-")) {
                return;
            } else {
                textView = featureThreeTextView;
            }
            textView.setText(feature.featureName);
        });
        subscriptionHolder.getDisposables().add(subscription);
    }

    /**
     * Each tap on the rating card (see bindViews) sends a new request for the variant's reviews,
     * without the city. The result is shown in the review dialog.
     */
    public final void loadUserReviews() {

        HashMap hashMap = new HashMap();
        hashMap.put("variant_id", variantId);
        SubscriptionHolder subscriptionHolder = disposables;

        // Parsing runs on the computation scheduler and the dialog opens on the main thread.
        // throttleFirst passes the first result and drops any arriving within 1.5 s after it. Any
        // failure, including a response without "data", shows "No Reviews".
        Disposable subscription = apiClient.makeApiCall("http://images.carportal.example/TESTDRIVE/api/user_review", 0, hashMap,
                        false, false, false)
                .observeOn(Schedulers.computation())
                .map((Function<ApiResponse, JSONObject>) response -> response.toJsonObject())
                .map((Function<JSONObject, JSONArray>) responseJson -> responseJson.getJSONArray("data"))
                .map((Function<JSONArray, List>) userReviews -> {
                    List userReviewList = new ArrayList<>();
                    for (int index = 0; index < userReviews.length(); index++) {
                        userReviewList.add(new Gson().fromJson(userReviews.get(index).toString(), PDUserReviewItem.class));
                    }
                    return userReviewList;
                })
                .throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reviews -> showUserReviews((List<PDUserReviewItem>) reviews), throwable -> StringUtils.showMessage(this, "No Reviews"));
        subscriptionHolder.getDisposables().add(subscription);
    }

    /**
     * Shows the reviews in a dialog with a close button. Long lists start short and expand on
     * "view all".
     */
    public final void showUserReviews(final List<PDUserReviewItem> userReviewsList) {

        View dialogView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_details, null);
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.simpleListRecycler);
        TextView textView = (TextView) dialogView.findViewById(R.id.headingTextView);
        ImageView imageView = (ImageView) dialogView.findViewById(R.id.closeButton);
        TextView viewALl = (TextView) dialogView.findViewById(R.id.viewALllReviews);
        textView.setText("User Reviews");
        LoadMoreAdapter reviewAdapter = new ProductDetailBinder(this, R.layout.adapter_user_review);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), 1, 0, R.drawable.line_divider_grey, false));
        AlertDialog2.DialogBuilder builder = new AlertDialog2.DialogBuilder(this);
        builder.customView(dialogView, 0, 0, 0, 0);
        final AlertDialog2 dialog = builder.show();

        // Fewer than three reviews are all listed at once, and an empty list gives an empty
        // dialog.
        if (userReviewsList.size() < 3) {
            recyclerView.setAdapter(reviewAdapter);
            reviewAdapter.items.addAll(userReviewsList);
            reviewAdapter.allItems.addAll(userReviewsList);
            reviewAdapter.notifyDataSetChanged();
        } else {
            // two reviews first, the rest after "view all"
            viewALl.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(reviewAdapter);

            // With three or more reviews, only the first two are added at first; for example, 5
            // reviews show 2, then all 5 after "view all".
            for (int index = 0; index < 2; index++) {
                reviewAdapter.addItem(userReviewsList.get(index));
            }

            viewALl.setOnClickListener(view -> {

                // clearItems(true) empties the adapter before all reviews are added again, so the
                // first two are not listed twice.
                reviewAdapter.clearItems(true);
                viewALl.setVisibility(View.GONE);
                recyclerView.setAdapter(reviewAdapter);

                for (int index = 0; index < userReviewsList.size(); index++) {
                    reviewAdapter.addItem(userReviewsList.get(index));
                }

            });
        }
        SubscriptionHolder subscriptionHolder = disposables;
        Disposable subscription = StringUtils.clicks(imageView).subscribe(arg1 -> {
            dialog.dismiss();
        });
        subscriptionHolder.getDisposables().add(subscription);

    }

    /**
     * Fills the variant spinner with the names of the sibling variants and preselects the current
     * one. It reads variantDetails, which the details subscriber set first.
     */
    public final void updateSpinners(JSONArray jSONArray) throws JSONException {
        System.out.println("updateSpinners= " + variantDetails.proName);

        List<HotDealVariant> hotDealVariants = new ArrayList<>();
        List<String> stringList = new ArrayList<>();

        // A bad entry throws JSONException out of the method, and the subscriber's error handler
        // receives it.
        for (int i2 = 0; i2 < jSONArray.length(); i2++) {
            hotDealVariants.add(new Gson().fromJson(jSONArray.getJSONObject(i2).toString(), HotDealVariant.class));
        }

        for (int i = 0; i < hotDealVariants.size(); i++) {
            stringList.add(hotDealVariants.get(i).proName);
        }
        // With no variants, the spinner gets no new adapter, but the listener below is still set.
        if (hotDealVariants.size() != 0) {

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, stringList);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
            carNameSpinner.setAdapter(dataAdapter);
            variantBrandModelName.setText(variantDetails.brandName + " " + variantDetails.modelName);
            System.out.println("updateSpinners ArrayAdapter= ");

            // The selection is found by name, so two variants with the same proName resolve to the
            // first one.
            carNameSpinner.setSelection(stringList.indexOf(variantDetails.proName));
        }

        // lets the listener skip the selection made while filling the spinner
        boolean[] firstLoading = {true};

        // The one-element array is a mutable flag that the listener can change after this method
        // returns.
        carNameSpinner.setOnItemSelectedListener(
                new ProductSpinnerSelectListener(this, hotDealVariants, stringList, firstLoading));

    }

    /**
     * Lists the variants that carry benefits, with those benefits marked enabled and available, in
     * the price list.
     */
    public final void updateVariants(JSONArray variantsJson) {
        // An empty array hides the price card, but the adapter is still emptied below.
        if (variantsJson.length() == 0) {
            cardView.setVisibility(View.GONE);
        }
        List<VariantItem> variantsList = new ArrayList<>();

        try {
            for (int i2 = 0; i2 < variantsJson.length(); i2++) {

                // A missing variant_benefits key throws JSONException here, which stops the loop
                // and keeps the variants added before it. An empty value skips the entry.
                String checkNullResponse = variantsJson.getJSONObject(i2).getString("variant_benefits");

                if (!StringUtils.isEmpty(checkNullResponse)) {

                    Gson gson = new Gson();
                    System.out.println("ProductDetailActivity updateVariants = " + variantsJson.toString());

                    VariantItem variantItem = gson.fromJson(variantsJson.getString(i2), VariantItem.class);
                    System.out.println("ProductDetailActivity updateVariants item.getVariantBenefits= " + variantItem.variantBenefits);

                    VariantBenefits variantBenefits = gson.fromJson(variantsJson.getJSONObject(i2).getJSONObject("variant_benefits").toString(), VariantBenefits.class);
                    System.out.println("ProductDetailActivity updateVariants variantBenefits= " + variantBenefits);

                    // Only variants whose parsed benefits are non-null are kept, and both flags
                    // are forced to true before the item is added.
                    if (variantItem.variantBenefits != null) {
                        System.out.println("ProductDetailActivity updateVariants item= " + variantItem.variantBenefits);

                        variantItem.variantBenefits.enabled = true;
                        variantItem.variantBenefits.available = true;
                        variantsList.add(variantItem);
                    }

                }

            }
        } catch (JSONException e) {
            System.out.println("ProductDetailActivity updateVariants item JSONException= ");

            e.printStackTrace();
        }
        // The adapter's items are replaced as a whole, so a new response never appends to old
        // rows.
        variantAdapter.clearItems(false);
        System.out.println("ProductDetailActivity updateVariants before setAdapter");

        variantAdapter.items.addAll(variantsList);
        variantAdapter.allItems.addAll(variantsList);
        variantAdapter.notifyDataSetChanged();
        variantRecyclerView.setAdapter(variantAdapter);
        System.out.println("ProductDetailActivity updateVariants after setAdapter");

    }

    /**
     * Replaces the comparison cards with those in the response. With none, the label and the list
     * are hidden.
     */
    public final void updateCompareCars(JSONArray compareCarsJson) {
        List<PDCompareItem> pDCompareItems = new ArrayList<>();
        try {
            for (int i2 = 0; i2 < compareCarsJson.length(); i2++) {
                pDCompareItems.add(new Gson().fromJson(compareCarsJson.getString(i2), PDCompareItem.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (pDCompareItems.size() == 0) {
            hideView(compareLabel);
            hideView(comparisonRecyclerView);
        }
        comparisonAdapter.clearItems(false);
        comparisonAdapter.items.addAll(pDCompareItems);
        comparisonAdapter.allItems.addAll(pDCompareItems);
        comparisonAdapter.notifyDataSetChanged();
        comparisonRecyclerView.setAdapter(comparisonAdapter);
    }

    /**
     * Replaces the news cards with those in the response. This section is never hidden, even when
     * the list is empty.
     */
    public final void updateMagazines(JSONArray newsJson) {
        List<PDNewsItem> magazineItems = new ArrayList<>();
        try {
            for (int i2 = 0; i2 < newsJson.length(); i2++) {
                magazineItems.add(new Gson().fromJson(newsJson.getString(i2), PDNewsItem.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        magazineAdapter.clearItems(false);
        magazineAdapter.items.addAll(magazineItems);
        magazineAdapter.allItems.addAll(magazineItems);
        magazineAdapter.notifyDataSetChanged();
        magazineRecyclerView.setAdapter(magazineAdapter);
    }

    public void attachBaseContextPlaceholderDoNotUse() {
    }

    public static String getVariantId(ProductDetailActivity activity) {
        return activity.variantId;
    }

    /**
     * Called when another variant is picked in the spinner; the caller then reloads the details.
     */
    public static void setVariantId(ProductDetailActivity activity, String variantId) {
        activity.variantId = variantId;
    }

    public final void showView(View view) {
        // VISIBLE undoes either INVISIBLE or GONE.
        view.setVisibility(View.VISIBLE);
    }

    public final void hideView(View view) {
        // GONE also gives up the view's space in the layout.
        view.setVisibility(View.GONE);
    }

    /**
     * Wires the clicks of the bound views: the wishlist heart, the user reviews, the gallery and
     * the full specification and feature lists.
     */
    public final void bindViews() {
        disposables.getDisposables().add(StringUtils.clicks(wishListButton).subscribe(new WishlistToggleConsumer(this)));
        userReview.setOnClickListener(new ProductDetailClickListener(this));
        viewGalleryButton.setOnClickListener(new GalleryOpenClickListener(this, 0));
        // Every tap starts a fresh loadUserReviews request.
        disposables.getDisposables().add(StringUtils.clicks(userRatingCard).subscribe(clicked -> loadUserReviews()));
        // A fresh adapter is built on each tap, and the dialog copies the specification list as it
        // stands at that moment.
        disposables.getDisposables().add(StringUtils.clicks(viewAllSpecsButton).subscribe(clicked ->
                showListDialog("Specifications", new ProductDetailBinder2(this, R.layout.adapter_dialog_row), specifications)));
        disposables.getDisposables().add(StringUtils.clicks(viewAllFeaturesButton).subscribe(clicked ->
                showListDialog("Features", new ProductVariantBinder(this, R.layout.adapter_dialog_row), features)));
        // The booking screen gets the colour values current at tap time, which are empty strings
        // if no swatch was checked.
        buyNowButton.setOnClickListener(view -> Navigator.openBooking(this, variantId, mode == 1, selectedColorId, selectedColorName));
    }

    /**
     * Lists the items through the given row adapter in the details dialog.
     */
    public final void showListDialog(String title, LoadMoreAdapter adapter, List items) {
        // Items are added after setAdapter and then announced with notifyDataSetChanged. The
        // adapter is new on every call from bindViews, so nothing is listed twice.
        View dialogView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_details, null);
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.simpleListRecycler);
        TextView textView = (TextView) dialogView.findViewById(R.id.headingTextView);
        ImageView imageView = (ImageView) dialogView.findViewById(R.id.closeButton);
        textView.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), 1, 0, R.drawable.line_divider_grey, false));
        recyclerView.setAdapter(adapter);
        adapter.items.addAll(items);
        adapter.allItems.addAll(items);
        adapter.notifyDataSetChanged();
        AlertDialog2.DialogBuilder builder = new AlertDialog2.DialogBuilder(this);
        builder.customView(dialogView, 0, 0, 0, 0);
        final AlertDialog2 dialog = builder.show();
        // The close button's subscription is kept in disposables until onDestroy.
        disposables.getDisposables().add(StringUtils.clicks(imageView).subscribe(clicked -> dialog.dismiss()));
    }

    /**
     * Sets up the lists of the page: offers, similar cars to compare, news, variant prices and the
     * purchase options (finance, leasing, exchange).
     */
    public final void setupRecyclerViews() {
        // offerAdapter wraps the offers list itself, so updateOffers can refill it and only
        // notify.
        offerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        offerRecyclerView.setNestedScrollingEnabled(false);
        offerAdapter = new OfferDetailsAdapter(0, offers);
        offerRecyclerView.setAdapter(offerAdapter);

        comparisonRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        comparisonAdapter = new ComparisonAdapter(this, R.layout.adapter_car);
        comparisonRecyclerView.setAdapter(comparisonAdapter);

        magazineRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        magazineAdapter = new CarFeatureAdapter(this, R.layout.adapter_magazine_item);
        magazineRecyclerView.setAdapter(magazineAdapter);

        variantRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        variantRecyclerView.setNestedScrollingEnabled(false);
        variantAdapter = new ProductDetailsBinder(this, R.layout.adapter_variant_price);
        variantRecyclerView.setAdapter(variantAdapter);

        // The purchase options adapter is not set here; loadVariantDetails creates and sets it.
        purchaseOptionsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    }

    /**
     * "Request a call back": a logged-in user picks a date, then the request for this car goes out
     * with the stored profile (as from the expert review) and is thanked on the answer; anyone
     * else goes to login.
     */
    public void requestCallBack() {
        if (!AppUtils.isLoggedIn(getApplicationContext())) {
            Navigator.openLogin(this, false);
            return;
        }
        // The date picker opens on today's date.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePicker = new DatePickerDialog(this, (picker, year, month, day) -> {
            // DatePicker months count from 0, hence the +1; for example, day 5 with month index 2
            // gives "5-3-" followed by the year.
            preferredTestDate = day + "-" + (month + 1) + "-" + year;
            HashMap<String, String> params = new HashMap<>();
            // The user details come from the values stored for the logged-in user at the moment of
            // picking.
            params.put("first_name", AppUtils.getFirstName(getApplicationContext()));
            params.put("last_name", AppUtils.getLastName(getApplicationContext()));
            params.put("email", AppUtils.getEmail(getApplicationContext()));
            params.put("phone_no", AppUtils.getMobile(getApplicationContext()));
            params.put("test_prefred_time", preferredTestDate);
            params.put("variant_id", variantId);
            params.put("pro_name_comp", productName);
            params.put("area_enquiry", AppUtils.getPref(getApplicationContext(), "address"));
            params.put("enquiry", "");
            params.put("test_location", AppUtils.getCity(getApplicationContext()));
            // The outcome is only reported to the user; the response body is not read.
            disposables.getDisposables().add(apiClient.makeApiCall("https://images.autoportal.example/TESTDRIVE/api/requrest_a_call_back", 1, params, false, true, false)
                    .subscribe((parsed) -> StringUtils.showMessage(this, "Thank you for your request. We will call you back in the next 48 hours"),
                            throwable -> StringUtils.showMessage(this, "Your request could not be sent, please try again")));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.setTitle("Choose Test Drive Date");
        // Dates before today cannot be picked, while today stays selectable.
        datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePicker.show();
    }

    /**
     * Appends a finance card with the EMI formatted by StringUtils.formatAmount. Its button runs
     * ProductCallbackRequest with this activity, and cards appear in the order these methods are
     * called.
     */
    public static void openCarFinance(ProductDetailActivity activity, String emi) {
        activity.addPurchaseOption(new OfferItem2("Car Finance", "EMI starting from", StringUtils.formatAmount(emi),
                "per month", "Request Call Back", new ProductCallbackRequest(activity)));
    }

    /**
     * Appends a leasing card whose button runs ProductCallbackRequestAlt.
     */
    public static void openCarLeasing(ProductDetailActivity activity, String lease) {
        activity.addPurchaseOption(new OfferItem2("Car Leasing", "Lease starting from", StringUtils.formatAmount(lease),
                "per month", "Request Call Back", new ProductCallbackRequestAlt(activity)));
    }

    /**
     * Appends an exchange bonus card whose button runs CallbackRequestListener.
     */
    public static void openExchangeBonus(ProductDetailActivity activity, String exchangeBonus) {
        activity.addPurchaseOption(new OfferItem2("Exchange Bonus", "Exchange your old car and get up to", StringUtils.formatAmount(exchangeBonus),
                "bonus", "Request Call Back", new CallbackRequestListener(activity)));
    }

    /**
     * Requires purchaseOptionsAdapter, which loadVariantDetails creates. The whole set is
     * re-announced on every append.
     */
    public final void addPurchaseOption(OfferItem2 option) {
        promoCards.add(option);
        purchaseOptionsAdapter.notifyDataSetChanged();
    }

    /**
     * The info dialog here closes through DialogDismissClickListener.
     */
    public static void openRefundDialog(ProductDetailActivity activity) {
        activity.showInfoDialog("Refundable Amount",
                "The refundable amount is paid back to you if the booking is cancelled.", false);
    }

    /**
     * The info dialog here closes through DialogCancelClickListener.
     */
    public static void openTcsDialog(ProductDetailActivity activity) {
        activity.showInfoDialog("TCS",
                "Tax Collected at Source, charged on the price of the car as the tax rules ask.", true);
    }

    /**
     * cancelOnClose only picks which of the two listener classes handles the close tap.
     */
    public final void showInfoDialog(String title, String message, boolean cancelOnClose) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_info);
        ((TextView) dialog.findViewById(R.id.headingTextView)).setText(title);
        ((TextView) dialog.findViewById(R.id.messageTextView)).setText(message);
        View close = dialog.findViewById(R.id.closeButton);
        if (cancelOnClose) {
            close.setOnClickListener(new DialogCancelClickListener(this, dialog));
        } else {
            close.setOnClickListener(new DialogDismissClickListener(this, dialog));
        }
        dialog.show();
    }

    /**
     * The users' rating, rounded down to whole stars.
     */
    public void onPositionSelected(int rating) {
        // The whole-number value fills only full stars, and the rating card appears once a rating
        // has arrived.
        carRatingBar.setRating(rating);
        showView(userRatingCard);
    }

    public final void updateExpertRating(Float rating) {
        showView(expertRatingCard);
        // Only the bar's content description changes, built from Float.toString; for example, 4.5f
        // gives "4.5/5" and 4.0f gives "4.0/5".
        expertRatingBar.setContentDescription(String.format("%s/5", rating));
    }

    /**
     * The model years are sent with the details, but the page has no year choice to fill; they are
     * only logged.
     */
    public final void updateYears(JSONArray years) {
        AppUtils.logNamedChunked("Years", years.toString());
    }

    /**
     * One swatch per colour. A swatch joins the group once its image has loaded
     * (ColorSwatchCallback); picking one shows its name.
     */
    public final void updateColors(JSONArray colorsJson) {
        // Removes the previous swatches and resets the index before the new colours are parsed.
        colorRadioGroup.removeAllViews();
        currentColorIndex = 0;
        List<PDColorItem> colors = new ArrayList<>();
        try {
            for (int i2 = 0; i2 < colorsJson.length(); i2++) {
                colors.add(new Gson().fromJson(colorsJson.getString(i2), PDColorItem.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With no colours, both the swatch group and the colour name are hidden.
        if (colors.size() == 0) {
            hideView(colorRadioGroup);
            hideView(colorTextView);
            return;
        }
        colorRadioGroup.setOnCheckedChangeListener((mainView, radioButton, isChecked, checkedId) -> {
            if (radioButton instanceof ColorRadioButton) {
                ColorRadioButton swatch = (ColorRadioButton) radioButton;
                // checkedId is the swatch's generated view id, and the tag holds the colour id set
                // below.
                selectedColorIndex = checkedId;
                selectedColorId = (String) swatch.getTag();
                selectedColorName = swatch.getValue();
                colorTextView.setText(selectedColorName);
            }
        });
        for (PDColorItem color : colors) {
            ColorRadioButton swatch = new ColorRadioButton(this);
            // generateViewId gives each swatch a unique id, which the checked listener receives as
            // checkedId.
            swatch.setId(View.generateViewId());
            swatch.setTag(color.colorId);
            swatch.setViewName(color.color);
            imageLoader.load(color.colorImage).into(swatch.getColorView(), new ColorSwatchCallback(this, swatch));
        }
        // The first colour's name is shown, but nothing is checked, so selectedColorId stays empty
        // until the user taps a swatch.
        colorTextView.setText(colors.get(0).color);
        colorsLoaded = true;
    }

    /**
     * The video link may be a full YouTube url or the bare video id.
     */
    public final void updateVideo(String videoUrl) {
        // For example, a link ending in "?v=abc&t=5" yields "abc", a path ending in "/abc" yields
        // "abc", and a bare "abc" is kept as it is.
        String videoId = videoUrl;
        if (videoId.contains("v=")) {
            videoId = videoId.substring(videoId.indexOf("v=") + 2);
            if (videoId.contains("&")) {
                videoId = videoId.substring(0, videoId.indexOf("&"));
            }
        } else if (videoId.contains("/")) {
            videoId = videoId.substring(videoId.lastIndexOf("/") + 1);
        }
        // The id is stored before initialize, because the player only arrives later in
        // onInitializationSuccess.
        videoIdToCue = videoId;
        showView(youtubeView);
        youtubeView.initialize("", this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        youtubePlayer = player;
        // A restored player keeps its own state. Otherwise cueVideo loads the video without
        // starting playback.
        if (!wasRestored && videoIdToCue != null) {
            player.cueVideo(videoIdToCue);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // If the player cannot start, its view is hidden rather than left empty.
        hideView(youtubeView);
    }

    /**
     * Shows the brochure button; a tap downloads the PDF through DownloadService and DownloadReceiver
     * opens it.
     */
    public final void scheduleBrochureDownload(String brochureUrl) {
        // Each tap creates a new progress bar and a new receiver, and passes the url and type
        // "pdf" to the service.
        showView(downloadBrochureButton);
        downloadBrochureButton.setOnClickListener(view -> {
            downloadDialog = StringUtils.progressFlash(this, "Downloading Brochure...");
            downloadDialog.show();
            Intent intent = new Intent(this, DownloadService.class);
            intent.putExtra("url", brochureUrl);
            intent.putExtra("type", "pdf");
            intent.putExtra("receiver", new DownloadReceiver(new Handler()));
            startService(intent);
        });
    }
}
