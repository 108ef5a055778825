/*
 * Base binding for an icon-and-label layout. It keeps the image view and the text view in public
 * fields, and the leading view parameter fills neither of them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;

    public ImageLabelBinding(Object bindingComponent,
            View root, int localFieldCount, View view, ImageView imageView, TextView textView) {
        // A subclass passes its separator line as the first view, its icon as imageView and its
        // label as textView.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
