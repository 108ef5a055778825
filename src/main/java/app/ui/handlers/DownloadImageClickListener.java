package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.GalleryActivity;
import com.talrenex.app.activities.common.GalleryActivity_ViewBinding;

import d.a.b_2;

/**
 * Forwards a click to GalleryActivity.downloadImage. The binding argument is not kept.
 */
public class DownloadImageClickListener extends b_2 {
    public final GalleryActivity activity;

    public DownloadImageClickListener(GalleryActivity_ViewBinding binding, GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.downloadImage();
    }
}
