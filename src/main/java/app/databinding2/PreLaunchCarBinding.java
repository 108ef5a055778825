package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

/**
 * Binding for the pre-launch car layout; index 0 is the card, 1 to 11 the child views mapped
 * below.
 */
public class PreLaunchCarBinding extends DealDetailBase  {

    // layout view ids mapped to their index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    // views
    public final CardView cardView;

    /**
     * Starts with every bit set, so hasPendingBindings() reports a pending rebind; invalidateAll() in the constructor
     * then sets it to 1.
     */
    public long dirtyFlags = -1L;
    static {
        viewIds.put(R.id.relativeLayout2, 1);
        viewIds.put(R.id.carImageView, 2);
        viewIds.put(R.id.addToWishListButton, 3);
        viewIds.put(R.id.textView110, 4);
        viewIds.put(R.id.expectedLaunchTextView, 5);
        viewIds.put(R.id.carNameTextView, 6);
        viewIds.put(R.id.textView81, 7);
        viewIds.put(R.id.expectedPriceTextView, 8);
        viewIds.put(R.id.carTypeTextView, 9);
        viewIds.put(R.id.actionButton, 10);
        viewIds.put(R.id.preBookButton, 11);
    }

    public PreLaunchCarBinding(androidx.databinding.DataBindingComponent component, View root) {
        // The count 12 is one more than the highest mapped index (11), leaving slot 0 for the
        // card.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, viewIds));
    }

    private PreLaunchCarBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not index order, so bindings[10]
        // (actionButton) comes first; a view of another type fails its cast here.
        super(component, root, 0
                ,(Button) bindings[10]
                ,(ImageView) bindings[3]
                ,(ImageView) bindings[2]
                ,(TextView) bindings[6]
                ,(TextView) bindings[9]
                ,(TextView) bindings[5]
                ,(TextView) bindings[8]
                ,(Button) bindings[11]
                ,(ConstraintLayout) bindings[1]
                ,(TextView) bindings[4]
                ,(TextView) bindings[7]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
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
