/*
 * Abstract base for a car launch card binding; its constructor passes the component, root view and
 * local field count to ViewDataBinding, with the card's button, image and text views supplied by a
 * subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CarLaunchCardBaseBinding extends ViewDataBinding  {

    public CarLaunchCardBaseBinding(Object component, View root, int localFieldCount,Button actionButton,
                                       ImageView carImage,TextView carName,TextView carType,
                                       TextView expectedLaunch,TextView expectedPrice,TextView priceText) {
        super(component, root, localFieldCount);
    }
}
