/*
 * Shows banner offers in a RecyclerView, one adapter_banner_offer card per BannerItem. The
 * constructor keeps the caller's list and builds an inflater from the application context and a
 * Picasso instance from ImageApplication. Each bind loads the banner image into the card and sizes
 * the card against the screen width. It also attaches a BannerOfferClickListener that carries this
 * adapter and the position.
 */
package com.talrenex.app.adapters;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.talrenex.app.R;

import app.ui.adapters.BannerOfferClickListener;
import app.cars.model.BannerItem;
import app.network.ImageApplication;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BannerOfferRvAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public ArrayList<BannerItem> offers;
    public LayoutInflater inflater;
    public OfferClickListener listener;
    public Picasso imageLoader;


    public BannerOfferRvAdapter(ArrayList<BannerItem> offers,  Activity activity, OfferClickListener listener) {
        this.offers = offers;
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity.getApplicationContext());
        this.listener = listener;
        imageLoader = ImageApplication.createPicasso(activity);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_banner_offer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        if(offers.size()!=0){
            // Passing null as the callback means nothing runs after the image load succeeds or
            // fails.
            imageLoader.load(offers.get(position).bannerImage).into(holder.mainImageView,null);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // The display metrics are read from the activity's default display on every bind and
            // are not cached.
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Each banner takes a bit less than the screen width so the next one peeks in
            int width= (int) (displayMetrics.widthPixels/1.3);

            // On a screen 1080 pixels wide, the width above is 1080/1.3 = 830.77, which the cast
            // truncates to 830 pixels. That value is written straight into the root card's layout
            // params.
            holder.root.getLayoutParams().width=width;

            holder.mainImageView.setOnClickListener(new BannerOfferClickListener(this,position));


        }

    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    public interface OfferClickListener{
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView mainImageView;

        public CardView root;

        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
