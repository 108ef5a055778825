/*
 * Requires the bid list view to exist in the source view but keeps no reference to it or to the
 * target. unbind throws IllegalStateException on every call.
 */
package com.talrenex.app.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talrenex.app.R;

public class BidFragment_ViewBinding implements Unbinder{

    public BidFragment_ViewBinding(BidFragment target, View source) {

        ShimmerRecyclerView bidRecyclerView = Utils.findRequiredViewAsType(source, R.id.bidRecyclerView, "field 'bidRecyclerView'", ShimmerRecyclerView.class);
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }


}
