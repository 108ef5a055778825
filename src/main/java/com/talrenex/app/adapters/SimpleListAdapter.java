/*
 * Shows text selections as a list, colouring the selected ones, and can mark a row with an image
 * when its matching review section has any selected entry. The short constructor leaves groups
 * null and highlightBackground false, so rows are never marked and backgrounds are left alone. The
 * long constructor supplies sections indexed by the same positions as items. Clicks report the row
 * position to the IntCallback.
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

import app.ui.callbacks.IntCallback;
import app.cars.model.ReviewSection;
import app.cars.model.TextSelection;

import java.util.List;

public class SimpleListAdapter extends RecyclerView.Adapter {

    public List<TextSelection> items;
    public boolean highlightBackground;
    public Context context;
    public IntCallback listener;

    /**
     * Indexed in parallel with items; when non-null, it needs an entry for every position below
     * items.size().
     */
    public List<ReviewSection> groups;

    public SimpleListAdapter(Context context, List<TextSelection> items, IntCallback listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    public SimpleListAdapter(Context context, List<ReviewSection> section, List<TextSelection> items, IntCallback listener, boolean highlightBackground) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.highlightBackground = highlightBackground;
        this.groups=section;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_simple_list, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;

        simpleViewHolder.listItemTextView.setText(items.get(position).getText());

        // Colours are set in both branches so a recycled row drops the styling of its previous
        // item.
        if (items.get(position).selected) {
            simpleViewHolder.listItemTextView.setTextColor(context.getResources().getColor(R.color.accentBlue));
            if (highlightBackground) {
                simpleViewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        } else {
            simpleViewHolder.listItemTextView.setTextColor(context.getResources().getColor(R.color.textBlack));
            if (highlightBackground) {
                simpleViewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.bgGray));
            }
        }

        // The lambda captures position at bind time and passes it to onIndex.
        simpleViewHolder.itemView.setOnClickListener(view -> listener.onIndex(position));

        // Show the marker when any entry of this section is set.
        simpleViewHolder.listItemIv.setVisibility(View.INVISIBLE);
        // Because groups != null is part of the loop condition, the loop never runs with the short
        // constructor. Example: entries [unset, set, unset] hide the marker at i = 0, show it at i
        // = 1 and break, so it ends up visible.
        for (int i = 0; groups != null && i < groups.get(position).items.size(); i++) {

            // Each unset entry hides the marker, and the first set entry shows it and stops the
            // loop. With an empty section the loop never runs, so the marker stays hidden.
            if((groups.get(position).items.get(i).selected)) {
                simpleViewHolder.listItemIv.setVisibility(View.VISIBLE);
                break;
            } else {
                simpleViewHolder.listItemIv.setVisibility(View.INVISIBLE);
            }

        }


    }

    @Override
    public int getItemCount() {
        // The row count follows items, not groups.
        return items.size();
    }

    public class SimpleViewHolder extends RecyclerView.ViewHolder {

        public TextView listItemTextView;

        public ImageView listItemIv;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
