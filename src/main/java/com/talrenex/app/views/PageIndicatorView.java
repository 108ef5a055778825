/*
 * Shows one round dot per page in a centred row, white for currentItem and grey for the rest.
 * setPageCount rebuilds the dots and then reapplies the stored currentItem, so the two setters can
 * be called in either order.
 */
package com.talrenex.app.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dots under a pager, one per page; the dot of the current page is filled.
 */
public class PageIndicatorView extends LinearLayout {

    public int currentItem;

    public PageIndicatorView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setPageCount(int count) {
        removeAllViews();
        // 8 dp in pixels: at density 2.0 each dot is 16 px square, with 8 px margins on each side,
        // so neighbouring dots are 16 px apart.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        setCurrentItem(currentItem);
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // An index outside 0 to count-1 leaves every dot grey and throws nothing.
            dot.setColor(i == item ? Color.WHITE : Color.GRAY);
            getChildAt(i).setBackground(dot);
        }
    }
}
