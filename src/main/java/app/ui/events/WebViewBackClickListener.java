/*
 * Debounced click handler that forwards a tap on the web view screen to the activity's backButton
 * method. Only the activity is kept; the view binding is not stored.
 */
package app.ui.events;

import android.view.View;

import com.talrenex.app.activities.WebViewActivity;
import com.talrenex.app.activities.WebViewActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class WebViewBackClickListener extends DebouncingOnClickListener {
    public final WebViewActivity activity;

    public WebViewBackClickListener(WebViewActivity_ViewBinding target, WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.backButton();
    }
}
