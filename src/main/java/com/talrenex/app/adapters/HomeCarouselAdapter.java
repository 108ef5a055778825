/*
 * Feeds a RecyclerView carousel from a list of slider items, one image per row. Each row is
 * inflated in onCreateViewHolder, where ButterKnife fills its image field. onBindViewHolder then
 * loads that row's image through a Picasso instance built from the activity at construction. It
 * also attaches a layout listener and a click listener, and both receive this adapter.
 */
package com.talrenex.app.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.talrenex.app.R;

import app.util.AppUtils;
import app.ui.adapters.CarouselLayoutListener;
import app.ui.adapters.CarouselItemClickListener;
import app.network.ImageApplication;
import app.cars.model.SliderItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeCarouselAdapter extends RecyclerView.Adapter {

    public List<SliderItem> items;
    public Activity activity;
    public boolean enabled = true;
    public Picasso requestManager;

    public HomeCarouselAdapter(Activity activity, List<SliderItem> items) {
        this.activity = activity;
        this.items = items;
        // One Picasso instance per adapter, reused by every bind.
        this.requestManager = ImageApplication.createPicasso(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_carousel, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder myViewHolder = (ViewHolder) holder;
        Log.d(HomeCarouselAdapter.class + " Loading onBindViewHol ", String.valueOf(position));
        SliderItem item = items.get(position);
        // Null and empty image strings both take the else path, so no load is started for them.
        if (item.mainImage != null && !item.mainImage.isEmpty()) {
            AppUtils.logNamedChunked(HomeCarouselAdapter.class + " onBindViewHolder ", item.mainImage);
            requestManager.load(item.mainImage).into(myViewHolder.mainImageView, null);
            myViewHolder.mainImageView.getViewTreeObserver().addOnGlobalLayoutListener(new CarouselLayoutListener(this));
        } else {
            // Rows are recycled, so a pending load from the previous item is cancelled and the old
            // picture cleared; otherwise a late request could paint another item's image into this
            // row.
            requestManager.cancelRequest(myViewHolder.mainImageView);
            myViewHolder.mainImageView.setImageDrawable(null);
        }
        // The listener is rebuilt on each bind so it carries the current position.
        myViewHolder.mainImageView.setOnClickListener(new CarouselItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mainImageView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
