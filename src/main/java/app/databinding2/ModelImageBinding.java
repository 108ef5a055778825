/*
 * Base binding for a model item with an image, a name text and a LinearLayout. The constructor
 * stores all three views, so a subclass can reach its root layout through rootLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ModelImageBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final LinearLayout rootLayout;
    public final TextView nameView;

    public ModelImageBinding(Object bindingComponent,
            View root, int localFieldCount, AppCompatImageView imageView, TextView textView1, LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        // Parameter order differs from field order: textView1 fills nameView, and linearLayout
        // fills rootLayout.
        this.imageView = imageView;
        this.rootLayout = linearLayout;
        this.nameView = textView1;
    }
}
