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

    public GuidelineCarBinding(b.k.d_2 component, View root) {
        // Count 4 covers the root at 0 plus the three ids at 1 to 3.
        Object[] bindings = ViewDataBinding.a(component, root, 4, viewIds);
        super(component, root, 0
                ,(ImageView) bindings[3]
                ,(TextView) bindings[1]
                ,(Guideline) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops any plain tag on the root; the binding is then kept under the dataBinding key
        // instead.
        this.rootLayout.setTag(null);
        root.setTag(b.k.a.a_2.dataBinding, this);
        markDirty();
    }


    // reports whether a rebind is pending
    @Override
    public boolean c() {
        synchronized (this) {
            // Any nonzero value, -1 or 1, counts as pending; a() is what resets it to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing to bind; only clears the dirty flags
    @Override
    public void a() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // d() is called after the lock is released.
        d();
    }

}
