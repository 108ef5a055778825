/*
 * Shows one category of notifications in a list, with the category set by an integer passed
 * through the fragment arguments. When its view is built, the fragment hands its host
 * NotificationActivity a callback for that category, and the activity later passes a JSON string
 * to it. Each load path runs the string through an extractor to get a JSONArray, turns each
 * element into a NotificationItem with Gson, and appends the items to the adapter on the main
 * thread. Every subscription goes into one SubscriptionHolder that onDestroy clears, and a failed
 * pipeline swaps the list for the empty view.
 */
package com.talrenex.app.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talrenex.app.R;
import com.talrenex.app.activities.account.NotificationActivity;

import app.util.AppUtils;
import com.google.gson.Gson;
import app.ui.handlers2.NotificationBinder;
import app.ui.handlers2.NotificationMessageHandler;
import app.ui.handlers2.NotificationErrorHandler;
import app.ui.handlers2.NotificationListParser;
import app.ui.handlers2.NewsExtractor;
import app.ui.handlers2.AllExtractor;
import app.ui.handlers2.UpdateExtractor;
import app.ui.handlers2.OfferExtractor;
import app.network.ImageApplication;
import app.cars.model.NotificationItem;
import app.wishlist.SubscriptionHolder;
import com.squareup.picasso.Picasso;

import app.adapter.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class NotificationFragment extends Fragment {

    /**
     * Shared by all load paths: each appends to both items and allItems of this adapter, so the
     * two lists grow together.
     */
    public LoadMoreAdapter adapter;
    /**
     * Picasso instance made for this fragment in onCreateView and shut down in onDestroy.
     */
    public Picasso sessionStore;
    /**
     * Holds the disposable of every load so that onDestroy can clear them together.
     */
    public SubscriptionHolder subscriptions = new SubscriptionHolder();
    /**
     * Selects which callback onCreateView registers: 0, 2, 3 and 4 are handled, and any other
     * value registers nothing.
     */
    public int notificationType;

    /**
     * Shown, with the list hidden, when a parsed array is empty or a load fails.
     */
    public LinearLayout empetyNotification;

    /**
     * The view that the empty-state code hides; onCreateView configures a separate local of the
     * same name.
     */
    public ShimmerRecyclerView notificationRecyclerView;

    /**
     * The framework re-creates fragments through the no-argument constructor; the type then comes
     * back from the arguments in onCreate.
     */
    public NotificationFragment() {
    }

    /**
     * Writes the type to both the field and the arguments bundle, so the value survives the
     * framework recreating the fragment through the empty constructor.
     */
    @SuppressLint("ValidFragment")
    public NotificationFragment(int type) {
        notificationType = type;
        Bundle arguments = new Bundle();
        arguments.putInt("notificationType", type);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the type back from the arguments and overwrites the field; this is what restores
        // it after recreation.
        notificationType = getArguments().getInt("notificationType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        final View layout = inflater.inflate(R.layout.fragment_notification, container, false);

        // Binds annotated views of this fragment to the inflated layout.
        ButterKnife.bind(this, layout);


        sessionStore = ImageApplication.createPicasso(getContext());

        // This local shadows the field, so the layout manager, fixed size and adapter set below
        // apply to the view found here.
        final ShimmerRecyclerView notificationRecyclerView = (ShimmerRecyclerView) layout.findViewById(R.id.notificationRecyclerView);
        adapter = new NotificationBinder(this, R.layout.adapter_notification);


        notificationRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Fixed size lets the RecyclerView skip relayout of itself when only the adapter contents
        // change.
        notificationRecyclerView.setHasFixedSize(true);
        notificationRecyclerView.setAdapter(adapter);


        AppUtils.logNamedValue("type", notificationType);
        // Each case passes the activity a handler for its category. For instance, type 4 registers
        // loadOfferNotifications through setNewsFragment, so a JSON string the activity delivers
        // there lands in this fragment's list.
        switch (notificationType) {
            case 0: {
                AppUtils.logChunked(NotificationFragment.class, "allfrag");
                ((NotificationActivity) getActivity()).setAllFragment(this::loadAllNotifications);
                break;
            }
            case 2: {
                AppUtils.logChunked(NotificationFragment.class, "newsFrag");
                ((NotificationActivity) getActivity()).setOffersFragment(new NotificationErrorHandler(this));
                break;
            }
            case 3: {
                AppUtils.logChunked(NotificationFragment.class, "updatefrag");
                ((NotificationActivity) getActivity()).setUpdatesFragment(new NotificationMessageHandler(this));
                break;
            }
            case 4: {
                AppUtils.logChunked(NotificationFragment.class, "offerfrag");
                ((NotificationActivity) getActivity()).setNewsFragment(this::loadOfferNotifications);
                break;
            }
        }

        return layout;

    }

    /**
     * Parses the reply for type 0. AllExtractor turns the string into a JSONArray, the next map
     * builds the list, and flatMap followed by toList gathers it back into a single list emission.
     * No subscribeOn is set, so the parsing runs on the thread that calls this method; only the
     * subscriber is moved to the main thread.
     */
    public final void loadAllNotifications(String json) {
        SubscriptionHolder subs = subscriptions;
        Disposable disposable = Observable.just(json)
                .map(new AllExtractor(this))
                .map((Function<JSONArray, List<NotificationItem>>) notificationArray -> {
                    List<NotificationItem> items = new ArrayList<>();
                    for (int i = 0; i < notificationArray.length(); i++) {
                        // Each element is re-serialized and parsed by a fresh Gson; with three
                        // objects the list holds three items in array order.
                        NotificationItem notificationItem = new Gson().fromJson(notificationArray.getJSONObject(i).toString(), NotificationItem.class);
                        items.add(notificationItem);
                    }

                    // An empty array switches to the empty view here, yet the pipeline still emits
                    // the empty list and the subscriber adds nothing.
                    if(items.size()==0){
                        notificationRecyclerView.setVisibility(View.GONE);
                        empetyNotification.setVisibility(View.VISIBLE);
                    }
                    return items;
                })
                .flatMap((Function<List<NotificationItem>, Observable<NotificationItem>>) Observable::fromIterable)
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<List<NotificationItem>>) items -> {
                    // Both lists receive the same items, followed by one full refresh.
                    adapter.items.addAll(items);
                    adapter.allItems.addAll(items);
                    adapter.notifyDataSetChanged();
                }, (Consumer<Throwable>) this::showEmpty);
        // Registering the disposable lets onDestroy clear a load still in flight.
        subs.getDisposables().add(disposable);

    }

    /**
     * Same pipeline as loadAllNotifications, except that OfferExtractor pulls the array from the
     * reply.
     */
    public final void loadOfferNotifications(String json) {
        SubscriptionHolder subs = subscriptions;
        Disposable disposable = Observable.just(json)
                .map(new OfferExtractor(this))
                .map((Function<JSONArray, List<NotificationItem>>) orderArray -> {
                    List<NotificationItem> items = new ArrayList<>();
                    for (int i = 0; i < orderArray.length(); i++) {
                        NotificationItem notificationItem = new Gson().fromJson(orderArray.getJSONObject(i).toString(), NotificationItem.class);
                        items.add(notificationItem);
                    }

                    if(items.size()==0){
                        notificationRecyclerView.setVisibility(View.GONE);
                        empetyNotification.setVisibility(View.VISIBLE);
                    }
                    return items;
                })
                .flatMap((Function<List<NotificationItem>, Observable<NotificationItem>>) Observable::fromIterable)
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<List<NotificationItem>>) items -> {
                    adapter.items.addAll(items);
                    adapter.allItems.addAll(items);
                    adapter.notifyDataSetChanged();
                }, (Consumer<Throwable>) this::showEmpty);
        subs.getDisposables().add(disposable);
    }

    /** A reply that cannot be read shows the empty view, as an empty list does. */
    public void showEmpty(Throwable error) {
        notificationRecyclerView.setVisibility(View.GONE);
        empetyNotification.setVisibility(View.VISIBLE);
    }

    /**
     * Appends to both adapter lists and refreshes. It must run on the main thread, which the news
     * pipeline ensures with observeOn.
     */
    public void addNewsItems(List<NotificationItem> items) throws Exception {
        adapter.items.addAll(items);
        adapter.allItems.addAll(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Same as addNewsItems, used as the sink of the updates pipeline.
     */
    public void addUpdateItems(List<NotificationItem> items) throws Exception {
        adapter.items.addAll(items);
        adapter.allItems.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Subscriptions are cleared before Picasso is shut down and the base class runs its own
        // teardown.
        subscriptions.clear();
        sessionStore.shutdown();
        super.onDestroy();
    }

    /**
     * Static entry for news replies: NewsExtractor gets the array, NotificationListParser turns it
     * into items, and addNewsItems appends them on the main thread. Errors go to showEmpty.
     */
    public static void loadNewsNotifications(final NotificationFragment fragment, String json) {
        SubscriptionHolder subs = fragment.subscriptions;
        Disposable disposable = Observable.just(json)
                .map(new NewsExtractor(fragment))
                .map(new NotificationListParser(fragment))
                .flatMap((Function<List<NotificationItem>, Observable<NotificationItem>>) Observable::fromIterable)
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<List<NotificationItem>>) items -> {
                    fragment.addNewsItems(items);
                }, (Consumer<Throwable>) fragment::showEmpty);
        subs.getDisposables().add(disposable);
    }

    /**
     * Builds items for the updates pipeline the same way as the inline parsers, including
     * switching to the empty view on an empty array. It returns a raw List, which the caller casts
     * through its Function type.
     */
    public List parseUpdateItems(JSONArray orderArray) throws Exception {
        List<NotificationItem> items = new ArrayList<>();
        for (int i = 0; i < orderArray.length(); i++) {
            NotificationItem notificationItem = new Gson().fromJson(orderArray.getJSONObject(i).toString(), NotificationItem.class);
            items.add(notificationItem);
        }

        if(items.size()==0){
            notificationRecyclerView.setVisibility(View.GONE);
            empetyNotification.setVisibility(View.VISIBLE);
        }
        return items;
    }

    /**
     * Static entry for update replies, pairing UpdateExtractor with parseUpdateItems and
     * delivering the items to addUpdateItems on the main thread.
     */
    public static void loadUpdateNotifications(final NotificationFragment fragment, String json) {
        SubscriptionHolder subs = fragment.subscriptions;
        Disposable disposable = Observable.just(json)
                .map(new UpdateExtractor(fragment))
                .map((Function<JSONArray, List<NotificationItem>>) jsonArray -> fragment.parseUpdateItems(jsonArray))
                .flatMap((Function<List<NotificationItem>, Observable<NotificationItem>>) Observable::fromIterable)
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<List<NotificationItem>>) items -> {
                    fragment.addUpdateItems(items);
                }, (Consumer<Throwable>) fragment::showEmpty);
        subs.getDisposables().add(disposable);
    }



}
