/*
 * Abstract ViewDataBinding base for a hot deal layout. It keeps five views as final fields: the
 * category, description and title texts, the details button and an inner ConstraintLayout. The two
 * Guideline arguments and the plain View argument are accepted but get no field.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class HotDealBase extends ViewDataBinding
{
    public final TextView categoryTextView;
    public final TextView descTextView;
    public final Button detailsButton;
    public final ConstraintLayout hotDealLayout;
    public final TextView titleTextView;

    /**
     * The inner layout argument comes after the two guidelines, so callers pass arguments by
     * position rather than in field order.
     */
    public HotDealBase(Object bindingComponent, View rootView, int localFieldCount, TextView categoryTextView, TextView descTextView, Button detailsButton, Guideline guideline10, Guideline guideline11, ConstraintLayout hotDealLayout, TextView titleTextView, View view6)
    {
        super(bindingComponent, rootView, localFieldCount);
        this.categoryTextView = categoryTextView;
        this.descTextView = descTextView;
        this.detailsButton = detailsButton;
        this.hotDealLayout = hotDealLayout;
        this.titleTextView = titleTextView;
    }
}
