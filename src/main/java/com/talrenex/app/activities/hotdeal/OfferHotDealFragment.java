/*
 * Builds a hot-deal offer page of five sections (banners, categories, deal of the month, easy
 * finance and a bumper offer) from one API response. onCreateView inflates the layout, binds the
 * view fields and creates the ApiClient and Picasso instances that the later steps need.
 * onActivityCreated then requests the offers for the user's city, maps the result through
 * OfferDealMapper and its "data" object, and shares that stream among five subscribers that each
 * pull out one section. Each show method converts its JSON with Gson and passes the models to a
 * RecyclerView adapter or a Picasso target, along with a listener that receives this fragment. The
 * subscriptions sit in a CompositeDisposable that onDestroy clears before it releases the view
 * bindings.
 */
package com.talrenex.app.activities.hotdeal;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.talrenex.app.R;
import com.talrenex.app.adapters.BannerOfferRvAdapter;
import com.talrenex.app.adapters.CategoryOfferRvAdapter;
import com.talrenex.app.adapters.DealOfMonthRvAdapter;
import com.talrenex.app.adapters.EasyFinanceOfferRvAdapter;

import app.cars.model.BannerGroup;
import app.cars.model.BumperOfferItem;
import app.cars.model.EasyFinanceItem;
import app.hotdeal.offer.BannerOfferListener;
import app.hotdeal.offer.BumperOfferTarget;
import app.hotdeal.offer.CategoryOfferListener;
import app.hotdeal.offer.DealOfMonthListener;
import app.hotdeal.offer.DealOfMonthTarget;
import app.hotdeal.offer.EasyFinanceOfferListener;
import app.hotdeal.offer.OfferClickListener;
import app.hotdeal.offer.OfferDealMapper;
import app.network.ApiClient;
import app.network.ImageApplication;

import app.cars.model.BannerItem;
import app.cars.model.DealOfMonthItem;
import app.cars.model.CategoryVariant;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public class OfferHotDealFragment extends Fragment {

    public RecyclerView mFragOfferBannerRv;
    public RecyclerView mFragOfferCategoryRv;
    public RecyclerView mFragOfferdealOfMonthRv;
    public RecyclerView mFragOfferEasyFiancnceRv;
    public ImageView mFragOfferBumperOfferIv;
    public LinearLayout mDealOfMonthBackGround;
    public LinearLayout mBumperOfferBackground;
    public Unbinder unbinder;
    public ApiClient apiClient;
    public Picasso picasso;
    /**
     * Grid manager for the deal-of-month list; showDealOfMonth replaces it on every call.
     */
    public GridLayoutManager dealOfMonthLayoutManager;
    /**
     * Picasso holds its targets only weakly, so the two targets are kept in fields; a target
     * referenced only by a local variable could be collected before its image arrives.
     */
    public Target bumperOfferTarget;
    public Target dealOfMonthTarget;
    /**
     * Holds the five section subscriptions so that onDestroy can dispose them together; clear()
     * leaves the container usable afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.f_offer_hotdeal, container, false);
        // Fills the public view fields by their layout ids; the returned Unbinder is kept so
        // onDestroy can null those fields again.
        unbinder = ButterKnife.bind(this, view);

        apiClient = new ApiClient(getActivity());
        // Built from the application context, so the Picasso instance does not hold on to the
        // activity.
        picasso = ImageApplication.createPicasso(getActivity().getApplicationContext());
        ImageApplication.createPicasso(getContext());

        return view;
    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing comes before unbind so that a late response cannot reach a show method after
        // the view fields have been set to null.
        disposables.clear();
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The only request parameter is the city id stored by AppUtils.
        HashMap<String, String> params = new HashMap<>();
        params.put("city", AppUtils.getCityId(getActivity().getApplicationContext()));
        // The flag arguments are passed through to ApiClient unchanged. If "data" is missing,
        // getJSONObject throws, and that error reaches every section subscriber, because they all
        // hang off this one mapped stream. share() lets subscribers that attach while the call is
        // running receive the same response.
        Observable<JSONObject> observable = apiClient.makeApiCall(
                "http://images.autodeals.example/TESTDRIVE/api/hot_deal_new",
                0, params, false, false, false)
                .map(new OfferDealMapper(this))
                .map(
                        response -> response.getJSONObject("data")
                )
                .share();
        // A missing key makes getJSONArray/getJSONObject throw JSONException, which ends that
        // stream with an error; each subscribe call logs such an error.
        disposables.add(observable.map(response -> response.getJSONArray("banner")).subscribe(this::showBanners, Throwable::printStackTrace));
        disposables.add(observable.map(response -> response.getJSONArray("category")).subscribe(this::showCategories, Throwable::printStackTrace));
        disposables.add(observable.map(response -> response.getJSONObject("deal_of_month")).subscribe(this::showDealOfMonth, Throwable::printStackTrace));
        disposables.add(observable.map(response -> response.getJSONArray("easy_finance")).subscribe(this::showEasyFinance, Throwable::printStackTrace));
        disposables.add(observable.map(response -> response.getJSONObject("bumper_offer")).subscribe(this::showBumperOffer, Throwable::printStackTrace));
    }

    /**
     * Reads each array element as a string (the element's JSON text) and parses it into a
     * BannerItem. An element that getString rejects is logged and skipped, so the list can be
     * shorter than the array. The list is shown in a horizontal row.
     */
    public final void showBanners(JSONArray bannerList) {
        ArrayList<BannerItem> bannerItems = new ArrayList<>();
        for (int i = 0; i < bannerList.length(); i++) {
            Gson converter = new Gson();
            try {
                bannerItems.add(converter.fromJson(bannerList.getString(i), BannerItem.class));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Tells the RecyclerView that changes to the adapter's content do not change the view's
        // own size, so it can skip relayout of its parent.
        mFragOfferBannerRv.setHasFixedSize(true);
        mFragOfferBannerRv.setLayoutManager(layoutManager);
        BannerOfferRvAdapter adapter = new BannerOfferRvAdapter(bannerItems,
                getActivity(), new BannerOfferListener(this));
        mFragOfferBannerRv.setAdapter(adapter);
    }

    /**
     * Same conversion as showBanners, but into CategoryVariant items; elements that getString
     * rejects are logged and dropped.
     */
    public final void showCategories(JSONArray categoryArray) {
        ArrayList<CategoryVariant> categoryItems = new ArrayList<>();
        for (int i = 0; i < categoryArray.length(); i++) {
            Gson converter = new Gson();
            try {
                categoryItems.add(converter.fromJson(categoryArray.getString(i), CategoryVariant.class));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mFragOfferCategoryRv.setLayoutManager(layoutManager);
        CategoryOfferRvAdapter adapter = new CategoryOfferRvAdapter(categoryItems,
                getActivity(), new CategoryOfferListener((OfferHotDealFragment) this));
        mFragOfferCategoryRv.setAdapter(adapter);
    }

    /**
     * The screen size is measured only for the log line. The whole object becomes one
     * BumperOfferItem: its background image goes to a BumperOfferTarget, its offer image goes
     * straight into the ImageView without a callback, and a click on that image hands the item to
     * OfferClickListener.
     */
    public final void showBumperOffer(JSONObject bumperOfferObj) {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mScreenHeight = metrics.heightPixels;
        int mScreenWidth = metrics.widthPixels;

        System.out.println("width  " + mScreenWidth + " height " + mScreenHeight);
        Gson converter = new Gson();
        BumperOfferItem bumperOffer = converter.fromJson(bumperOfferObj.toString(), BumperOfferItem.class);
        bumperOfferTarget = new BumperOfferTarget(this);
        picasso.load(bumperOffer.bgImage).into(bumperOfferTarget);
        picasso.load(bumperOffer.offerImage).into(mFragOfferBumperOfferIv,null);
        mFragOfferBumperOfferIv.setOnClickListener(new OfferClickListener(this,bumperOffer));
    }

    /**
     * Parses the whole object into one BannerGroup. bgImages is loaded into a DealOfMonthTarget,
     * and the images are copied into the adapter's list. A horizontal GridLayoutManager with span
     * 2 lays the items out in two rows that scroll sideways, so for example five images fill three
     * columns (2, 2 and 1).
     */
    public final void showDealOfMonth(JSONObject dealOfMonthObj) throws JSONException {
        ArrayList<DealOfMonthItem> dealOfMonthImages = new ArrayList<>();
        Gson converter = new Gson();
        BannerGroup bannerItems = converter.fromJson(dealOfMonthObj.toString(), BannerGroup.class);
        dealOfMonthTarget = new DealOfMonthTarget(this);
        picasso.load(bannerItems.bgImages).into(dealOfMonthTarget);
        for (int i = 0; i < bannerItems.images.size(); i++) {
            dealOfMonthImages.add(bannerItems.images.get(i));
        }
        dealOfMonthLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
        mFragOfferdealOfMonthRv.setLayoutManager(dealOfMonthLayoutManager);
        DealOfMonthRvAdapter adapter = new DealOfMonthRvAdapter(dealOfMonthImages,
                getActivity(), new DealOfMonthListener( (OfferHotDealFragment)this));
        mFragOfferdealOfMonthRv.setAdapter(adapter);
    }

    /**
     * Unlike showBanners and showCategories, this method does not catch JSONException from
     * getString. One bad element aborts the whole section, and the exception ends this
     * subscription through its printStackTrace error handler.
     */
    public final void showEasyFinance(JSONArray easyFinanceArray) throws JSONException {
        ArrayList<EasyFinanceItem> easyFinanceItems = new ArrayList<>();
        for (int i = 0; i < easyFinanceArray.length(); i++) {
            Gson converter = new Gson();
            easyFinanceItems.add(converter.fromJson(easyFinanceArray.getString(i), EasyFinanceItem.class));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mFragOfferEasyFiancnceRv.setLayoutManager(layoutManager);
        EasyFinanceOfferRvAdapter adapter = new EasyFinanceOfferRvAdapter(easyFinanceItems, getActivity(),
                new EasyFinanceOfferListener(this));
        mFragOfferEasyFiancnceRv.setAdapter(adapter);
    }
}
