/*
 * Activity that shows a web page whose address comes from the "URL" intent extra. ButterKnife
 * binds the views first, so webView is set before the settings and loadUrl calls use it. Two
 * optional boolean extras control the title and the wide viewport setting. The back key walks the
 * WebView's history before it leaves the activity.
 */
package com.talrenex.app.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talrenex.app.R;

import app.util.AppUtils;
import app.network.BaseActivity;
import app.ui.events.PageLoadClient;

public class WebViewActivity extends BaseActivity
{
    public boolean hideTitle = false;
    public boolean useWideViewPort = false;

    public TextView pageTitleTextView;

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);

        String url = getIntent().getStringExtra("URL");
        AppUtils.logNamedChunked("Loading:", url);
        // Without extras, both flags keep their false defaults.
        if (getIntent().getExtras() != null) {
            hideTitle = getIntent().getExtras().getBoolean("hideTitle");
            useWideViewPort = getIntent().getExtras().getBoolean("setUseWideViewPortWebView");
        }
        webView.setWebViewClient(new PageLoadClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The wide viewport follows the intent flag, while overview mode is always on.
        webView.getSettings().setUseWideViewPort(useWideViewPort);
        webView.loadUrl(url);
    }


    /**
     * Skips the WebView history and goes straight to the activity's default back handling.
     */
    public void backButton() {
        super.onBackPressed();
    }
    @Override
    public void onBackPressed()
    {
        if (webView.canGoBack())
            webView.goBack();
        else
            super.onBackPressed();
    }
}
