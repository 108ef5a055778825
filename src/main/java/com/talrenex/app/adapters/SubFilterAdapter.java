/*
 * Shows a list of selectable TagItem filters, where each row has a title and a tick icon that
 * reflects the item's selected flag. The context, list and callback are given once in the
 * constructor and read again on every bind. Row taps go to a SubFilterClickListener built with
 * this adapter and the row's position. Rows are inflated from adapter_secondary_filter, and their
 * views are found by ButterKnife through SubFilterAdapter$SubFilterViewHolder_ViewBinding.
 */
package com.talrenex.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.talrenex.app.R;

import app.cars.model.TagItem;
import app.ui.adapters.SubFilterClickListener;
import app.ui.callbacks.IntCallback;

import java.util.List;

public class SubFilterAdapter extends RecyclerView.Adapter {

    public IntCallback filterListener;
    public List<TagItem> subFilters;
    public Context context;
    /**
     * When true, each title is shown after a rupee sign and a space, so a title of 5 Lakh is shown
     * as the sign, a space, then 5 Lakh.
     */
    public boolean showRupeePrefix = false;

    public SubFilterAdapter(Context context,
                            boolean showRupeePrefix,
                            List<TagItem> subFilters,
                            IntCallback filterListener) {
        this.subFilters = subFilters;
        this.context = context;
        this.filterListener = filterListener;
        this.showRupeePrefix = showRupeePrefix;
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so the list must not be null. Changes to the
        // list appear only after RecyclerView is notified.
        return subFilters.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_secondary_filter, parent, false);
        return new SubFilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SubFilterViewHolder holder = (SubFilterViewHolder) viewHolder;

        if (showRupeePrefix)
            holder.subFilterTextView.setText(new StringBuilder("\u20b9 ")
                    .append(subFilters.get(position).getTitle()).toString());
        else
            holder.subFilterTextView.setText(subFilters.get(position).getTitle());

        // The selected flag is read again on every bind, so toggling it and rebinding the row
        // switches the icon between ic_tick and ic_tick_disabled.
        if (subFilters.get(position).selected) {
            holder.selectedImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_tick));
        } else {
            holder.selectedImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_tick_disabled));
        }

        // A new listener is set on each bind, so it carries the position this holder shows now,
        // not one it showed before it was recycled.
        holder.itemView.setOnClickListener(new SubFilterClickListener(this, position));
    }

    public class SubFilterViewHolder extends RecyclerView.ViewHolder {

        public ImageView selectedImageView;
        public TextView subFilterTextView;

        public SubFilterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
