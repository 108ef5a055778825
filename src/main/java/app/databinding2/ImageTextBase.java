/*
 * Abstract ViewDataBinding base keeping an ImageView and a TextView as final fields; its
 * constructor forwards the component, root and field count to ViewDataBinding, and the Guideline
 * argument gets no field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBase extends ViewDataBinding
{
    public final ImageView imageView;
    public final TextView textView;

    public ImageTextBase(Object bindingComponent, View rootView, int localFieldCount, ImageView imageView, TextView textView, Guideline guideline2)
    {
        super(bindingComponent, rootView, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
