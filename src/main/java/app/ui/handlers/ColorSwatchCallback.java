/*
 * Picasso callback for one colour swatch on the product detail screen. Once its image loads, the
 * swatch gets an unselected border and is appended to the colour group. Swatches therefore appear
 * in the order their loads finish, and a failed load never adds one.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.ProductDetailActivity;

import app.ui.ColorRadioButton;
import com.squareup.picasso.Callback;

public class ColorSwatchCallback implements Callback {
    public final ProductDetailActivity activity;
    public final ColorRadioButton swatch;

    public ColorSwatchCallback(ProductDetailActivity activity, ColorRadioButton swatch) {
        this.activity = activity;
        this.swatch = swatch;
    }

    @Override
    public void onSuccess() {
        swatch.setUnselectedBorder();
        activity.colorRadioGroup.addView(swatch);
        // While currentColorIndex is 0, each swatch that loads overwrites selectedColorIndex, so
        // the last one to finish wins.
        if (activity.currentColorIndex == 0) {
            activity.selectedColorIndex = swatch.getId();
        }
    }

    @Override
    public void onError(Exception e) {

    }
}
