package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

/**
 * Binding for a price option row; index 0 is the root ConstraintLayout.
 */
public class PriceOptionBinding extends PriceOptionBaseBinding  {

    // layout view ids mapped to their index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    // views
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;
    static {
        viewIds.put(R.id.titlePriceTextView, 1);
        viewIds.put(R.id.titlePriceCheckedTextView, 2);
        viewIds.put(R.id.priceTextView, 3);
        viewIds.put(R.id.separatorView, 4);
    }

    public PriceOptionBinding(b.k.d_2 component, View root) {
        // Count 5 covers the root at 0 plus the four ids at 1 to 4.
        Object[] bindings = ViewDataBinding.a(component, root, 5, viewIds);
        // Passed in base order: price 3, separator 4, checkbox 2, title 1; index 2
        // (titlePriceCheckedTextView) must be an AppCompatCheckBox or the cast fails.
        super(component, root, 0
                ,(TextView) bindings[3]
                ,(View) bindings[4]
                ,(AppCompatCheckBox) bindings[2]
                ,(TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(b.k.a.a_2.dataBinding, this);
        markDirty();
    }


    // reports whether a rebind is pending
    @Override
    public boolean c() {
        synchronized (this) {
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
        d();
    }

}
