/*
 * Click listener tied to a holder. On each click it looks up the holder's click callback and
 * current adapter position and forwards both to ItemClickListener, which ignores position -1.
 */
package app.adapter;

import android.view.View;

public class ViewClickListener implements View.OnClickListener {
    public final LoadMoreAdapter.BindingViewHolder holder;

    public ViewClickListener(LoadMoreAdapter.BindingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        LoadMoreAdapter.ItemClickCallback clickCallback =
                LoadMoreAdapter.BindingViewHolder.getClickCallback(holder);
        int position = holder.getAdapterPosition();
        ((ItemClickListener) clickCallback).onItemClick(v, position);
    }

}
