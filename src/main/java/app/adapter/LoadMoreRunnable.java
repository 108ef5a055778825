/*
 * Posted by LoadMoreScrollListener to refresh loadMoreShown from the caller's canLoadMore answer
 * and tell RecyclerView how the trailing row changed.
 */
package app.adapter;

public class LoadMoreRunnable implements Runnable {
    public final LoadMoreScrollListener listener;

    public LoadMoreRunnable(LoadMoreScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The old value is kept because the notification depends on the direction of the change.
        boolean oldShown = listener.adapter.loadMoreShown;
        listener.adapter.loadMoreShown =
                listener.loadMoreListener.canLoadMore();
        boolean newShown = listener.adapter.loadMoreShown;
        // Insert or remove the trailing load-more row when its visibility changed
        if (newShown != oldShown) {
            if (!oldShown && newShown) {
                // The count already includes the new row: with 10 items it is 11, so position 10
                // is inserted.
                listener.adapter.notifyItemInserted(listener.adapter.getItemCount() - 1);
            } else if (oldShown && !listener.adapter.loadMoreShown) {
                // The count no longer includes the row: with 10 items it is 10, the position the
                // row held.
                listener.adapter.notifyItemRemoved(listener.adapter.getItemCount());
            }
        }
    }

}
