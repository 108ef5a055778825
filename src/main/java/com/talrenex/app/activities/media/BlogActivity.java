/*
 * Shows one blog post or buying-advice review. onCreate reads a JSON string and a type number from
 * the intent and decodes the string with Gson on an IO thread. On the main thread it fills the
 * header views and calls loadBlogData with the item's blog id. loadBlogData makes one cached API
 * request that feeds two chains: one renders the first blog_data entry through showBlog, and the
 * other fills the suggested list. The activity also serves images for parsed HTML through
 * getDrawable and ImageLoadTask, and tracks the app bar offset to answer isActive and isReady for
 * blogItemRecyclerView.
 */
package com.talrenex.app.activities.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.talrenex.app.R;
import com.talrenex.app.adapters.SuggestedItemAdapter;
import com.talrenex.app.views.CollapsibleRecyclerView;

import app.media.ui.BlogBackgroundTarget;
import app.media.ui.BlogBackgroundTarget2;
import app.media.ui.BlogBackgroundTarget3;
import app.ui.adapters.ReviewContentAdapter;
import app.network.ApiClient;
import app.network.ApiResponse;
import app.network.BaseActivity;
import app.ui.callbacks.StatusProvider;
import app.cars.model.BlogDataItem;
import app.cars.model.BlogListItem;
import app.cars.model.BuyingAdviceItem;
import app.cars.model.CodeLabel;
import app.cars.model.RelatedBlogItem;

import app.util.AppUtils;
import app.common.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * As StatusProvider it reports app bar state recorded by the offset listener in setupViews. As
 * Html.ImageGetter it supplies drawables whenever a description is parsed with Html.fromHtml(…,
 * this, null).
 */
public class BlogActivity extends BaseActivity implements StatusProvider, Html.ImageGetter {
    /**
     * View fields are filled by ButterKnife.bind in onCreate and nulled again by the binding's
     * unbind.
     */
    public CollapsibleRecyclerView blogItemRecyclerView;
    public CollapsibleRecyclerView suggestedBlogRecyclerView;
    public FloatingActionButton shareFab;
    public AppBarLayout appBar;
    public ImageView backgroundImageView;
    public TextView titleTextView;
    public TextView descTextView;
    public TextView authorTextView;
    public TextView categoryTextView;

    public AppCompatTextView blogItemTextView;

    public LinearLayout backButton;

    public ApiClient apiClient;

    public ReviewContentAdapter blogItemAdapter;
    /**
     * Passed to ReviewContentAdapter in setupViews; this class never changes its contents itself.
     */
    public List<CodeLabel> blogItems = new ArrayList<>();

    public SuggestedItemAdapter suggestedItemAdapter;
    /**
     * Shared with suggestedItemAdapter. updateSuggestedItems changes this same list in place, so
     * the list object must not be replaced or the adapter would keep showing the old one.
     */
    public List<RelatedBlogItem> suggestedItems = new ArrayList<>();

    /**
     * Latest offset from the app bar listener: 0 when fully expanded, negative while collapsing,
     * down to minus the total scroll range.
     */
    public int appBarVerticalOffset;
    /**
     * Stored negated, so a 300px scroll range becomes -300 and can be compared directly with the
     * negative offsets. appBar.post sets it after layout, so it is 0 until then.
     */
    public int appBarScrollRange;
    public boolean appBarAtLimit = false;

    /**
     * Intent extra keys: the string under dataExtraKey holds the item JSON, and the int under
     * typeExtraKey picks how that JSON is decoded.
     */
    public static String typeExtraKey = "type";
    public static String dataExtraKey = "data";



    @Override
    public boolean isActive() {
        // True only while the app bar is fully expanded. Before the listener first fires the field
        // is still 0, so this also returns true.
        return appBarVerticalOffset == 0;
    }

    @Override
    public boolean isReady() {
        // Reflects the last offset callback and stays false until the listener has run once.
        return appBarAtLimit;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog);
        ButterKnife.bind(this);
        apiClient = new ApiClient(this);
        // Must come after ButterKnife.bind, because setupViews uses the bound views straight away.
        setupViews();

        String dataToOpen = getIntent().getStringExtra(dataExtraKey);
        // Bundle.getInt returns 0 for a missing key, so an intent without a type takes the
        // buying-advice path.
        int openType = getIntent().getExtras().getInt(typeExtraKey);

        // Type 0 decodes a BuyingAdviceItem and type 1 decodes a BlogListItem; any other value
        // leaves the screen unfilled. In both cases Gson runs after observeOn(Schedulers.io()),
        // and the result is delivered back on the main thread.
        if (openType == 0) {
            utils.getDisposables().add(

                    Observable.just(dataToOpen).observeOn(Schedulers.io()).map(new Function<String, BuyingAdviceItem>() {
                        @Override
                        public BuyingAdviceItem apply(String s) throws Exception {
                            return new Gson().fromJson(s, BuyingAdviceItem.class);
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(this::showReview)
            );

        } else if (openType == 1) {
            utils.getDisposables().add(
                    Observable.just(dataToOpen).observeOn(Schedulers.io()).map(new Function<String, BlogListItem>() {
                        @Override
                        public BlogListItem apply(String s) throws Exception {
                            return new Gson().fromJson(s, BlogListItem.class);
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(this::showBlogDetail)
            );
        }
    }

    /**
     * Fills the header from a list entry before the full post arrives: background through Glide
     * into BlogBackgroundTarget, title, author, and the description when present. It then calls
     * loadBlogData, and showBlog later overwrites the title and text with the full post.
     */
    public final void showBlogDetail(BlogListItem item) {
        Glide.with(getApplicationContext()).load(item.sectionId).into(new BlogBackgroundTarget(this));
        titleTextView.setText(item.mainHeading);
        // Html.fromHtml is called only when a description exists; otherwise blogItemTextView keeps
        // its current text.
        if (item.description != null) {
            Spanned spanned = Html.fromHtml(item.description, this, null);
            blogItemTextView.setText(spanned);
        }
        // Produces text such as "BY <author>"; a null author is appended as the text "null".
        authorTextView.setText(new StringBuilder("BY ").append(item.author).toString());
        Disposable shareDisposable = StringUtils.clicks(shareFab).subscribe(view -> {
            StringUtils.share(this, "http://www.carsite.example/some_car_review_link");
        });
        // Recreate the container when it is missing or already disposed
        if (utils.compositeDisposable == null || utils.compositeDisposable.isDisposed()) {
            utils.compositeDisposable = new CompositeDisposable();
        }
        utils.compositeDisposable.add(shareDisposable);
        loadBlogData(item.blogId);
    }

    /**
     * Same header filling as showBlogDetail, but for a review item: it takes its image from
     * mainImage and sets no description before loading the full post.
     */
    public final void showReview(BuyingAdviceItem review) {
        Glide.with(getApplicationContext()).load(review.mainImage).into(new BlogBackgroundTarget2(this));
        titleTextView.setText(review.heading);
        authorTextView.setText(new StringBuilder("BY ").append(review.author).toString());
        Disposable shareDisposable = StringUtils.clicks(shareFab).subscribe(view -> {
            StringUtils.share(this, "http://www.carsite.example/some_car_review_link");
        });
        // Recreate the container when it is missing or already disposed
        if (utils.compositeDisposable == null || utils.compositeDisposable.isDisposed()) {
            utils.compositeDisposable = new CompositeDisposable();
        }
        utils.compositeDisposable.add(shareDisposable);
        loadBlogData(review.blogId);
    }

    /**
     * Requests the blog data endpoint with blog_id as the only query parameter. cache() lets the
     * two subscriptions below share one response instead of sending the request twice. Each chain
     * reads a different array from the same "data" object.
     */
    public final void loadBlogData(String blodId) {

        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("blog_id", blodId);
        String sheetUrl = "http://images.carsite.example/APP-TESTDRIVE/api_app/blog_data/";
        final Observable<JSONObject> blogListApi = apiClient.makeApiCall(sheetUrl, 0, queryParams, false, true, false)
                .observeOn(Schedulers.io())
                .map(new Function<ApiResponse, JSONObject>() {
                    @Override
                    public JSONObject apply(ApiResponse apiResponse) throws Exception {
                        return apiResponse.toJsonObject();
                    }
                }).cache();


        // Renders the post itself. An empty blog_data array is filtered out, so showBlog is not
        // called. A missing key throws inside the chain, and the error handler only prints it.
        utils.getDisposables().add(
                blogListApi.map(new Function<JSONObject, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONObject jsonObject) throws Exception {
                        return jsonObject.getJSONObject("data");
                    }
                }).map(new Function<JSONObject, JSONArray>() {
                    @Override
                    public JSONArray apply(JSONObject jsonObject) throws Exception {
                        return jsonObject.getJSONArray("blog_data");
                    }
                }).filter(new Predicate<JSONArray>() {
                    @Override
                    public boolean test(JSONArray jsonArray) throws Exception {
                        return jsonArray.length() > 0;
                    }
                }).map(new Function<JSONArray, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONArray jsonArray) throws Exception {
                        // Only the first entry is used; with three entries, the second and third
                        // are ignored.
                        return jsonArray.getJSONObject(0);
                    }
                }).map(new Function<JSONObject, BlogDataItem>() {
                    @Override
                    public BlogDataItem apply(JSONObject jsonObject) throws Exception {
                        return new Gson().fromJson(jsonObject.toString(), BlogDataItem.class);
                    }
                })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showBlog, Throwable::printStackTrace)
        );


        // Builds the suggestions. Every related_article entry is decoded in order; an empty array
        // is dropped, so the suggested list keeps its current contents.
        utils.getDisposables().add(
                blogListApi.map(new Function<JSONObject, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONObject jsonObject) throws Exception {
                        return jsonObject.getJSONObject("data");
                    }
                }).map(new Function<JSONObject, JSONArray>() {
                    @Override
                    public JSONArray apply(JSONObject jsonObject) throws Exception {
                        return jsonObject.getJSONArray("related_article");
                    }
                }).filter(new Predicate<JSONArray>() {
                    @Override
                    public boolean test(JSONArray jsonArray) throws Exception {
                        return jsonArray.length() > 0;
                    }
                }).map(new Function<JSONArray, List<RelatedBlogItem>>() {
                    @Override
                    public List<RelatedBlogItem> apply(JSONArray blogListJsonArray) throws Exception {
                        ArrayList<RelatedBlogItem> ans = new ArrayList<>();
                        for (int i = 0; i < blogListJsonArray.length(); i++) {
                            // Each element is turned back into a JSON string so Gson can map it
                            // onto RelatedBlogItem.
                            ans.add(new Gson().fromJson(blogListJsonArray.getJSONObject(i).toString(),
                                    RelatedBlogItem.class));
                        }
                        return ans;
                    }
                })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::updateSuggestedItems, Throwable::printStackTrace)
        );


    }

    /**
     * Final rendering of the full post. The category label replaces hyphens with spaces before
     * StringUtils.capitalize, so "car-news" is passed in as "car news".
     */
    public final void showBlog(BlogDataItem blog) {
        categoryTextView.setText(StringUtils.capitalize(blog.subCategory.replace("-", " ")));
        Glide.with(getApplicationContext()).load(blog.mainImage).into(new BlogBackgroundTarget3(this));
        titleTextView.setText(blog.mainHeading);

        // Parsed with this activity as image getter, so every img tag in the description calls
        // getDrawable and starts a download.
        Spanned spanned = Html.fromHtml(blog.description, this, null);
        AppUtils.logChunked(BlogActivity.class, spanned.toString());
        blogItemTextView.setText(spanned);
        // Needed so link spans in the parsed HTML respond to taps.
        blogItemTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // The same HTML is parsed again and flattened to plain text for descTextView, which
        // therefore shows no links or images.
        String txtSpanned = Html.fromHtml(blog.description, this, null).toString();
        descTextView.setText(txtSpanned);
        authorTextView.setText(String.format("BY %s", blog.author));
        Disposable shareDisposable = StringUtils.clicks(shareFab).subscribe(view -> {
            // Unlike showBlogDetail and showReview, this share uses the post's own url.
            StringUtils.share(this, blog.url);
        });
        // Recreate the container when it is missing or already disposed
        if (utils.compositeDisposable == null || utils.compositeDisposable.isDisposed()) {
            utils.compositeDisposable = new CompositeDisposable();
        }
        utils.compositeDisposable.add(shareDisposable);
    }


    /**
     * Wires the back button and both lists, then installs the app bar tracking that drives the
     * share button and the StatusProvider answers.
     */
    public void setupViews() {
        Disposable backDisposable = StringUtils.clicks(backButton).subscribe(view -> onBackPressed());
        // Recreate the container when it is missing or already disposed
        if (utils.compositeDisposable == null || utils.compositeDisposable.isDisposed()) {
            utils.compositeDisposable = new CompositeDisposable();
        }
        utils.compositeDisposable.add(backDisposable);
        if (suggestedBlogRecyclerView == null) {
            AppUtils.logChunked(BlogActivity.class, "null");
        }
        shareFab.show();


        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        blogItemRecyclerView.setLayoutManager(layoutManager);
        blogItemAdapter = new ReviewContentAdapter(getApplicationContext(), blogItems);
        blogItemRecyclerView.setAdapter(blogItemAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getApplicationContext());
        suggestedBlogRecyclerView.setLayoutManager(layoutManager2);
        suggestedItemAdapter = new SuggestedItemAdapter(suggestedItems, this);
        suggestedBlogRecyclerView.setAdapter(suggestedItemAdapter);

        // Example with a 300px scroll range: offset -300 gives abs 300 >= 300, so the share button
        // hides; offset -150 shows it again.
        appBar.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {

            if (Math.abs(verticalOffset) >= appBarLayout1.getTotalScrollRange()) {
                // Collapsed
                shareFab.hide();
            } else {
                shareFab.show();
            }
            appBarVerticalOffset = verticalOffset;
            // True at either end of the scroll. With appBarScrollRange -300, offsets 0 and -300
            // give true and -150 gives false. Before the post below runs, the range is 0, so every
            // offset of 0 or less gives true.
            appBarAtLimit = verticalOffset >= 0 || verticalOffset <= appBarScrollRange;
        });
        // Deferred with post because the total scroll range is known only after the app bar has
        // been laid out.
        appBar.post(() -> appBarScrollRange = -appBar.getTotalScrollRange());
        // Hands this activity to the list as its StatusProvider, so the list can query isActive
        // and isReady.
        blogItemRecyclerView.setAppBarTracking(this);

    }

    /**
     * Replaces the shared list's contents in place and then tells the adapter to redraw
     * everything.
     */
    public final void updateSuggestedItems(List<RelatedBlogItem> categoryListItems) {
        suggestedItems.clear();
        suggestedItems.addAll(categoryListItems);
        suggestedItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Called by Html.fromHtml for each img tag and returns at once. Level 0 holds the app logo at
     * its own size. ImageLoadTask downloads the source and, on success, adds the bitmap as level 1
     * and switches to it.
     */
    @Override
    public Drawable getDrawable(String source) {


        LevelListDrawable levellistDrawable = new LevelListDrawable();

        Drawable d = getResources().getDrawable(R.drawable.logo);
        levellistDrawable.addLevel(0, 0, d);
        // Bounds must be set here because the text layout sizes the image span from the drawable's
        // bounds.
        levellistDrawable.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());

        new ImageLoadTask().execute(source, levellistDrawable);

        return levellistDrawable;
    }

    /**
     * Untyped AsyncTask. The parameters are the image URL string at index 0 and the
     * LevelListDrawable to update at index 1.
     */
    class ImageLoadTask extends AsyncTask {

        public LevelListDrawable drawable;


        @Override
        public Object doInBackground(Object[] objects) {

            String source = (String) objects[0];
            // Kept in a field so onPostExecute, which runs on the main thread, can update the same
            // drawable.
            drawable = (LevelListDrawable) objects[1];
            AppUtils.logChunked(ImageLoadTask.class, "doInBackground " + source);
            // try-with-resources closes the stream. A bad URL or any IO failure is printed and the
            // task returns null, so the logo stays in place.
            try (InputStream is = new URL(source).openStream()) {
                // BitmapFactory.decodeStream returns null when the data is not a decodable image,
                // and onPostExecute then skips the update.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                return bitmap;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }


        @Override
        public void onPostExecute(Object bitmap) {
            AppUtils.logChunked(ImageLoadTask.class, "onPostExecute drawable " + drawable);
            AppUtils.logChunked(ImageLoadTask.class, "onPostExecute bitmap " + String.valueOf(bitmap));
            if (bitmap != null) {
                Drawable d = new BitmapDrawable((Bitmap) bitmap);
                drawable.addLevel(1, 1, d);
                // Bounds follow the downloaded image; for example, a 640x480 bitmap resizes the
                // span to 640 by 480 pixels.
                drawable.setBounds(0, 0, ((Bitmap) bitmap).getWidth(), ((Bitmap) bitmap).getHeight());
                drawable.setLevel(1);
                // Setting the same text again makes the TextView lay out once more with the
                // drawable's new bounds.
                CharSequence t = blogItemTextView.getText();
                blogItemTextView.setText(t);
            }
        }
    }


}
