/*
 * Binds a hot deal layout whose outer ConstraintLayout is the root and whose inner hot_deal layout
 * is a separate view. The static table gives eight child ids slots 1 to 8, and mapBindings fills a
 * nine-slot array. The private constructor casts each slot and passes the views to HotDealBase in
 * that constructor's order. With no variables or observed fields, the other methods only track a
 * pending rebind: invalidateAll sets the flag, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

import androidx.databinding.DataBindingComponent;

public class HotDealBinding extends HotDealBase
{
    public static final SparseIntArray viewIds;
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 0 from mapBindings, distinct from the hot_deal layout in slot 1 that the base class
     * keeps as hotDealLayout.
     */
    public final ConstraintLayout rootLayout;

    static
    {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.hot_deal, 1);
        viewIds.put(R.id.categoryTextView, 2);
        viewIds.put(R.id.view6, 3);
        viewIds.put(R.id.titleTextView, 4);
        viewIds.put(R.id.guideline10, 5);
        viewIds.put(R.id.guideline11, 6);
        viewIds.put(R.id.descTextView, 7);
        viewIds.put(R.id.detailsButton, 8);
    }

    public HotDealBinding(DataBindingComponent bindingComponent, View root)
    {
        // 9 = root slot plus eight table ids; the constructor reads up to slot 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    // Takes the views found once in the layout.
    private HotDealBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Trace: slot 2 becomes the category text, slot 7 the description, slot 8 the details
        // button, slots 5 and 6 the guidelines, slot 1 the hot_deal layout, slot 4 the title and
        // slot 3 view6.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[7], (Button) bindings[8], (Guideline) bindings[5], (Guideline) bindings[6], (ConstraintLayout) bindings[1], (TextView) bindings[4], (View) bindings[3]);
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
            // Resetting under the lock makes hasPendingBindings false until invalidateAll runs
            // again.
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
