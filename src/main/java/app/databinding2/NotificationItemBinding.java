/*
 * Binds a notification card. Six layout view ids map to slots 1 to 6, and the CardView root takes
 * slot 0. The constructor casts those views into NotificationBaseBinding, which exposes the date,
 * "know more", image, preview and title views as fields. It then tags the root with this binding
 * and calls invalidateAll(). The rest of the class only sets, clears and tests dirtyFlags under
 * this object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

public class NotificationItemBinding extends NotificationBaseBinding {

    /**
     * Layout ids map to slots 1 to 6. Slot 0 is the card root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final CardView mboundView0;

    static {
        viewIds.put(R.id.notificationImageView, 1);
        viewIds.put(R.id.notificationTitleTextView, 2);
        viewIds.put(R.id.notificationPreviewTextView, 3);
        viewIds.put(R.id.knowMoreTextView, 4);
        viewIds.put(R.id.dateTextView, 5);
        viewIds.put(R.id.separatorView, 6);
    }

    public NotificationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 7 is six keyed views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // bindings holds the root view at index 0 and the views keyed in viewIds
    private NotificationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base class's order. Slot 5 (dateTextView) becomes dateView, slot
        // 4 knowMoreView, slot 1 imageView, slot 3 previewView and slot 2 titleView. Slot 6
        // (separatorView) fills the last parameter.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[6]
        );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the card's plain tag. The binding goes under the dataBinding key next.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            // Clears the flag in the same locked block as the read, so a concurrent
            // invalidateAll() is not lost.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Returns true from construction until the first executeBindings() call.
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Requests a rebind outside the lock.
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
