/*
 * A FrameLayout whose second child is an inner drawer that slides horizontally over the first.
 * openInnerDrawer and closeInnerDrawer flip innerDrawerOpen and start a slide through slide(),
 * which raises animating; while animating stays true both calls return early, and nothing in this
 * class lowers it, so setAnimating(view, false) or the public field must clear it. The open flag
 * goes into DrawerSavedState on save and comes back on restore as the inner drawer's visibility,
 * with no slide.
 */
package com.talrenex.app.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import app.ui.DrawerAnimationListener;
import app.ui.SavedStateCreator;

/**
 * A drawer panel holding two drawers: the first child is the outer (main) drawer, the second the
 * inner drawer, which slides in over the outer one and out again. A slide that is still running
 * ignores further open/close calls.
 */
public class DoubleDrawerView extends FrameLayout {

    /**
     * Slide length in milliseconds, the unit TranslateAnimation.setDuration takes.
     */
    public static final int SLIDE_DURATION = 250;

    public boolean animating;
    public boolean innerDrawerOpen;

    public DoubleDrawerView(Context context) {
        super(context);
    }

    public DoubleDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleDrawerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setAnimating(DoubleDrawerView view, boolean animating) {
        view.animating = animating;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The inner drawer starts hidden.
        View inner = getInnerDrawer();
        // Children exist only once inflation finishes, so this is the first point where
        // getInnerDrawer can find the second child; innerDrawerOpen is still false here unless it
        // was set before inflation.
        if (inner != null) {
            inner.setVisibility(innerDrawerOpen ? View.VISIBLE : View.GONE);
        }
    }

    public View getInnerDrawer() {
        // With one child or none there is no inner drawer, and every open, close and restore step
        // skips it.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    public boolean isInnerDrawerOpen() {
        return innerDrawerOpen;
    }

    public void openInnerDrawer() {
        View inner = getInnerDrawer();
        if (inner == null || innerDrawerOpen || animating) {
            return;
        }
        innerDrawerOpen = true;
        inner.setVisibility(View.VISIBLE);
        // RELATIVE_TO_SELF deltas are fractions of the drawer's own width: it starts one full
        // width to the right and ends at its laid-out place.
        slide(inner, 1f, 0f);
    }

    public void closeInnerDrawer() {
        View inner = getInnerDrawer();
        if (inner == null || !innerDrawerOpen || animating) {
            return;
        }
        innerDrawerOpen = false;
        // The drawer's visibility is left as it is; the slide carries it from its place to one
        // width to the right.
        slide(inner, 0f, 1f);
    }

    public void slide(View view, float fromXDelta, float toXDelta) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXDelta,
                Animation.RELATIVE_TO_SELF, toXDelta, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(SLIDE_DURATION);
        animation.setAnimationListener(new DrawerAnimationListener(this));
        // animating is raised before the animation starts, so any open or close call made in the
        // meantime is refused.
        animating = true;
        view.startAnimation(animation);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        DrawerSavedState state = new DrawerSavedState(super.onSaveInstanceState());
        state.innerDrawerOpen = innerDrawerOpen;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof DrawerSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        DrawerSavedState savedState = (DrawerSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        innerDrawerOpen = savedState.innerDrawerOpen;
        View inner = getInnerDrawer();
        if (inner != null) {
            inner.setVisibility(innerDrawerOpen ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Keeps whether the inner drawer was open across a state save.
     */
    public static class DrawerSavedState extends View.BaseSavedState {

        /**
         * Android looks up a parcelable's CREATOR field by this name when it reads the saved state
         * back.
         */
        public static final Parcelable.Creator<DrawerSavedState> CREATOR = new SavedStateCreator();

        public boolean innerDrawerOpen;

        public DrawerSavedState(Parcelable superState) {
            super(superState);
        }

        public DrawerSavedState(Parcel in, ClassLoader loader) {
            super(in);
            // Reads the flag after the base state, in the same order writeToParcel writes it, as
            // an int where any nonzero value means open.
            innerDrawerOpen = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(innerDrawerOpen ? 1 : 0);
        }
    }
}
