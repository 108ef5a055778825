/*
 * Click handler for the recent sort option on the product review screen. It resets the review
 * list's layout manager and builds a new adapter over the captured review list. It then stores
 * that adapter on the activity and hands it to showRecentReviews.
 */
package app.productreview;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talrenex.app.activities.reviews.ProductUserReviewActivity;
import com.talrenex.app.adapters.UserReviewAdapter;

import java.util.List;

public class RecentSortClickListener implements View.OnClickListener {

    public final UserReviewsCallback owner;
    /**
     * This is the same list object given to the other three sort listeners by UserReviewsCallback.
     */
    public final List reviews;

    public RecentSortClickListener(UserReviewsCallback callback, List list) {
        this.owner = callback;
        this.reviews = list;
    }

    @Override
    public void onClick(View v) {
        this.owner.activity.reviewRecyclarView.setLayoutManager(new LinearLayoutManager(this.owner.activity));
        this.owner.activity.reviewAdapter = new UserReviewAdapter(this.owner.activity, this.reviews, ProductUserReviewActivity.getVariantId(this.owner.activity));
        ProductUserReviewActivity.showRecentReviews(this.owner.activity, this.owner.activity.reviewAdapter);
    }
}
