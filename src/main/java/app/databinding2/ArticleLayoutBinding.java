/*
 * Base binding for an article layout with a heading text view, an image view and a LinearLayout.
 * Only the component, root and local field count reach ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ArticleLayoutBinding extends ViewDataBinding {

    public ArticleLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView articleHeadingTextView, ImageView articleImageView, LinearLayout view3) {
        super(bindingComponent, root, localFieldCount);
    }
}
