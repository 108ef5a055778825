/*
 * Abstract ViewDataBinding base for a range item that holds its text and root ConstraintLayout as
 * final fields, assigned after the component, root and field count are passed to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RangeItemBase extends ViewDataBinding
{
    public final TextView rangeTextView;
    public final ConstraintLayout rootLayout;

    public RangeItemBase(Object bindingComponent, View rootView, int localFieldCount, TextView rangeTextView, ConstraintLayout rootLayout)
    {
        super(bindingComponent, rootView, localFieldCount);
        this.rangeTextView = rangeTextView;
        this.rootLayout = rootLayout;
    }
}
