/*
 * Builds the review screen in onCreate. ButterKnife fills the view fields, the serialized
 * PDUserReviewItem is read from the intent, and each view is set from one field of the review.
 * When the extra is absent the screen finishes before any view is touched. A rating that cannot be
 * parsed is logged and leaves the bar as it is.
 */
package com.talrenex.app.activities.media;

import android.os.Bundle;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talrenex.app.R;

import app.cars.model.PDUserReviewItem;
import app.network.BaseActivity;

/**
 * One user's review of a car in full: heading, name, date, rating, what the user liked and what
 * not. The review comes whole in the "review" extra (Navigator.openReview).
 */
public class UserFullReviewBlogActivity extends BaseActivity {

    /**
     * Not final, so assigning it elsewhere would change the key that onCreate reads.
     */
    public static String reviewExtraKey = "review";

    public TextView headingTextView;
    public TextView nameTextView;
    public TextView dateTextView;
    public RatingBar ratingBar;
    public TextView likeTextView;
    public TextView dislikeTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_full_review_blog);
        // The view fields stay null until this call, so it must come before the first setText.
        ButterKnife.bind(this);

        PDUserReviewItem review = (PDUserReviewItem) getIntent().getSerializableExtra(reviewExtraKey);
        if (review == null) {
            // finish() does not end onCreate, so the return is what stops the null review from
            // being read.
            finish();
            return;
        }
        headingTextView.setText(review.heading);
        // Null name parts become empty strings. Firstname "Sam" and lastname null give "BY Sam ".
        nameTextView.setText(new StringBuilder("BY ").append(review.firstname == null ? "" : review.firstname).append(" ").append(review.lastname == null ? "" : review.lastname).toString());
        dateTextView.setText(review.date);
        try {
            // total "4.5" sets 4.5 stars. A null total throws NullPointerException and "n/a"
            // throws NumberFormatException; both are caught, so the bar keeps its layout value.
            ratingBar.setRating(Float.parseFloat(review.total));
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
        likeTextView.setText(review.whatILike);
        dislikeTextView.setText(review.whatIDontLike);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
