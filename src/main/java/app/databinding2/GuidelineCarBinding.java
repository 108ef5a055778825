package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

/**
 * Binding for a layout with a car name, image and guideline; index 0 is the root ConstraintLayout.
 */
public class GuidelineCarBinding extends ImageTextBase  {

    // layout view ids mapped to their index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    // views
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;
    static {
        viewIds.put(R.id.carNameTextView, 1);
        viewIds.put(R.id.guideline14, 2);
        viewIds.put(R.id.carImageView, 3);
    }

    public GuidelineCarBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Count 4 covers the root at 0 plus the three ids at 1 to 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    private GuidelineCarBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                ,(ImageView) bindings[3]
                ,(TextView) bindings[1]
                ,(Guideline) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops any plain tag on the root; the binding is then kept under the dataBinding key
        // instead.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    // reports whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, -1 or 1, counts as pending; executeBindings() is what resets it to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing to bind; only clears the dirty flags
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind() is called after the lock is released.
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
