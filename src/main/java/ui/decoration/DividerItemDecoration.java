/*
 * Draws a drawable divider after each visible child of a RecyclerView: below the child in vertical
 * mode (1) or to its right in horizontal mode (0). getItemOffsets reserves the divider's intrinsic
 * size next to every item. onDraw then paints into that gap, shortened at both ends by an inset
 * given in dp and converted by dpToPx.
 */
package ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    /**
     * Loaded once in the constructor. Its intrinsic height (vertical) or width (horizontal) sets
     * both the reserved offset and the drawn thickness.
     */
    public Drawable divider;
    /**
     * When true, a divider is also drawn after the last visible child.
     */
    public boolean showLastDivider;
    // 0 = horizontal, 1 = vertical
    public int orientation;
    public Context context;
    /**
     * Given in dp and converted to pixels by dpToPx on each draw. It is applied at both ends of
     * the divider.
     */
    public int dividerInset;

    public DividerItemDecoration(Context context, int orientation, int dividerInset,
                                 int dividerDrawable, boolean showLastDivider) {
        this.context = context;
        this.dividerInset = dividerInset;
        this.showLastDivider = showLastDivider;
        divider = context.getResources().getDrawable(dividerDrawable);
        // Only 0 (horizontal) and 1 (vertical) are accepted; any other value throws. The drawable
        // has already been loaded by this point.
        if (orientation != 0 && orientation != 1) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 1) {
            // Vertical list: dividers below the children, inset on both sides
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            final int childCount = parent.getChildCount();
            // The loop stops before the last visible child, which is handled by the
            // showLastDivider branch below. getChildCount counts attached views, not adapter
            // items.
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider starts under the child's bottom margin, in the gap reserved by
                // getItemOffsets. Example: bottom 200, margin 8, intrinsic height 2 gives top 208
                // and bottom 210.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();

                // Example: an inset of 16 dp at density 2 gives 32 px, so in a 1080 px list with
                // no padding the divider spans 32 to 1048.
                divider.setBounds(left + dpToPx(dividerInset), top, right - dpToPx(dividerInset), bottom);
                divider.draw(c);
            }
            // The childCount > 0 check avoids getChildAt(-1) when nothing is attached.
            if (showLastDivider && childCount > 0) {
                final View child = parent.getChildAt(childCount - 1);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();

                divider.setBounds(left + dpToPx(dividerInset), top, right - dpToPx(dividerInset), bottom);
                divider.draw(c);
            }
        } else {
            // Horizontal list: dividers right of the children, inset at top and bottom
            final int top = parent.getPaddingTop();
            final int bottom = parent.getHeight() - parent.getPaddingBottom();

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Mirrors the vertical case: the divider starts past the child's right margin and
                // is the drawable's intrinsic width wide.
                final int left = child.getRight() + params.rightMargin;
                final int right = left + divider.getIntrinsicWidth();

                divider.setBounds(left, top + dpToPx(dividerInset), right, bottom - dpToPx(dividerInset));
                divider.draw(c);
            }
            if (showLastDivider && childCount > 0) {
                final View child = parent.getChildAt(childCount - 1);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int left = child.getRight() + params.rightMargin;
                final int right = left + divider.getIntrinsicWidth();

                divider.setBounds(left, top + dpToPx(dividerInset), right, bottom - dpToPx(dividerInset));
                divider.draw(c);
            }
        }
    }

    /**
     * Multiplies by the display density and rounds to the nearest pixel. Example: 16 dp at density
     * 2.625 is 42 px.
     */
    public final int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Every item, including the last, gets this space whether or not showLastDivider is set.
     * Example: an intrinsic height of 2 gives each item a 2 px bottom offset.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 1) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

}
