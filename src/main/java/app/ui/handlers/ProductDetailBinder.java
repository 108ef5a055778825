/*
 * Binds user review rows on the product detail screen: reviewer name, formatted date, heading and
 * star rating.
 */
package app.ui.handlers;

import androidx.databinding.ViewDataBinding;

import app.adapter.LoadMoreAdapter;
import app.cars.model.PDUserReviewItem;
import app.databinding2.UserRatingBaseBinding;

import com.talrenex.app.activities.common.ProductDetailActivity;

import app.common.StringUtils;

public class ProductDetailBinder extends LoadMoreAdapter {
    /**
     * Only the layout id is used; the activity is not stored.
     */
    public ProductDetailBinder(ProductDetailActivity ProductDetailActivity, int item_user_rating_base) {
        super(item_user_rating_base);
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object item) {
        UserRatingBaseBinding carBinding = (UserRatingBaseBinding) viewDataBinding;
        PDUserReviewItem userReviewItem = (PDUserReviewItem) item;
        // If either name part is non-empty, a null part becomes "" and the two are joined by a
        // space, so first name "A" with no last name shows "A ". If both parts are empty, the name
        // is blank.
        if (!StringUtils.isEmpty(userReviewItem.firstname) || !StringUtils.isEmpty(userReviewItem.lastname)) {
            carBinding.userName.setText((userReviewItem.firstname == null ? "" : userReviewItem.firstname) + " " + (userReviewItem.lastname == null ? "" : userReviewItem.lastname));
        } else {
            carBinding.userName.setText("");
        }
        carBinding.userReviewDate.setText(StringUtils.formatDate(userReviewItem.date));
        carBinding.userReview.setText(userReviewItem.heading);
        // total must be a numeric string. A null or non-numeric value makes parseFloat throw
        // during binding.
        carBinding.userRating.setRating(Float.parseFloat(userReviewItem.total));
    }

}
