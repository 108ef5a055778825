/*
 * Binds the article image, the clickable LinearLayout view3 and the heading text of an
 * adapter_advice_magazine row into BuyingAdviceRVAdapter.ItemViewHolder, which ButterKnife.bind
 * reaches through this class's name. Construction throws IllegalStateException naming the field if
 * an id is missing or has another type. Unbind clears the holder reference, then nulls all three
 * fields, and throws if run a second time.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class BuyingAdviceRVAdapter$ItemViewHolder_ViewBinding implements Unbinder {

    public BuyingAdviceRVAdapter.ItemViewHolder target;

    public BuyingAdviceRVAdapter$ItemViewHolder_ViewBinding(BuyingAdviceRVAdapter.ItemViewHolder target, View source) {

        this.target = target;

        target.articleImageView = Utils.findRequiredViewAsType(source, R.id.articleImageView, "field 'articleImageView'", ImageView.class);
        target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", LinearLayout.class);
        target.articleHeadingTextView = Utils.findRequiredViewAsType(source, R.id.articleHeadingTextView, "field 'articleHeadingTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        BuyingAdviceRVAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.articleImageView = null;
        target.view3 = null;
        target.articleHeadingTextView = null;
    }
}
