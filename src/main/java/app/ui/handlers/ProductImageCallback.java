package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

import com.talrenex.app.activities.common.ProductDetailActivity;

import app.images.AnimatedImageLoader;
import e.u.a.l_2;

/**
 * Load result for the gallery image at the given position.
 */
public class ProductImageCallback implements l_2 {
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

        // Once the first gallery image has loaded, the product's main detail image view is hidden.
        if (position == 0) {
            activity.productDetailImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void a(Exception e) {
        // On failure the same gallery URL is loaded once more through activity.imageLoader. A
        // second failure is only logged.
        System.out.println(AnimatedImageLoader.builder("onError ").append(e.getMessage()).toString());

        activity.imageLoader
                .a(activity.galleryItems.get(position).imageUrl)
                .a(imageView, new ImageLoadFailureLogger(this));
    }
}
