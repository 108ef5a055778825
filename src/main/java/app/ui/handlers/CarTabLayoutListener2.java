/*
 * One-shot global layout listener. It sizes the activity's car tab recycler view from the width of
 * a laid-out car row and stores that width as the activity's scrollOffset.
 */
package app.ui.handlers;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.databinding2.CarListBaseBinding;

import com.talrenex.app.activities.common.MainActivity;

public class CarTabLayoutListener2  implements ViewTreeObserver.OnGlobalLayoutListener{
    public final CarListBaseBinding binding;
    public final MainCarItemBinder owner;
    public CarTabLayoutListener2(MainCarItemBinder owner, CarListBaseBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }
    @Override
    public void onGlobalLayout() {
        owner.activity.scrollOffset = binding.getRoot().getWidth();
        ViewGroup.LayoutParams carTabLayoutLayoutParams = owner.activity.carTabRecyclerView.getLayoutParams();
        // The width is the row width times 4.23, cut to an int: a 300 px row gives 1269 px.
        carTabLayoutLayoutParams.width = (int)(owner.activity.scrollOffset * 4.23f);
        carTabLayoutLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        owner.activity.carTabRecyclerView.requestLayout();
        // After this one resize it removes itself through the recycler view's tree observer.
        owner.activity.carTabRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
