/*
 * Starts the gallery's image download from a debounced click. DebouncingOnClickListener calls
 * doClick only for clicks that do not arrive before the previous one has been handled.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.GalleryActivity;
import com.talrenex.app.activities.common.GalleryActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DownloadImageClickListener extends DebouncingOnClickListener {
    public final GalleryActivity activity;

    /**
     * The view binding argument is not stored; only the gallery activity is kept for doClick.
     */
    public DownloadImageClickListener(GalleryActivity_ViewBinding binding, GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.downloadImage();
    }
}
