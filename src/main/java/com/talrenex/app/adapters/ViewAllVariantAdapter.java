/*
 * Lists wishlist car variants in the adapter_car_list row layout. Each row shows the name, image,
 * type, transmission and ex-showroom price, and hides the fuel and variant-count views. A row tap
 * opens the product detail for the variant's id through Navigator. The compare button goes to a
 * ViewAllVariantClickListener, and the wishlist button goes to a WishlistClickListener that also
 * receives the holder.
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

import app.cars.model.WishlistVariant;
import app.ui.adapters.ViewAllVariantClickListener;
import app.ui.adapters.WishlistClickListener;
import app.wishlist.Navigator;
import app.wishlist.SubscriptionHolder;
import app.util.AppUtils;
import app.common.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ViewAllVariantAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public List<WishlistVariant> variants;
    public SubscriptionHolder listener;

    public ViewAllVariantAdapter(Activity activity, List<WishlistVariant> variants,
                                 SubscriptionHolder listener) {
        this.variants = variants;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return variants.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_car_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;

        // Logs the list size on every bind, so twelve variants log " size= 12".
        AppUtils.logChunked(ViewAllVariantAdapter.class,
              new StringBuilder(" size= ").append(variants.size()).toString());

        for (int i = 0; i < variants.size(); i++) {

            WishlistVariant variant = variants.get(position);

            holder.carNameTextView.setText(variant.proNameComp);
            // Images load through the shared Picasso.get() instance, unlike SuggestedItemAdapter,
            // which builds its own loader.
            Picasso.get().load(variant.mainImage).into(holder.carImageView, null);

            holder.addToCompareButton.setOnClickListener(
                  new ViewAllVariantClickListener(this, variant));

            // The price label is a fixed string resource, and only the value beside it changes
            // from one variant to the next.
            holder.adapterPriceType.setText(R.string.browse_ex_show_room_price);

            holder.carTypeTextView.setText(variant.proType);
            holder.carTransmissionTypeTextView.setText(variant.tramissionType);
            holder.carPriceTextView.setText(StringUtils.formatPrice(variant.exshowroomPrice));
            // INVISIBLE keeps the space these views take up, unlike GONE, so the row layout does
            // not shift.
            holder.carFuelTypeTextView.setVisibility(View.INVISIBLE);
            holder.numVariantTextView.setVisibility(View.INVISIBLE);

            // The lambda captures the variant bound now, and rebinding a recycled holder replaces
            // the listener, so a tap always follows the item on screen.
            holder.itemView.setOnClickListener(
                  view -> Navigator.openProductDetail(activity, variant.variantId, false));
            holder.addToWishListButton.setOnClickListener(
                  new WishlistClickListener(this, variant, holder));
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView carImageView;
        public ImageView addToWishListButton;
        public TextView adapterPriceType;
        public TextView carPriceTextView;
        public TextView addToCompareButton;
        public TextView carNameTextView;
        public TextView carTypeTextView;
        public TextView carFuelTypeTextView;
        public TextView carTransmissionTypeTextView;
        public TextView numVariantTextView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the ten view fields through MyViewHolder_ViewBinding. A
            // missing id throws here, during onCreateViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
