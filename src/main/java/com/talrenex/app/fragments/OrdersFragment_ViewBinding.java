/*
 * Binds OrdersFragment's orderRecyclerView to the ShimmerRecyclerView with that id in source,
 * throwing if it is absent or of another type, and clears the field in unbind, which throws if
 * called a second time.
 */
package com.talrenex.app.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talrenex.app.R;

public class OrdersFragment_ViewBinding implements Unbinder {
    public OrdersFragment target;

    public OrdersFragment_ViewBinding(OrdersFragment target, View source) {

        this.target = target;

        target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", ShimmerRecyclerView.class);
    }

    @Override
    public void unbind() {
        OrdersFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.orderRecyclerView = null;
    }


}
