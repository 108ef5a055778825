/*
 * Shows one expert car review for the model id passed in the launching intent. loadExpertReview
 * prepares both lists and the app bar listener, then sends one request. Its parsed JSON is shared
 * by three subscriptions: the review body from data[3].expert_rating[0], which goes to bindReview;
 * related articles from data[2].related_article, which go to showSuggestedItems; and the starting
 * price from extra[0].data.exshowroom_price. The app bar offset decides whether the share button
 * is visible. The same offset is exposed through StatusProvider's isActive and isReady to the
 * collapsible review list. requestCallBack asks the user for a date and posts it together with
 * stored profile details.
 */
package com.talrenex.app.activities.media;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.talrenex.app.R;
import com.talrenex.app.adapters.SuggestedItemAdapter;
import com.talrenex.app.views.CollapsibleRecyclerView;

import app.util.AppUtils;
import app.common.StringUtils;
import app.media.ui.ExpertReviewBackgroundTarget;
import app.media.ui.ExpertReviewErrorHandler;
import app.media.ui.ExpertReviewJsonMapper;
import app.ui.adapters.ReviewContentAdapter;
import app.network.ApiClient;
import app.network.BaseActivity;
import app.cars.model.CodeLabel;
import app.cars.model.EmptyModel;
import app.cars.model.ExpertReviewDataItem;
import app.cars.model.RelatedExpertReviewItem;
import app.ui.callbacks.StatusProvider;
import app.wishlist.Navigator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExpertReviewActivity extends BaseActivity implements StatusProvider {

    public CollapsibleRecyclerView expertReviewRecyclerView;
    public CollapsibleRecyclerView suggestedReviewRecyclerView;
    public FloatingActionButton shareFab;
    public TextView titleTextView;
    public TextView descTextView;
    public TextView writerTextView;
    public ImageView ratingImageView;
    public ImageView performanceRatingImageView;
    public ImageView featuresRatingImageView;
    public ImageView designRatingImageView;
    public TextView theGoodTextView;
    public TextView theBadTextView;
    public TextView theBottomlineTextView;
    public TextView priceTextView;
    public ImageView blogBgImageView;
    public AppBarLayout reviewAppBar;
    public TextView textView68;
    public ImageView mediaRatingImageView;
    public ImageView textView53;
    /**
     * Rows rendered by expertReviewAdapter, filled by bindReview. Code 1 rows carry a section
     * title, code 0 the section text, code 2 an image path, and code 4 rows carry no text.
     */
    public List<CodeLabel> reviewItems = new ArrayList<>();
    public ReviewContentAdapter expertReviewAdapter;
    public SuggestedItemAdapter suggestedAdapter;
    public List<EmptyModel> suggestedItems = new ArrayList<EmptyModel>();
    /**
     * The last app bar offset reported: 0 when fully expanded, increasingly negative as the bar
     * collapses.
     */
    public int verticalOffset;
    /**
     * The negative of the app bar's total scroll range. It is set only after layout and stays 0
     * until then.
     */
    public int minVerticalOffset;
    /**
     * True while the app bar is at either end of its travel. Returned by isReady.
     */
    public boolean appBarSettled = false;
    public String modelId = "";
    public ApiClient apiClient;
    /**
     * The last date picked in requestCallBack, formatted as day-month-year.
     */
    public String callBackDate = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_review);
        ButterKnife.bind(this);
        apiClient = new ApiClient(this);
        // This must run after ButterKnife.bind, because loadExpertReview uses the bound views
        // straight away.
        loadExpertReview();
    }

    /**
     * Runs on the main thread with the parsed review. It fills the header and verdict texts, sets
     * the rating images and appends the section rows. Each call appends more rows and adds another
     * share-click subscription rather than replacing earlier ones.
     */
    public final void bindReview(ExpertReviewDataItem item) {
        // The background image is requested only when mainImage is non-null and non-empty. Glide
        // delivers it to an ExpertReviewBackgroundTarget built with this activity.
        if (item.mainImage != null && !item.mainImage.equals("")) {
            Glide.with(getApplicationContext())
                    .load(item.mainImage)
                    .into(new ExpertReviewBackgroundTarget(this));
        }
        titleTextView.setText(item.mainHeading);
        try {
            descTextView.setText(Html.fromHtml(item.mainDescription));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        writerTextView.setText("BY " + item.author.toUpperCase());
        try {
            // Each rating string is parsed with Float.parseFloat in turn. The first one that fails
            // throws and skips the rest. For example, if engineRating is "N/A", the total rating
            // image is set but the performance, features, design and media images keep their
            // previous drawables.
            ratingImageView.setImageDrawable(StringUtils.getRatingDrawable(getApplicationContext(), Float.parseFloat(item.totalRating)));
            performanceRatingImageView.setImageDrawable(StringUtils.getRatingDrawable(getApplicationContext(), Float.parseFloat(item.engineRating)));
            featuresRatingImageView.setImageDrawable(StringUtils.getRatingDrawable(getApplicationContext(), Float.parseFloat(item.interiorRating)));
            designRatingImageView.setImageDrawable(StringUtils.getRatingDrawable(getApplicationContext(), Float.parseFloat(item.exteriorRating)));
            mediaRatingImageView.setImageDrawable(StringUtils.getRatingDrawable(getApplicationContext(), Float.parseFloat(item.valueRating)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        theGoodTextView.setText(item.good);
        theBadTextView.setText(item.bad);
        theBottomlineTextView.setText(item.bottomLine);
        // Each section adds a title, its HTML converted to plain text, an image path made by
        // joining item.path with the section's file name, and a code-4 row. Driving has no image
        // row.
        reviewItems.add(new CodeLabel(1, "Overview"));
        reviewItems.add(new CodeLabel(0, Html.fromHtml(item.overview).toString()));
        reviewItems.add(new CodeLabel(2, item.path + item.overviewImage, ""));
        reviewItems.add(new CodeLabel(4));
        reviewItems.add(new CodeLabel(1, "Exterior"));
        reviewItems.add(new CodeLabel(0, Html.fromHtml(item.exterior).toString()));
        reviewItems.add(new CodeLabel(2, item.path + item.exteriorImage, ""));
        reviewItems.add(new CodeLabel(4));
        reviewItems.add(new CodeLabel(1, "Interior"));
        reviewItems.add(new CodeLabel(0, Html.fromHtml(item.interior).toString()));
        reviewItems.add(new CodeLabel(2, item.path + item.interiorImage, ""));
        reviewItems.add(new CodeLabel(4));
        reviewItems.add(new CodeLabel(1, "Driving"));
        reviewItems.add(new CodeLabel(0, Html.fromHtml(item.driving).toString()));
        reviewItems.add(new CodeLabel(4));
        reviewItems.add(new CodeLabel(1, "Engine"));
        reviewItems.add(new CodeLabel(0, Html.fromHtml(item.engine).toString()));
        reviewItems.add(new CodeLabel(2, item.path + item.engineImage, ""));
        reviewItems.add(new CodeLabel(4));
        reviewItems.add(new CodeLabel(1, "Safety"));
        reviewItems.add(new CodeLabel(0, Html.fromHtml(item.safety).toString()));
        reviewItems.add(new CodeLabel(2, item.path + item.safetyImage, ""));
        reviewItems.add(new CodeLabel(4));
        reviewItems.add(new CodeLabel(1, "Value"));
        reviewItems.add(new CodeLabel(0, Html.fromHtml(item.value).toString()));
        reviewItems.add(new CodeLabel(2, item.path + item.valueImage, ""));
        reviewItems.add(new CodeLabel(4));
        reviewItems.add(new CodeLabel(1, "Maintainance"));
        reviewItems.add(new CodeLabel(0, Html.fromHtml(item.maintainence).toString()));
        reviewItems.add(new CodeLabel(2, item.path + item.maintenanceImage, ""));
        reviewItems.add(new CodeLabel(4));
        reviewItems.add(new CodeLabel(1, "Rivals"));
        reviewItems.add(new CodeLabel(0, Html.fromHtml(item.rivals).toString()));
        reviewItems.add(new CodeLabel(2, item.path + item.rivalsImage, ""));
        reviewItems.add(new CodeLabel(4));
        // The adapter is notified once, after every row is added, rather than after each
        // insertion.
        expertReviewAdapter.notifyDataSetChanged();

        // Tapping the share button calls StringUtils.share. The subscription joins the activity's
        // disposables.
        utils.getDisposables().add(StringUtils.clicks(shareFab)
                .subscribe(o -> StringUtils.share((Context) this, "")));


    }


    public void loadExpertReview() {

        // The share button starts hidden and appears only when the app bar is fully collapsed.
        shareFab.hide();
        LinearLayoutManager expertReviewLayoutManager = new LinearLayoutManager(getApplicationContext());
        expertReviewRecyclerView.setLayoutManager(expertReviewLayoutManager);
        expertReviewAdapter = new ReviewContentAdapter(getApplicationContext(), reviewItems);
        expertReviewRecyclerView.setAdapter(expertReviewAdapter);

        LinearLayoutManager suggestedReviewLayoutManager = new LinearLayoutManager(getApplicationContext());
        suggestedReviewRecyclerView.setLayoutManager(suggestedReviewLayoutManager);

        suggestedItems.add(new EmptyModel());
        suggestedItems.add(new EmptyModel());
        suggestedItems.add(new EmptyModel());
        suggestedItems.add(new EmptyModel());
        suggestedItems.add(new EmptyModel());
        reviewAppBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {

            // The button shows when the offset's magnitude reaches the total scroll range. With a
            // 600 px range, an offset of -600 shows it and -599 hides it.
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                shareFab.show();
            } else {
                shareFab.hide();
            }
            this.verticalOffset = verticalOffset;
            // Settled means fully expanded (offset 0 or more) or fully collapsed (offset at or
            // below minVerticalOffset). Until the posted runnable sets minVerticalOffset it is 0,
            // so every offset of 0 or less counts as settled.
            appBarSettled = (this.verticalOffset >= 0 || this.verticalOffset <= minVerticalOffset);

        });

        // Posted to the app bar so that the total scroll range is read after the bar has been laid
        // out.
        reviewAppBar.post(() -> minVerticalOffset = -reviewAppBar.getTotalScrollRange());
        // The review list queries isActive and isReady on this activity.
        expertReviewRecyclerView.setAppBarTracking(this);
        // The intent must carry extras with a "modelId" string. The same id is later used by
        // openProductPage.
        modelId = getIntent().getExtras().getString("modelId");
        AppUtils.logNamedChunked("Model ID:", modelId);
        HashMap<String, String> params = new HashMap<>();
        params.put("model_id", modelId);
        // share() lets the three subscriptions below use one request and one JSON conversion
        // instead of one each. The conversion runs on a computation thread.
        Observable<JSONObject> dataObservable = apiClient.makeApiCall("http://images.autoportal.example/TESTDRIVE/api/expert_review_data", 0, params, false, false, false)
                .observeOn(Schedulers.computation())
                .map((response) -> response.toJsonObject()).share();

        // An empty data array is filtered out quietly. Any missing index or key further on throws,
        // and the error is only printed.
        utils.getDisposables().add(dataObservable
                .map((jsonObject) -> jsonObject.getJSONArray("data"))
                .filter((jsonArray) -> jsonArray.length() > 0)
                .map((jsonArray) -> jsonArray.getJSONObject(3))
                .map((jsonObject) -> jsonObject.getJSONArray("expert_rating"))
                .map((jsonRatingArray) -> jsonRatingArray.getJSONObject(0))
                .map((jsonRatings) -> new Gson().fromJson(jsonRatings.toString(), ExpertReviewDataItem.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindReview, (throwable) -> throwable.printStackTrace()));

        // Related articles come from data[2]. An empty list is filtered out, so the suggestion
        // list keeps no adapter. Mapping and errors go to ExpertReviewJsonMapper and
        // ExpertReviewErrorHandler, both built with this activity.
        utils.getDisposables().add(dataObservable
                .map((jsonObject) -> jsonObject.getJSONArray("data"))
                .filter((jsonArray) -> jsonArray.length() > 0)
                .map((jsonArray) -> jsonArray.getJSONObject(2))
                .map((jsonObject) -> jsonObject.getJSONArray("related_article"))
                .filter((jsonArray) -> jsonArray.length() > 0)
                .map(new ExpertReviewJsonMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((items) -> showSuggestedItems(items), new ExpertReviewErrorHandler(this)));

        // Each missing piece along extra[0].data.exshowroom_price ends this stream without error,
        // leaving the price views as they are. Only a thrown error reaches the handler below.
        utils.getDisposables().add(dataObservable
                .map((jsonObject) -> jsonObject.getJSONArray("extra"))
                .filter((jsonArray) -> jsonArray.length() > 0)
                .map((jsonArray) -> jsonArray.getJSONObject(0))
                .filter((jsonarray) -> jsonarray.has("data"))
                .filter((jsonarray) -> jsonarray.getJSONObject("data") != null)
                .map((jsonObject) -> jsonObject.getJSONObject("data"))
                .filter((jsonObject) -> jsonObject.has("exshowroom_price"))
                .map((jsonObject) -> jsonObject.getString("exshowroom_price"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((price) -> {
                            if (price != null) {
                                showView(priceTextView);
                                showView(textView53);
                                // The price is formatted by StringUtils.formatPrice and placed
                                // under a fixed heading on its own line.
                                priceTextView.setText("PRICES STARTING FROM\n" + StringUtils.formatPrice(price));
                            }
                        }
                        , (throwable) -> {
                            // INVISIBLE rather than GONE, so the price area keeps its space in the
                            // layout.
                            priceTextView.setVisibility(View.INVISIBLE);
                            textView53.setVisibility(View.INVISIBLE);
                        }));


    }

    public final void showSuggestedItems(List<RelatedExpertReviewItem> items) {
        suggestedAdapter = new SuggestedItemAdapter(this, items);
        suggestedReviewRecyclerView.setAdapter(suggestedAdapter);
    }

    @Override
    public boolean isActive() {
        // Active only while the app bar is fully expanded.
        return verticalOffset == 0;
    }

    @Override
    public boolean isReady() {
        return appBarSettled;
    }


    public void openProductPage() {
        // Opens the model page for the modelId read in loadExpertReview.
        Navigator.openModelPage(this, modelId, false);
    }

    public void requestCallBack() {
        // The picker opens on today's date.
        final Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePicker = new DatePickerDialog(this, (datePicker1, year, month, day) -> {

            // DatePicker months are 0-based, so one is added. For example, day 5 with month index
            // 2 becomes "5-3-" followed by the year.
            callBackDate = day + "-" + (month + 1) + "-" + year;
            HashMap<String, String> params = new HashMap<>();
            params.put("first_name", AppUtils.getFirstName(getApplicationContext()));
            params.put("last_name", AppUtils.getLastName(getApplicationContext()));
            params.put("email", AppUtils.getEmail(getApplicationContext()));
            params.put("phone_no", AppUtils.getMobile(getApplicationContext()));
            params.put("test_prefred_time", callBackDate);
            params.put("pro_name_comp", "");
            params.put("area_enquiry", AppUtils.getPref(getApplicationContext(), "address"));
            params.put("enquiry", "");
            params.put("test_location", AppUtils.getCity(getApplicationContext()));
            // The chosen date is sent together with name, email, phone, stored address and city.
            // Success or failure is reported only as a message, with no retry.
            utils.getDisposables().add(apiClient.makeApiCall("https://images.autoportal.example/TESTDRIVE/api/requrest_a_call_back", 1, params, false, true, false)
                    .subscribe((parsed) -> {
                        StringUtils.showMessage(this, "Thank you for your request. We will call you back in the next 48 hours");
                    }, (throwable) -> {
                        StringUtils.showMessage(this, "Unable to send your request. Please try again later");
                    }));
        }, yy, mm, dd);
        datePicker.setTitle("Choose Test Drive Date");
        // The minimum is one second before now, so today stays selectable but earlier days do not.
        datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePicker.show();
    }


}
