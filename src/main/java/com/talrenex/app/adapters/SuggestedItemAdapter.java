/*
 * Lists related content in one of two modes, chosen by which constructor runs: expert reviews in
 * mode 0 or blog items in mode 1. Both modes share one row layout with an image, a heading and an
 * age line. The viewType field, not RecyclerView's per-position view type, decides which list each
 * bind reads. Each adapter builds its own Picasso instance, shuts it down on detach and rebuilds
 * it on attach.
 */
package com.talrenex.app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.talrenex.app.R;

import app.cars.model.RelatedBlogItem;
import app.cars.model.RelatedExpertReviewItem;
import app.network.ImageApplication;
import app.wishlist.Navigator;
import app.common.StringUtils;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SuggestedItemAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public Picasso imageLoader;
    public List<RelatedExpertReviewItem> suggestedItems;
    public List<RelatedBlogItem> reviews;
    /**
     * The constructor sets this field: 0 reads suggestedItems and 1 reads reviews, and the other
     * list stays null.
     */
    public int viewType = 0;

    public SuggestedItemAdapter(Activity activity, List<RelatedExpertReviewItem> suggestedItems) {
        this.suggestedItems = suggestedItems;
        this.activity = activity;
        this.imageLoader = ImageApplication.createPicasso(activity);
    }

    public SuggestedItemAdapter(List<RelatedBlogItem> reviews, Activity activity) {
        viewType = 1;
        this.reviews = reviews;
        this.activity = activity;
        imageLoader = ImageApplication.createPicasso(activity);
    }

    @Override
    public int getItemCount() {

        switch (viewType) {
            case 0:
                return suggestedItems.size();
            case 1:
                return reviews.size();
        }
        // Reached only if viewType is neither 0 nor 1, and neither constructor sets such a value.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves both modes, so every position gets a SuggestedReviewViewHolder.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_suggested_review_item, parent, false);
        return new SuggestedReviewViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SuggestedReviewViewHolder holder = (SuggestedReviewViewHolder) viewHolder;

        switch (viewType) {
            case 0:
                // The lambda captures the position at bind time, and rebinding a recycled holder
                // replaces it, so a tap opens the expert review for the row currently shown, by
                // its blogId.
                holder.itemView.setOnClickListener(view -> Navigator.openExpertReview(activity,
                        suggestedItems.get(position).blogId));
                imageLoader.load(suggestedItems.get(position).mainImage)
                        .into(holder.imageView, null);
                holder.titleTextView.setText(suggestedItems.get(position).mainHeading);
                // The daysSince result for the date is followed by " days ago", e.g. a result of 3
                // shows "3 days ago".
                holder.timeTextView.setText(new StringBuilder()
                        .append(StringUtils.daysSince(suggestedItems.get(position).date))
                        .append(" days ago")
                        .toString());
                break;
            case 1:
                // The whole blog item is serialized by Gson and handed to the details screen as a
                // JSON string, rather than passed by id.
                holder.itemView.setOnClickListener(view -> Navigator.openBlogDetails(activity,
                        new Gson().toJson(reviews.get(position)),
                        1));
                imageLoader.load(reviews.get(position).mainImage).into(holder.imageView, null);
                holder.titleTextView.setText(reviews.get(position).mainHeading);
                holder.timeTextView.setText(new StringBuilder()
                        .append(StringUtils.daysSince(reviews.get(position).date))
                        .append(" days ago")
                        .toString());
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Restores the loader that onDetachedFromRecyclerView set to null, so rows bound after a
        // reattach have a loader to use.
        if (imageLoader == null) {
            imageLoader = ImageApplication.createPicasso(activity);
        }
    }

    /**
     * The loader is shut down here and built again when this adapter is attached once more.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Binds must happen between attach and detach, because onBindViewHolder calls imageLoader,
        // which is null after this point.
        imageLoader.shutdown();
        imageLoader = null;
    }

    public class SuggestedReviewViewHolder extends RecyclerView.ViewHolder {

        public TextView titleTextView;
        public TextView timeTextView;
        public ImageView imageView;

        public SuggestedReviewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
