/*
 * Binds the price breakdown card layout without binding any data. The public constructor has
 * ViewDataBinding.mapBindings fill a 24-slot array using the static viewIds table. The private
 * constructor casts slots 1 to 23 and passes them to PriceBreakdownBaseBinding, keeping slot 0 as
 * cardView. dirtyFlags then runs the usual cycle: invalidateAll() sets it, hasPendingBindings()
 * reads it and executeBindings() zeroes it, each synchronized on this object.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

public class PriceBreakdownBinding extends PriceBreakdownBaseBinding  {

    // layout view ids mapped to their index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    // views
    public final CardView cardView;

    /**
     * Begins as -1L so the binding counts as pending from construction; invalidateAll() then sets
     * it to 1.
     */
    public long dirtyFlags = -1L;
    static {
        viewIds.put(R.id.variantHeading, 1);
        viewIds.put(R.id.nameTextView, 2);
        viewIds.put(R.id.fuelTextView, 3);
        viewIds.put(R.id.transmissionTextView, 4);
        viewIds.put(R.id.textView6, 5);
        viewIds.put(R.id.esPriceTextView, 6);
        viewIds.put(R.id.textView8, 7);
        viewIds.put(R.id.insuranceTextView, 8);
        viewIds.put(R.id.textView9, 9);
        viewIds.put(R.id.rtoTextView, 10);
        viewIds.put(R.id.extra_option_text_view, 11);
        viewIds.put(R.id.extraOptionChoose, 12);
        viewIds.put(R.id.extraOptionAmount, 13);
        viewIds.put(R.id.benefitsToggle, 14);
        viewIds.put(R.id.viewBreakDownButton, 15);
        viewIds.put(R.id.benefitsAmount, 16);
        viewIds.put(R.id.refundable_tv, 17);
        viewIds.put(R.id.refundableIcon, 18);
        viewIds.put(R.id.refundableAmount, 19);
        // view2 at slot 20 is later cast only to View, so the layout may use any view type for it.
        viewIds.put(R.id.view2, 20);
        viewIds.put(R.id.textView12, 21);
        viewIds.put(R.id.onRoadPriceCar1, 22);
        viewIds.put(R.id.onRoadPriceTextView, 23);
    }

    public PriceBreakdownBinding(androidx.databinding.DataBindingComponent component, View root) {
        // The size 24 is one more than the highest viewIds index (23, onRoadPriceTextView), so
        // every mapped id has a slot and index 0 stays for the card.
        this(component, root, ViewDataBinding.mapBindings(component, root, 24, null, viewIds));
    }

    private PriceBreakdownBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Arguments are passed in the superclass constructor's parameter order, not index order:
        // slot 16 (benefitsAmount) is first, slot 1 (variantHeading) is cast to LinearLayout, slot
        // 20 (view2) to View, and slot 15 (viewBreakDownButton) is last; a mismatched view type
        // throws ClassCastException.
        super(component, root, 0
                ,(TextView) bindings[16]
                ,(TextView) bindings[14]
                ,(TextView) bindings[6]
                ,(TextView) bindings[13]
                ,(TextView) bindings[12]
                ,(TextView) bindings[11]
                ,(TextView) bindings[3]
                ,(TextView) bindings[8]
                ,(TextView) bindings[2]
                ,(TextView) bindings[22]
                ,(TextView) bindings[23]
                ,(TextView) bindings[19]
                ,(ImageView) bindings[18]
                ,(TextView) bindings[17]
                ,(TextView) bindings[10]
                ,(TextView) bindings[21]
                ,(TextView) bindings[5]
                ,(TextView) bindings[7]
                ,(TextView) bindings[9]
                ,(TextView) bindings[4]
                ,(LinearLayout) bindings[1]
                ,(View) bindings[20]
                ,(TextView) bindings[15]
        );
        this.cardView = (CardView) bindings[0];
        // Clears the card's plain tag; the keyed tag set on root next is stored apart from it, so
        // one does not overwrite the other.
        this.cardView.setTag(null);
        // The binding is stored on root under the dataBinding key before the first invalidateAll().
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    // reports whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock that invalidateAll() and executeBindings() use keeps
            // this check consistent with their writes.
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
            // Reading and zeroing in one synchronized block means an invalidateAll() from another
            // thread is either consumed here or left pending, never lost between the two steps.
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind() asks ViewDataBinding to schedule executeBindings(); called outside the
        // lock, it does not hold this object's monitor while scheduling.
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
