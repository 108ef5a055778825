package app.ui.adapters;

import android.view.View;
import android.view.ViewTreeObserver;

import com.talrenex.app.adapters.AdapterExpertReviews;

public class CellMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AdapterExpertReviews reviews;
    public final View view;


    public CellMeasureListener(AdapterExpertReviews reviews, View view) {
        this.reviews = reviews;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // gets called after layout has been done but before display,
        // so the measured size is known here

        reviews.lastPosition = (view.getMeasuredWidth());
        // The names don't match the values: lastPosition receives the width and spacing receives
        // the height.
        reviews.spacing = (view.getMeasuredHeight());

        // Removed after the first call, so later layout passes don't overwrite the stored size.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        System.out.println("onGlobalLayout cellWidth " + reviews.lastPosition + " cellheight " + reviews.spacing);
    }
}
