/*
 * Runs a search screen: typed or spoken text fetches server suggestions into one list, and
 * logged-in users also get recent searches and recently viewed items in two more lists. onCreate
 * binds the views, builds the ApiClient, reads an optional starting query from the Intent and then
 * wires the adapters and search box, in that order. Each request is an RxJava chain that parses
 * JSON with Gson on the computation scheduler and updates an adapter on the main thread. On
 * submit, the text is either returned to the caller or opens a listing screen, depending on
 * whether a query arrived with the Intent.
 */
package com.talrenex.app.activities.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.liveo.searchliveo.SearchLiveo;

import butterknife.ButterKnife;

import com.talrenex.app.MNCApp;
import com.talrenex.app.R;

import app.util.AppUtils;
import app.network.ApiClient;
import app.network.BaseActivity;
import ui.decoration.DividerItemDecoration;
import app.cars.model.LastViewedItem;
import app.cars.model.RecentSearchItem;
import app.cars.model.SearchSuggestionItem;
import app.ui.handlers.SearchOverLayItemBinder;
import app.ui.handlers.SearchOverLayProductBinder;
import app.ui.handlers.SearchOverLayResultBinder;
import app.common.StringUtils;
import app.adapter.LoadMoreAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchOverLayActivity extends BaseActivity {

    public Toolbar toolbar;

    public RecyclerView searchSuggestionRecyclerView;

    public RecyclerView recentSearchRecyclerView;

    public LinearLayout recentSearchLinearLayout;

    public LinearLayout lastViewedLinearLayout;

    public RecyclerView lastViewedRecyclerView;

    public TextView searchForButton;

    public ConstraintLayout searchSuggestionLayout;

    public SearchLiveo searchLiveo;

    // Set when the screen was opened with a query; the search is then returned as a result
    public boolean hasInitialQuery = false;

    /**
     * Created in onCreate before any request is made; every network call in this class goes
     * through it.
     */
    public ApiClient searchHelper;

    /**
     * searchAdapter is cleared and refilled on each suggestion response. The other two adapters
     * are filled once per screen in setupViews, into both items and allItems.
     */
    public LoadMoreAdapter searchAdapter;
    public LoadMoreAdapter recentSearchAdapter;
    public LoadMoreAdapter lastViewedAdapter;

    /**
     * Holds the latest suggestion request, so that a new query can cancel the previous one.
     */
    private Disposable suggestionDisposable;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Log.d("ResultCode", "" + resultCode);
            if (requestCode == SearchLiveo.a && resultCode == Activity.RESULT_OK) {
                ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                if (results.size() == 0) {
                    Toast.makeText(this, "Failed to recognize speech", Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.d("result", results.get(0));
                // Only the first match is used. It is put into the search box and fetched directly
                // here instead of waiting for the text-change callback.
                searchLiveo.b(results.get(0));
                fetchSuggestions(results.get(0));
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (!AppUtils.isLoggedIn(getApplicationContext())) {
            finish();
        } else {
            if (searchSuggestionLayout.getVisibility() == View.VISIBLE) {
                hideView(searchSuggestionLayout);
            } else {
                supportFinishAfterTransition();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_over_lay);
        ButterKnife.bind(this);
        searchHelper = new ApiClient(this);
        readIntentQuery();
        setupViews();

    }

    @Override
    public void onDestroy() {
        // Hides the keyboard tied to the search view before the activity is torn down.
        StringUtils.hideKeyboard(getApplicationContext(), searchLiveo);
        super.onDestroy();
    }

    public void setupViews() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        searchAdapter = new SearchOverLayItemBinder(this, R.layout.adapter_car_autocomplete);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getApplicationContext(), 1, 4, R.drawable.line_divider_grey, false);
        searchSuggestionRecyclerView.addItemDecoration(itemDecoration);
        searchSuggestionRecyclerView.setAdapter(searchAdapter);

        LinearLayoutManager recentLayoutManager = new LinearLayoutManager(getApplicationContext());
        recentLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recentSearchRecyclerView.setLayoutManager(recentLayoutManager);
        recentSearchAdapter = new SearchOverLayResultBinder(this, R.layout.adapter_recent_search);
        itemDecoration = new DividerItemDecoration(SearchOverLayActivity.this, 1, 16, R.drawable.line_divider_black, false);
        recentSearchRecyclerView.addItemDecoration(itemDecoration);
        recentSearchRecyclerView.setAdapter(recentSearchAdapter);

        LinearLayoutManager lastLayoutManager = new LinearLayoutManager(getApplicationContext());
        // Last-viewed items scroll sideways, unlike the two vertical lists above.
        lastLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        lastViewedRecyclerView.setLayoutManager(lastLayoutManager);
        lastViewedAdapter = new SearchOverLayProductBinder(this, R.layout.adapter_last_viewed);
        lastViewedRecyclerView.setAdapter(lastViewedAdapter);

        // The text-change callback shows the suggestion panel and fetches for any non-empty text,
        // and it hides the panel when the text is empty. For example, typing "a" fetches
        // suggestions, and deleting it hides the panel.
        searchLiveo.a(this, v -> {
            AppUtils.logMessage("Text Changed");
            if (v.length() >= 1) {
                showView(searchSuggestionLayout);
                fetchSuggestions(v);
            } else {
                hideView(searchSuggestionLayout);
            }
        }).b(700).m().a(this::onBackPressed).a();
        searchLiveo.o();

        // The recent and last-viewed lists need a logged-in user. Otherwise both sections are
        // hidden and no request is made.
        if (AppUtils.isLoggedIn(getApplicationContext())) {
            // Clears the cache of the app's shared request queue before the two loads below.
            MNCApp.getInstance().getRequestQueue().getCache().clear();
            // The fetch subscribes on the I/O scheduler, the "data" array is parsed on
            // computation, and the adapter is updated on the main thread. The disposable is
            // tracked in the utils container with the activity's other subscriptions.
            utils.getDisposables().add(searchHelper.fetchJson("https://images.autoportal.example/DEMO-TESTDRIVE/api_app/recent_view", 0, true, true, true).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).map(response -> {
                return response.toJsonObject().getJSONArray("data");
            }).map(data -> {
                List<LastViewedItem> lastViewedItems = parseLastViewed(data);
                return lastViewedItems;
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                lastViewedAdapter.items.addAll(result);
                lastViewedAdapter.allItems.addAll(result);
                lastViewedAdapter.notifyDataSetChanged();
            }, onError -> {
                // Any failure, including a response with no "data" array, hides the whole
                // last-viewed section instead of showing an empty list.
                hideView(lastViewedLinearLayout);
            }));

            utils.getDisposables().add(searchHelper.fetchJson("https://images.autoportal.example/DEMO-TESTDRIVE/api_app/recent_search", 0, true, true, true).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).map(response -> {
                return response.toJsonObject().getJSONArray("data");
            }).map(data -> {
                List<RecentSearchItem> recentSearchItems = parseRecentSearches(data);
                return recentSearchItems;
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                recentSearchAdapter.items.addAll(result);
                recentSearchAdapter.allItems.addAll(result);
                recentSearchAdapter.notifyDataSetChanged();
            }, onError -> {
                // Same rule for recent searches: a failed request or missing "data" array hides
                // that section.
                hideView(recentSearchLinearLayout);
            }));
        } else {
            lastViewedLinearLayout.setVisibility(View.GONE);
            recentSearchLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A tapped recent search: its text goes into the search box, which then fetches suggestions
     * for it as for typed text.
     */
    public static void triggerSuggestions(SearchOverLayActivity activity, String query) {
        activity.searchLiveo.b(query);
    }

    public final void fetchSuggestions(CharSequence query){
        // The button label is updated before the request, so it shows the query even if the
        // request fails. For example, the query sedan sets the label to Search For "sedan" and
        // sends query=sedan as the parameter.
        searchForButton.setText(new StringBuilder("Search For \"").append(query.toString()).append("\"").toString());
        HashMap<String, String> params = new HashMap<>();
        params.put("query", query.toString());
        // Only the newest query's response can reach the adapter. Without this, a slower response
        // for older text could replace newer suggestions.
        if (suggestionDisposable != null) {
            suggestionDisposable.dispose();
        }
        // throttleFirst with 300 ms passes the first emission in each 300 ms window and drops the
        // rest of that window.
        suggestionDisposable = searchHelper.makeApiCallWithParams("https://images.autoportal.example/DEMO-TESTDRIVE/api_app/search_suggestion", 0, params, false, false, false).throttleFirst(300L, TimeUnit.MILLISECONDS).observeOn(Schedulers.computation()).map(response -> {
            return response.toJsonObject().getJSONArray("data");
        }).map(data -> {
            List<SearchSuggestionItem> suggestionItems = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                // No per-item catch here, so one element that is not a JSON object fails the whole
                // batch. The error is only logged, and the previous suggestions stay visible.
                SearchSuggestionItem suggestionItem = new Gson().fromJson(data.getJSONObject(i).toString(), SearchSuggestionItem.class);
                suggestionItems.add(suggestionItem);
            }
            return suggestionItems;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // Clearing before refilling makes the list show only the latest response.
            searchAdapter.clearItems(true);
            searchAdapter.items.addAll(result);
            searchAdapter.notifyDataSetChanged();
        }, onError -> {
            Log.e("SearchSuggestion", "" + onError.getMessage());
        });
        utils.getDisposables().add(suggestionDisposable);
    }

    /**
     * Converts each element of the data array to a LastViewedItem with Gson. An element that is
     * not a JSON object is logged and skipped, so an array of 5 with one bad entry yields 4 items.
     */
    public final List<LastViewedItem> parseLastViewed(JSONArray data){
        List<LastViewedItem> recentSearchItems = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            try {
                LastViewedItem suggestionItem = new Gson().fromJson(data.getJSONObject(i).toString(), LastViewedItem.class);
                recentSearchItems.add(suggestionItem);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return recentSearchItems;
    }

    /**
     * Same per-element parsing and skipping for recent searches.
     */
    public final List<RecentSearchItem> parseRecentSearches(JSONArray data){
        List<RecentSearchItem> recentSearchItems = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            try {
                RecentSearchItem suggestionItem = new Gson().fromJson(data.getJSONObject(i).toString(), RecentSearchItem.class);
                recentSearchItems.add(suggestionItem);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return recentSearchItems;
    }

    /**
     * Called from onCreate before setupViews. The flag it sets decides what searchForTextClicked
     * does with the submitted text.
     */
    public void readIntentQuery(){
        if (getIntent().hasExtra("searchQuery")) {
            searchLiveo.b(getIntent().getStringExtra("searchQuery"));
            hasInitialQuery = true;
        } else {
            hasInitialQuery = false;
        }
    }

    /**
     * Blank or whitespace-only text only shows a prompt. For example, "  " trims to length 0 and
     * produces the message.
     */
    public void searchForTextClicked() {
        String value = searchLiveo.l();
        StringUtils.hideKeyboard(getApplicationContext(), searchLiveo);

        if (value.trim().length() == 0) {
            StringUtils.showMessage(this, "Please enter a search term");
        } else {
            // If the screen was opened with a query, the text goes back to the caller with
            // RESULT_OK and the screen closes. Otherwise a CarListingActivity starts with the text
            // and type 0, and this screen stays open beneath it.
            if (hasInitialQuery) {
                AppUtils.logChunked(SearchOverLayActivity.class, "ReturnResult True");
                Intent returnIntent = new Intent();
                returnIntent.putExtra("searchQuery", value);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            } else {
                AppUtils.logChunked(SearchOverLayActivity.class, "ReturnResult False");
                Intent intent = new Intent(getApplicationContext(), CarListingActivity.class);
                intent.putExtra("searchQuery", value);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        }
    }

}
