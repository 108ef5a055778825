/*
 * Binds a card layout whose root is a CardView. The static id table gives three child views slots
 * 1 to 3. The public constructor has ViewDataBinding.mapBindings fill a four-slot array, and the
 * private constructor casts those slots into the base constructor's TextView, ImageView and
 * LinearLayout arguments. The layout has no variables or observed fields, so the remaining methods
 * only keep a pending-rebind flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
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

import androidx.databinding.DataBindingComponent;

public class ArticleCardBinding2 extends ListItemBaseBinding
{
    /**
     * Each slot number must stay below the array size of 4 given to mapBindings, because slot 0 is
     * the root card cast in the private constructor.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, so a rebind is reported as pending even before the constructor's
     * invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;
    public final CardView cardView;

    static
    {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view3, 1);
        viewIds.put(R.id.articleImageView, 2);
        viewIds.put(R.id.articleHeadingTextView, 3);
    }

    public ArticleCardBinding2(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Takes the views found once in the layout.
    private ArticleCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[2], (LinearLayout) bindings[1]);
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
            // Cleared under the same monitor that invalidateAll and hasPendingBindings use, so a
            // rebind request made at the same time is not lost halfway.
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
