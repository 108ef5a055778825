/*
 * Picasso callback for one gallery image on the product detail screen. On success it switches to
 * FIT_CENTER in fallback-gallery mode and, for position 0, hides the product detail image view. On
 * failure it logs the error and reloads that position's mainImage once through the activity's
 * image loader; the ImageLoadFailureLogger callback on that retry only logs a second failure.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

import com.talrenex.app.activities.common.ProductDetailActivity;

import app.helpers.AnimatedImageLoader;
import com.squareup.picasso.Callback;

public class ProductImageCallback implements Callback {
    public final ProductDetailActivity activity;
    public final ImageView imageView;
    public final int position;

    public ProductImageCallback(ProductDetailActivity activity, ImageView iView, int position) {
        this.activity = activity;
        this.imageView = iView;
        this.position = position;
    }

    @Override
    public void onSuccess() {
        if (activity.useFallbackGallery) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        if (position == 0) {
            activity.productDetailImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Exception e) {
        System.out.println(AnimatedImageLoader.startBuilder("onError ").append(e.getMessage()).toString());

        // position must be a valid index into galleryItems, or get throws
        // IndexOutOfBoundsException.
        activity.imageLoader
                .load(activity.galleryItems.get(position).mainImage)
                .into(imageView, new ImageLoadFailureLogger(this));
    }
}
