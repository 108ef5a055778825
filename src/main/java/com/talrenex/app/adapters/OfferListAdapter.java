/*
 * Shows a growing list of offers in a RecyclerView, with an optional loading row at the end.
 * Callers append with add or addAll and turn the footer off with removeFooter. showFooter tells
 * getItemViewType whether the last position is the loading row. onCreateViewHolder builds a
 * FooterHolder or a ViewHolder per type, and onBindViewHolder hands each holder to its updateAt
 * method, where offer rows load their image, set the heading and attach a click listener.
 */
package com.talrenex.app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.talrenex.app.R;

import app.ui.adapters.BaseViewHolder;
import app.ui.adapters.OfferItemClickListener;
import app.cars.model.OfferItem;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class OfferListAdapter extends RecyclerView.Adapter {

    /**
     * Type values returned by getItemViewType and switched on in onCreateViewHolder; any other
     * value would yield a null holder.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_LOADING = 0;
    public Activity activity;
    public List<OfferItem> items;
    public boolean showFooter = false;

    public Picasso requestManager;

    public OfferListAdapter(List<OfferItem> items, Context context, Picasso requestManager, Activity activity) {
        this.items = items;
        this.requestManager = requestManager;
        this.activity = activity;

    }

    public OfferItem getItem(int position){
        return items.get(position);
    }

    /**
     * Appends and reports only the new last index, so just that row is laid out again rather than
     * the whole list.
     */
    public void add(OfferItem storyItem){
        items.add(storyItem);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Goes through add, so a batch of n items sends n separate insert notifications, each at the
     * then last index.
     */
    public void addAll(List<OfferItem> offerItems){
        for (OfferItem item:offerItems) {
            add(item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return (items == null) ? 0 : items.size();
    }


    // While the footer is shown, the last item is the loading indicator.
    @Override
    public int getItemViewType(int position) {

        return (showFooter && position == items.size()-1) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_LOADING:
                viewHolder = new FooterHolder(inflater.inflate(R.layout.item_loading, parent,  false));
                break;
            case VIEW_TYPE_ITEM:
                viewHolder = new ViewHolder(inflater.inflate(R.layout.adapter_offer, parent,  false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        baseViewHolder.updateAt(position);
    }

    /**
     * Expects a non-empty list, since it reads index size - 1. The last entry is removed and its
     * removal announced only when it is not null, while showFooter is cleared either way.
     */
    public void removeFooter() {
        showFooter = false;
        // remove loading item
        int position = items.size() - 1;
        OfferItem item = items.get(position);
        if (item != null) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public class FooterHolder extends BaseViewHolder {


        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void updateContent() {

        }
    }

    public class ViewHolder extends BaseViewHolder {

        // The adapter this holder belongs to; its click listener reads the activity and items.
        public final OfferListAdapter outer = OfferListAdapter.this;

        public TextView headingTextView;

        public ImageView imageTileFirst;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void updateContent() {

        }

       /**
        * Runs updateContent first, then reads the image and heading from the item at position; the
        * listener gets this holder and the position current at bind time.
        */
       @Override
       public void updateAt(int position){
            updateContent();
            RequestCreator request = requestManager.load(items.get(position).image);
            // HIGH priority lets these row images go ahead of normal-priority Picasso requests
            // waiting in its queue.
            request.priority(Picasso.Priority.HIGH);
            request.into(imageTileFirst, null);
            headingTextView.setText(items.get(position).heading);
           imageTileFirst.setOnClickListener(new OfferItemClickListener(this, position));

        }
    }
}
