/*
 * Routes a debounced click on the hot deals screen to the activity's own back handling, so the
 * view acts as a back button. ButterKnife's DebouncingOnClickListener drops a click that arrives
 * before the previous one has been handled.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.HotDealsActivity;
import com.talrenex.app.activities.common.HotDealsActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class BackPressClickListener extends DebouncingOnClickListener {
    public final HotDealsActivity activity;

    /**
     * The view binding argument is not kept; only the activity is stored, and doClick needs it to
     * be non-null.
     */
    public BackPressClickListener(HotDealsActivity_ViewBinding binding, HotDealsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackPressed();
    }
}
