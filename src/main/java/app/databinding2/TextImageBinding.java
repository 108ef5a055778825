/*
 * Base binding for a text-and-image layout. It keeps the title text and the icon image in public
 * fields, while a LinearLayout parameter fills neither of them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleView;

    public TextImageBinding(Object bindingComponent,
            View root, int localFieldCount, TextView titleView, ImageView iconView, LinearLayout view3) {
        super(bindingComponent, root, localFieldCount);
        // Parameter order is title first and icon second, so a caller passing the image first
        // would fail to compile rather than swap the two fields.
        this.titleView = titleView;
        this.iconView = iconView;
    }
}
