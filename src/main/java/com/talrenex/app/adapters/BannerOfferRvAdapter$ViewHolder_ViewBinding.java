/*
 * Binds the banner image and its CardView root into a BannerOfferRvAdapter.ViewHolder when that
 * holder calls ButterKnife.bind, and nulls both fields again on unbind. Construction throws
 * IllegalStateException if either id is missing or has another view type, and a second unbind
 * throws too.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class BannerOfferRvAdapter$ViewHolder_ViewBinding implements Unbinder {

    public BannerOfferRvAdapter.ViewHolder target;

    public BannerOfferRvAdapter$ViewHolder_ViewBinding(BannerOfferRvAdapter.ViewHolder target, View source) {

        this.target = target;

        target.mainImageView = Utils.findRequiredViewAsType(source, R.id.mainImageView, "field 'mainImageView'", ImageView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CardView.class);
    }

    @Override
    public void unbind() {
        BannerOfferRvAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainImageView = null;
        target.root = null;
    }
}
