/*
 * Span-size rule for a GridLayoutManager that attachToRecyclerView installs: the trailing
 * load-more row takes every column and each other row takes one column.
 */
package app.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final LoadMoreAdapter owner;
    public final RecyclerView.LayoutManager layoutManager;

    public GridSpanSizeLookup(LoadMoreAdapter owner, RecyclerView.LayoutManager layoutManager) {
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    // The load-more row spans the whole grid width
    @Override
    public int getSpanSize(int position) {
        // Uses the same test as getItemViewType. Example: span count 3 with 7 items and the row
        // shown gives a count of 8, so position 7 returns 3. The cast below holds because only a
        // GridLayoutManager gets this lookup.
        if (owner.loadMoreEnabled && owner.loadMoreShown && position == owner.getItemCount() - 1) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else {
            return 1;
        }
    }

}
