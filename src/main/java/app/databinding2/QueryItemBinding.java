/*
 * Binds a query item layout rooted in a RelativeLayout. The static table gives the name text slot
 * 1 and the edit button slot 2, and mapBindings fills a three-slot array whose slot 0 is the root.
 * With no variables or observed fields, the other methods only keep a pending-rebind flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

import androidx.databinding.DataBindingComponent;

public class QueryItemBinding extends QueryItemBase
{
    public static final SparseIntArray viewIds;
    /**
     * All bits are set until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static
    {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.queryNameTextView, 1);
        viewIds.put(R.id.editQueryButton, 2);
    }

    public QueryItemBinding(DataBindingComponent bindingComponent, View root)
    {
        // 3 = root slot plus the two table ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Takes the views found once in the layout.
    private QueryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 2, the editQueryButton id, is cast to ImageView and passed first; slot 1, the name
        // text, is passed second, which is the reverse of slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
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
            // Reset under the shared lock, so hasPendingBindings is false until invalidateAll runs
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
