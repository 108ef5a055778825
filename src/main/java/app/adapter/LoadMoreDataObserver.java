/*
 * Adapter data observer that LoadMoreAdapter registers on itself in its constructor. Each change
 * callback it receives ends in the adapter's empty doNothing, so notifications pass through
 * without altering adapter state.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreDataObserver extends RecyclerView.AdapterDataObserver {
    public final LoadMoreAdapter adapter;

    public LoadMoreDataObserver(LoadMoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged() {
        adapter.doNothing();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        adapter.doNothing();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        adapter.doNothing();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        adapter.doNothing();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        // Runs the plain range-changed callback first, so doNothing is reached twice for a payload
        // change.
        onItemRangeChanged(positionStart, itemCount);
        adapter.doNothing();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        adapter.doNothing();
    }

}
