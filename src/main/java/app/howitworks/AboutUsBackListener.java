/*
 * Routes a tap on the About Us back control to the activity's onBackPressed. ButterKnife's
 * debouncing base class drops repeat taps until it re-enables, so a quick double tap goes back
 * once.
 */
package app.howitworks;

import android.view.View;

import com.talrenex.app.activities.staticpages.AboutUsActivity;
import com.talrenex.app.activities.staticpages.AboutUsActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AboutUsBackListener extends DebouncingOnClickListener {

    public final AboutUsActivity activity;

    public AboutUsBackListener(AboutUsActivity_ViewBinding binding, AboutUsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.onBackPressed();
    }
}
