/*
 * Base binding for a bid item layout. Its constructor takes sixteen views: text views, images, a
 * LinearLayout and two plain views. It forwards the component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BidBaseBinding extends ViewDataBinding {

    public BidBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView addDiscountRequestedTextView, TextView bidIdTextView, TextView carNameTextView, View colorView, ImageView expiryImageView, TextView expiryTimeTextView, LinearLayout linearLayout, ImageView locationIcon, TextView numOfBidsTextView, TextView onRoadPriceTextView, TextView orderDealerTextView, TextView textView103, TextView textView1034, TextView textView43, TextView totalBenefitsTextView, View view4) {
        // Subclasses pass a local field count of 0, so no observable-field slots are reserved.
        super(bindingComponent, root, localFieldCount);
    }
}
