/*
 * Binds the car benefits card layout without binding any data. The public constructor has
 * ViewDataBinding.mapBindings gather the layout's views into a six-slot array keyed by the static
 * viewIds table. The private constructor hands slots 1 to 5 to CarBenefitsBaseBinding and keeps
 * slot 0 as cardView. dirtyFlags is set by invalidateAll(), read by hasPendingBindings() and
 * zeroed by executeBindings(), each under this object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

public class CarBenefitsCardBinding extends CarBenefitsBaseBinding  {

    // layout view ids mapped to their index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    // views
    public final CardView cardView;

    /**
     * -1L counts as pending until the constructor's invalidateAll() sets it to 1; any nonzero
     * value means a rebind is due.
     */
    public long dirtyFlags = -1L;
    static {
        viewIds.put(R.id.carImageView, 1);
        viewIds.put(R.id.carNameTextView, 2);
        viewIds.put(R.id.carPriceTextView, 3);
        viewIds.put(R.id.carBenefitsTextView, 4);
        viewIds.put(R.id.actionTextView, 5);
    }

    public CarBenefitsCardBinding(androidx.databinding.DataBindingComponent component, View root) {
        // The size 6 is one more than the highest index in viewIds (5), which leaves index 0 free
        // for the card itself.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIds));
    }

    private CarBenefitsCardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not index order: slot 5 (actionTextView)
        // becomes actionText and slot 1 (carImageView) becomes carImage.
        super(component, root, 0
                ,(TextView) bindings[5]
                ,(TextView) bindings[4]
                ,(ImageView) bindings[1]
                ,(TextView) bindings[2]
                ,(TextView) bindings[3]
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
