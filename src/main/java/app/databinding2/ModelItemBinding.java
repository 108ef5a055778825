/*
 * Binds a model item whose LinearLayout root, in slot 0, is passed up as ModelImageBinding's
 * rootLayout instead of being held in a field of its own. The image and the name text take slots 1
 * and 2. After the super call, the constructor clears the root's tag through that inherited field,
 * tags the root with this binding and marks it dirty. The methods then share only dirtyFlags under
 * this object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

public class ModelItemBinding extends ModelImageBinding {

    /**
     * Maps the image and name ids to slots 1 and 2. Slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.modelImageView, 1);
        viewIds.put(R.id.modelNameTextView, 2);
    }

    public ModelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 3 is the two keyed views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // bindings holds the root view at index 0 and the views keyed in viewIds
    private ModelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root itself, is passed as the LinearLayout parameter, so rootLayout and root
        // refer to the same view.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
        );
        // rootLayout is set by the super constructor, which has already run at this point, so the
        // field is assigned before it is used.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            // Reads and resets the flag in one locked block, so a concurrent invalidateAll() is
            // not lost.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Requests a rebind once the lock on this object has been released.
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
