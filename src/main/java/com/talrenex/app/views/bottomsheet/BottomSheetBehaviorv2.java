package com.talrenex.app.views.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The bottom sheet behaviour of the filter panels (car listing, all variants, hot deals). It is
 * the Material bottom sheet; layouts name it in app:layout_behavior, and from(View) returns it
 * typed as this class. States: 3 expanded, 4 collapsed, 5 hidden. The nested
 * BottomSheetCallback (onStateChanged, onSlide) is the Material one.
 */
public class BottomSheetBehaviorv2<V extends View> extends BottomSheetBehavior<V> {

    public BottomSheetBehaviorv2() {
        super();
    }

    public BottomSheetBehaviorv2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The behaviour of a CoordinatorLayout child whose layout names this class.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehaviorv2<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehaviorv2)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehaviorv2");
        }
        return (BottomSheetBehaviorv2<V>) behavior;
    }
}
