/*
 * Relays a compound button's checked-state changes to hideCommon on the compare activity, passing
 * the button and its new state unchanged; unlike the click handlers here it has no debouncing, so
 * every toggle is forwarded.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import com.talrenex.app.activities.common.CompareCarsActivity;
import com.talrenex.app.activities.common.CompareCarsActivity_ViewBinding;

public class CompareCarsHideCommonListener implements CompoundButton.OnCheckedChangeListener {
    public final CompareCarsActivity activity;

    public CompareCarsHideCommonListener(CompareCarsActivity_ViewBinding binding, CompareCarsActivity compareCarsActivity) {
        activity = compareCarsActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        activity.hideCommon(compoundButton, z);
    }
}
