/*
 * Base binding for an address list item. Its constructor takes the item's text views, two image
 * buttons and a radio button, and passes the binding component, root and local field count up to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AddressBaseBinding extends ViewDataBinding {

    public AddressBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView addressTextView, TextView defaultOrShipping_tv, ImageButton deleteAddressButton, ImageButton editAddressButton, TextView emailTextView, TextView mobTextView, TextView nameTextView1, RadioButton radioButton) {
        // Subclasses pass 0 here because they bind no observable fields.
        super(bindingComponent, root, localFieldCount);
    }
}
