/*
 * Stand-in for Flashbar (com.andrognito.flashbar:flashbar), because the library is not served by
 * any registry the build can use. A bar over the activity's content at the chosen edge: show()
 * adds it, holding the message (with the message typeface) and, when showProgress was set, a
 * spinning ProgressBar before it, on the background drawable; it goes again after the duration,
 * when one was set, or on dismiss(). The enter and exit animation builders are kept, not played.
 */
package com.andrognito.flashbar;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.andrognito.flashbar.anim.FlashAnimBarBuilder;

public class Flashbar {

    private final Builder builder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissRunnable = this::dismiss;
    private LinearLayout barView;

    private Flashbar(Builder builder) {
        this.builder = builder;
    }

    /** Adds the bar to the activity's content view; a second call while it shows does nothing. */
    public void show() {
        if (barView != null) {
            return;
        }
        Activity activity = builder.activity;
        ViewGroup content = activity.findViewById(android.R.id.content);
        barView = new LinearLayout(activity);
        barView.setOrientation(LinearLayout.HORIZONTAL);
        if (builder.backgroundRes != 0) {
            barView.setBackgroundResource(builder.backgroundRes);
        }
        if (builder.castShadow) {
            barView.setElevation(builder.shadowStrength);
        }
        if (builder.progressPosition == ProgressPosition.LEFT) {
            ProgressBar progressBar = new ProgressBar(activity);
            progressBar.setIndeterminate(true);
            barView.addView(progressBar);
        }
        TextView messageView = new TextView(activity);
        messageView.setText(builder.message);
        if (builder.messageTypeface != null) {
            messageView.setTypeface(builder.messageTypeface);
        }
        barView.addView(messageView);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.BOTTOM);
        content.addView(barView, params);
        if (builder.duration > 0) {
            handler.postDelayed(dismissRunnable, builder.duration);
        }
    }

    /** Removes the bar if it shows. */
    public void dismiss() {
        handler.removeCallbacks(dismissRunnable);
        if (barView != null) {
            ViewGroup parent = (ViewGroup) barView.getParent();
            if (parent != null) {
                parent.removeView(barView);
            }
            barView = null;
        }
    }

    public enum Gravity {
        BOTTOM
    }

    public enum ProgressPosition {
        LEFT
    }

    public static class Builder {

        private final Activity activity;
        private Gravity gravity = Gravity.BOTTOM;
        private String message;
        private long duration;
        private int backgroundRes;
        private ProgressPosition progressPosition;
        private FlashAnimBarBuilder enterAnimation;
        private FlashAnimBarBuilder exitAnimation;
        private boolean castShadow;
        private int shadowStrength;
        private Typeface messageTypeface;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder gravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        /** How long the bar shows, in milliseconds; without it the bar stays until dismiss(). */
        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder backgroundDrawable(int drawableRes) {
            this.backgroundRes = drawableRes;
            return this;
        }

        public Builder showProgress(ProgressPosition position) {
            this.progressPosition = position;
            return this;
        }

        public Builder enterAnimation(FlashAnimBarBuilder animation) {
            this.enterAnimation = animation;
            return this;
        }

        public Builder exitAnimation(FlashAnimBarBuilder animation) {
            this.exitAnimation = animation;
            return this;
        }

        /** The shadow is the bar's elevation, in pixels. */
        public Builder castShadow(boolean shadow, int strength) {
            this.castShadow = shadow;
            this.shadowStrength = strength;
            return this;
        }

        public Builder messageTypeface(Typeface typeface) {
            this.messageTypeface = typeface;
            return this;
        }

        public Flashbar build() {
            return new Flashbar(this);
        }
    }
}
