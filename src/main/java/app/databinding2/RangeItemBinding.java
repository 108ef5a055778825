/*
 * Binds a range item layout whose root ConstraintLayout is kept by the base class as rootLayout.
 * The single table id takes slot 1, and mapBindings fills a two-slot array with the root in slot
 * 0. With no variables or observed fields, the other methods only track a pending rebind:
 * invalidateAll sets the flag, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

import androidx.databinding.DataBindingComponent;

public class RangeItemBinding extends RangeItemBase
{
    public static final SparseIntArray viewIds;
    /**
     * Every bit is set at first; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static
    {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rangeTextView, 1);
    }

    public RangeItemBinding(DataBindingComponent bindingComponent, View root)
    {
        // 2 = root slot 0 plus rangeTextView in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    // Takes the views found once in the layout.
    private RangeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        // Reads the base field just filled from slot 0, since this class declares no root field.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized(this)
        {
            long j = this.dirtyFlags;
            // Cleared under the monitor shared with invalidateAll and hasPendingBindings.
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
