/*
 * Abstract base for the car spec card binding: a subclass looks up the card's views and passes
 * them in, and the constructor hands the component, root view and local field count to
 * ViewDataBinding, then keeps fifteen of the views in public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CarSpecBaseBinding extends ViewDataBinding  {

    // views
    public final TextView adapterPriceType;
    /**
     * Typed as a TextView, so any TextView subclass the layout uses here is accepted.
     */
    public final TextView addToCompareButton;
    public final ImageView addToWishListButton;
    public final TextView carFuelType;
    public final ImageView carImage;
    public final TextView carName;
    public final TextView carPrice;
    public final TextView carTransmission;
    public final TextView carType;
    public final TextView numVariant;
    public final ImageView ratingIcon;
    public final LinearLayout specLayout;
    public final LinearLayout viewAllLayout;
    public final TextView viewCount;
    public final ImageView viewIcon;

    /**
     * Parameters run in alphabetical order of the view names, not their order in the layout, so a
     * subclass must match them by position; two swapped TextViews would still compile.
     */
    public CarSpecBaseBinding(Object component, View root, int localFieldCount,TextView adapterPriceType,TextView addToCompareButton,
                                 ImageView addToWishListButton,View bar1,View bar2,
                                 View bar3,TextView carFuelType,ImageView carImage,TextView carName,
                                 TextView carPrice,TextView carTransmission,TextView carType,TextView numVariant,
                                 ImageView ratingIcon,LinearLayout specLayout,LinearLayout viewAllLayout,
                                 TextView viewCount,ImageView viewIcon,RelativeLayout viewLayout) {
        // Java requires super first, so the fields are assigned only after ViewDataBinding has
        // taken the root view.
        super(component, root, localFieldCount);

        this.adapterPriceType = adapterPriceType;
        this.addToCompareButton = addToCompareButton;
        this.addToWishListButton = addToWishListButton;
        this.carFuelType = carFuelType;
        this.carImage = carImage;
        this.carName = carName;
        this.carPrice = carPrice;
        this.carTransmission = carTransmission;
        this.carType = carType;
        this.numVariant = numVariant;
        this.ratingIcon = ratingIcon;
        this.specLayout = specLayout;
        this.viewAllLayout = viewAllLayout;
        this.viewCount = viewCount;
        this.viewIcon = viewIcon;
    }
}
