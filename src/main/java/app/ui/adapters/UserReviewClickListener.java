/*
 * Opens the review screen from the adapter's activity for the review captured when the listener
 * was made. The data is fixed at construction rather than looked up by position.
 */
package app.ui.adapters;

import android.view.View;

import com.talrenex.app.adapters.UserReviewAdapter;

import app.wishlist.Navigator;
import app.cars.model.PDUserReviewItem;

public class UserReviewClickListener implements View.OnClickListener {
    public final UserReviewAdapter adapter;
    public final PDUserReviewItem review;

    public UserReviewClickListener(UserReviewAdapter adapter, PDUserReviewItem review) {
        this.adapter = adapter;
        this.review = review;
    }

    @Override
    public void onClick(View v) {
        Navigator.openReview(adapter.activity, review);
    }
}
