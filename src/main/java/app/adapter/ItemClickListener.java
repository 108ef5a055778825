/*
 * Item-click callback given to each item row's holder. It ignores clicks from holders that have no
 * adapter position.
 */
package app.adapter;

import android.view.View;

public class ItemClickListener implements LoadMoreAdapter.ItemClickCallback {

    public final LoadMoreAdapter owner;

    public ItemClickListener(LoadMoreAdapter owner) {
        this.owner = owner;
    }

    public void onItemClick(View v, int position) {
        // -1 is RecyclerView.NO_POSITION, returned by getAdapterPosition when the holder is not
        // bound to a current position.
        if (position == -1) {
            return;
        }
        owner.items.get(position);
    }

}
