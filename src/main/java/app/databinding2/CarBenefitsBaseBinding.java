/*
 * Abstract base for the car benefits card binding: its constructor passes the component, root view
 * and local field count to ViewDataBinding, then keeps the five views a subclass passes in as
 * public final fields, so callers reach them without their own lookup.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CarBenefitsBaseBinding extends ViewDataBinding  {

    // views
    public final TextView actionText;
    public final TextView carBenefits;
    public final ImageView carImage;
    public final TextView carName;
    public final TextView carPrice;

    public CarBenefitsBaseBinding(Object component, View root, int localFieldCount,TextView actionText,TextView carBenefits,
                                     ImageView carImage,TextView carName,TextView carPrice) {
        super(component, root, localFieldCount);

        this.actionText = actionText;
        this.carBenefits = carBenefits;
        this.carImage = carImage;
        this.carName = carName;
        this.carPrice = carPrice;
    }
}
