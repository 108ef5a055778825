package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.talrenex.app.views.DoubleDrawerView;

/**
 * Clears the drawer's animating flag when the animation ends, and hides the inner drawer once its
 * slide-out has finished. Start and repeat do nothing.
 */
public class DrawerAnimationListener implements Animation.AnimationListener {
    public final DoubleDrawerView drawerView;

    public DrawerAnimationListener(DoubleDrawerView drawerView) {
        this.drawerView = drawerView;
    }

    public void onAnimationEnd(Animation animation) {
        if (!this.drawerView.isInnerDrawerOpen()) {
            this.drawerView.getInnerDrawer().setVisibility(View.GONE);
        }
        DoubleDrawerView.setAnimating(this.drawerView, false);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
