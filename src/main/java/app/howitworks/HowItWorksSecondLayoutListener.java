/*
 * Global layout listener for pageLayouts[1] that only unregisters itself on its first callback. It
 * therefore fires once and triggers nothing else.
 */
package app.howitworks;

import android.view.ViewTreeObserver;

public class HowItWorksSecondLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final StepOneBinder owner;

    public HowItWorksSecondLayoutListener(final StepOneBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        owner.activity.pageLayouts[1].getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
