/*
 * Sizes the main activity's car tab list once a wishlist row has been laid out. The row's width is
 * stored as the activity's scrollOffset. The list width is set to 3.7 times that width with full
 * parent height, and the listener then unregisters itself.
 */
package app.ui.handlers;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.helpers.AnimatedImageLoader;
import app.databinding2.CarListBaseBinding;

public class MainTabWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WishlistCarAdapter owner;
    public final CarListBaseBinding binding;

    public MainTabWidthListener(WishlistCarAdapter wishlistCarAdapter, CarListBaseBinding binding) {

        owner = wishlistCarAdapter;
        this.binding = binding;
    }

    @Override
    public void onGlobalLayout() {
        owner.mainActivity.scrollOffset = binding.getRoot().getWidth();
        System.out.println(AnimatedImageLoader.startBuilder("width ").append(owner.mainActivity.scrollOffset).toString());
        ViewGroup.LayoutParams params = owner.mainActivity.carTabRecyclerView.getLayoutParams();
        // For example, a 300px row gives (int)(300 × 3.7) = 1110px. The cast drops any fraction.
        params.width = (int) (owner.mainActivity.scrollOffset * 3.7f);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        owner.mainActivity.carTabRecyclerView.requestLayout();
        // Removal on the first call stops later layout passes from resizing the list again.
        owner.mainActivity.carTabRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
