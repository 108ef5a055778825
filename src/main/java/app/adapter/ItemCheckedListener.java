/*
 * Item-checked callback given to each item row's holder. It drops events from holders that have no
 * adapter position.
 */
package app.adapter;

import android.view.View;

public class ItemCheckedListener implements LoadMoreAdapter.ItemCheckedCallback {

    public final LoadMoreAdapter owner;

    public ItemCheckedListener(LoadMoreAdapter owner) {
        this.owner = owner;
    }

    public void onItemChecked(View v, boolean isChecked, int position) {
        // -1 is RecyclerView.NO_POSITION, which getAdapterPosition returns when the holder has no
        // current position.
        if (position == -1) {
            return;
        }
        owner.items.get(position);
    }

}
