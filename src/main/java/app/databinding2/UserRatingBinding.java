package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

/**
 * Binding for a user rating layout; index 0 is the root ConstraintLayout.
 */
public class UserRatingBinding extends UserRatingBaseBinding  {

    // layout view ids mapped to their index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    // views
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;
    static {
        viewIds.put(R.id.userNameTextView, 1);
        viewIds.put(R.id.userRatingBar, 2);
        viewIds.put(R.id.userReviewTextView, 3);
        viewIds.put(R.id.userReviewDateTextView, 4);
    }

    public UserRatingBinding(b.k.d_2 component, View root) {
        // Count 5 covers the root at 0 plus the four ids at 1 to 4.
        Object[] bindings = ViewDataBinding.a(component, root, 5, viewIds);
        // userReviewDate takes index 4 and userReview index 3, swapped from the id order above, to
        // match the base parameter order.
        super(component, root, 0
                ,(TextView) bindings[1]
                ,(RatingBar) bindings[2]
                ,(TextView) bindings[4]
                ,(TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(b.k.a.a_2.dataBinding, this);
        markDirty();
    }


    // reports whether a rebind is pending
    @Override
    public boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing to bind; only clears the dirty flags
    @Override
    public void a() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // d() runs outside the lock.
        d();
    }

}
