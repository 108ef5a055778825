package app.ui.events;

import android.view.View;

import com.talrenex.app.activities.WebViewActivity;
import com.talrenex.app.activities.WebViewActivity_ViewBinding;

import d.a.b_2;

/**
 * Back button handler: forwards to the activity's backButton. The binding argument is not kept,
 * only the activity.
 */
public class WebViewBackClickListener extends b_2 {
    public final WebViewActivity activity;

    public WebViewBackClickListener(WebViewActivity_ViewBinding target, WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.backButton();
    }
}
