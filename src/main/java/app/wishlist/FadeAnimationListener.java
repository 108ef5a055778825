package app.wishlist;

import android.view.View;
import android.view.animation.Animation;

/**
 * Ends a fade-out: once the animation has run, the faded view is hidden (GONE), so it stays gone
 * instead of coming back at full alpha.
 */
public class FadeAnimationListener implements Animation.AnimationListener {
    public final View view;

    public FadeAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
