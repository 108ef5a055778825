package app.ui.handlers;

import android.graphics.drawable.Drawable;

import e.e.a.g.a.f_2;
import e.e.a.g.b.b_2;
import app.databinding2.CarBenefitsBaseBinding;

/**
 * Sets a loaded drawable as the car image's background. The comparison adapter argument is not
 * kept.
 */
public class DrawableBackgroundTarget extends f_2 {
    public final CarBenefitsBaseBinding binding;

    public DrawableBackgroundTarget(ComparisonAdapter comparisonAdapter, CarBenefitsBaseBinding binding) {
        this.binding = binding;
    }

    @Override
    public void a(Object drawable, b_2 transition) {
        // The object must be a Drawable, or the cast throws ClassCastException.
        this.binding.carImage.setBackground((Drawable) drawable);
    }
}
