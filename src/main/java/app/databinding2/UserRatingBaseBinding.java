/*
 * Abstract base for a user rating binding: its constructor passes the component, root view and
 * local field count to ViewDataBinding, then keeps the name, rating bar, review date and review
 * views that a subclass passes in as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UserRatingBaseBinding extends ViewDataBinding  {

    // views
    public final TextView userName;
    public final RatingBar userRating;
    public final TextView userReviewDate;
    public final TextView userReview;

    public UserRatingBaseBinding(Object component, View root, int localFieldCount,TextView userName,
                                    RatingBar userRating,TextView userReviewDate,
                                    TextView userReview) {
        super(component, root, localFieldCount);

        this.userName = userName;
        this.userRating = userRating;
        this.userReviewDate = userReviewDate;
        this.userReview = userReview;
    }
}
