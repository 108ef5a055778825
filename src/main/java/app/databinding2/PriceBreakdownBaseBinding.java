/*
 * Keeps typed references to the views of the price breakdown card so that binding code can reach
 * them without lookups. A subclass passes every view into the constructor. The constructor first
 * hands component, root and localFieldCount to ViewDataBinding, then stores each view in a public
 * final field. The fields are assigned once, in that constructor, and never changed afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of PriceBreakdownBinding (the price breakdown card).
 */
public abstract class PriceBreakdownBaseBinding extends ViewDataBinding {

    // views
    public final TextView benefitsAmount;
    public final TextView benefitsToggle;
    public final TextView esPriceTextView;
    public final TextView extraOptionAmount;
    public final TextView extraOptionChoose;
    public final TextView extraOptionTextView;
    public final TextView fuelTextView;
    public final TextView insuranceTextView;
    public final TextView nameTextView;
    public final TextView onRoadPriceCar1;
    public final TextView onRoadPriceTextView;
    public final TextView refundableAmount;
    /**
     * The one ImageView among the card's views. In the constructor's alphabetical order it sits
     * between refundableAmount and refundableTv, so a subclass must pass an ImageView in that
     * position.
     */
    public final ImageView refundableIcon;
    public final TextView refundableTv;
    public final TextView rtoTextView;
    public final TextView textView12;
    public final TextView textView6;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView transmissionTextView;
    public final LinearLayout variantHeading;
    /**
     * Declared only as View, so callers get View methods alone unless they cast it.
     */
    public final View view2;
    public final TextView viewBreakDownButton;

    /**
     * Views are taken in alphabetical order of their field names, so subclasses must pass them in
     * that order, not layout order.
     */
    public PriceBreakdownBaseBinding(Object component, View root, int localFieldCount,
                                     TextView benefitsAmount, TextView benefitsToggle,
                                     TextView esPriceTextView, TextView extraOptionAmount,
                                     TextView extraOptionChoose, TextView extraOptionTextView,
                                     TextView fuelTextView, TextView insuranceTextView,
                                     TextView nameTextView, TextView onRoadPriceCar1,
                                     TextView onRoadPriceTextView, TextView refundableAmount,
                                     ImageView refundableIcon, TextView refundableTv,
                                     TextView rtoTextView, TextView textView12, TextView textView6,
                                     TextView textView8, TextView textView9,
                                     TextView transmissionTextView, LinearLayout variantHeading,
                                     View view2, TextView viewBreakDownButton) {
        // Java requires the super call first. ViewDataBinding receives the root view and the count
        // of local fields it tracks before any field here is set.
        super(component, root, localFieldCount);

        // Each field is assigned from the parameter of the same name. Because most parameters are
        // TextView, a subclass that passes two of them in swapped order still compiles, and each
        // field ends up holding the other view.
        this.benefitsAmount = benefitsAmount;
        this.benefitsToggle = benefitsToggle;
        this.esPriceTextView = esPriceTextView;
        this.extraOptionAmount = extraOptionAmount;
        this.extraOptionChoose = extraOptionChoose;
        this.extraOptionTextView = extraOptionTextView;
        this.fuelTextView = fuelTextView;
        this.insuranceTextView = insuranceTextView;
        this.nameTextView = nameTextView;
        this.onRoadPriceCar1 = onRoadPriceCar1;
        this.onRoadPriceTextView = onRoadPriceTextView;
        this.refundableAmount = refundableAmount;
        this.refundableIcon = refundableIcon;
        this.refundableTv = refundableTv;
        this.rtoTextView = rtoTextView;
        this.textView12 = textView12;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.transmissionTextView = transmissionTextView;
        this.variantHeading = variantHeading;
        this.view2 = view2;
        this.viewBreakDownButton = viewBreakDownButton;
    }
}
