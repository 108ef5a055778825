/*
 * Abstract ViewDataBinding base for an article feature layout; its constructor forwards only the
 * binding component, root view and local field count, and keeps none of the view arguments in a
 * field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ArticleFeatureBase extends ViewDataBinding
{
    public ArticleFeatureBase(Object bindingComponent, View rootView, int localFieldCount, TextView authorTextView, ImageView backgroundImageView, TextView dateTextView, TextView descTextView, LinearLayout linearLayout7, TextView titleTextView, View view21)
    {
        super(bindingComponent, rootView, localFieldCount);
    }
}
