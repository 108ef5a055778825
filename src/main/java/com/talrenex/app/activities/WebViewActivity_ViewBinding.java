/*
 * Binds WebViewActivity's layout. It looks up required views in source, assigns pageTitleTextView
 * and webView on the target, and attaches a click listener to the back button view. unbind
 * reverses this once: it clears the target's view fields and the listener. A second call throws.
 */
package com.talrenex.app.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.talrenex.app.R;

import butterknife.internal.Utils;

import app.ui.events.WebViewBackClickListener;

public class WebViewActivity_ViewBinding implements Unbinder {
    public WebViewActivity target;

    public View backButtonView;

    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails at bind time if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'backButton'");
        ImageView backButton = Utils.castView(view, R.id.backButton, "field 'backButton'", ImageView.class);
        // Kept so that unbind can detach the click listener.
        backButtonView = view;
        view.setOnClickListener(new WebViewBackClickListener(this, target));
        target.pageTitleTextView = Utils.findRequiredViewAsType(source, R.id.pageTitleTextView, "field 'pageTitleTextView'", TextView.class);
        // The toolbar and app bar are looked up as required views, so a layout without them fails
        // here, but the results are not stored.
        Toolbar toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        AppBarLayout appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the other steps makes any later unbind call fail at the check
        // above.
        this.target = null;

        target.pageTitleTextView = null;
        target.webView = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
