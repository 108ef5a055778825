/*
 * Abstract ViewDataBinding base for a make-type item that holds its image, its text and its root
 * ConstraintLayout as final fields, set once in the constructor after the component, root and
 * local field count are passed to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MakeTypeItemBase extends ViewDataBinding
{
    public final AppCompatImageView makeTypeImageView;
    public final TextView makeTypeTextView;
    public final ConstraintLayout rootLayout;

    public MakeTypeItemBase(Object bindingComponent, View rootView, int localFieldCount, AppCompatImageView makeTypeImageView, TextView makeTypeTextView, ConstraintLayout rootLayout)
    {
        super(bindingComponent, rootView, localFieldCount);
        this.makeTypeImageView = makeTypeImageView;
        this.makeTypeTextView = makeTypeTextView;
        this.rootLayout = rootLayout;
    }
}
