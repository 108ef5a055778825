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
     * Slot 1 is the image and slot 2 the name; the root sits at slot 0 and has no field of its
     * own.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.modelImageView, 1);
        viewIds.put(R.id.modelNameTextView, 2);
    }

    public ModelItemBinding(b.k.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, viewIds));
    }

    // bindings holds the root view at index 0 and the views keyed in viewIds
    private ModelItemBinding(b.k.d_2 bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed last and becomes rootLayout in the superclass.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
        );
        // Uses rootLayout because this class has no mboundView0.
        this.rootLayout.setTag(null);
        root.setTag(b.k.a.a_2.dataBinding, this);
        // Called after setTag, so the binding is already on the root.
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
