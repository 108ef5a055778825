/*
 * One-shot global layout callback for page 5's root view. On the first layout pass it only
 * unregisters itself from the observer.
 */
package app.howitworks;

import android.view.ViewTreeObserver;

public class PageFiveLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	public final PageFiveBinder binder;

	public PageFiveLayoutListener(PageFiveBinder binder) {
		this.binder = binder;
	}


	@Override
	public void onGlobalLayout() {
		// Only the first layout pass is of interest
		binder.activity.pageLayouts[5].getViewTreeObserver().removeOnGlobalLayoutListener(this);
	}
}
