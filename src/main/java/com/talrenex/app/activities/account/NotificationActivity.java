/*
 * Shows notifications in four tabs that are fed by a single request. onCreate binds the views and
 * calls loadData, which posts the request, turns the response into a JSON string off the main
 * thread and passes it to setupTabs on the main thread. setupTabs builds the pager with four
 * NotificationFragment pages and passes that same string to each of four StringCallback fields.
 * Those fields are filled only through the setters, so all four must be set before the response
 * arrives.
 */
package com.talrenex.app.activities.account;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;

import com.talrenex.app.R;
import com.talrenex.app.fragments.NotificationFragment;
import com.talrenex.app.views.MNCTabLayout;

import app.util.AppUtils;
import app.account.callbacks.NotificationDataMapper;
import app.account.callbacks.NotificationErrorMapper;
import app.network.ApiClient;
import app.network.BaseActivity;
import app.network.ApiResponse;
import app.ui.callbacks.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class NotificationActivity extends BaseActivity {

    /**
     * Receivers of the loaded data, one per tab; setupTabs calls each of them without a null
     * check.
     */
    public StringCallback allFragment;
    public StringCallback offersFragment;
    public StringCallback newsFragment;
    public StringCallback updatesFragment;

    public void setAllFragment(StringCallback allFragment) {
        AppUtils.logNamedChunked("Set", "All");
        this.allFragment = allFragment;
    }

    public void setOffersFragment(StringCallback offersFragment) {
        this.offersFragment = offersFragment;
    }

    public void setNewsFragment(StringCallback newsFragment) {
        this.newsFragment = newsFragment;
    }

    public void setUpdatesFragment(StringCallback updatesFragment) {
        AppUtils.logNamedChunked("Set", "Updates");
        this.updatesFragment = updatesFragment;
    }

    public MNCTabLayout tabLayout;
    public ViewPager viewPager;

    public TabPagerAdapter pagerAdapter;
    public ApiClient apiClient;

    /**
     * The four callbacks are called right after the pages are attached, each with the same string;
     * this method does no filtering per tab.
     */
    public final void setupTabs(String allData) {
        ViewPager viewPager = this.viewPager;
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new NotificationFragment(0), "ALL");
        pagerAdapter.addFragment(new NotificationFragment(2), "NEWS");
        pagerAdapter.addFragment(new NotificationFragment(3), "UPDATES");
        pagerAdapter.addFragment(new NotificationFragment(4), "OFFERS");
        // With four pages, an offscreen limit of four keeps every page alive, so no tab's fragment
        // is destroyed while the user swipes between tabs.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        allFragment.onValue(allData);
        offersFragment.onValue(allData);
        updatesFragment.onValue(allData);
        newsFragment.onValue(allData);
    }

    public void loadData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "android");

        // The request sets the parameter type to android. onErrorReturn sits before the maps, so
        // only a failed call is replaced by the fallback response from NotificationErrorMapper,
        // and failures in the later steps are not caught by it. The mapping runs on the
        // computation scheduler, and the result returns to the main thread because setupTabs
        // touches views.
        utils.getDisposables().add(apiClient.makeApiCall("https://images.carportal.example/MNC-TESTDRIVE/api_mnc/notification_data", 1, map, true, false, true)
                .observeOn(Schedulers.computation()).onErrorReturn((Function<Throwable, ApiResponse>) new NotificationErrorMapper(this))
                .map((ApiResponse response) -> response.toJsonObject()).map((Function<JSONObject, JSONObject>) new NotificationDataMapper(this))
                .map((JSONObject jsonObject) -> jsonObject.toString())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::setupTabs));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        apiClient = new ApiClient(this);
        loadData();
    }

    /**
     * The page count is fixed at four rather than taken from the list size, so exactly four
     * addFragment calls must happen before the adapter is attached. With fewer, getItem or
     * getPageTitle would index past the end of the lists.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Fragments and titles are added in pairs, so the same index gives a page and its tab
         * title.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
