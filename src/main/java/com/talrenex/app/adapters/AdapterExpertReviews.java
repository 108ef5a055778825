/*
 * Shows up to three text reviews in a RecyclerView, one adapter_expert_review row per string. The
 * constructor keeps the caller's list object and an inflater built from the detail activity.
 * onCreateViewHolder inflates a row, registers a CellMeasureListener on its layout and wraps the
 * row in a ViewHolder, whose constructor binds the test TextView through ButterKnife.
 * onBindViewHolder then writes the review at that position into test.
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
import com.talrenex.app.activities.common.ProductDetailActivity;

import app.ui.adapters.CellMeasureListener;

import java.util.ArrayList;
import java.util.List;

public class AdapterExpertReviews extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public List<String> reviews;
    public int lastPosition;
    public int spacing;


    public AdapterExpertReviews(ProductDetailActivity adapterCommon, ArrayList<String> mockOffersItem) {
        inflater = LayoutInflater.from(adapterCommon);
        reviews = mockOffersItem;
    }

    /**
     * With five reviews this reports 3 rows, and with two it reports 2, so onBindViewHolder never
     * reads past the list or beyond index 2.
     */
    @Override
    public int getItemCount() {
        // Shows at most a fixed number of reviews
        return Math.min(3, reviews.size());
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final String review = reviews.get(position);
        holder.test.setText(review);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_expert_review, parent, false);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new CellMeasureListener(this, view));
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView test;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            itemView.setClickable(true);
            // Every holder that is created overwrites the adapter's shared context field with its
            // own item view's context.
            context = itemView.getContext();
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();

        }
    }

    public Context context;

}
