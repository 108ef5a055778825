/*
 * Animator listener for one SearchLiveo. At start it passes an OpenRunnable to runOnUiThread on
 * the object from SearchLiveo.e. At end it sets the view from SearchLiveo.j to GONE and calls a()
 * on k's result. Cancel and repeat do nothing.
 */
package app.search.listeners;

import android.animation.Animator;
import android.view.View;

import br.com.liveo.searchliveo.SearchLiveo;

public class CloseAnimatorListener implements Animator.AnimatorListener  {

    public final SearchLiveo searchLiveo;

    public CloseAnimatorListener(SearchLiveo searchLiveo) {
        this.searchLiveo = searchLiveo;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        SearchLiveo.e(searchLiveo).runOnUiThread(new OpenRunnable(this));
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SearchLiveo.j(searchLiveo).setVisibility(View.GONE);

        // k may return null, and then the a() call is skipped.
        if (SearchLiveo.k(searchLiveo) != null) {
            SearchLiveo.k(searchLiveo).a();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}
