/*
 * Assigns NotificationFragment's empty-state layout and list view from the inflated layout, and
 * nulls both on unbind. A missing or wrongly typed view fails at bind time.
 */
package com.talrenex.app.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talrenex.app.R;

public class NotificationFragment_ViewBinding implements Unbinder {
    public NotificationFragment target;

    public NotificationFragment_ViewBinding(NotificationFragment target, View source) {

        this.target = target;

        target.empetyNotification=Utils.findRequiredViewAsType(source, R.id.empty_view_notification, "field 'empetyNotification'", LinearLayout.class);
        target.notificationRecyclerView=Utils.findRequiredViewAsType(source, R.id.notificationRecyclerView, "field 'notificationRecyclerView'", ShimmerRecyclerView.class);
    }

    @Override
    public void unbind() {
        NotificationFragment target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.empetyNotification = null;
        target.notificationRecyclerView = null;
    }


}
