/*
 * Binds an article feature layout rooted in a ConstraintLayout. The static table gives seven child
 * ids slots 1 to 7, and mapBindings fills an eight-slot array. The private constructor hands the
 * views to ArticleFeatureBase in that constructor's own argument order, so slot numbers and
 * argument positions do not line up. With no layout variables or observed fields, the other
 * methods only keep a pending-rebind flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

import androidx.databinding.DataBindingComponent;

public class ArticleFeatureBinding extends ArticleFeatureBase
{
    public static final SparseIntArray viewIds;
    /**
     * Every bit is set at construction, and the constructor's invalidateAll then sets it to 1, so
     * a first bind is always pending.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static
    {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.backgroundImageView, 1);
        viewIds.put(R.id.view21, 2);
        viewIds.put(R.id.linearLayout7, 3);
        viewIds.put(R.id.titleTextView, 4);
        viewIds.put(R.id.descTextView, 5);
        viewIds.put(R.id.authorTextView, 6);
        viewIds.put(R.id.dateTextView, 7);
    }

    public ArticleFeatureBinding(DataBindingComponent bindingComponent, View root)
    {
        // 8 is the root's slot 0 plus the seven table slots; the casts below read up to slot 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    // Takes the views found once in the layout.
    private ArticleFeatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Example of the reordering: slot 6 (authorTextView) is the first view argument and slot 1
        // (backgroundImageView) the second. A new id in the table needs a matching cast here and a
        // larger size in mapBindings.
        super(bindingComponent, root, 0, (TextView) bindings[6], (ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[5], (LinearLayout) bindings[3], (TextView) bindings[4], (View) bindings[2]);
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
            // Resetting to 0 under the lock makes hasPendingBindings report false until the next
            // invalidateAll; there are no expressions to apply to the views.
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
