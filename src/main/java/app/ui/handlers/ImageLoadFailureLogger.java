/*
 * Picasso callback that ignores success and logs the message of a failed load;
 * ProductImageCallback uses it for its one retry.
 */
package app.ui.handlers;

import app.util.AppUtils;
import com.squareup.picasso.Callback;

public class ImageLoadFailureLogger implements Callback {
    public ImageLoadFailureLogger(ProductImageCallback productImageCallback) {
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {
        AppUtils.logNamedChunked(" faild to load images ", e.getMessage());
    }
}
