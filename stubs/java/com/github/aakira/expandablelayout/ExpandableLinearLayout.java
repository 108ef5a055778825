/*
 * A stand-in for com.github.aakira.expandablelayout.ExpandableLinearLayout, because no version of
 * that library is served here. It is a LinearLayout that is either expanded (shown) or collapsed
 * (gone); it starts collapsed unless the layout sets app:ael_expanded="true" (declared in
 * stubs/res/values/attrs.xml). It has only the members the app calls: isExpanded() tells whether
 * it is expanded and toggle() switches between the two states.
 */
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpandableLinearLayout extends LinearLayout {

    private boolean expanded;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("ael_expanded".equals(attrs.getAttributeName(i))) {
                    expanded = attrs.getAttributeBooleanValue(i, false);
                }
            }
        }
        setVisibility(expanded ? VISIBLE : GONE);
    }

    /**
     * Whether the layout is expanded now.
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Collapses the layout when it is expanded, and expands it otherwise.
     */
    public void toggle() {
        expanded = !expanded;
        setVisibility(expanded ? VISIBLE : GONE);
    }
}
