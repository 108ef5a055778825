/*
 * Binds an order item layout rooted in a CardView. The static table gives twelve child ids slots 1
 * to 12, and mapBindings fills a thirteen-slot array. The private constructor casts each slot and
 * passes the views to OrderItemBase in that constructor's order, which differs from slot order.
 * With no variables or observed fields, the other methods only track a pending rebind:
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

import androidx.databinding.DataBindingComponent;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderItemBinding extends OrderItemBase
{
    public static final SparseIntArray viewIds;
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;
    /**
     * Root card from slot 0, kept here because the base constructor receives only child views.
     */
    public final CardView cardView;

    static
    {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.orderCarImageView, 1);
        viewIds.put(R.id.carNameTextView, 2);
        viewIds.put(R.id.locationIcon, 3);
        viewIds.put(R.id.orderDealerTextView, 4);
        viewIds.put(R.id.bookingIdTextView, 5);
        viewIds.put(R.id.bookingDateTextView, 6);
        viewIds.put(R.id.orderStatusImageView, 7);
        viewIds.put(R.id.orderStatusTextView, 8);
        viewIds.put(R.id.expectedDeliveryTextView, 9);
        viewIds.put(R.id.onRoadPriceTextView, 10);
        viewIds.put(R.id.bookingAmountTextView, 11);
        viewIds.put(R.id.needSomeHelpButton, 12);
    }

    public OrderItemBinding(DataBindingComponent bindingComponent, View root)
    {
        // 13 = root slot plus the twelve table ids; the constructor reads up to slot 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    // Takes the views found once in the layout.
    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 11 (bookingAmountTextView) is the first view argument, followed by slots 6, 5 and
        // 2. Slot 7 is cast to CircleImageView, so that id must name such a view in the layout, or
        // the cast throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[9], (ImageView) bindings[3], (TextView) bindings[12], (TextView) bindings[10], (ImageView) bindings[1], (TextView) bindings[4], (CircleImageView) bindings[7], (TextView) bindings[8]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized(this)
        {
            long j = this.dirtyFlags;
            // Reset under the shared lock; hasPendingBindings stays false until the next
            // invalidateAll.
            this.dirtyFlags = 0;

        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(this.dirtyFlags != 0)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    public void invalidateAll()
    {
        synchronized(this)
        {
            this.dirtyFlags = 1;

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
