/*
 * Binds NotificationActivity's tab layout and view pager from the ids tabs and viewpager, and
 * attaches a listener to the back button whose description names onBackPressed. unbind may run
 * only once; it clears both fields and removes that listener through the kept view.
 */
package com.talrenex.app.activities.account;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrenex.app.R;
import com.talrenex.app.views.MNCTabLayout;

import app.account.callbacks.NotificationBackClickListener;

public class NotificationActivity_ViewBinding implements Unbinder {
    public NotificationActivity target;

    /**
     * Kept only so unbind can remove the back button's listener.
     */
    public View backButtonView;

    public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", MNCTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.backButton, "method 'onBackPressed'");
        backButtonView = view;
        view.setOnClickListener(new NotificationBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        NotificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
