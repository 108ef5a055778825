/*
 * One-shot global layout callback for page 4's root view. On the first layout pass it only
 * unregisters itself from the observer.
 */
package app.howitworks;

import android.view.ViewTreeObserver;

public class PageFourLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	public final PageFourBinder binder;

	public PageFourLayoutListener(PageFourBinder binder) {
		this.binder = binder;
	}


	@Override
	public void onGlobalLayout() {
		// Only the first layout pass is of interest
		binder.activity.pageLayouts[4].getViewTreeObserver().removeOnGlobalLayoutListener(this);
	}
}
