/*
 * Shows a paged list for the category id passed in the launching intent: expert reviews when the
 * id is "review", blog posts otherwise. onCreate binds the views, picks the matching adapter and
 * loads page 1. Reaching the bottom of the NestedScrollView calls loadBlogs(true), which moves to
 * the next page before it sends the request. Each response is parsed with Gson on a computation
 * thread, and the resulting items are appended to the adapter on the main thread. page is shared
 * between calls: a failed scroll load steps it back so the same page is asked for again. Every
 * subscription is added to utils' disposables.
 */
package com.talrenex.app.activities.media;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.talrenex.app.R;

import app.util.AppUtils;
import app.media.ui.BlogListItemBinder;
import app.media.ui.BlogEventItemBinder;
import app.network.ApiClient;
import app.network.BaseActivity;
import app.cars.model.BlogListItem;
import app.cars.model.ExpertReviewItem;
import app.adapter.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BlogListActivity extends BaseActivity {

    public RecyclerView blogRecyclerView;
    public Toolbar toolbar;
    public NestedScrollView nestedScrollView;

    /**
     * Only the adapter that matches categoryId is created; the other one stays null. loadBlogs
     * repeats the same "review" test, so it always uses the adapter that was built.
     */
    public LoadMoreAdapter categoryAdapter;
    public LoadMoreAdapter reviewAdapter;
    public ApiClient apiClient;
    public String categoryId;

    /**
     * Page numbers start at 1, and the first request sends page 1.
     */
    public int page = 1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_list);
        ButterKnife.bind(this);
       setSupportActionBar(toolbar);
        apiClient  = new ApiClient(this);
        // The intent must carry extras with a "categoryId" string. That value both selects the
        // feed and becomes the blog_category_id request parameter.
        categoryId = getIntent().getExtras().getString("categoryId");
        blogRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals the child's height minus the
                // viewport's height. For example, 3000 px of content in a 1200 px view reaches it
                // at scrollY 1800.
                if(scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())){
                    loadBlogs(true);
                    AppUtils.logChunked(BlogListActivity.class,"Scrolled to bottom");
                }

            }
        });
        // equalsIgnoreCase is used, so "Review" or "REVIEW" also selects the review adapter.
        if(categoryId.equalsIgnoreCase("review")){
            reviewAdapter = new BlogListItemBinder(BlogListActivity.this,R.layout.adapter_blog_list);
            blogRecyclerView.setAdapter(reviewAdapter);
        } else {
            categoryAdapter = new BlogEventItemBinder(BlogListActivity.this, R.layout.adapter_blog_list);
            blogRecyclerView.setAdapter(categoryAdapter);

        }
        loadBlogs(false);
    }

    /**
     * isScrolled true requests the next page, and false requests the current one. page is raised
     * before the request and lowered only when a scrolled request fails. For example, if page 3
     * fails, page returns to 2 and the next bottom scroll asks for 3 again.
     */
    public final void loadBlogs(boolean isScrolled){
        if(isScrolled){
            page++;
        }
       if(categoryId.equalsIgnoreCase("review")){
           HashMap<String,String> params = new HashMap<>();
           // Parameters are a String map, so the page number is sent as text.
           params.put("page",page+"");
           // After the call, the chain moves to a computation thread for the JSON work. It then
           // takes the top-level "data" array as the list of reviews.
           utils.getDisposables().add(apiClient.makeApiCall("http://images.autoportal.example/TESTDRIVE/api/expert_review_page",0,params,true,false,false)
                   .observeOn(Schedulers.computation())
                   .map((response) -> response.toJsonObject())
                   .map((jsonObject) -> jsonObject.getJSONArray("data"))
                   .map((jsonReviewsArray) -> {
                               List<ExpertReviewItem> reviewItems = new ArrayList<>();
                               for (int i = 0; i < jsonReviewsArray.length(); i++) {
                                 // Each array element is turned back into a JSON string and parsed
                                 // by Gson into an ExpertReviewItem.
                                 reviewItems.add(new Gson().fromJson(jsonReviewsArray.getJSONObject(i).toString(), ExpertReviewItem.class));

                               }
                               return reviewItems;
                           }
                   )
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe((reviewItems) -> {
                               // New items are appended to both items and allItems rather than
                               // replacing them, so the loaded pages accumulate in the list.
                               reviewAdapter.items.addAll(reviewItems);
                               reviewAdapter.allItems.addAll(reviewItems);
                               reviewAdapter.notifyDataSetChanged();
                           }
                           , (throwable) -> {
                               // A failed initial load (isScrolled false) leaves page unchanged.
                               if(isScrolled){
                                   page--;
                               }
                           }));
       } else {
           HashMap<String,String> params = new HashMap<>();
           // The category feed sends the category id along with the page. Its items sit under
           // data.car_advice rather than in a top-level array.
           params.put("blog_category_id",categoryId);
           params.put("page",page+"");
           utils.getDisposables().add(apiClient.makeApiCall("http://images.autoportal.example/TESTDRIVE/api/car_advice_category",0,params,true,false,false)
                   .observeOn(Schedulers.computation())
                   .map((response) -> response.toJsonObject())
                   .map((jsonObject) -> jsonObject.getJSONObject("data"))
                   .map((jsonTopicsobj) -> jsonTopicsobj.getJSONArray("car_advice"))
                   .map((jsonTopicsArray) -> {
                               List<BlogListItem> categoryItems = new ArrayList<>();
                               for (int i = 0; i < jsonTopicsArray.length(); i++) {
                                   categoryItems.add(new Gson().fromJson(jsonTopicsArray.getJSONObject(i).toString(), BlogListItem.class));
                               }

                               return categoryItems;
                           }
                   ).observeOn(AndroidSchedulers.mainThread())
                   .subscribe((categoryItems) -> {
                               // The same append-and-notify step as the review branch, here
                               // applied to the category adapter.
                               categoryAdapter.items.addAll(categoryItems);
                               categoryAdapter.allItems.addAll(categoryItems);
                               categoryAdapter.notifyDataSetChanged();
                           }
                           , (throwable) -> {
                               if(isScrolled){
                                   page--;
                               }
                           }));
       }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
