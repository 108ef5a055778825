package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

import b.k.a.a_2;
import b.k.d_2;

public class PriceSelectionBinding extends PriceSelectionBase
{
    public static final SparseIntArray viewIds;
    /**
     * This becomes 1 when the constructor calls invalidateAll. hasPendingBindings reports true
     * until executeBindings resets it.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static
    {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.titlePriceTextView, 1);
        viewIds.put(R.id.titlePriceCheckedTextView, 2);
        viewIds.put(R.id.priceTextView, 3);
        viewIds.put(R.id.separatorView, 4);
    }

    public PriceSelectionBinding(d_2 bindingComponent, View root)
    {
        // 5 is one more than the highest slot in viewIds (4, separatorView).
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 5, viewIds));
    }

    // Takes the views found once in the layout.
    private PriceSelectionBinding(d_2 bindingComponent, View root, Object[] bindings)
    {
        // R.id.titlePriceCheckedTextView (slot 2) is cast to AppCompatCheckBox, so the layout view
        // must be one, or the cast throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[3], (View) bindings[4], (AppCompatCheckBox) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the plain tag is cleared. The keyed tag holds the binding.
        this.rootLayout.setTag(null);
        root.setTag(a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized(this)
        {
            long j = this.dirtyFlags;
            this.dirtyFlags = 0;

        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(this.dirtyFlags != 0)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    public void invalidateAll()
    {
        synchronized(this)
        {
            this.dirtyFlags = 1;

        }
        requestRebind();
    }
}
