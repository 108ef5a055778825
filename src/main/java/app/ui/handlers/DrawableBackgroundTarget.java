/*
 * Glide target that sets a loaded image as the background of the comparison row's car image, not
 * as its content.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.databinding2.CarBenefitsBaseBinding;

public class DrawableBackgroundTarget extends SimpleTarget {
    public final CarBenefitsBaseBinding binding;

    /**
     * The comparison adapter argument is not stored; only the row binding is kept.
     */
    public DrawableBackgroundTarget(ComparisonAdapter comparisonAdapter, CarBenefitsBaseBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onResourceReady(Object drawable, Transition transition) {
        // The resource is cast to Drawable, so a load that yields another type throws
        // ClassCastException.
        this.binding.carImage.setBackground((Drawable) drawable);
    }
}
