/*
 * A stand-in for com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar, because no version
 * of that library is served here. It is a bar with two thumbs between a minimum and a maximum
 * (layout attributes app:min_value and app:max_value, declared in stubs/res/values/attrs.xml) that
 * reports the chosen range, in whole steps, to its OnRangeSeekbarChangeListener. It has only the
 * members the app calls: setMinStartValue and setMaxStartValue set the start of the lower and
 * upper thumb, and apply() applies them.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {

    private float minValue = 0;
    private float maxValue = 100;
    private float minStartValue;
    private float maxStartValue;
    private float selectedMin;
    private float selectedMax;
    // 0 while no thumb is dragged, 1 for the lower thumb, 2 for the upper one.
    private int dragging;
    private OnRangeSeekbarChangeListener listener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("min_value".equals(name)) {
                    minValue = attrs.getAttributeFloatValue(i, minValue);
                } else if ("max_value".equals(name)) {
                    maxValue = attrs.getAttributeFloatValue(i, maxValue);
                }
            }
        }
        if (maxValue < minValue) {
            maxValue = minValue;
        }
        minStartValue = minValue;
        maxStartValue = maxValue;
        selectedMin = minValue;
        selectedMax = maxValue;
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(4 * density);
        rangePaint.setColor(Color.DKGRAY);
        rangePaint.setStrokeWidth(4 * density);
    }

    /**
     * Sets the listener and tells it the range chosen now.
     */
    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        notifyListener();
    }

    /**
     * Sets where the upper thumb starts; apply() applies it.
     */
    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    /**
     * Sets where the lower thumb starts; apply() applies it.
     */
    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    /**
     * Applies the start values set by setMaxStartValue and setMinStartValue, each kept between
     * the bar's minimum and maximum and the lower one not above the upper one, and reports the
     * range.
     */
    public void apply() {
        selectedMin = clamp(minStartValue);
        selectedMax = clamp(maxStartValue);
        if (selectedMin > selectedMax) {
            selectedMin = selectedMax;
        }
        invalidate();
        notifyListener();
    }

    private float clamp(float value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private void notifyListener() {
        if (listener != null) {
            listener.valueChanged(Math.round(selectedMin), Math.round(selectedMax));
        }
    }

    private float xOf(float value) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        return maxValue > minValue ? left + (value - minValue) / (maxValue - minValue) * (right - left) : left;
    }

    private float valueAt(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return minValue;
        }
        float fraction = Math.max(0, Math.min(1, (x - getPaddingLeft()) / width));
        return Math.round(minValue + fraction * (maxValue - minValue));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; on a tie, the one the finger lies beyond.
                dragging = Math.abs(value - selectedMin) < Math.abs(value - selectedMax)
                        || (value < selectedMin) ? 1 : 2;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through: the touched point moves the thumb at once
            case MotionEvent.ACTION_MOVE:
                if (dragging == 1) {
                    selectedMin = Math.min(value, selectedMax);
                } else if (dragging == 2) {
                    selectedMax = Math.max(value, selectedMin);
                }
                invalidate();
                notifyListener();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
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
        float y = getHeight() / 2f;
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, trackPaint);
        canvas.drawLine(xOf(selectedMin), y, xOf(selectedMax), y, rangePaint);
        canvas.drawCircle(xOf(selectedMin), y, 3 * rangePaint.getStrokeWidth(), rangePaint);
        canvas.drawCircle(xOf(selectedMax), y, 3 * rangePaint.getStrokeWidth(), rangePaint);
    }
}
