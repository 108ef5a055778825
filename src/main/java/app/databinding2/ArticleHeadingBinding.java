package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

public class ArticleHeadingBinding extends TextBinding {

    /**
     * Slot 1 is the heading; slot 0 is the ConstraintLayout root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    static {
        viewIds.put(R.id.articleHeadingTextView, 1);
    }

    public ArticleHeadingBinding(b.k.d_2 bindingComponent, View root) {
        // 2 is the one slot plus the root.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, viewIds));
    }

    // bindings holds the root view at index 0 and the views keyed in viewIds
    private ArticleHeadingBinding(b.k.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, and the binding goes under the dataBinding key next.
        this.mboundView0.setTag(null);
        root.setTag(b.k.a.a_2.dataBinding, this);
        markDirty();
    }

    @Override
    public void a() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean c() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        d();
    }
}
