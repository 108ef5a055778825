package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

public class CarLaunchCardBinding extends CarLaunchCardBaseBinding  {

    // layout view ids mapped to their index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    // views
    public final CardView cardView;

    public long dirtyFlags = -1L;
    static {
        viewIds.put(R.id.carImageView, 1);
        viewIds.put(R.id.expectedLaunchTextView, 2);
        viewIds.put(R.id.carNameTextView, 3);
        viewIds.put(R.id.textView81, 4);
        viewIds.put(R.id.expectedPriceTextView, 5);
        viewIds.put(R.id.carTypeTextView, 6);
        viewIds.put(R.id.actionButton, 7);
    }

    public CarLaunchCardBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Count 8 is the root card at 0 plus the seven ids at 1 to 7.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIds));
    }

    private CarLaunchCardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Order matches CarLaunchCardBaseBinding: actionButton is index 7, carImage 1, carName 3,
        // carType 6, expectedLaunch 2, expectedPrice 5, priceText 4 (textView81).
        super(component, root, 0
                ,(Button) bindings[7]
                ,(ImageView) bindings[1]
                ,(TextView) bindings[3]
                ,(TextView) bindings[6]
                ,(TextView) bindings[2]
                ,(TextView) bindings[5]
                ,(TextView) bindings[4]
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
            // Cleared under the same lock markDirty uses, so a mark made after this point is still
            // seen by hasPendingBindings().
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
