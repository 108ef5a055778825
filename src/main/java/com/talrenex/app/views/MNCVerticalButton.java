/*
 * Button that draws its text turned a quarter turn, as a vertical label. onMeasure swaps the
 * measure specs and the resulting size, so the view is tall where the text is long. onDraw then
 * rotates the canvas and draws the existing text layout, offset across the narrow width. The
 * constructor fixes rotateClockwise to true, so only the clockwise branch runs.
 */
package com.talrenex.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

public class MNCVerticalButton extends AppCompatButton {

    // Whether the text is drawn rotated clockwise (top to bottom).
    public final boolean rotateClockwise;

    public MNCVerticalButton(Context context, AttributeSet attrs) {
        super(context, attrs, androidx.appcompat.R.attr.buttonStyle);
        int gravity = this.getGravity();
        // If bottom-aligned, move the text to the top, keeping the horizontal gravity
        if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
        }
        this.rotateClockwise = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint textPaint = this.getPaint();
        textPaint.setColor(this.getCurrentTextColor());
        textPaint.drawableState = this.getDrawableState();

        Rect bounds = new Rect();
        textPaint.getTextBounds(getText().toString(), 0, getText().length(), bounds);
        int measureSize = bounds.height() / 2;
        int measureSize1 = this.getMeasuredWidth();
        int measureSize2 = this.getCompoundPaddingLeft();
        // Example: measured width 120, compound left padding 20 and text height 30 give (120 -
        // 20/2)/2 - 30/2 = 55 - 15 = 40, the offset used below. Math.abs keeps the offset
        // non-negative when the text is tall for the width.
        int measureFinalSize = ((measureSize1-measureSize2/2)/2)-(bounds.height()/2);
        float textWidthFloat = Math.abs(measureFinalSize);

        // The font is loaded from assets and set on the paint on every draw, after the bounds
        // above were measured with the paint's previous typeface.
        textPaint.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), "fonts/CenturyGothic.ttf"));

        canvas.save();
        if(this.rotateClockwise) {
            // Translating by the width and then rotating 90 degrees maps the text's x axis onto
            // the view's downward y axis, so the text reads top to bottom.
            canvas.translate(this.getWidth(), 0.0F);
            canvas.rotate(90.0F);
        } else {
            canvas.translate(0.0F, (float)this.getHeight());
            canvas.rotate(-90.0F);
        }
        // The compound left padding moves the text along its reading direction, and the computed
        // offset moves it across the button.
        canvas.translate((float)this.getCompoundPaddingLeft(), textWidthFloat);
        this.getLayout().draw(canvas);
        canvas.restore();
    }

    /**
     * Measures with width and height swapped, since the text is drawn sideways.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // super measures with the specs swapped, and this line swaps the reported width and height
        // back so the view takes the rotated footprint.
        this.setMeasuredDimension(this.getMeasuredHeight(), this.getMeasuredWidth());
    }
}
