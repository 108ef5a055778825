/*
 * Binds an address card. A static table gives eight layout view ids the slots 1 to 8, and
 * ViewDataBinding.mapBindings fills an array with those views and the card root. The views are
 * then cast and handed to AddressBaseBinding in that class's parameter order. The only state the
 * methods share is dirtyFlags: invalidateAll() sets it and requests a rebind, executeBindings()
 * clears it, and hasPendingBindings() reports whether it is nonzero. No variables and no
 * observable fields are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

public class AddressItemBinding extends AddressBaseBinding {

    /**
     * Keys are layout view ids and values are slots in the array that mapBindings returns.
     * Numbering starts at 1 because slot 0 is reserved for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Any nonzero value means a rebind is pending. The -1 lasts only until the constructor's
     * invalidateAll() sets the value to 1.
     */
    public long dirtyFlags = -1;
    public final CardView mboundView0;

    static {
        viewIds.put(R.id.addressTextView, 1);
        viewIds.put(R.id.editAddressButton, 2);
        viewIds.put(R.id.deleteAddressButton, 3);
        viewIds.put(R.id.radioButton, 4);
        viewIds.put(R.id.nameTextView, 5);
        viewIds.put(R.id.defaultOrShipping_tv, 6);
        viewIds.put(R.id.emailTextView, 7);
        viewIds.put(R.id.mobTextView, 8);
    }

    public AddressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 9 is the eight keyed views plus the root in slot 0. The null argument
        // describes no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    // bindings holds the root view at index 0 and the views keyed in viewIds
    private AddressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow AddressBaseBinding's parameter order, not slot order. For example,
        // defaultOrShipping_tv is slot 6 but goes second, and deleteAddressButton (slot 3) comes
        // before editAddressButton (slot 2).
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (RadioButton) bindings[4]
        );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the card's plain tag. The binding is stored under the separate dataBinding key on
        // the next line, so the two tags do not overwrite each other.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Changes dirtyFlags from -1 to 1 and issues the first rebind request.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The read and the reset happen inside one lock. An invalidateAll() on another thread
            // therefore either lands before them and is cleared, or lands after them and stays
            // pending.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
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
        // Called after the lock is released, so the rebind request runs without holding this
        // object.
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
