/*
 * One-shot global layout listener that starts the first page's animation once pageLayouts[0] has
 * been laid out.
 */
package app.howitworks;

import android.view.ViewTreeObserver;

public class HowItWorksFirstLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final HowItWorksPageBinder owner;

    public HowItWorksFirstLayoutListener(final HowItWorksPageBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first stops later layout passes from restarting the page 0 animation.
        owner.activity.pageLayouts[0].getViewTreeObserver().removeOnGlobalLayoutListener(this);
        owner.activity.animatePage(0);
    }
}
