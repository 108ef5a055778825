/*
 * A RecyclerView that changes how flings reach the parent during nested scrolling, using the app
 * bar state from setAppBarTracking and a LinearLayoutManager. Both setAppBarTracking and
 * setLayoutManager must be called before any fling.
 */
package com.talrenex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.StatusProvider;

/**
 * RecyclerView that, during non-touch scrolling, consumes scroll according to
 * the app bar state given by {@link #setAppBarTracking} and stops at the top of the list.
 */

public class CollapsibleRecyclerView extends RecyclerView {

    /**
     * Must be set before any non-touch scroll, because dispatchNestedPreScroll reads it first.
     */
    public StatusProvider appBarTracking;

    public LinearLayoutManager layoutManager;

    public int firstVisiblePosition;

    public View firstChild;

    public CollapsibleRecyclerView(Context context) {
        this(context, null);
    }

    public CollapsibleRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        // Only flings are intercepted; touch drags pass straight to super.
        if (type == ViewCompat.TYPE_NON_TOUCH && appBarTracking.isReady() && isNestedScrollingEnabled()) {
            if (dy > 0) {  // scrolling downwards
                if (appBarTracking.isActive()) {
                    // A downward fling is fully consumed while the app bar is active, so the list
                    // doesn't move.
                    consumed[1] = dy;
                    return true;
                }
            } else {

                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                if (firstVisiblePosition == 0) { // scrolling upwards, first item is visible

                    firstChild = layoutManager.findViewByPosition(firstVisiblePosition);

                    int hiddenHeight = -firstChild.getTop();

                    // Example: top is -30 and dy is -50, so hiddenHeight is 30 and 30 + (-50) =
                    // -20, which is at most 0. consumed becomes -20, leaving -30 for the list,
                    // exactly enough to show the first item's top.
                    if ((hiddenHeight + dy) <= 0) {
                        // after scrol dy the top will be visible let's scroll to top
                        consumed[1] = dy - firstChild.getTop();
                        return true;
                    }
                }
            }
        }

        boolean result = super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);

        // With nested scrolling off, any vertical window offset from super is reset to 0.
        if (!isNestedScrollingEnabled() && offsetInWindow != null && offsetInWindow[1] != 0)
            offsetInWindow[1] = 0;

        return result;
    }

    /**
     * @param appBarTracking status provider
     */
    public void setAppBarTracking(StatusProvider appBarTracking) {
        this.appBarTracking = appBarTracking;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // A manager that isn't a LinearLayoutManager fails this cast.
        layoutManager = (LinearLayoutManager) getLayoutManager();
    }
}
