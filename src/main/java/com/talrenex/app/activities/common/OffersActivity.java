/*
 * Shows hot-deal offers in a two-column grid, loaded page by page from a remote endpoint filtered
 * by the current city, with swipe-to-refresh. onCreate binds the views, creates the ApiClient and
 * calls initViews, which sets up the grid and adapter, requests the first page and then attaches
 * an OffersScrollListener given this activity. loadOffers moves the page_start offset, parses the
 * returned JSON into OfferItem objects and appends them, while page and hasMore track how many
 * loads have completed. onRefresh empties the adapter and starts again from offset zero.
 */
package com.talrenex.app.activities.common;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrenex.app.R;
import com.talrenex.app.adapters.OfferListAdapter;

import app.util.AppUtils;
import app.common.StringUtils;
import com.google.gson.Gson;
import app.ui.handlers.OffersScrollListener;
import app.network.ApiClient;
import app.network.BaseActivity;
import app.network.ApiResponse;
import app.cars.model.OfferItem;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OffersActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public ApiClient apiService;

    @BindView(R.id.offerRecyclerView)
    public RecyclerView offerRecyclerView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.backButton)
    public ImageView backButton;
    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;

    public OfferListAdapter adapter;
    /**
     * One more than the number of completed loads since the last refresh; reset to 1 in onRefresh
     * and incremented at the end of each response, it decides whether an old footer is dropped and
     * when hasMore turns false.
     */
    public int page = 1;
    /**
     * Compared with page, not with an item count: on the response where page is 10, hasMore
     * becomes false.
     */
    public int pageSize = 10;
    public boolean hasMore = true;
    public int loadedCount = 0;
    public GridLayoutManager gridLayoutManager;
    /**
     * Offset sent as page_start; nextPageStart holds the offset for the following load-more call,
     * and loadOffers always steps it by 10.
     */
    public int pageStart = 0;
    public int nextPageStart = 10;

    @Override
    public void onRefresh() {
        // The offsets are not reset here; loadOffers(false) below sets page_start back to 0.
        loadedCount = 0;
        page = 1;
        // Remove the items one by one so the adapter is notified of each removal.
        while ((adapter.items == null ? 0 : adapter.items.size()) > 0) {
            OfferItem offerItem = adapter.getItem(0);
            int index = adapter.items.indexOf(offerItem);
            if (index > -1) {
                adapter.items.remove(index);
                adapter.notifyItemRemoved(index);
            }
        }
        loadOffers(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_offers);
        ButterKnife.bind(this);
        apiService = new ApiClient(this);

        setSupportActionBar(toolbar);
        initViews();
    }

    public void initViews() {
        swipeRefresh.setOnRefreshListener(this);
        offerRecyclerView.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        offerRecyclerView.setLayoutManager(gridLayoutManager);

        // The adapter starts with an empty list and is filled only by loadOffers responses.
        adapter = new OfferListAdapter(new ArrayList<OfferItem>(), getApplicationContext(), picasso, this);
        offerRecyclerView.setAdapter(adapter);
        utils.getDisposables().add(
                StringUtils.clicks(backButton)
                .subscribe(v -> { onBackPressed(); }));

        // The first page is requested before the scroll listener is attached.
        loadOffers(false);
        offerRecyclerView.addOnScrollListener(new OffersScrollListener(this));
    }

    public void loadOffers(boolean isLoadMore) {
        HashMap<String, String> params = new HashMap<>();
        params.put("city", AppUtils.getCityId(getApplicationContext()));

        // Offsets step by 10: a fresh load sends 0 and prepares 10, and successive load-more calls
        // then send 10, 20, 30. They move before the request is made, whether or not it succeeds.
        if (!isLoadMore) {
            pageStart = 0;
            nextPageStart = 10;
        } else {
            pageStart = nextPageStart;
            nextPageStart = pageStart + 10;
        }

        params.put("page_start", "" + pageStart);

        // A fresh list for each call, captured by this call's response callback, so each response
        // appends only its own items.
        List<OfferItem> offerItems = new ArrayList<>();
        utils.getDisposables().add(
                apiService.makeApiCall("https://images.carportal.example/CP-TESTDRIVE/api_cp/hot_deal_page", 0, params, false, false, false)
                .map((Function<ApiResponse, JSONObject>) it -> it.toJsonObject())
                .map((Function<JSONObject, JSONObject>) data -> data.getJSONObject("data"))
                .map((Function<JSONObject, JSONArray>) offered -> offered.getJSONArray("data"))
                .subscribe((JSONArray array) -> {
                    for (int i = 0; i < array.length(); i++) {
                        loadedCount++;
                        // Each array element is read back as a JSON string and parsed by Gson into
                        // an OfferItem.
                        offerItems.add(new Gson().fromJson(array.getString(i), OfferItem.class));
                    }
                    // Past the first page, a footer row left by the previous page is taken off
                    // before new items are appended.
                    if (page != 1 && adapter.showFooter) {
                        adapter.removeFooter();
                    }

                    adapter.addAll(offerItems);

                    swipeRefresh.setRefreshing(false);

                    // Example: when page is 3, an empty OfferItem is added as a footer and hasMore
                    // stays true; when page is 10, no footer is added and hasMore becomes false.
                    if (page < pageSize) {
                        adapter.showFooter = true;
                        adapter.add(new OfferItem());
                        hasMore = true;
                    } else {
                        hasMore = false;
                    }
                    // removeFooter is called again whenever this response had any items, after the
                    // footer branch above has run.
                    if (offerItems.size() != 0) {
                        adapter.removeFooter();
                    }
                    page++;
                }, throwable -> swipeRefresh.setRefreshing(false)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The back-button subscription and every network subscription were added to
        // utils.getDisposables().
        utils.dispose();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Static accessors that reach the activity's fields through an instance argument.
     */
    public static boolean getHasMore(OffersActivity activity) {
        return activity.hasMore;
    }

    public static void setHasMore(OffersActivity activity, boolean hasMore) {
        activity.hasMore = hasMore;
    }

    public static GridLayoutManager getGridLayoutManager(OffersActivity activity) {
        return activity.gridLayoutManager;
    }
}
