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

    public UserRatingBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Count 5 covers the root at 0 plus the four ids at 1 to 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
    }

    private UserRatingBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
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
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    // reports whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing to bind; only clears the dirty flags
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind() runs outside the lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id is taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound (the local field count is 0).
        return false;
    }
}
