package app.ui.events;

import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talrenex.app.activities.WebViewActivity;

/**
 * Fills the activity's title bar from the loaded page and keeps link navigation in the WebView.
 */
public class PageLoadClient extends WebViewClient {


    public final WebViewActivity activity;

    public PageLoadClient(WebViewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        activity.pageTitleTextView.setText(activity.webView.getTitle());
        // The title text is still set when hideTitle is on; only its view is hidden.
        if (activity.hideTitle) {
            activity.pageTitleTextView.setVisibility(View.GONE);
        }
        super.onPageFinished(view, url);
    }


    // Links open inside the WebView, so back steps through them
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        webView.loadUrl(request.getUrl().toString());
        return true;
    }


}
