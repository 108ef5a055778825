/*
 * Abstract base for a price option binding whose constructor takes a price TextView, a separator
 * View, an AppCompatCheckBox and a title TextView, passing component, root and field count to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class PriceOptionBaseBinding extends ViewDataBinding  {

    public PriceOptionBaseBinding(Object component, View root, int localFieldCount,TextView priceTextView,View separatorView,
                                     AppCompatCheckBox titlePriceCheckedTextView,TextView titlePriceTextView) {
        super(component, root, localFieldCount);
    }
}
