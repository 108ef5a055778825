package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.CompareCarsActivity;
import com.talrenex.app.activities.common.CompareCarsActivity_ViewBinding;

import d.a.b_2;

/**
 * Forwards a view event to the compare screen's hide-features action; the binding argument is not
 * stored.
 */
public class CompareCarsHideFeaturesClickListener extends b_2 {
    public final CompareCarsActivity activity;

    public CompareCarsHideFeaturesClickListener(CompareCarsActivity_ViewBinding binding, CompareCarsActivity compareCarsActivity) {
        activity = compareCarsActivity;
    }

    @Override
    public void a(View view) {
        activity.hideCommonFeeatures();
    }
}
