package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

import b.k.a.a_2;
import b.k.d_2;

public class TextItemBinding extends TextItemBase
{
    public static final SparseIntArray viewIds;
    /**
     * The constructor's invalidateAll replaces -1 with 1 before it returns.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static
    {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textView, 1);
    }

    public TextItemBinding(d_2 bindingComponent, View root)
    {
        // 2 covers slot 0 and the single slot in viewIds.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, viewIds));
    }

    // Takes the views found once in the layout.
    private TextItemBinding(d_2 bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // Slot 0 is never named in viewIds. It is the ConstraintLayout kept here rather than in
        // TextItemBase.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the plain tag is cleared. The keyed tag set next holds the binding.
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
