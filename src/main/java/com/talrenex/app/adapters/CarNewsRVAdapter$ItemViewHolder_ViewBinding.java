/*
 * Binds the article image, the clickable LinearLayout view3 and the heading text of an
 * adapter_news_magazine row into CarNewsRVAdapter.ItemViewHolder, which ButterKnife.bind finds
 * through this class's name. Construction throws IllegalStateException naming the field if an id
 * is missing or of another type. Unbind clears the holder reference, then all three fields, and
 * throws if called again.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class CarNewsRVAdapter$ItemViewHolder_ViewBinding implements Unbinder {

    public CarNewsRVAdapter.ItemViewHolder target;

    public CarNewsRVAdapter$ItemViewHolder_ViewBinding(CarNewsRVAdapter.ItemViewHolder target, View source) {

        this.target = target;

        target.articleImageView = Utils.findRequiredViewAsType(source, R.id.articleImageView, "field 'articleImageView'", ImageView.class);
        target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", LinearLayout.class);
        target.articleHeadingTextView = Utils.findRequiredViewAsType(source, R.id.articleHeadingTextView, "field 'articleHeadingTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        CarNewsRVAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.articleImageView = null;
        target.view3 = null;
        target.articleHeadingTextView = null;
    }
}
