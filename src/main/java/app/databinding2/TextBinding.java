/*
 * Base binding for a layout with a single heading text view. It forwards the component, root and
 * local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    public TextBinding(Object bindingComponent, View root, int localFieldCount, TextView articleHeadingTextView) {
        super(bindingComponent, root, localFieldCount);
    }
}
