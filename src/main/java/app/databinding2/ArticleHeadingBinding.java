/*
 * Binds a layout with one keyed view, the article heading text, in slot 1 and a ConstraintLayout
 * root in slot 0. The constructor maps both views, passes the heading to TextBinding, tags the
 * root with this binding and marks the binding dirty. After construction, invalidateAll(),
 * executeBindings() and hasPendingBindings() only set, clear and test dirtyFlags under this
 * object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

public class ArticleHeadingBinding extends TextBinding {

    /**
     * Maps the heading's layout id to slot 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    static {
        viewIds.put(R.id.articleHeadingTextView, 1);
    }

    public ArticleHeadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the heading in slot 1 and the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    // bindings holds the root view at index 0 and the views keyed in viewIds
    private ArticleHeadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange() never handling a field.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings() call.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Called after the lock has been released.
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
