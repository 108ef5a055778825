/*
 * Shows a product's user reviews, one row each with first and last name, heading, star rating,
 * date, the what-I-like text and a read-more link. The holder gets the read-more view from
 * ButterKnife and the rest from findViewById in its constructor. The read-more link hands the
 * row's PDUserReviewItem, together with this adapter, to a UserReviewClickListener.
 */
package com.talrenex.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.talrenex.app.R;
import com.talrenex.app.activities.reviews.ProductUserReviewActivity;

import app.cars.model.PDUserReviewItem;
import app.ui.adapters.UserReviewClickListener;

import java.util.List;

public class UserReviewAdapter extends RecyclerView.Adapter {
    public List<PDUserReviewItem> reviews;
    public ProductUserReviewActivity activity;
    public LayoutInflater inflater;

    public UserReviewAdapter(ProductUserReviewActivity activity,
                             List<PDUserReviewItem> reviewItems, String categoryId) {
        this.reviews = reviewItems;
        // The inflater is created once from the activity and reused for every row in
        // onCreateViewHolder.
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_user_review_rv, parent, false);
        ProductUserReviewActivity reviewActivity = this.activity;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // Reading the item once keeps every field below and the click listener on the same review.
        final PDUserReviewItem item = reviews.get(position);

        holder.firstNameTextView.setText(item.firstname);
        holder.lastNameTextView.setText(item.lastname);
        holder.headingTextView.setText(item.heading);
        // The total arrives as text and is parsed here, so "3.5" gives a rating of 3.5. A null or
        // non-numeric value throws and stops the bind.
        holder.ratingBar.setRating(Float.parseFloat(item.total));
        holder.dateTextView.setText(item.date);
        holder.fullReviewDetailsTextView.setText(item.whatILike);

        // Visibility is set to visible on each bind, so a reused row whose link was hidden
        // elsewhere shows it again.
        holder.adapterUserReviewReadMore.setVisibility(View.VISIBLE);
        holder.adapterUserReviewReadMore.setOnClickListener(
                new UserReviewClickListener(this, item));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView headingTextView;
        public TextView firstNameTextView;
        public TextView lastNameTextView;
        public RatingBar ratingBar;
        public TextView dateTextView;
        public TextView fullReviewDetailsTextView;
        public TextView adapterUserReviewReadMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These lookups fill fields that the binding class leaves alone. A missing id gives
            // null here rather than an exception, so the failure shows up later, in
            // onBindViewHolder.
            headingTextView = (TextView) itemView.findViewById(R.id.adapter_user_review_heading);
            firstNameTextView = (TextView) itemView.findViewById(R.id.adapter_user_review_fname);
            lastNameTextView = (TextView) itemView.findViewById(R.id.adapter_user_review_lname);
            ratingBar = (RatingBar) itemView.findViewById(R.id.userRatingBar);
            TextView goodTextView = (TextView) itemView.findViewById(R.id.adapter_user_review_good);
            TextView goodDescriptionTextView= (TextView) itemView.findViewById(R.id.adapter_user_review_good_description);
            TextView badTextView= (TextView) itemView.findViewById(R.id.adapter_user_review_bad);
            TextView badDescriptionTextView= (TextView) itemView.findViewById(R.id.adapter_user_review_bad_description);
            TextView fullReviewTextView= (TextView) itemView.findViewById(R.id.adapter_user_full_review);
            fullReviewDetailsTextView= (TextView) itemView.findViewById(R.id.adapter_user_full_review_details);
            dateTextView = (TextView) itemView.findViewById(R.id.adapter_user_review_date);
        }
    }
}
