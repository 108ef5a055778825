/*
 * Abstract base for a price details binding; its constructor passes the component, root view and
 * local field count to ViewDataBinding, and a subclass supplies the insurance, price, EMI, extra
 * option and label text views plus one plain View.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PriceDetailsBaseBinding extends ViewDataBinding  {

    public PriceDetailsBaseBinding(Object component, View root, int localFieldCount,TextView InsuranceTextView,TextView calculatedPriceTextView,
                                      TextView emiAmountTextView,TextView emiDurationTextView,TextView extraOptionPriceTextView,
                                      TextView onRoadPriceTextView,TextView textView18,TextView textView19,
                                      TextView textView20,View view3) {
        super(component, root, localFieldCount);
    }
}
