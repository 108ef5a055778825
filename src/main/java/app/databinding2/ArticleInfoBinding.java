/*
 * Binds an article info layout rooted in a ConstraintLayout. Six child ids, including a guideline,
 * get slots 1 to 6 in the static table, and mapBindings fills a seven-slot array. The private
 * constructor casts each slot to its view type and passes the views to GuidelineBaseBinding. With
 * no variables or observed fields, the remaining methods only track a pending rebind:
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

import androidx.databinding.DataBindingComponent;

public class ArticleInfoBinding extends GuidelineBaseBinding
{
    public static final SparseIntArray viewIds;
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 1, so a rebind counts as
     * pending from the start.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static
    {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.articleImageView, 1);
        viewIds.put(R.id.view3, 2);
        viewIds.put(R.id.articleHeadingTextView, 3);
        viewIds.put(R.id.authorTextView, 4);
        viewIds.put(R.id.dateTextView, 5);
        viewIds.put(R.id.guideline8, 6);
    }

    public ArticleInfoBinding(DataBindingComponent bindingComponent, View root)
    {
        // The casts below read up to slot 6, so the size must be at least 7: the root in slot 0
        // plus the six table ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // Takes the views found once in the layout.
    private ArticleInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 6 holds the guideline8 view. The views reach the base constructor in this order:
        // heading, image, author, date, guideline, then view3 from slot 2.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (Guideline) bindings[6], (View) bindings[2]);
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
            // Cleared under the shared monitor, so hasPendingBindings turns false until
            // invalidateAll runs again.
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
