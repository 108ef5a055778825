/*
 * Binds a brand card layout whose root LinearLayout is itself one of the base class's fields. The
 * static table gives the image and name ids slots 1 and 2, and mapBindings fills a three-slot
 * array. Slot 0, the root, becomes brandContainer. With no variables or observed fields, the other
 * methods only keep a pending-rebind flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

import androidx.databinding.DataBindingComponent;

public class BrandCardBinding extends BrandCardBase
{
    public static final SparseIntArray viewIds;
    /**
     * Begins with all bits set; the constructor's invalidateAll replaces that with 1.
     */
    public long dirtyFlags = -1L;

    static
    {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.brandImageView, 1);
        viewIds.put(R.id.brandNameTextView, 2);
    }

    public BrandCardBinding(DataBindingComponent bindingComponent, View root)
    {
        // 3 = root slot 0 plus the two table ids; the constructor reads slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Takes the views found once in the layout.
    private BrandCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);
        // Uses the field that the base constructor filled from slot 0, so the root is reached here
        // without a separate field of its own.
        this.brandContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized(this)
        {
            long j = this.dirtyFlags;
            // Cleared under the same monitor as invalidateAll, so hasPendingBindings is false
            // until the next request.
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
