/*
 * Scroll listener that finds the last visible adapter position after each scroll, using the method
 * that fits the layout manager in use. While the load-more row is hidden and that position is near
 * the end, it posts a LoadMoreRunnable that asks whether the row should appear.
 */
package app.adapter;

import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final LoadMoreAdapter adapter;

    public final RecyclerView.LayoutManager layoutManager;
    public final LoadMoreAdapter.LoadMoreListener loadMoreListener;

    public LoadMoreScrollListener(LoadMoreAdapter adapter, RecyclerView.LayoutManager layoutManager, LoadMoreAdapter.LoadMoreListener loadMoreListener) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        // Stays 0 for layout managers not matched below.
        int lastVisibleItemPosition = 0;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Staggered grids report one last position per span, so the largest is taken. Passing
            // null lets the manager allocate the array.
            int[] lastPositions = ((StaggeredGridLayoutManager) layoutManager)
                    .findLastVisibleItemPositions((int[]) null);
            lastVisibleItemPosition = adapter.findMax(lastPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager)
                    .findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager)
                    .findLastVisibleItemPosition();
        }
        // Skips the check while the row is shown, so the listener is asked again only after the
        // row is hidden.
        if (adapter.loadMoreShown) {
            return;
        }
        // Check for more items once the end of the list is within two positions
        if (totalItemCount <= lastVisibleItemPosition + 2) {
            // Example: 20 positions with 18 last visible posts, since 20 <= 20. Posting defers the
            // notify calls until this scroll callback returns, because RecyclerView rejects
            // adapter changes during it.
            new Handler().post(new LoadMoreRunnable(this));
        }
    }

}
