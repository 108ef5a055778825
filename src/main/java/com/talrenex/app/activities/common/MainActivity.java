/*
 * Runs the home screen: one home-data request for the stored city is shared among many
 * subscribers, and each pulls one key from the response's "data" object and fills its own section.
 * The first emission also builds the screen once through initHomeScreen, which wires the drawer,
 * tab clicks and adapters that the later section subscribers fill. Tabs and drawer entries switch
 * which adapter a shared RecyclerView shows and which indicator is visible, and other methods read
 * those indicators to pick a target page. A broadcast receiver registered on resume calls back
 * through the UiUpdateListener methods, which either reload all data or only refresh the user and
 * city labels.
 */
package com.talrenex.app.activities.common;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.talrenex.app.MNCApp;
import com.talrenex.app.R;
import com.talrenex.app.activities.account.ProfileActivity;
import com.talrenex.app.activities.hotdeal.OfferHotDealFragment;
import com.talrenex.app.activities.media.BlogCategoryActivity;
import com.talrenex.app.activities.staticpages.AboutUsActivity;
import com.talrenex.app.activities.staticpages.HowItWorksActivity;
import com.talrenex.app.activities.staticpages.PoliciesActivity;
import com.talrenex.app.adapters.BuyingAdviceRVAdapter;
import com.talrenex.app.adapters.CarNewsRVAdapter;
import com.talrenex.app.adapters.HomeCarouselAdapter;
import com.talrenex.app.adapters.LoadOfferRVAdapter;
import com.talrenex.app.adapters.YoutubePlayerAdapter;
import com.talrenex.app.views.DoubleDrawerView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.handlers.MainActivityBinder;
import app.ui.handlers.BuyingAdviceClickListener;
import app.client.core.activities.home.HomeDataLoadAction;
import app.ui.handlers.MainUserDataObserver;
import app.ui.handlers.MainDealerBinder;
import app.ui.handlers.HotDealsBackgroundTarget;
import app.ui.handlers.CarListingAdapter;
import app.ui.handlers.UserIdLogger;
import app.ui.handlers.MainNavigationBinder;
import app.ui.handlers.LatestNewsClickListener;
import app.ui.handlers.OffersItemClickListener;
import app.ui.handlers.WishlistCarAdapter;
import app.client.core.activities.home.RoadTestLoadAction;
import app.ui.handlers.RoadTestObserver;
import app.ui.handlers.MainCarItemBinder;
import app.ui.handlers.ExpertReviewClickListener;
import app.network.ApiClient;
import app.network.ApiResponse;
import app.network.BaseActivity;
import app.databinding2.TextLabelBinding;
import app.client.core.listeners.UiUpdateListener;
import app.cars.model.BuyingAdviceItem;
import app.cars.model.HomeHotDealItem;
import app.cars.model.JustLaunchCarItem;
import app.cars.model.LabelCount;
import app.cars.model.LatestNewsItem;
import app.cars.model.OffersDataItem;
import app.cars.model.PopularCarItem;
import app.cars.model.SliderItem;
import app.cars.model.UpcomingCarsItem;
import app.cars.model.StringPair;
import app.client.core.receivers.UiUpdateReceiver;
import app.wishlist.Navigator;

import app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.common.StringUtils;
import com.hypertrack.hyperlog.HyperLog;
import com.onesignal.OneSignal;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.Observable;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener
        , UiUpdateListener {

    public Toolbar toolbar;
    public DrawerLayout drawer;
    public NavigationView mainNavigationView;
    public CircleImageView profilePictureImageView;
    public TextView nameTextView;
    public TextView emailTextView;


    public RecyclerView navDrawerRecyclerView;
    public RelativeLayout searchRelativeLayout;

    public ShimmerRecyclerView offerRecyclerView;

    public CardView hotdealCardView;
    public TextView justLaunchedButton;
    public TextView upcomingCarsButton;
    public TextView popularCarsButton;

    public ShimmerRecyclerView carTabRecyclerView;
    public View justLaunchedIndicator;
    public View upcomingCarsIndicator;
    public View popularCarsIndicator;
    public LinearLayout testDriveButton;
    public LinearLayout compareButton;
    public LinearLayout browseButton;
    public LinearLayout carAdviceButton;


    public ImageView toggleNavigationDrawer;

    public NavigationView aboutNavigationView;

    public RecyclerView aboutNavDrawerRecyclerView;

    public ImageView wishListButton;

    public View profileLayout;
    public TextView cityNameTextView;

    public TextView appVersionTextView;

    public ImageView hotdealsBackground;

    public View offersIndicator;
    public View latestNewsIndicator;
    public View reviewsIndicator;
    public View buyingAdviceIndicator;
    public Button pushLogsButton;

    public RecyclerView homeTopRecyclerView;
    public RecyclerView magazineRecyclerView;
    public RecyclerView youtubeRecyclerView;

    /**
     * openMenu matches drawer titles against these arrays by index, and setupNavigation pairs each
     * entry with an icon by the same index, so reordering an entry changes both what it opens and
     * which icon it gets.
     */
    public String[] menuItems = {"Home", "Upcoming Cars", "Hot Deals", "Compare Cars", "Book Test Drive", "Car Advice", "About", "Dealer Login"};
    public String[] aboutMenuItems = {"About Us", "How ExampleCars Works", "Contact Us", "FAQs", "Policies"};

    /**
     * Set through setDisposable and disposed in onDestroy if it is not already disposed.
     */
    public Disposable disposable;
    public float scrollOffset = 0f;
    public boolean animated = true;
    public DoubleDrawerView doubleDrawerView;
    public ApiClient apiClient;
    public UiUpdateReceiver receiver;
    /**
     * Filled from the city-selection result in onActivityResult and written to preferences there.
     */
    public String cityName = "", cityId = "";
    public List<LatestNewsItem> latestNewsList = new ArrayList<>();
    public List<BuyingAdviceItem> buyingAdviceList = new ArrayList<>();
    public List<OffersDataItem> offersList = new ArrayList<>();

    /**
     * Created in initHomeScreen and refilled, never recreated, by the update methods on each load.
     */
    public app.adapter.LoadMoreAdapter offerAdapter, justLaunchedAdapter, popularCarsAdapter, upcomingCarsAdapter;
    public CarNewsRVAdapter latestNewsAdapter;
    public BuyingAdviceRVAdapter buyingAdviceAdapter;
    public LoadOfferRVAdapter offersAdapter;
    public YoutubePlayerAdapter youtubeAdapter;
    /**
     * Guards initHomeScreen so a second home-data load does not bind click listeners twice or
     * replace the adapters.
     */
    private boolean homeScreenInitialized;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_NoActionBar);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // The receiver must exist before onResume registers it, which is why it is built here and
        // not in onResume.
        receiver = new UiUpdateReceiver(this);

        Navigator.initialize(this);

        apiClient = new ApiClient(this);

        // loadData runs before the city check below, so with no city stored the first request goes
        // out with an empty city id; a later city result reloads the data.
        loadData();

        if (StringUtils.isEmpty(AppUtils.getCity(getApplicationContext()))) {
            //call the cityList
            Navigator.openCitySelection(this);
        }

        // Passes a UserIdLogger as the callback for OneSignal's ids-available event.
        OneSignal.idsAvailable(new UserIdLogger(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("Main ActivityuiUpdate onResume");
        // Clears the request queue cache each time the screen returns to the foreground, and again
        // inside loadData.
        MNCApp.getInstance().getRequestQueue().getCache().clear();
        AppUtils.logChunked(MainActivity.class, "Resumed");
        // The receiver listens for five user and wishlist actions and is registered again on every
        // resume.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("UPDATE_USER_NAME");
        intentFilter.addAction("UPDATE_USER_PIC");
        intentFilter.addAction("UPDATE_USER_EMAIL");
        intentFilter.addAction("WISHLIST_STATUS");
        intentFilter.addAction("WISHLIST_PRODUCT_STATUS");

        registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onBackPressed() {
        // 8388611 is the value of Gravity.START, so Back closes the start drawer first and only
        // leaves the screen when that drawer is closed.
        if (drawer != null && drawer.isDrawerOpen(8388611)) {
            drawer.closeDrawer(8388611);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
        // The drawer's Home entry unregisters the receiver on its own, so a second unregister here
        // would throw; the catch absorbs that case.
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // already unregistered from the drawer's Home entry
        }

        super.onDestroy();
    }

    /**
     * Called only from initHomeScreen, after the first home-data emission, so the drawer is not
     * wired before data arrives.
     */
    public void setupNavigation() {
        setSupportActionBar(toolbar);

        ActionBarDrawerToggle actionBarToggle = new ActionBarDrawerToggle(this, drawer,
                toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // The built-in hamburger indicator is turned off; the drawer opens from the
        // toggleNavigationDrawer click bound in initHomeScreen.
        actionBarToggle.setDrawerIndicatorEnabled(false);
        drawer.addDrawerListener(actionBarToggle);
        actionBarToggle.syncState();

        updateUserDetails();
        mainNavigationView.setNavigationItemSelectedListener(this);
        aboutNavigationView.setNavigationItemSelectedListener(this);

        // The inner "About" list shows the aboutMenuItems titles as plain labels.
        app.adapter.LoadMoreAdapter<String, TextLabelBinding> mAdapter = new MainActivityBinder(this, R.layout.adapter_nav_drawer);

        List<String> mData = Arrays.asList(aboutMenuItems);
        LinearLayoutManager lLayout = new LinearLayoutManager(getApplicationContext());
        aboutNavDrawerRecyclerView.setLayoutManager(lLayout);
        mAdapter.addItems(mData, true);
        aboutNavDrawerRecyclerView.setAdapter(mAdapter);

        MainNavigationBinder myAdapter = new MainNavigationBinder(this, R.layout.adapter_nav_menu);
        List<String> data = Arrays.asList(menuItems);
        navDrawerRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Each label comes from menuItems by index, so data.get(6) is "About", the entry that
        // openMenu uses to open the inner drawer.
        List<LabelCount> navMenuItems = new ArrayList<>();
        navMenuItems.add(new LabelCount(data.get(0), R.drawable.ic_home_page));
        navMenuItems.add(new LabelCount(data.get(1), R.drawable.ic_upcoming_car));
        navMenuItems.add(new LabelCount(data.get(2), R.drawable.ic_hot_deal));
        navMenuItems.add(new LabelCount(data.get(3), R.drawable.ic_compare_cars_menu));
        navMenuItems.add(new LabelCount(data.get(4), R.drawable.ic_book_test_drive));
        navMenuItems.add(new LabelCount(data.get(5), R.drawable.ic_car_advice_menu));
        navMenuItems.add(new LabelCount(data.get(6), R.drawable.ic_about_menu));
        navMenuItems.add(new LabelCount(data.get(7), R.drawable.ic_dealer_login));

        // Both items and allItems are filled with the same eight entries before the adapter is
        // attached.
        myAdapter.items.addAll(navMenuItems);
        myAdapter.allItems.addAll(navMenuItems);
        myAdapter.notifyDataSetChanged();

        navDrawerRecyclerView.setAdapter(myAdapter);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    public void changeCity() {
        Navigator.openCitySelection(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        menuItem.getItemId();

        return true;
    }

    /**
     * Dispatches a drawer title to its screen using case-insensitive whole-string matches against
     * menuItems, and then against aboutMenuItems for the inner drawer. Main entries close the
     * start drawer at the end. About entries close both drawers, and unmatched titles return
     * without closing anything.
     */
    public final void openMenu(String menuItem) {
        AppUtils.logNamedValue("Menu Item Clicked: ", menuItem);

        // "About" only opens the inner drawer when it is closed. When it is already open, no
        // branch matches "About", and the else branch compares it with "About Us" and the other
        // inner titles, finds no match and returns, so a second tap does nothing.
        if (menuItem.equalsIgnoreCase(menuItems[6]) && !doubleDrawerView.isInnerDrawerOpen()) {
            doubleDrawerView.openInnerDrawer();
            return;
        } else if (menuItem.equalsIgnoreCase(menuItems[5])) {

            startActivity(new Intent(getApplicationContext(), BlogCategoryActivity.class));
        } else if (menuItem.equalsIgnoreCase(menuItems[0])) {
            // The receiver is unregistered before Home is opened again, which is why onDestroy
            // tolerates an already-unregistered receiver.
            unregisterReceiver(receiver);
            Navigator.openHome(this);
        } else if (menuItem.equalsIgnoreCase(menuItems[1])) {
            Navigator.openCarListing(this, 1);
        } else if (menuItem.equalsIgnoreCase(menuItems[3])) {
            startActivity(new Intent(getApplicationContext(), CarSelectionActivity.class).putExtra("mode", 2));
        } else if (menuItem.equalsIgnoreCase(menuItems[4])) {
            Navigator.openTestDrive(this, AppUtils.getCityId(getApplicationContext()), "openIxnoza", "", "");
        } else if (menuItem.equalsIgnoreCase(menuItems[7])) {
            Navigator.openDealerLogin(this);
        } else if (menuItem.equalsIgnoreCase(menuItems[2])) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_main, new OfferHotDealFragment())
                    .commit();
        } else {
            // entries of the "About" submenu also close the inner drawer
            if (menuItem.equalsIgnoreCase(aboutMenuItems[0])) {
                Navigator.openActivity(this, AboutUsActivity.class, animated);
            } else if (menuItem.equalsIgnoreCase(aboutMenuItems[1])) {
                Navigator.openActivity(this, HowItWorksActivity.class, animated);
            } else if (menuItem.equalsIgnoreCase(aboutMenuItems[2])) {
                Navigator.openWebPage(this, "http://api.example/TESTDRIVE/api/contact", false, false);
            } else if (menuItem.equalsIgnoreCase(aboutMenuItems[3])) {
                Navigator.openWebPage(this, "http://api.example/TESTDRIVE/api/faq/?/faq", false, false);
            } else if (menuItem.equalsIgnoreCase(aboutMenuItems[4])) {
                Navigator.openActivity(this, PoliciesActivity.class, animated);
            } else {
                return;
            }

            // Inner-drawer entries close the start drawer and then the inner one so the next open
            // starts from the main list.
            drawer.closeDrawer(8388611);
            doubleDrawerView.closeInnerDrawer();
            return;
        }

        drawer.closeDrawer(8388611);
    }

    /**
     * Reads name, email, picture and city from preferences and writes them into the drawer header.
     * Each view is null-checked because the receiver callbacks can call this at any time.
     */
    public final void updateUserDetails() {
        System.out.println("Main ActivityuiUpdate initUserDetails");
        if (AppUtils.isLoggedIn(getApplicationContext())) {

            String email = AppUtils.getEmail(getApplicationContext());
            String name = AppUtils.getPref(getApplicationContext(), "name");
            String pic = AppUtils.getPref(getApplicationContext(), "profilePicture");

            if (!StringUtils.isEmpty(email)) {
                if (emailTextView != null)
                    emailTextView.setText(email);
            }

            // A blank name, including one made only of spaces since it is trimmed first, falls
            // back to the stored "username" preference.
            if (!name.trim().equalsIgnoreCase("")) {
                if (nameTextView != null)

                    nameTextView.setText(name);
            } else if (nameTextView != null)
                nameTextView.setText(AppUtils.getPref(getApplicationContext(), "username"));

            if (!StringUtils.isEmpty(pic)) {
                if (profilePictureImageView != null)
                    Picasso.get().load(pic).into(profilePictureImageView, null);
            }
        }

        // The city label is updated whether or not the user is logged in, so it is refreshed after
        // a city change even for guests.
        String city = AppUtils.getCity(getApplicationContext());

        if (!StringUtils.isEmpty(city)) {
            if (cityNameTextView != null)
                cityNameTextView.setText(city);
        }
    }

    /**
     * Builds the parts of the screen that need to exist before section data is bound: the drawer,
     * horizontal layout managers, the four LoadMoreAdapters, click subscriptions and search. Runs
     * only once per activity because of homeScreenInitialized.
     */
    public void initHomeScreen() {
        if (homeScreenInitialized) {
            return;
        }
        homeScreenInitialized = true;
        setupNavigation();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        offerRecyclerView.setLayoutManager(layoutManager);

        LinearLayoutManager carLayoutManager = new LinearLayoutManager(getApplicationContext());
        carLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        carTabRecyclerView.setLayoutManager(carLayoutManager);

        offerAdapter = new MainDealerBinder(this, R.layout.adapter_offer_new);
        justLaunchedAdapter = new CarListingAdapter(this, R.layout.adapter_home_horizontal_car);
        popularCarsAdapter = new WishlistCarAdapter(this, R.layout.adapter_home_horizontal_car);
        upcomingCarsAdapter = new MainCarItemBinder(this, R.layout.adapter_home_horizontal_car);

        // Each click subscription is stored in the base activity's disposables collection
        // alongside the loadData subscriptions.
        Disposable subscription = StringUtils.clicks(justLaunchedButton)
                .subscribe(this::showJustLaunched);
        utils.getDisposables().add(subscription);

        subscription = StringUtils.clicks(upcomingCarsButton)
                .subscribe(this::showUpcomingCars);
        utils.getDisposables().add(subscription);

        subscription = StringUtils.clicks(popularCarsButton)
                .subscribe(this::showPopularCars);
        utils.getDisposables().add(subscription);

        subscription = StringUtils.clicks(testDriveButton)
                .subscribe(click -> Navigator.openTestDrive(this, AppUtils.getCityId(getApplicationContext()), "openIxnoza", "", ""));
        utils.getDisposables().add(subscription);

        subscription = StringUtils.clicks(compareButton)
                .subscribe(click -> startActivity(new Intent(MainActivity.this, CarSelectionActivity.class).putExtra("mode", 2)));
        utils.getDisposables().add(subscription);

        subscription = StringUtils.clicks(browseButton)
                .subscribe(click -> startActivity(new Intent(MainActivity.this, BrowseCarsActivity.class)));
        utils.getDisposables().add(subscription);

        subscription = StringUtils.clicks(carAdviceButton)
                .subscribe(click -> Navigator.openActivity(MainActivity.this, BlogCategoryActivity.class, animated));
        utils.getDisposables().add(subscription);
        subscription = StringUtils.clicks(toggleNavigationDrawer)
                .subscribe(click -> drawer.openDrawer(Gravity.LEFT));
        utils.getDisposables().add(subscription);
        subscription = StringUtils.clicks(wishListButton)
                .subscribe(click -> Navigator.openWishlist(MainActivity.this, false));
        utils.getDisposables().add(subscription);
        subscription = StringUtils.clicks(profileLayout)
                .subscribe(this::onProfileClicked);
        utils.getDisposables().add(subscription);

        appVersionTextView.setText(String.format("Version: %s", "4.3.5"));

        // The log-upload button is shown only while MNCApp.loading is true.
        if (MNCApp.loading) {
            pushLogsButton.setVisibility(View.VISIBLE);
        }

        setupSearch();
    }

    /**
     * Issues the home-data request for the stored city id and fans the single response out to one
     * subscriber per section; it issues a separate road-test request as well. It is called from
     * onCreate, after a city change, and from two UiUpdateListener callbacks, and each call
     * subscribes every section again.
     */
    public void loadData() {

        HashMap<String, String> params = new HashMap<>();
        params.put("city", AppUtils.getCityId(getApplicationContext()));

        boolean loggedIn = AppUtils.isLoggedIn(getApplicationContext());

        // The request queue cache is cleared just before the call.
        MNCApp.getInstance().getRequestQueue().getCache().clear();

        // share() lets every subscriber below use one upstream request instead of starting its
        // own. The first subscriber is initHomeScreen, so it receives each emission before the
        // section subscribers that rely on the adapters it creates.
        Observable<JSONObject> requestObservable = apiClient.makeApiCall("http://api.example/TESTDRIVE/api/home_data", 0, params, true, false, loggedIn)
                .doFinally(new HomeDataLoadAction(this))
                .map(ApiResponse::toJsonObject)
                .map(jsonObject -> jsonObject.getJSONObject("data"))
                .share();


        //Initialize Screen

        Disposable subscription = requestObservable.subscribe(object -> initHomeScreen(), Throwable::printStackTrace);

        utils.getDisposables().add(subscription);

        // Each section maps its own key, so a missing or mistyped key throws JSONException only in
        // that section's stream. That error is printed, and the other sections still receive the
        // object.
        subscription = requestObservable.map(object -> object.getJSONArray("slider"))
                .subscribe(this::updateSlider, Throwable::printStackTrace);
        utils.getDisposables().add(subscription);

        subscription = requestObservable.map(object -> object.getJSONArray("hot_deals"))
                .subscribe(this::updateHotDeals, Throwable::printStackTrace);

        utils.getDisposables().add(subscription);

        subscription = requestObservable.map(object -> object.getJSONArray("just_launch"))
                .subscribe(this::updateJustLaunched, Throwable::printStackTrace);

        utils.getDisposables().add(subscription);

        subscription = requestObservable.map(object -> object.getJSONArray("popular_cars"))
                .subscribe(this::updatePopularCars, Throwable::printStackTrace);

        utils.getDisposables().add(subscription);

        subscription = requestObservable.map(object -> object.getJSONArray("upcoming_cars"))
                .subscribe(this::updateUpcomingCars, Throwable::printStackTrace);

        utils.getDisposables().add(subscription);

        subscription = requestObservable.map(object -> object.getJSONArray("latest_news"))
                .subscribe(this::updateLatestNews, Throwable::printStackTrace);

        utils.getDisposables().add(subscription);

        subscription = requestObservable.map(object -> object.getJSONArray("buying_advice"))
                .subscribe(this::updateBuyingAdvice, Throwable::printStackTrace);

        utils.getDisposables().add(subscription);


        subscription = requestObservable.map(object -> object.getJSONArray("offers_data"))
                .subscribe(this::updateOffers, Throwable::printStackTrace);

        utils.getDisposables().add(subscription);


        subscription = requestObservable.map(object -> object.getJSONObject("hotdeals_background"))
                .subscribe(this::updateHotDealsBackground, Throwable::printStackTrace);

        utils.getDisposables().add(subscription);


        // Only logged-in users get the extra MainUserDataObserver subscriber on the same shared
        // response.
        if (AppUtils.isLoggedIn(getApplicationContext())) {
            requestObservable.subscribe(new MainUserDataObserver(this));
        }


        // Road test data

        HashMap<String, String> urlParams = new HashMap<>();
        urlParams.put("type", "android");

        // The road-test request sends type=android and is not tied to the login state. It has its
        // own completion action and observer and is not combined with the home data.
        apiClient.makeApiCall("http://api.example/TESTDRIVE/api/road_test", 0, urlParams, true, false, false)
                .doFinally(new RoadTestLoadAction(this))
                .map(response -> response.toJsonObject().getJSONObject("data"))
                .subscribe(new RoadTestObserver(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with request code 300 opens the detail page for the returned "variantId" extra.
        if (requestCode == 300 && resultCode == RESULT_OK) {
            Navigator.openProductDetail(this, data.getStringExtra("variantId"), false);
        } else if (requestCode == 234 && resultCode == RESULT_OK) {
            // The new city is saved to preferences before loadData runs, because loadData reads
            // the city id from preferences rather than from these fields.
            cityName = data.getStringExtra("CITY_NAME");
            cityId = data.getStringExtra("cityId");
            AppUtils.putPref(getApplicationContext(), "city", cityName);
            AppUtils.putPref(getApplicationContext(), "cityId", cityId);
            updateUserDetails();
            loadData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Picks the category from the first visible indicator, checked in the order reviews, latest
     * news, buying advice, offers. For example, with only the buying-advice indicator visible the
     * category is "1". With none visible it stays "0".
     */
    public void onViewClicked() {
        String category = "0";
        if (reviewsIndicator.getVisibility() == View.VISIBLE) {
            category = "review";
        } else if (latestNewsIndicator.getVisibility() == View.VISIBLE) {
            category = "6";
        } else if (buyingAdviceIndicator.getVisibility() == View.VISIBLE) {
            category = "1";
        } else if (offersIndicator.getVisibility() == View.VISIBLE) {
            category = "2";
        }


        Navigator.openCategory(this, category);
    }

    /**
     * Chooses the listing type from whichever car tab indicator is visible, checked in the order
     * just launched (7), upcoming (1), popular (5), and falls back to 0 when none is visible.
     */
    public void loadAllCarsPage() {

        int type;

        if (justLaunchedIndicator.getVisibility() == View.VISIBLE) {
            type = 7;
        } else if (upcomingCarsIndicator.getVisibility() == View.VISIBLE) {
            type = 1;
        } else if (popularCarsIndicator.getVisibility() == View.VISIBLE) {
            type = 5;
        } else {
            type = 0;
        }

        Intent intent = new Intent(getApplicationContext(), CarListingActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Closes only the inner About drawer; the start drawer stays open.
     */
    public void onViewClicked(View view) {

        doubleDrawerView.closeInnerDrawer();
    }

    /**
     * Each tab method shows its own indicator, hides the other two and swaps the adapter in the
     * shared car RecyclerView, so exactly one car indicator is visible after a tab click.
     */
    public final void showJustLaunched(Object o) {
        showView(justLaunchedIndicator);
        hideView(upcomingCarsIndicator);
        hideView(popularCarsIndicator);
        carTabRecyclerView.setAdapter(justLaunchedAdapter);
    }

    public final void showPopularCars(Object o) {
        showView(popularCarsIndicator);
        hideView(justLaunchedIndicator);
        hideView(upcomingCarsIndicator);
        carTabRecyclerView.setAdapter(popularCarsAdapter);
    }

    public final void showUpcomingCars(Object o) {
        showView(upcomingCarsIndicator);
        hideView(justLaunchedIndicator);
        hideView(popularCarsIndicator);
        carTabRecyclerView.setAdapter(upcomingCarsAdapter);
    }

    /**
     * Parses each array element into a SliderItem with Gson and installs a new carousel adapter on
     * every call. A JSONException stops the loop, so the carousel keeps the items parsed before
     * the failing element.
     */
    public final void updateSlider(JSONArray array) {
        AppUtils.logMessage(MainActivity.class + " updateSlider " + array.toString());
        List<SliderItem> sliderList = new ArrayList<>();
        sliderList.clear();
        try {
            for (int i = 0; i < array.length(); i++) {
                SliderItem sliderItem = new Gson().fromJson(array.getString(i), SliderItem.class);
                sliderList.add(sliderItem);
                AppUtils.logChunked(getClass(), sliderItem.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL,
                false);
        homeTopRecyclerView.setLayoutManager(layoutManager);


        HomeCarouselAdapter carouselAdapter = new HomeCarouselAdapter(this, sliderList);
        homeTopRecyclerView.setAdapter(carouselAdapter);
    }

    /**
     * Clears the hot-deals adapter, refills it from the array and attaches it.
     */
    public final void updateHotDeals(JSONArray array) {
        offerAdapter.clearItems(true);
        List<HomeHotDealItem> offers = new ArrayList<>();
        try {
            for (int i = 0; i < array.length(); i++) {
                HomeHotDealItem offer = new Gson().fromJson(array.getString(i), HomeHotDealItem.class);
                offers.add(offer);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // An empty array hides the hot-deals card; nothing in this method shows the card again.
        if (offers.size() == 0) {
            hideView(hotdealCardView);
        }

        offerAdapter.items.addAll(offers);
        offerAdapter.allItems.addAll(offers);
        offerAdapter.notifyDataSetChanged();
        offerRecyclerView.setAdapter(offerAdapter);

    }

    /**
     * Loads the image at the object's "src" value with Glide into a HotDealsBackgroundTarget; a
     * missing "src" throws JSONException, which is printed.
     */
    public final void updateHotDealsBackground(JSONObject object) {
        System.out.println( " updateHotDealsBackground ");
        try {
            String url = object.get("src").toString();
            RequestBuilder requestBuilder = Glide.with(getApplicationContext()).load(url);
            requestBuilder.into(new HotDealsBackgroundTarget(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the upcoming and popular handlers, a parse failure here still adds the elements
     * parsed before it. If element 2 fails, for example, this list shows elements 0 and 1.
     */
    public final void updateJustLaunched(JSONArray array) {
        List<JustLaunchCarItem> carList = new ArrayList<>();
        justLaunchedAdapter.clearItems(true);
        try {
            for (int i = 0; i < array.length(); i++) {
                JustLaunchCarItem car = new Gson().fromJson(array.getString(i), JustLaunchCarItem.class);
                carList.add(car);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Attaching this adapter makes just-launched cars the content of the car tab list after
        // each load, whichever tab indicator is showing.
        justLaunchedAdapter.items.addAll(carList);
        justLaunchedAdapter.allItems.addAll(carList);
        justLaunchedAdapter.notifyDataSetChanged();
        carTabRecyclerView.setAdapter(justLaunchedAdapter);
    }

    /**
     * The items are added inside the try, so any JSONException leaves the adapter empty after the
     * clearItems call above.
     */
    public final void updateUpcomingCars(JSONArray array) {
        upcomingCarsAdapter.clearItems(true);
        List<UpcomingCarsItem> carList = new ArrayList<>();
        try {
            for (int i = 0; i < array.length(); i++) {
                UpcomingCarsItem car = new Gson().fromJson(array.getString(i), UpcomingCarsItem.class);
                carList.add(car);
            }

            // This adapter is not attached here; it appears only when the upcoming tab is clicked.
            upcomingCarsAdapter.items.addAll(carList);
            upcomingCarsAdapter.allItems.addAll(carList);
            upcomingCarsAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like updateUpcomingCars: the list is refilled only when every element parses, and the
     * adapter is shown only after its tab is clicked.
     */
    public final void updatePopularCars(JSONArray array) {
        popularCarsAdapter.clearItems(true);
        List<PopularCarItem> carList = new ArrayList<>();
        try {
            for (int i = 0; i < array.length(); i++) {
                PopularCarItem car = new Gson().fromJson(array.getString(i), PopularCarItem.class);
                carList.add(car);
            }

            popularCarsAdapter.items.addAll(carList);
            popularCarsAdapter.allItems.addAll(carList);
            popularCarsAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Refills the shared latestNewsList and builds a new news adapter on the magazine
     * RecyclerView, which also shares its layout manager with the buying-advice and offers
     * sections.
     */
    public final void updateLatestNews(JSONArray array) {

        latestNewsList.clear();
        try {
            for (int i = 0; i < array.length(); i++) {
                LatestNewsItem item = new Gson().fromJson(array.getString(i), LatestNewsItem.class);
                latestNewsList.add(item);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL,
                false);
        magazineRecyclerView.setLayoutManager(layoutManager);
        // The LatestNewsClickListener gets the activity, so item clicks can call back into it.
        latestNewsAdapter = new CarNewsRVAdapter(MainActivity.this,
                picasso,
                latestNewsList
                , new LatestNewsClickListener(this));

        magazineRecyclerView.setAdapter(latestNewsAdapter);

    }

    /**
     * The magazine and YouTube lists share one area. Each of these four tab methods shows one
     * indicator and one of the two lists and hides the rest.
     */
    public void latestNewsClick() {
        List<LatestNewsItem> data = latestNewsList;
        showView(latestNewsIndicator);
        hideView(offersIndicator);
        hideView(buyingAdviceIndicator);
        hideView(reviewsIndicator);
        hideView(youtubeRecyclerView);
        showView(magazineRecyclerView);
        magazineRecyclerView.setAdapter(latestNewsAdapter);
    }

    public void buyAdviceBttnClick() {
        List<BuyingAdviceItem> data = buyingAdviceList;
        hideView(latestNewsIndicator);
        hideView(offersIndicator);
        showView(buyingAdviceIndicator);
        showView(magazineRecyclerView);
        hideView(reviewsIndicator);
        hideView(youtubeRecyclerView);
        magazineRecyclerView.setAdapter(buyingAdviceAdapter);
    }

    public void offerBttnClick() {
        List<OffersDataItem> data = offersList;

        hideView(latestNewsIndicator);
        showView(offersIndicator);
        hideView(buyingAdviceIndicator);
        hideView(reviewsIndicator);
        hideView(youtubeRecyclerView);
        showView(magazineRecyclerView);
        magazineRecyclerView.setAdapter(offersAdapter);
    }

    /**
     * Reviews swap the magazine list for the YouTube list. If updateYouTubeVideos has not run yet,
     * youtubeAdapter is still null.
     */
    public void reviewButtonClick() {
        hideView(latestNewsIndicator);
        hideView(offersIndicator);
        hideView(buyingAdviceIndicator);
        hideView(magazineRecyclerView);
        showView(reviewsIndicator);
        showView(youtubeRecyclerView);
        youtubeRecyclerView.setAdapter(youtubeAdapter);
    }

    /**
     * Builds the buying-advice adapter without attaching it, so it is seen only after
     * buyAdviceBttnClick.
     */
    public final void updateBuyingAdvice(JSONArray array) {
        buyingAdviceList.clear();
        try {
            for (int i = 0; i < array.length(); i++) {
                BuyingAdviceItem item = new Gson().fromJson(array.getString(i), BuyingAdviceItem.class);
                buyingAdviceList.add(item);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL,
                false);
        magazineRecyclerView.setLayoutManager(layoutManager);
        buyingAdviceAdapter = new BuyingAdviceRVAdapter(MainActivity.this,
                picasso,
                buyingAdviceList
                , new BuyingAdviceClickListener(this));
    }

    /**
     * This handler is subscribed after the latest-news one and attaches its adapter, so after a
     * load the magazine list shows offers while the indicators stay unchanged.
     */
    public final void updateOffers(JSONArray array) {
        offersList.clear();
        try {
            for (int i = 0; i < array.length(); i++) {
                OffersDataItem item = new Gson().fromJson(array.getString(i), OffersDataItem.class);
                offersList.add(item);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL,
                false);
        magazineRecyclerView.setLayoutManager(layoutManager);
        offersAdapter = new LoadOfferRVAdapter(MainActivity.this,
                picasso,
                offersList
                , new OffersItemClickListener(this));
        magazineRecyclerView.setAdapter(offersAdapter);
    }


    /**
     * Builds up to four video entries from the first four array elements and installs a new
     * YouTube adapter.
     */
    public final void updateYouTubeVideos(JSONArray array){
        System.out.println("Main Activity updateYouTubeVideo "+array.toString());

        List<StringPair> youtubeVideoList = new ArrayList<>();
        // Each index has its own try, so a short array or a missing key drops only that entry. For
        // example, with three elements, index 3 throws and the list ends with three entries.
        for(int i=0; i < 4; i++){
            try {
                JSONObject jObject = array.getJSONObject(i);
                String title = jObject.getString("title");
                String youtubeLink = jObject.getString("video_link");
                String videoId = jObject.getString("video_id");
                // The pair's key holds the title and its value holds the video id.
                StringPair youtubeVideo = new StringPair();
                youtubeVideo.value = videoId;
                youtubeVideo.key = title;
                youtubeVideoList.add(youtubeVideo);
            } catch (JSONException e) {
                e.printStackTrace();
                System.out.println("Main Activity updateYouTubeVideo JSONException = "+e.getMessage());
            }
        }



        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.HORIZONTAL,false);
        System.out.println("Main Activity updateYouTubeVideo youtubeRecyclerView = "+youtubeRecyclerView);
        youtubeRecyclerView.setLayoutManager(linearLayoutManager);
        youtubeAdapter = new YoutubePlayerAdapter(MainActivity.this,youtubeVideoList, new ExpertReviewClickListener(this));
        youtubeRecyclerView.setAdapter(youtubeAdapter);
        System.out.println("Main Activity updateYouTubeVideo size= "+youtubeVideoList.size());

        System.out.println("Main Activity updateYouTubeVideo youtubePlayerAdapter");
    }


    // Writes the stored device logs to a file, then uploads that file on a background thread
    public void pushLogs() {
        // Closes the start drawer before writing the device logs to a file.
        if (drawer.isDrawerOpen(8388611)) {
            drawer.closeDrawer(8388611);
        }
        if (TextUtils.isEmpty("http://api.example/TESTDRIVE/api/create_logs")) {
            throw new IllegalArgumentException("API URL cannot be null or empty");
        }
        File file = HyperLog.getDeviceLogsInFile(this);
        File logFile = file;
        // The upload runs on a new plain thread so the file and network work stay off the main
        // thread. Nothing here waits for the upload or reports its result.
        new Thread(() -> AppUtils.uploadLogFile(MainActivity.this, logFile)).start();
    }

    /**
     * Tapping the search bar opens the search overlay screen.
     */
    public void setupSearch() {
        searchRelativeLayout.setOnClickListener(view ->
                startActivity(new Intent(getApplicationContext(), SearchOverLayActivity.class)));
    }

    /**
     * Logged-in users go to their profile, and everyone else goes to login.
     */
    public final void onProfileClicked(Object ob) {


        if (AppUtils.isLoggedIn(getApplicationContext())) {
            Navigator.openActivity(MainActivity.this, ProfileActivity.class, animated);
        } else {
            Navigator.openLogin(MainActivity.this, animated);
        }
    }

    /**
     * Reloads all home data. initHomeScreen's guard stops the listeners from being bound twice,
     * and the update methods refill the existing adapters.
     */
    @Override
    public void onExpand() {
        System.out.println("Main Activity uiUpdate updateWishListStatus");
        loadData();
    }

    /**
     * Only refreshes the header and city labels, without a network call.
     */
    @Override
    public void onCollapse() {
        System.out.println("Main Activity uiUpdate updateUiPic");
        updateUserDetails();
    }

    @Override
    public void onShow() {
        System.out.println("Main Activity uiUpdate updateEmail");
        updateUserDetails();
    }

    @Override
    public void onHide() {
        System.out.println("Main Activity uiUpdate updateWishListProductStaus");
        loadData();
    }

    @Override
    public void onRefresh() {
        System.out.println("Main Activity uiUpdate user name");
        updateUserDetails();
    }

    /**
     * Opens the drawer entry (or About entry) with the given title; used by the drawer rows.
     */
    public static void handleMenuItem(MainActivity activity, String menuItem) {
        activity.openMenu(menuItem);
    }

    /**
     * Stores the subscription that onDestroy disposes.
     */
    public static void setDisposable(MainActivity activity, Disposable disposable) {
        activity.disposable = disposable;
    }

    /**
     * Static entry point that lets outside code pass the video array to updateYouTubeVideos on a
     * given activity.
     */
    public static void updateYouTubeVideosFrom(MainActivity activity, JSONArray array) {
        activity.updateYouTubeVideos(array);
    }
}
