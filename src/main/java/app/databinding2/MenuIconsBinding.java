/*
 * Binds a menu row. The icon, the label and a line view take slots 1 to 3, and the RelativeLayout
 * root takes slot 0. The constructor passes these views to ImageLabelBinding, which keeps the icon
 * and the label as fields. It then tags the root with this binding and calls invalidateAll().
 * After construction, the methods only set, clear and test dirtyFlags under this object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

public class MenuIconsBinding extends ImageLabelBinding {

    /**
     * Layout ids map to slots 1 to 3. Slot 0 is kept for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final RelativeLayout mboundView0;

    static {
        viewIds.put(R.id.menu_icons, 1);
        viewIds.put(R.id.textView, 2);
        viewIds.put(R.id.about_navigation_line, 3);
    }

    public MenuIconsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 4 is the three keyed views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // bindings holds the root view at index 0 and the views keyed in viewIds
    private MenuIconsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows ImageLabelBinding's order: slot 3 (the line) fills the leading view parameter,
        // slot 1 becomes imageView and slot 2 becomes textView.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag. The binding is stored under the dataBinding key next.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            // The reset happens in the same lock as the read, so a concurrent invalidateAll()
            // cannot be lost between the two steps.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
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
        // Requests a rebind, which later clears the flag through executeBindings().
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
