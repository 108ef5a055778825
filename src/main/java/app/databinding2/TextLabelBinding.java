/*
 * Base binding for a layout with a leading view and a text view. Only the text view is kept, in
 * the public textView field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding extends ViewDataBinding {

    public final TextView textView;

    public TextLabelBinding(Object bindingComponent,
            View root, int localFieldCount, View view, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
