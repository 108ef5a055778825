package app.ui.adapters;

import android.util.Log;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.talrenex.app.adapters.YoutubePlayerAdapter;

import e.m.a.d.a.g_2;

/**
 * Logs thumbnail load failures. The view and error reason are not read.
 */
public class ThumbnailErrorListener implements g_2.b_2 {

    public final g_2 loader;

    public ThumbnailErrorListener(ThumbnailInitListener initListener, g_2 loader) {
        this.loader = loader;
    }

    /**
     * Only logs under the adapter's tag, with no retry.
     */
    public void a(YouTubeThumbnailView view, g_2.a_2 errorReason) {
        Log.e(YoutubePlayerAdapter.TAG, "Youtube Thumbnail Error");
    }
}
