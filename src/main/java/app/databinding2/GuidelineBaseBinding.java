/*
 * Base binding for a layout with text views, an image view, a Guideline and a plain view. It keeps
 * the text views and the image view in public fields and forwards the component, root and local
 * field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBaseBinding extends ViewDataBinding {

    public final TextView captionView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public GuidelineBaseBinding(Object bindingComponent,
            View root, int localFieldCount, TextView textView, ImageView imageView, TextView textView2, TextView textView3, Guideline guideline, View view) {
        super(bindingComponent, root, localFieldCount);
        // Parameters map to fields by position, not by name: textView becomes captionView,
        // textView2 becomes subtitleView and textView3 becomes titleView.
        this.captionView = textView;
        this.iconView = imageView;
        this.subtitleView = textView2;
        this.titleView = textView3;
    }
}
