/*
 * Abstract ViewDataBinding base for a deal detail layout that keeps eight views as final fields:
 * two buttons, two images and four texts. The constructor first passes the binding component, root
 * and local field count to ViewDataBinding, then assigns the eight fields from the matching
 * arguments. The ConstraintLayout argument and the last two TextView arguments have no field here.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DealDetailBase extends ViewDataBinding
{
    public final Button actionButton;
    public final ImageView backgroundImageView;
    public final ImageView iconImageView;
    public final TextView titleTextView;
    public final TextView priceTextView;
    public final TextView yearTextView;
    public final TextView mileageTextView;
    public final Button callButton;

    /**
     * Argument order matters to callers: after the field count come the action button, background
     * image, icon, title, price, year, mileage and call button, then the three extra views.
     */
    public DealDetailBase(Object bindingComponent, View rootView, int localFieldCount, Button actionButton, ImageView backgroundImageView, ImageView iconImageView, TextView titleTextView, TextView priceTextView, TextView yearTextView, TextView mileageTextView, Button callButton, ConstraintLayout dealDetailLayout, TextView priceTextView2, TextView dealTextView)
    {
        super(bindingComponent, rootView, localFieldCount);
        this.actionButton = actionButton;
        this.backgroundImageView = backgroundImageView;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
        this.priceTextView = priceTextView;
        this.yearTextView = yearTextView;
        this.mileageTextView = mileageTextView;
        this.callButton = callButton;
    }
}
