/*
 * A stand-in for com.warkiz.widget.IndicatorSeekBar (indicatorseekbar), because no version of that
 * library is served here. It is a plain seek bar between a minimum and a maximum, continuous or
 * split into tick sections, that reports drags and section changes to one listener. It has only
 * the members the app calls; the layout attributes it reads (app:isb_min, app:isb_max,
 * app:isb_progress, app:isb_tick_num) are declared in stubs/res/values/attrs.xml.
 */
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {

    /**
     * Receives the bar's changes: every progress change, every change of the tick section the
     * thumb is on, and the start and end of a drag.
     */
    public interface OnSeekBarChangeListener {
        void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch);

        void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch);

        void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick);

        void onStopTrackingTouch(IndicatorSeekBar seekBar);
    }

    private float min = 0;
    private float max = 100;
    private float progress = 0;
    // 0 or 1: continuous; 2 or more: the thumb snaps to that many evenly spaced ticks.
    private int tickNum = 0;
    private int thumbPosOnTick = 0;
    private OnSeekBarChangeListener listener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("isb_min".equals(name)) {
                    min = attrs.getAttributeFloatValue(i, min);
                } else if ("isb_max".equals(name)) {
                    max = attrs.getAttributeFloatValue(i, max);
                } else if ("isb_progress".equals(name)) {
                    progress = attrs.getAttributeFloatValue(i, progress);
                } else if ("isb_tick_num".equals(name)) {
                    tickNum = attrs.getAttributeIntValue(i, tickNum);
                }
            }
        }
        if (max < min) {
            max = min;
        }
        progress = snap(progress);
        thumbPosOnTick = tickOf(progress);
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        progressPaint.setColor(Color.DKGRAY);
        progressPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setOnSeekChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the thumb to the value (kept between min and max, and on a tick for a ticked bar). The
     * listener hears it as a change not made by the user.
     */
    public void setProgress(float progress) {
        update(progress, false);
    }

    /**
     * The index of the tick the thumb is on, counted from 0 at the minimum; 0 on a continuous bar.
     */
    public int getThumbPosOnTick() {
        return thumbPosOnTick;
    }

    private float snap(float value) {
        float v = Math.max(min, Math.min(max, value));
        if (tickNum > 1 && max > min) {
            float step = (max - min) / (tickNum - 1);
            v = min + Math.round((v - min) / step) * step;
        }
        return v;
    }

    private int tickOf(float value) {
        if (tickNum <= 1 || max <= min) {
            return 0;
        }
        return Math.round((value - min) / ((max - min) / (tickNum - 1)));
    }

    private void update(float value, boolean fromUser) {
        float newProgress = snap(value);
        int newTick = tickOf(newProgress);
        boolean progressChanged = newProgress != progress;
        boolean sectionChanged = newTick != thumbPosOnTick;
        progress = newProgress;
        thumbPosOnTick = newTick;
        if (progressChanged) {
            invalidate();
            if (listener != null) {
                listener.onProgressChanged(this, Math.round(progress), progress, fromUser);
            }
        }
        if (sectionChanged && listener != null) {
            listener.onSectionChanged(this, thumbPosOnTick, String.valueOf(Math.round(progress)), fromUser);
        }
    }

    private float valueAt(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return progress;
        }
        float fraction = (x - getPaddingLeft()) / width;
        return min + Math.max(0, Math.min(1, fraction)) * (max - min);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, thumbPosOnTick);
                }
                update(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                update(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                update(valueAt(event.getX()), true);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (32 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float y = getHeight() / 2f;
        float thumbX = max > min ? left + (progress - min) / (max - min) * (right - left) : left;
        canvas.drawLine(left, y, right, y, trackPaint);
        canvas.drawLine(left, y, thumbX, y, progressPaint);
        if (tickNum > 1) {
            for (int i = 0; i < tickNum; i++) {
                canvas.drawCircle(left + i * (right - left) / (tickNum - 1), y, trackPaint.getStrokeWidth(), trackPaint);
            }
        }
        canvas.drawCircle(thumbX, y, 3 * progressPaint.getStrokeWidth(), progressPaint);
    }
}
