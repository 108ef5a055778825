/*
 * A layout listener with no behaviour: the constructor ignores the activity it receives, and
 * onGlobalLayout has an empty body.
 */
package app.ui.handlers;

import android.view.ViewTreeObserver;

import com.talrenex.app.activities.common.BrowseCarsActivity;

public class BrowseGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public BrowseGlobalLayoutListener(BrowseCarsActivity carsActivity) {

    }

    @Override
    public void onGlobalLayout() {
    }
}
