/*
 * Binds a car item card. Thirteen layout view ids map to slots 1 to 13, and the CardView root
 * takes slot 0. The constructor maps them with mapBindings and casts each one to the type
 * CarItemBinding expects, in that class's parameter order. It then tags the root with this binding
 * and marks it dirty. The methods share only dirtyFlags: invalidateAll() sets it,
 * executeBindings() clears it, and hasPendingBindings() tests it, each under this object's lock.
 */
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

public class CarItemCardBinding extends CarItemBinding {

    /**
     * Layout ids map to slots 1 to 13. Slot 0 is kept for the card root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings() is true before any executeBindings() call.
     */
    public long dirtyFlags = -1;
    public final CardView mboundView0;

    static {
        viewIds.put(R.id.linearLayout4, 1);
        viewIds.put(R.id.carImageView, 2);
        viewIds.put(R.id.view18, 3);
        viewIds.put(R.id.carNameTextView, 4);
        viewIds.put(R.id.textView81, 5);
        viewIds.put(R.id.mncPriceTextView, 6);
        viewIds.put(R.id.originalPriceTextView, 7);
        viewIds.put(R.id.actionButton, 8);
        viewIds.put(R.id.offPercentTextView, 9);
        viewIds.put(R.id.imageView13i, 10);
        viewIds.put(R.id.benefitsTextView, 11);
        viewIds.put(R.id.imageView13m, 12);
        viewIds.put(R.id.savingsTextView, 13);
    }

    public CarItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 14 is thirteen keyed views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    // bindings holds the root view at index 0 and the views keyed in viewIds
    private CarItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow CarItemBinding's parameter order. The first argument is slot 8
        // (actionButton, cast to Button), then slot 11 (benefitsTextView). Slot 1 (linearLayout4)
        // is cast to ConstraintLayout, and slot 3 (view18) goes last as a plain View. If the
        // layout declared any of these views with another type, the matching cast would throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (TextView) bindings[11]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
                , (View) bindings[3]
        );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the card's plain tag. The binding is stored under the dataBinding key on the next
        // line.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root under the dataBinding key, so it can be found again
        // from the inflated view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Changes dirtyFlags from -1 to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            // Cleared under the same lock that hasPendingBindings() and invalidateAll() take.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for -1 or 1, and false only once executeBindings() has reset the flag
            // to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Runs outside the synchronized block, so this object's lock is not held while the rebind
        // is requested.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id is taken.
        return false;
    }

    /**
     * Returns false because the local field count passed up is 0, so no field is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound (the local field count is 0).
        return false;
    }
}
