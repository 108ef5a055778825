package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

import b.k.a.a_2;
import b.k.d_2;

public class BrandItemBinding extends BrandItemBase
{
    public static final SparseIntArray viewIds;
    /**
     * Overwritten with 1 by invalidateAll in the constructor. hasPendingBindings stays true until
     * executeBindings zeroes it.
     */
    public long dirtyFlags = -1L;

    static
    {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.brandImageView, 1);
        viewIds.put(R.id.brandNameTextView, 2);
    }

    public BrandItemBinding(d_2 bindingComponent, View root)
    {
        // 3 covers slot 0 plus the two slots in viewIds.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, viewIds));
    }

    // Takes the views found once in the layout.
    private BrandItemBinding(d_2 bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);
        // The super call stored slot 0 as brandContainer, so it is read back here through the base
        // field. Only its plain tag is cleared.
        this.brandContainer.setTag(null);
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
