/*
 * One-shot global layout callback for page 3's root view. On the first layout pass it only
 * unregisters itself from the observer.
 */
package app.howitworks;

import android.view.ViewTreeObserver;

public class PageThreeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	public final PageThreeBinder binder;

	public PageThreeLayoutListener(PageThreeBinder binder) {
		this.binder = binder;
	}


	@Override
	public void onGlobalLayout() {
		// Only the first layout pass is of interest
		binder.activity.pageLayouts[3].getViewTreeObserver().removeOnGlobalLayoutListener(this);
	}
}
