/*
 * Abstract ViewDataBinding base holding one TextView as a final field, set after ViewDataBinding
 * receives the component, root and field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBase extends ViewDataBinding
{
    public final TextView textView;

    public TextItemBase(Object bindingComponent, View rootView, int localFieldCount, TextView textView)
    {
        super(bindingComponent, rootView, localFieldCount);
        this.textView = textView;
    }
}
