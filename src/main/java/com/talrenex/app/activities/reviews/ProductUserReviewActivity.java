/*
 * Shows user reviews for one car variant. onCreate binds views, reads the variant id from the
 * launching intent and calls loadData, which fires two API requests whose JSON results go to
 * callback objects holding the activity. Those callbacks can reach it through the static
 * forwarders, which fill in price, images, rating and the variant spinner. Picking another variant
 * in the spinner updates variantId and calls loadData again. Scrolling the app bar fades a toolbar
 * title and image in once the bar is at least 90% collapsed and out below that, with flags so each
 * fade fires only on a change.
 */
package com.talrenex.app.activities.reviews;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrenex.app.R;
import com.talrenex.app.adapters.UserReviewAdapter;

import app.util.AppUtils;
import app.common.StringUtils;
import app.productreview.UserReviewsCallback;
import app.productreview.ProductVariantsCallback;
import app.network.ApiClient;
import app.network.ApiResponse;
import app.network.BaseActivity;
import app.cars.model.PDCarItem;
import app.cars.model.VariantItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.Observable;

/**
 * Activity that displays user reviews for a variant
 */
public class ProductUserReviewActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener{

    public AppBarLayout appBarLayout;

    public ImageView variantImage;

    public TextView variantPrice;

    public MaterialSpinner variantListSpinner;

    public RatingBar userRatingBar;

    public TextView helpfulTextView;

    public TextView ratedTextView;

    public TextView readTextView;

    public TextView recentTextView;

    public RecyclerView reviewRecyclarView;

    public View helpfulIndicatorView;

    public View ratedIndicatorView;

    public View readIndicatorView;

    public View recentIndicatorView;

    public TextView varientNameToolBar;

    public ImageView variantImageToolbar;

    /**
     * True until the spinner has been filled once; populateVariantSpinner sets items and the
     * initial selection only while this is true.
     */
    public boolean firstLoad = true;

    /**
     * Tracks whether the toolbar title was last faded in, so onOffsetChanged starts a fade only
     * when the 90% mark is crossed, not on every offset event.
     */
    public boolean toolbarTitleVisible = false;

    /**
     * Same role as toolbarTitleVisible, for the toolbar image.
     */
    public boolean toolbarImageVisible = false;

    public UserReviewAdapter reviewAdapter;

    /**
     * Variant whose data is requested; set from the intent in onCreate and replaced when the user
     * picks another spinner entry.
     */
    public String variantId;

    /**
     * Created in onCreate before the first loadData call, which depends on it.
     */
    public ApiClient apiClient;

    /**
     * Method to render helpful user reviews
     */
    public static void showHelpfulReviews(ProductUserReviewActivity productUserReviewActivity, UserReviewAdapter adapter){
        // Marks the helpful tab: its indicator goes to showView and the other three go to
        // hideView, then the given adapter replaces whatever the list showed.
        productUserReviewActivity.showView(productUserReviewActivity.helpfulIndicatorView);
        productUserReviewActivity.hideView(productUserReviewActivity.readIndicatorView);
        productUserReviewActivity.hideView(productUserReviewActivity.recentIndicatorView);
        productUserReviewActivity.hideView(productUserReviewActivity.ratedIndicatorView);
        productUserReviewActivity.reviewRecyclarView.setAdapter(adapter);
    }

    /**
     * Method to render rated user reviews
     */
    public static void showRatedReviews(ProductUserReviewActivity productUserReviewActivity, UserReviewAdapter adapter){
        // Same pattern as showHelpfulReviews, with only the rated indicator shown.
        productUserReviewActivity.hideView(productUserReviewActivity.helpfulIndicatorView);
        productUserReviewActivity.hideView(productUserReviewActivity.readIndicatorView);
        productUserReviewActivity.hideView(productUserReviewActivity.recentIndicatorView);
        productUserReviewActivity.showView(productUserReviewActivity.ratedIndicatorView);
        productUserReviewActivity.reviewRecyclarView.setAdapter(adapter);
    }

    /**
     * Method to render read user reviews
     */
    public static void showReadReviews(ProductUserReviewActivity productUserReviewActivity, UserReviewAdapter adapter){
        // Same pattern, with only the read indicator shown.
        productUserReviewActivity.hideView(productUserReviewActivity.helpfulIndicatorView);
        productUserReviewActivity.showView(productUserReviewActivity.readIndicatorView);
        productUserReviewActivity.hideView(productUserReviewActivity.recentIndicatorView);
        productUserReviewActivity.hideView(productUserReviewActivity.ratedIndicatorView);
        productUserReviewActivity.reviewRecyclarView.setAdapter(adapter);
    }

    /**
     * Method to render recent user reviews
     */
    public static void showRecentReviews(ProductUserReviewActivity productUserReviewActivity, UserReviewAdapter adapter){
        // Same pattern, with only the recent indicator shown.
        productUserReviewActivity.hideView(productUserReviewActivity.helpfulIndicatorView);
        productUserReviewActivity.hideView(productUserReviewActivity.readIndicatorView);
        productUserReviewActivity.showView(productUserReviewActivity.recentIndicatorView);
        productUserReviewActivity.hideView(productUserReviewActivity.ratedIndicatorView);
        productUserReviewActivity.reviewRecyclarView.setAdapter(adapter);
    }

    /**
     * Method to load all data required for varient screen
     */
    public final void loadData() {
        // When AppUtils.getCity returns an empty value the request uses city "1"; otherwise it
        // sends the value from AppUtils.getCityId.
        String c = StringUtils.isEmpty(AppUtils.getCity(getApplicationContext())) ? "1" : AppUtils.getCityId(getApplicationContext());
        HashMap<String, String> params = new HashMap<>();
        params.put("city", c);

        // variantId can be null here if the intent lacked that extra; HashMap accepts a null
        // value.
        params.put("variant_id", variantId);

        // Login state is passed as the last makeApiCall argument and also logged.
        boolean isLoggedIn = AppUtils.isLoggedIn(getApplicationContext());
        AppUtils.logNamedChunked("UserLoggedIn", "" + isLoggedIn);

        //Calling API for getting variant info
        Observable obs1 =  apiClient.makeApiCall("https://images.autoportal.example/TESTDRIVE/api/variant", 0, params, false, true, isLoggedIn)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .map((Function<ApiResponse, JSONObject>) response -> response.toJsonObject())
                .share();
        //Calling API to load reviews
        Observable obs2 =  apiClient.makeApiCall("https://images.autoportal.example/TESTDRIVE/api/user_review", 0, params, false, true, isLoggedIn)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .map((Function<ApiResponse, JSONObject>) response -> response.toJsonObject())
                .share();
        // Both requests share the same params. Each chain subscribes on RxJava's single-thread
        // scheduler, delivers on the Android main thread so the callbacks may update views, and
        // maps the ApiResponse to a JSONObject; share() lets further subscribers join one call
        // instead of starting another.
        obs2.subscribe(new UserReviewsCallback(this));
        obs1.subscribe(new ProductVariantsCallback(this));

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // percentage is how far the bar has collapsed: a scroll range of 400 with offset -360
        // gives 360 / 400 = 0.9, which meets the threshold. With a range of 0 and offset 0, 0 / 0
        // gives NaN, which fails the >= test.
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(i) / (float) maxScroll;
        // String concatenation: the percentage, 0.9 and the flag are appended as text, not added.
        System.out.println("handleToolbarTitleVisibility "+ percentage + 0.9f + toolbarTitleVisible);
        // The title fades in only on the first event at or above 0.9 and fades out only on the
        // first event below it; the flag prevents a new 200 ms animation on every scroll step.
        if (percentage >= 0.9f) {

            if (!toolbarTitleVisible) {
                System.out.println("handleToolbarTitleVisibility "+ percentage);

                fadeView(varientNameToolBar, 200, View.VISIBLE);
                toolbarTitleVisible = true;
            }
        }else {
            System.out.println("handleToolbarTitleVisibility "+ percentage + 0.9f +toolbarTitleVisible);

            if (toolbarTitleVisible) {
                System.out.println("handleToolbarTitleVisibility "+ percentage);

                fadeView(varientNameToolBar, 200, View.INVISIBLE);
                toolbarTitleVisible = false;
            }
        }
        // The image applies the same threshold independently, using its own flag.
        if (percentage >= 0.9f) {
            System.out.println("handleToolBarImageVisibility "+ percentage);
            if (!toolbarImageVisible) {
                System.out.println("handleToolBarImageVisibility "+ percentage);
                fadeView(variantImageToolbar, 200, View.VISIBLE);
                toolbarImageVisible = true;
            }
        }else {
            System.out.println("handleToolBarImageVisibility "+ percentage);

            if (toolbarImageVisible) {
                System.out.println("handleToolBarImageVisibility "+ percentage);

                fadeView(variantImageToolbar, 200, View.INVISIBLE);
                toolbarImageVisible = false;
            }
        }
    }

    /**
     * Method that binds data to view elements for selected variant
     * @param varientInfoRes variant info as JSON
     */
    public final void bindVariantInfo(JSONObject varientInfoRes){
        // Gson maps the JSON text onto PDCarItem's fields; keys missing from the JSON leave those
        // fields at their defaults.
        PDCarItem pdCarItem = new Gson().fromJson(varientInfoRes.toString(), PDCarItem.class);
        //Populate the data to view
        variantPrice.setText(StringUtils.formatPrice(pdCarItem.exshowroomPrice));
        varientNameToolBar.setText(pdCarItem.proNameComp);
        // Both image views load the same mainImage through Glide, tied to the application context
        // rather than this activity.
        Glide.with(getApplicationContext()).load(pdCarItem.mainImage).into(variantImageToolbar);
        Glide.with(getApplicationContext()).load(pdCarItem.mainImage).into(variantImage);
    }

    /**
     * Method that populates the variant spinner from the given array, skipping variants without benefits
     * @param proDetArray variants as JSON
     */
    public final void populateVariantSpinner(JSONArray proDetArray) {
        Log.d(ProductUserReviewActivity.class + " updateVaraiantName ", proDetArray.toString());
        List<VariantItem> variantArray = new ArrayList<>();
        List<String> variantName = new ArrayList<>();
        try {
            // An entry lacking variant_benefits reads as empty and is skipped below. Other JSON
            // errors end the loop in the catch, keeping the variants collected so far.
            for (int i=0; i < proDetArray.length(); i++)
            {
                String benifitsArray =  proDetArray.getJSONObject(i).optString("variant_benefits");
                if(!StringUtils.isEmpty(benifitsArray)) {
                    // The entry is parsed again from its string form into a VariantItem; items and
                    // names are added together, so one index addresses both lists.
                    VariantItem item = new Gson().fromJson(proDetArray.getString(i), VariantItem.class);
                    variantArray.add(item);
                    variantName.add(item.proName);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Items and the initial selection are set only once, and later calls keep the first list.
        // Selection defaults to index 0 when no item's variantId equals the current one; for ids
        // 11, 12, 13 with variantId "12", index 1 is selected.
        if (variantArray.size() != 0 && firstLoad) {
            variantListSpinner.setItems(variantName);
            int selectedPosition = 0;
            for (int i = 0; i < variantArray.size(); i++){
                if (variantArray.get(i).variantId.equals(variantId)){
                    selectedPosition = i;
                    break;
                }
            }
            variantListSpinner.setSelectedIndex(selectedPosition);
            firstLoad = false;
        }
        // The listener is replaced on each call and captures this call's variantArray; the chosen
        // position indexes that list, then loadData repeats both requests for the new id.
        variantListSpinner.setOnItemSelectedListener((view, position, id, item) -> {
            variantId = variantArray.get(position).variantId;
            loadData();
        });
    }

    /**
     * Static forwarders like this one let code that holds the activity read its state or call its
     * binding methods.
     */
    public static String getVariantId(ProductUserReviewActivity productUserReviewActivity) {
        return productUserReviewActivity.variantId;
    }
    /**
     * Method that applies the given user rating to the ui
     */
    public static void setUserRating(ProductUserReviewActivity productUserReviewActivity, String proDetArray){
        // Forwards to applyRating, which ignores null and non-numeric text.
        productUserReviewActivity.applyRating(proDetArray);
    }

    /**
     * Method that updates the variant choices
     */
    public static void updateVariantNames(ProductUserReviewActivity productUserReviewActivity, JSONArray proDetArray) {
        // Forwards to populateVariantSpinner.
        productUserReviewActivity.populateVariantSpinner(proDetArray);
    }

    /**
     * Method that binds view elements to the given variant info
     */
    public static void updateVariantInfo(ProductUserReviewActivity productUserReviewActivity, JSONObject proDetArray) {
        // Forwards to bindVariantInfo.
        productUserReviewActivity.bindVariantInfo(proDetArray);
    }

    /**
     * Method that fades the view in when visibility is VISIBLE, otherwise out
     */
    public final void fadeView(View view, int duration, int visibility) {
        // Any visibility other than VISIBLE, such as INVISIBLE, fades the view out.
        AlphaAnimation alphaAnimation = visibility == View.VISIBLE ? new AlphaAnimation(0, 1) : new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(duration);
        // setFillAfter keeps the end alpha once the animation finishes, so a faded-out view stays
        // transparent while its visibility property is unchanged and it still takes layout space.
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }

    /**
     * Method to apply user rating to ui
     * @param rating rating as text, ignored unless numeric
     */
    public final void applyRating(String rating) {
        // Only text accepted by StringUtils.isNumeric reaches parseFloat; for example "4" sets a
        // rating of 4, and other input leaves the bar as it was.
        if (rating != null && StringUtils.isNumeric(rating)) {
            userRatingBar.setRating(Float.parseFloat(rating));
        }
    }

    /**
     * Method to invoke previous activity
     */
    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which fills the view fields used below.
        setContentView(R.layout.activity_user_review);
        ButterKnife.bind(this);
        appBarLayout.addOnOffsetChangedListener(this);
        // Zero-duration fades hide the title and image at once, matching the initial false
        // visibility flags.
        fadeView(varientNameToolBar, 0, View.INVISIBLE);
        fadeView(variantImageToolbar, 0, View.INVISIBLE);
        // getExtras returns null when the intent carries no extras, and getString returns null
        // when the variantId key is absent.
        variantId = getIntent().getExtras().getString("variantId");
        // Padding values are in pixels.
        variantListSpinner.setPadding(0, 10, 0,10);
        System.out.println("onCreatevariantId " + variantId);
        // apiClient must exist before loadData runs, since loadData uses it.
        apiClient = new ApiClient(this);
        loadData();
    }

}
