/*
 * Animator listener for one SearchLiveo that acts only when an animation ends, calling
 * SearchLiveo.i with that instance.
 */
package app.search.listeners;

import android.animation.Animator;

import br.com.liveo.searchliveo.SearchLiveo;

public class HideAnimatorListener implements Animator.AnimatorListener {

    public final SearchLiveo searchLiveo;

    public HideAnimatorListener(SearchLiveo searchLiveo) {
        this.searchLiveo = searchLiveo;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android's Animator calls onAnimationEnd after onAnimationCancel, so i also runs when the
        // animation is cancelled.
        SearchLiveo.i(searchLiveo);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}
