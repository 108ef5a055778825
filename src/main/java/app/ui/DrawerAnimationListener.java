/*
 * Animation listener that clears the drawer view's animating flag once the animation ends. Start
 * and repeat events are ignored, so the flag stays set for the whole run.
 */
package app.ui;

import android.view.animation.Animation;

import com.talrenex.app.views.DoubleDrawerView;

public class DrawerAnimationListener implements Animation.AnimationListener {
    public final DoubleDrawerView drawerView;

    public DrawerAnimationListener(DoubleDrawerView drawerView) {
        this.drawerView = drawerView;
    }

    public void onAnimationEnd(Animation animation) {
        DoubleDrawerView.setAnimating(this.drawerView, false);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
