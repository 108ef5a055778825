package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

public class CarImageNameBinding extends ImageTextBinding {

    /**
     * Slot 1 holds the image and slot 2 the name; slot 0 is the LinearLayout root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final LinearLayout mboundView0;

    static {
        viewIds.put(R.id.carImageView, 1);
        viewIds.put(R.id.carNameTextView, 2);
    }

    public CarImageNameBinding(b.k.d_2 bindingComponent, View root) {
        // 3 is the top slot, 2, plus the root.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, viewIds));
    }

    // bindings holds the root view at index 0 and the views keyed in viewIds
    private CarImageNameBinding(b.k.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding under the dataBinding key.
        root.setTag(b.k.a.a_2.dataBinding, this);
        markDirty();
    }

    @Override
    public void a() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            // Cleared under this object's lock, as in c() and markDirty().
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
