package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of CarItemCardBinding (the hot deal car card). HotDealsBinder fills the name, the two
 * prices, the percent and the two totals.
 */
public abstract class CarItemBinding extends ViewDataBinding {

    // views
    public final Button actionButton;
    public final TextView totalBenefitsText;
    public final ImageView carImageView;
    public final TextView proNameText;
    public final ImageView imageView13i;
    public final ImageView imageView13m;
    public final ConstraintLayout linearLayout4;
    public final TextView mncPriceText;
    public final TextView percentText;
    public final TextView exshowroomPriceText;
    public final TextView totalSavingsText;
    public final TextView textView81;
    public final View view18;

    /**
     * Views are taken in alphabetical order of their layout ids (actionButton, benefitsTextView,
     * carImageView, carNameTextView, imageView13i, imageView13m, linearLayout4, mncPriceTextView,
     * offPercentTextView, originalPriceTextView, savingsTextView, textView81, view18).
     */
    public CarItemBinding(Object component, View root, int localFieldCount, Button actionButton,
                          TextView totalBenefitsText, ImageView carImageView, TextView proNameText,
                          ImageView imageView13i, ImageView imageView13m, ConstraintLayout linearLayout4,
                          TextView mncPriceText, TextView percentText, TextView exshowroomPriceText,
                          TextView totalSavingsText, TextView textView81, View view18) {
        super(component, root, localFieldCount);

        this.actionButton = actionButton;
        this.totalBenefitsText = totalBenefitsText;
        this.carImageView = carImageView;
        this.proNameText = proNameText;
        this.imageView13i = imageView13i;
        this.imageView13m = imageView13m;
        this.linearLayout4 = linearLayout4;
        this.mncPriceText = mncPriceText;
        this.percentText = percentText;
        this.exshowroomPriceText = exshowroomPriceText;
        this.totalSavingsText = totalSavingsText;
        this.textView81 = textView81;
        this.view18 = view18;
    }
}
