/*
 * Logs a fixed error line under the player adapter's tag when a video thumbnail fails to load. It
 * keeps the loader it is given; the init listener argument is not stored.
 */
package app.ui.adapters;

import android.util.Log;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.talrenex.app.adapters.YoutubePlayerAdapter;

import com.google.android.youtube.player.YouTubeThumbnailLoader;

public class ThumbnailErrorListener implements YouTubeThumbnailLoader.OnThumbnailLoadedListener {

    public final YouTubeThumbnailLoader loader;

    public ThumbnailErrorListener(ThumbnailInitListener initListener, YouTubeThumbnailLoader loader) {
        this.loader = loader;
    }

    public void onThumbnailError(YouTubeThumbnailView view, YouTubeThumbnailLoader.ErrorReason errorReason) {
        // Neither the view nor errorReason is logged, so every failure gives the same message.
        Log.e(YoutubePlayerAdapter.TAG, "Youtube Thumbnail Error");
    }
}
