/*
 * Shows filter groups as a text list in a RecyclerView, marking selected groups by text colour
 * and, when highlightBackground is set, by row background. The adapter holds the groups, a Context
 * for colour lookups and an IntCallback. Each bind styles one row from its group and attaches a
 * PrimaryFilterClickListener built from this adapter and the position.
 */
package com.talrenex.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.talrenex.app.R;

import app.ui.adapters.PrimaryFilterClickListener;
import app.ui.callbacks.IntCallback;
import app.cars.model.CarListingGroup;

import java.util.List;

public class PrimaryFilterAdapter extends RecyclerView.Adapter {

    public List<CarListingGroup> items;
    public Context context;
    public IntCallback listener;
    /**
     * Fixed at construction; when false, the adapter never touches row backgrounds.
     */
    public boolean highlightBackground;

    public PrimaryFilterAdapter(Context context, List<CarListingGroup> items, IntCallback listener, boolean highlightBackground) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.highlightBackground = highlightBackground;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_simple_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        myViewHolder.listItemTextView.setText(items.get(position).title);

        // Both branches set the text colour, and the background too when highlighting, because a
        // recycled row would otherwise keep the colours of the group it showed before.
        if (items.get(position).isSelected()) {
            myViewHolder.listItemTextView.setTextColor(context.getResources().getColor(R.color.accentBlue));
            if (highlightBackground) {
                myViewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        } else {
            myViewHolder.listItemTextView.setTextColor(context.getResources().getColor(R.color.textBlack));
            if (highlightBackground) {
                myViewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.bgGray));
            }
        }

        // A new listener per bind ties the click to the position current at this bind.
        myViewHolder.itemView.setOnClickListener(new PrimaryFilterClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView listItemTextView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
