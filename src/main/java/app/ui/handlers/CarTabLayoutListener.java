/*
 * Sizes the main activity's car tab list once a listing row has been laid out. The row's width is
 * stored as the activity's scrollOffset. The list width is set to 4.2 times that width with full
 * parent height, and the listener then unregisters itself.
 */
package app.ui.handlers;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.helpers.AnimatedImageLoader;
import app.databinding2.CarListBaseBinding;

public class CarTabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CarListingAdapter owner;
    public final CarListBaseBinding binding;

    public CarTabLayoutListener(CarListingAdapter owner, CarListBaseBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public void onGlobalLayout() {
        owner.mainActivity.scrollOffset = binding.getRoot().getWidth();
        System.out.println(AnimatedImageLoader.startBuilder("width ").append(owner.mainActivity.scrollOffset).toString());
        ViewGroup.LayoutParams params = owner.mainActivity.carTabRecyclerView.getLayoutParams();
        // For example, a 300px row gives (int)(300 × 4.2) = 1260px. The cast drops any fraction.
        params.width = (int) (owner.mainActivity.scrollOffset * 4.2f);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        owner.mainActivity.carTabRecyclerView.requestLayout();
        // Each registration acts once: its first call resizes the list and removes it, so later
        // layout passes do not resize again.
        owner.mainActivity.carTabRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
