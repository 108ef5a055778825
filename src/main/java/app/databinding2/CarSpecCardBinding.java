/*
 * Binds the car spec card layout without binding any data. The public constructor has
 * ViewDataBinding.mapBindings fill a twenty-slot array from the static viewIds table. The private
 * constructor casts slots 1 to 19 and passes them to CarSpecBaseBinding, keeping slot 0 as
 * cardView. invalidateAll() marks the binding dirty and requests a rebind, hasPendingBindings()
 * reports the mark, and executeBindings() clears it, all synchronized on this object.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

public class CarSpecCardBinding extends CarSpecBaseBinding  {

    // layout view ids mapped to their index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    // views
    public final CardView cardView;

    /**
     * -1L starts the binding as pending; the constructor's invalidateAll() replaces it with 1, and
     * only executeBindings() brings it back to 0.
     */
    public long dirtyFlags = -1L;
    static {
        viewIds.put(R.id.carImageView, 1);
        viewIds.put(R.id.ratingIcon, 2);
        viewIds.put(R.id.addToWishListButton, 3);
        viewIds.put(R.id.adapterPriceType, 4);
        viewIds.put(R.id.carPriceTextView, 5);
        viewIds.put(R.id.addToCompareButton, 6);
        viewIds.put(R.id.viewLayout, 7);
        viewIds.put(R.id.carNameTextView, 8);
        viewIds.put(R.id.viewIcon, 9);
        viewIds.put(R.id.viewCountTextView, 10);
        viewIds.put(R.id.specLayout, 11);
        viewIds.put(R.id.carTypeTextView, 12);
        // The three bar views get their own slots (13, 15, 17) and are later cast only to View, so
        // any view type in the layout is accepted.
        viewIds.put(R.id.bar1, 13);
        viewIds.put(R.id.carFuelTypeTextView, 14);
        viewIds.put(R.id.bar2, 15);
        viewIds.put(R.id.carTransmissionTypeTextView, 16);
        viewIds.put(R.id.bar3, 17);
        viewIds.put(R.id.numVariantTextView, 18);
        viewIds.put(R.id.view_all_ll, 19);
    }

    public CarSpecCardBinding(androidx.databinding.DataBindingComponent component, View root) {
        // The size 20 is one more than the highest index in viewIds (19, view_all_ll); a layout
        // without one of these ids leaves that slot null, and casting null succeeds, so the base
        // field would be null.
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, null, viewIds));
    }

    private CarSpecCardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Argument order follows the base constructor: slot 4 (adapterPriceType) comes first, slot
        // 19 (view_all_ll) becomes viewAllLayout and slot 7 (viewLayout) is last; a view of
        // another type at a slot throws ClassCastException here.
        super(component, root, 0
                ,(TextView) bindings[4]
                ,(TextView) bindings[6]
                ,(ImageView) bindings[3]
                ,(View) bindings[13]
                ,(View) bindings[15]
                ,(View) bindings[17]
                ,(TextView) bindings[14]
                ,(ImageView) bindings[1]
                ,(TextView) bindings[8]
                ,(TextView) bindings[5]
                ,(TextView) bindings[16]
                ,(TextView) bindings[12]
                ,(TextView) bindings[18]
                ,(ImageView) bindings[2]
                ,(LinearLayout) bindings[11]
                ,(LinearLayout) bindings[19]
                ,(TextView) bindings[10]
                ,(ImageView) bindings[9]
                ,(RelativeLayout) bindings[7]
        );
        this.cardView = (CardView) bindings[0];
        // setTag(null) clears the card's plain tag; the binding is kept under the keyed
        // dataBinding tag set on root next, which is stored separately.
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, once every view is in place, so a rebind scheduled from here sees a fully
        // built binding.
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
            // Read and zeroed in one synchronized block, so an invalidateAll() from another thread
            // either comes before this block and is consumed or comes after and stays pending.
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind() asks ViewDataBinding to schedule executeBindings(); it runs after the
        // lock is released.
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
