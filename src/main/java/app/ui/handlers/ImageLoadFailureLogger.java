package app.ui.handlers;

import app.util.AppUtils;
import e.u.a.l_2;

public class ImageLoadFailureLogger implements l_2 {
    public ImageLoadFailureLogger(ProductImageCallback productImageCallback) {
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void a(Exception e) {
        AppUtils.logNamedChunked(" faild to load images ", e.getMessage());
    }
}
