/*
 * Binds a bid card. Sixteen layout view ids map to slots 1 to 16, and the CardView root takes slot
 * 0. The constructor fills the slots with mapBindings, then casts them into BidBaseBinding's long
 * parameter list in that class's order rather than slot order. Afterwards it tags the root with
 * this binding and marks it dirty. dirtyFlags is the only shared state: invalidateAll() sets it to
 * 1 and requests a rebind, executeBindings() resets it to 0, and hasPendingBindings() tests it.
 * All three take this object's lock.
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

public class BidDetailBinding extends BidBaseBinding {

    /**
     * Each layout id is the key, and its slot in the mapped array is the value. Slot 0 is left for
     * the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Nonzero means pending. Starting at -1 keeps hasPendingBindings() true even before the
     * constructor's invalidateAll() runs.
     */
    public long dirtyFlags = -1;
    public final CardView mboundView0;

    static {
        viewIds.put(R.id.view4, 1);
        viewIds.put(R.id.carNameTextView, 2);
        viewIds.put(R.id.colorView, 3);
        viewIds.put(R.id.bidIdTextView, 4);
        viewIds.put(R.id.locationIcon, 5);
        viewIds.put(R.id.orderDealerTextView, 6);
        viewIds.put(R.id.textView43, 7);
        viewIds.put(R.id.addDiscountRequestedTextView, 8);
        viewIds.put(R.id.textView103, 9);
        viewIds.put(R.id.onRoadPriceTextView, 10);
        viewIds.put(R.id.textView1034, 11);
        viewIds.put(R.id.totalBenefitsTextView, 12);
        viewIds.put(R.id.linearLayout, 13);
        viewIds.put(R.id.expiryImageView, 14);
        viewIds.put(R.id.expiryTimeTextView, 15);
        viewIds.put(R.id.numOfBidsTextView, 16);
    }

    public BidDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 17 is sixteen keyed views in slots 1 to 16 plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    // bindings holds the root view at index 0 and the views keyed in viewIds
    private BidDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of sequence to match BidBaseBinding's parameters. The first argument
        // is slot 8 (addDiscountRequestedTextView), the second is slot 4 (bidIdTextView), and the
        // last is slot 1 (view4). Swapping two casts of the same type would still compile but
        // would hand the wrong views to the base class.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[3]
                , (ImageView) bindings[14]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[13]
                , (ImageView) bindings[5]
                , (TextView) bindings[16]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (View) bindings[1]
        );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the card's plain tag. The binding is kept under the dataBinding key instead.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be looked up from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Changes dirtyFlags from -1 to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            // Cleared under the lock shared with hasPendingBindings() and invalidateAll().
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for both -1 and 1, and false only after executeBindings() has reset the
            // flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Set while holding this object's lock; requestRebind() runs after the lock is released.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id is taken.
        return false;
    }

    /**
     * Returns false because the local field count passed up is 0, so no observed field can report
     * a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound (the local field count is 0).
        return false;
    }
}
