/*
 * Base binding for a list item with a text view, an image view and a LinearLayout. The constructor
 * passes the component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBaseBinding extends ViewDataBinding {

    public ListItemBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView textView1, ImageView imageView, LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
    }
}
