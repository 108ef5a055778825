/*
 * Global layout callback built from a carousel adapter. It keeps no reference to the adapter and
 * does nothing when layout happens.
 */
package app.ui.adapters;

import android.view.ViewTreeObserver;

import com.talrenex.app.adapters.HomeCarouselAdapter;

public class CarouselLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public CarouselLayoutListener(HomeCarouselAdapter adapter) {
    }

    @Override
    public void onGlobalLayout() {

    }
}
