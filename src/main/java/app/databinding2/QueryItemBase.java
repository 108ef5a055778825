/*
 * Abstract ViewDataBinding base for a query item that holds an edit ImageView and a name TextView
 * as final fields, set after the component, root and field count go to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QueryItemBase extends ViewDataBinding
{
    public final ImageView editQueryButton;
    public final TextView queryNameTextView;

    public QueryItemBase(Object bindingComponent, View rootView, int localFieldCount, ImageView editQueryButton, TextView queryNameTextView)
    {
        super(bindingComponent, rootView, localFieldCount);
        this.editQueryButton = editQueryButton;
        this.queryNameTextView = queryNameTextView;
    }
}
