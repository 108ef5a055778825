/*
 * Abstract ViewDataBinding base keeping four views of a price selection row as final fields: a
 * price text, a separator, a check box and a title text. Parameter names differ from field names,
 * so the AppCompatCheckBox argument lands in priceCheckBox and the title argument in
 * titleTextView.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class PriceSelectionBase extends ViewDataBinding
{
    public final TextView priceTextView;
    public final View separatorView;
    public final AppCompatCheckBox priceCheckBox;
    public final TextView titleTextView;

    public PriceSelectionBase(Object bindingComponent, View rootView, int localFieldCount, TextView priceTextView, View separatorView, AppCompatCheckBox priceCheckedTextView, TextView titlePriceTextView)
    {
        super(bindingComponent, rootView, localFieldCount);
        this.priceTextView = priceTextView;
        this.separatorView = separatorView;
        this.priceCheckBox = priceCheckedTextView;
        this.titleTextView = titlePriceTextView;
    }
}
