/*
 * Shows a list of OrderListItem rows built from order JSON held by ProfileActivity. onCreateView
 * registers parseOrders as the activity's orders listener, then parses at once if the activity's
 * static flag says the JSON is already loaded. Each array element becomes an OrderListItem through
 * Gson and is appended to the OrderBinder adapter. Bindings are released in onDestroyView.
 */
package com.talrenex.app.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talrenex.app.R;
import com.talrenex.app.activities.account.ProfileActivity;

import com.google.gson.Gson;
import app.ui.handlers2.OrderBinder;
import app.network.ImageApplication;
import app.cars.model.OrderListItem;
import com.squareup.picasso.Picasso;

import app.adapter.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A simple {@link Fragment} subclass.
 */
public class OrdersFragment extends Fragment {
    public Unbinder unbinder;
    public ShimmerRecyclerView orderRecyclerView;

    public LoadMoreAdapter orderAdapter;

    public Picasso sessionStore;

    public OrdersFragment() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        Log.d("Messsage", "Order");

        View layout = inflater.inflate(R.layout.fragment_orders, container, false);
        unbinder = ButterKnife.bind(this, layout);
        // The list view is looked up right after binding; the adapter is attached only by
        // parseOrders, after rows have been added.
        orderRecyclerView = (ShimmerRecyclerView) layout.findViewById(R.id.orderRecyclerView);
         final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        orderRecyclerView.setLayoutManager(manager);
        orderAdapter = new OrderBinder(this, R.layout.adapter_order);

        ((ProfileActivity) getActivity()).setOrdersListener(json -> parseOrders(json));
        // The listener is registered before this check, and JSON the activity already holds is
        // parsed immediately.
        if (ProfileActivity.ordersLoaded) {
            parseOrders(ProfileActivity.ordersJson);
        }

        sessionStore = ImageApplication.createPicasso(getContext());

        return layout;
    }

    /**
     * Malformed JSON is printed and the list is left unchanged. Otherwise rows are appended rather
     * than replaced, and the adapter is set on the list again after each parse.
     */
    public final void parseOrders(String json) {
        try {
            JSONArray orderArray = new JSONArray(json);
            List<OrderListItem> items = new ArrayList<>();
            for (int i = 0; i < orderArray.length(); i++) {
                OrderListItem order = new Gson().fromJson(orderArray.getJSONObject(i).toString(), OrderListItem.class);
                items.add(order);
            }
            orderAdapter.items.addAll(items);
            orderAdapter.allItems.addAll(items);
            orderAdapter.notifyDataSetChanged();
            orderRecyclerView.setAdapter(orderAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
