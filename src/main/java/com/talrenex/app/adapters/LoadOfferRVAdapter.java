/*
 * Lists offer entries followed by one extra view-all row in a RecyclerView. getItemCount reports
 * one more than the list size, and getItemViewType marks that extra last position as type 2.
 * onCreateViewHolder inflates a matching layout per type, and onBindViewHolder fills offer rows
 * with an image, a heading and a click listener, or gives the view-all row its own listener. The
 * Picasso instance and the listener come from the caller.
 */
package com.talrenex.app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.talrenex.app.R;

import app.ui.adapters.LoadOfferItemClickListener;
import app.ui.adapters.ShareOfferClickListener;
import app.cars.model.OffersDataItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LoadOfferRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<OffersDataItem> items;
    public Activity activity;
    /**
     * Caller-supplied ItemsListener, whose one method takes a view and a position; the click
     * listeners built in onBindViewHolder receive this adapter rather than the listener itself.
     */
    public ItemsListener listener;
    public Picasso requestManager;

    public LoadOfferRVAdapter(Activity activity, Picasso requestManager, List<OffersDataItem> items, ItemsListener listener) {
        this.listener = listener;
        this.items = items;
        this.requestManager = requestManager;
        this.activity = activity;
    }

    // The extra last position holds the "view all" entry.
    @Override
    public int getItemViewType(int position) {

        // Example: with three offers the positions are 0 to 3; positions 0 to 2 are offers of type
        // 1 and position 3 is the view-all row of type 2. With no offers only the view-all row
        // appears.
        if(position == items.size()){
            return 2;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        View view;
        // Only types 1 and 2 come from getItemViewType; any other value would leave the holder
        // null.
        if(viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_offer_magazie, parent, false);
            viewHolder = new ItemViewHolder(view);
        }else if( viewType == 2 ){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_magazine_viewall, parent, false);
            viewHolder = new ViewAllViewHolder(view);
        }
        return viewHolder;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Dispatch is by holder class, and offer holders only exist for positions below
        // items.size(), so items.get(position) stays in range here.
        if(holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = ((ItemViewHolder) holder);
            requestManager.load(items.get(position).mainImage).into(itemViewHolder.articleImageView,null);
            itemViewHolder.articleHeadingTextView.setText(items.get(position).mainHeading);
            itemViewHolder.view3.setOnClickListener( new LoadOfferItemClickListener(this, position) );
        }else if(holder instanceof ViewAllViewHolder ){
            ViewAllViewHolder viewAllViewHolder = ((ViewAllViewHolder) holder );
            viewAllViewHolder.viewAllBlogsLayout.setOnClickListener(new ShareOfferClickListener(this));
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the view-all row and must match the position == items.size() test in
        // getItemViewType.
        return items.size()+1;
    }

    public class ViewAllViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout viewAllBlogsLayout;

        public ViewAllViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView articleImageView;

        public LinearLayout view3;

        public TextView articleHeadingTextView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemsListener{
        void onItemClick(View view, int position);
    }
}
