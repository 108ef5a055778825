/*
 * Binds a price selection row rooted in a ConstraintLayout. The static table gives four child ids
 * slots 1 to 4, and mapBindings fills a five-slot array. The private constructor casts the slots
 * and passes them to PriceSelectionBase as price, separator, check box and title. With no
 * variables or observed fields, the other methods only keep a pending-rebind flag that
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

import androidx.databinding.DataBindingComponent;

public class PriceSelectionBinding extends PriceSelectionBase
{
    public static final SparseIntArray viewIds;
    /**
     * Every bit is set at construction; invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;
    /**
     * Root from slot 0, held here because the base class keeps only the four child views.
     */
    public final ConstraintLayout rootLayout;

    static
    {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.titlePriceTextView, 1);
        viewIds.put(R.id.titlePriceCheckedTextView, 2);
        viewIds.put(R.id.priceTextView, 3);
        viewIds.put(R.id.separatorView, 4);
    }

    public PriceSelectionBinding(DataBindingComponent bindingComponent, View root)
    {
        // 5 = root slot 0 plus table slots 1 to 4, matching the highest index cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // Takes the views found once in the layout.
    private PriceSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Trace: slot 3 (priceTextView) is the first view argument, slot 4 the separator, and slot
        // 2, the titlePriceCheckedTextView id, is cast to AppCompatCheckBox; slot 1 becomes the
        // title.
        super(bindingComponent, root, 0, (TextView) bindings[3], (View) bindings[4], (AppCompatCheckBox) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            // Cleared under the monitor shared with invalidateAll, so hasPendingBindings turns
            // false until the next request.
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
