/*
 * Base binding for an article view with heading text, an image and a LinearLayout. The constructor
 * forwards only the component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ArticleViewBinding extends ViewDataBinding {

    public ArticleViewBinding(Object bindingComponent, View root, int localFieldCount, TextView articleHeadingTextView, ImageView articleImageView, LinearLayout view3) {
        super(bindingComponent, root, localFieldCount);
    }
}
