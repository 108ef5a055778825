/*
 * Binds a make-type item layout whose root ConstraintLayout is kept by the base class as
 * rootLayout. The static table gives the image and text ids slots 1 and 2, and mapBindings fills a
 * three-slot array whose slot 0 is the root. With no variables or observed fields, the other
 * methods only keep a pending-rebind flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

import androidx.databinding.DataBindingComponent;

public class MakeTypeItemBinding extends MakeTypeItemBase
{
    public static final SparseIntArray viewIds;
    /**
     * All bits are set at first; the constructor's invalidateAll leaves it at 1, so the first bind
     * stays pending.
     */
    public long dirtyFlags = -1L;

    static
    {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.makeTypeImageView, 1);
        viewIds.put(R.id.makeTypeTextView, 2);
    }

    public MakeTypeItemBinding(DataBindingComponent bindingComponent, View root)
    {
        // 3 covers root slot 0 and table slots 1 and 2, the highest index cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Takes the views found once in the layout.
    private MakeTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        // Uses the base field filled from slot 0, so this class declares no root field of its own.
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
