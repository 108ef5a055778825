/*
 * Connects an AdapterExpertReviews.ViewHolder to its item view. ButterKnife finds this class by
 * the holder's binary name plus _ViewBinding when the holder calls ButterKnife.bind. Construction
 * fills the holder's test field. Unbind then drops the holder reference and nulls that field, so a
 * second unbind throws.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class AdapterExpertReviews$ViewHolder_ViewBinding implements Unbinder {

    public AdapterExpertReviews.ViewHolder target;

    public AdapterExpertReviews$ViewHolder_ViewBinding(AdapterExpertReviews.ViewHolder target, View source) {

        this.target = target;

        // Throws IllegalStateException naming the quoted field if the view has no R.id.test child
        // or that child is not a TextView.
        target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", TextView.class);


        ImageView adapterExpertReviewIV = Utils.findRequiredViewAsType(source, R.id.adapterExpertReviewIV, "field 'adapterExpertReviewIV'", ImageView.class);
        CardView adapterExpertReviewCardView = Utils.findRequiredViewAsType(source, R.id.adapterExpertReviewCardView, "field 'adapterExpertReviewCardView'", CardView.class);
        TextView adapterExpertReviewTestTV = Utils.findRequiredViewAsType(source, R.id.adapterExpertReviewTestTV, "field 'adapterExpertReviewTestTV'", TextView.class);
        TextView adapterExpertReviewTV = Utils.findRequiredViewAsType(source, R.id.adapterExpertReviewTV, "field 'adapterExpertReviewTV'", TextView.class);
        TextView adapterExpertReviewDate = Utils.findRequiredViewAsType(source, R.id.adapterExpertReviewDate, "field 'adapterExpertReviewDate'", TextView.class);
        TextView adapterExpertReviewName = Utils.findRequiredViewAsType(source, R.id.adapterExpertReviewName, "field 'adapterExpertReviewName'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterExpertReviews.ViewHolder target = this.target;
        // Because this.target is cleared right after this check, the check stops the holder from
        // being unbound twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.test = null;
    }
}
