/*
 * Blog category screen with a search overlay. Tapping a category card maps the card to a category
 * id and opens it through Navigator. The first lambda given to searchViewOverLay sends its text to
 * the expert review search endpoint and shows the decoded results in place of the category cards.
 * The second lambda brings the cards back. A new search disposes the pending one, so only the
 * latest query's results reach the adapter.
 */
package com.talrenex.app.activities.media;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.liveo.searchliveo.SearchLiveo;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.talrenex.app.R;

import app.media.ui.BlogCategoryItemBinder;
import app.network.ApiClient;
import app.network.ApiResponse;
import app.network.BaseActivity;
import app.cars.model.ReviewSearchResultItem;
import app.wishlist.Navigator;

import app.util.AppUtils;
import app.common.StringUtils;

import app.adapter.LoadMoreAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class BlogCategoryActivity extends BaseActivity {
    public ApiClient apiClient;
    /**
     * Holds the search results. It is created as a BlogCategoryItemBinder and refilled on every
     * completed search.
     */
    public LoadMoreAdapter searchAdapter;
    public Toolbar toolbar;

    public SearchLiveo searchViewOverLay;


    public RecyclerView searchResultRecyclerView;

    public RelativeLayout searchRelativeLayout;

    public LinearLayout bottomLayout;

    /**
     * Only the most recent search subscription. It is disposed before a new search starts, so an
     * older response cannot overwrite newer results.
     */
    private Disposable searchDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_category);
        ButterKnife.bind(this);
        apiClient = new ApiClient(this);
        setSupportActionBar(toolbar);

        searchAdapter = new BlogCategoryItemBinder(this, R.layout.adapter_simple_list_item);
        searchResultRecyclerView.setAdapter(searchAdapter);

        // Appearing and listening to events SearchLiveo
        searchViewOverLay.a(this, sequence -> {
            AppUtils.logNamedChunked("Result", "Changed text");
            StringUtils.showView(searchResultRecyclerView);
            StringUtils.hideView(bottomLayout);
            HashMap<String, String> queryParams = new HashMap<>();
            // The whole text becomes the "query" parameter, for example "sedan" gives query=sedan.
            queryParams.put("query", sequence.toString());

            // Cancels any search still in flight or still waiting out its delay.
            if (searchDisposable != null) {
                searchDisposable.dispose();
            }
            searchDisposable =
                    apiClient.makeApiCall("http://images.carsite.example/APP-TESTDRIVE/api_app/expert_review_search", 0, queryParams, false, false, false)
                            .delay(300, TimeUnit.MILLISECONDS).observeOn(Schedulers.io())
                            .map(new Function<ApiResponse, JSONArray>() {
                                @Override
                                public JSONArray apply(ApiResponse apiResponse) throws Exception {
                                    // Results are read from the top-level "data" array; a missing
                                    // key reaches the error handler, which only logs it.
                                    return apiResponse.toJsonObject().getJSONArray("data");
                                }
                            }).map(new Function<JSONArray, List<ReviewSearchResultItem>>() {
                        @Override
                        public List<ReviewSearchResultItem> apply(JSONArray items) throws Exception {
                            ArrayList<ReviewSearchResultItem> ans = new ArrayList<>();
                            for (int i = 0; i < items.length(); i++) {
                                ans.add(new Gson().fromJson(items.getJSONObject(i).toString(), ReviewSearchResultItem.class));
                            }
                            return ans;
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(items -> {
                        // Old results are removed first, so the list shows only this query's
                        // results.
                        searchAdapter.clearItems(true);
                        // Results are added to the entries already held in items.
                        searchAdapter.items.addAll(items);
                        searchAdapter.notifyDataSetChanged();
                    }, throwable -> AppUtils.logNamedChunked("Result", String.valueOf(throwable)));
            // Also added to the activity-wide disposables, so it ends together with the activity's
            // other subscriptions.
            utils.getDisposables().add(searchDisposable);
        }).n().a(1).a(() -> {
            StringUtils.showAnimated(searchRelativeLayout);
            // The cards are restored only when they are hidden, so an already visible bottom
            // layout is not toggled again.
            if (bottomLayout.getVisibility() != View.VISIBLE) {
                StringUtils.hideView(searchResultRecyclerView);
                StringUtils.showView(bottomLayout);
            }
        }).i().a();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Hides the search layout with animation and then calls the overlay's o method.
     */
    public void onViewClicked() {
        StringUtils.hideAnimated(searchRelativeLayout);
        searchViewOverLay.o();
    }

    /**
     * Maps the tapped card to a category id: the expert review card gives "review" and the other
     * six cards give "2" to "7". Any other view falls back to "1"; for example, offersCard opens
     * category "2".
     */
    public void onViewClicked(View view) {
        String categoryId;
        switch (view.getId()) {
            case R.id.expertReviewCard:
                categoryId = "review";
                break;
            case R.id.offersCard:
                categoryId = "2";
                break;
            case R.id.newCarCard:
                categoryId = "3";
                break;
            case R.id.drivingTipsCard:
                categoryId = "4";
                break;
            case R.id.carMaintainanceTipsCard:
                categoryId = "5";
                break;
            case R.id.latestAutoNewsCard:
                categoryId = "6";
                break;
            case R.id.glossaryCard:
                categoryId = "7";
                break;
            default:
                categoryId = "1";
                break;
        }
        Navigator.openCategory(this,categoryId);
    }
}
