/*
 * Opens the gallery screen from the product detail page, starting at the image position fixed when
 * this listener was created.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.talrenex.app.activities.common.GalleryActivity;
import com.talrenex.app.activities.common.ProductDetailActivity;

import app.util.AppUtils;
import com.google.gson.Gson;

public class GalleryOpenClickListener implements View.OnClickListener {

    public final int gIndex;
    public final ProductDetailActivity activity;

    public GalleryOpenClickListener(ProductDetailActivity activity, int index) {
        this.activity = activity;
        this.gIndex = index;
    }

    @Override
    public void onClick(View v) {
        AppUtils.logNamedValue("openGallery ", gIndex);
        // The whole gallery list travels as one Gson JSON string under "galleryItems", so the
        // started screen has to parse it back with the same item shape.
        String sharedData = new Gson().toJson(this.activity.galleryItems);
        Intent intent = new Intent(this.activity, GalleryActivity.class);
        intent.putExtra("galleryItems", sharedData);
        // The position sent is the one passed at construction, not one read when the tap happens.
        intent.putExtra("openGallery", gIndex);
        intent.putExtra("variantId", ProductDetailActivity.getVariantId(this.activity));
        activity.startActivity(intent);
    }
}
