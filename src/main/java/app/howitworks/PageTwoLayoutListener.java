/*
 * One-shot global layout callback for page 2's root view. On the first layout pass it only
 * unregisters itself from the observer.
 */
package app.howitworks;

import android.view.ViewTreeObserver;

public class PageTwoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	public final PageTwoBinder binder;

	public PageTwoLayoutListener(PageTwoBinder binder) {
		this.binder = binder;
	}


	@Override
	public void onGlobalLayout() {
		// Only the first layout pass is of interest
		binder.activity.pageLayouts[2].getViewTreeObserver().removeOnGlobalLayoutListener(this);
	}
}
