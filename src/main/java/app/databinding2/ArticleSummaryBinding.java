/*
 * Binds an article summary card. The LinearLayout view3, the article image and the heading take
 * slots 1 to 3, and the CardView root takes slot 0. The constructor casts these views into
 * TextImageBinding, which keeps the heading as titleView and the image as iconView. It then tags
 * the root with this binding and calls invalidateAll(). The remaining methods share only
 * dirtyFlags, which is set to 1 on invalidation and cleared on execution.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

public class ArticleSummaryBinding extends TextImageBinding {

    /**
     * Layout ids map to slots 1 to 3, and slot 0 is kept for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final CardView mboundView0;

    static {
        viewIds.put(R.id.view3, 1);
        viewIds.put(R.id.articleImageView, 2);
        viewIds.put(R.id.articleHeadingTextView, 3);
    }

    public ArticleSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 4 is the three keyed views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // bindings holds the root view at index 0 and the views keyed in viewIds
    private ArticleSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in reverse order: slot 3 (the heading) becomes titleView, slot 2 (the
        // image) becomes iconView, and slot 1 fills the LinearLayout parameter.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
        );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the card's plain tag. The binding itself goes under the dataBinding key on the
        // next line.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Changes dirtyFlags from -1 to 1 and requests the first rebind.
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
            // Any nonzero value, including the starting -1, reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock that executeBindings() and hasPendingBindings() also take.
            dirtyFlags = 1;
        }
        // Asks ViewDataBinding to schedule executeBindings(), which clears the flag set above.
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
