/*
 * Closes the car listing screen when its bound back control is tapped by forwarding the click to
 * the activity's onBackPressed; ButterKnife's debouncing base class ignores rapid repeat taps.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.CarListingActivity;
import com.talrenex.app.activities.common.CarListingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class BackButtonListener extends DebouncingOnClickListener {
    public final CarListingActivity activity;

    /**
     * The binding argument only selects this constructor; just the target activity is kept.
     */
    public BackButtonListener(CarListingActivity_ViewBinding binding, CarListingActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View p) {
        this.activity.onBackPressed();
    }
}
