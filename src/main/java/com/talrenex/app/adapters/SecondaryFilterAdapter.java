/*
 * Presents choice pairs as a checklist in a RecyclerView. Each row shows a pair's key and a tick
 * image that reflects its checked flag. A click on the row goes to a SecondaryFilterClickListener
 * built from this adapter and the row position.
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

import app.ui.adapters.SecondaryFilterClickListener;
import app.ui.callbacks.IntCallback;
import app.cars.model.ChoicePair;

import java.util.List;

public class SecondaryFilterAdapter extends RecyclerView.Adapter {

    public List<ChoicePair> items;
    public Context context;
    public IntCallback listener;

    public SecondaryFilterAdapter(Context context, List<ChoicePair> items, IntCallback listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_secondary_filter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        myViewHolder.subFilterTextView.setText(items.get(position).key);

        // Both branches set a drawable, so a recycled row never keeps the tick of the pair it
        // showed before: checked pairs get ic_tick and unchecked ones ic_tick_disabled.
        if (items.get(position).checked) {
            myViewHolder.selectedImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_tick));
        }else{
            myViewHolder.selectedImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_tick_disabled));
        }

        // The listener is created on each bind, so it carries the position of the current item.
        myViewHolder.itemView.setOnClickListener(new SecondaryFilterClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // The row count is the full list, with no header or footer row.
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView selectedImageView;

        public TextView subFilterTextView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
