/*
 * Keeps the player adapter and a row position, and logs a fixed error line under the adapter's tag
 * when a thumbnail view fails to initialize.
 */
package app.ui.adapters;

import android.util.Log;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.talrenex.app.adapters.YoutubePlayerAdapter;

import com.google.android.youtube.player.YouTubeInitializationResult;

public class ThumbnailInitListener implements YouTubeThumbnailView.OnInitializedListener {

    public final YoutubePlayerAdapter adapter;
    public final int position;

    public ThumbnailInitListener(YoutubePlayerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result) {
        // The result is not logged, so the line cannot tell one failure cause from another.
        Log.e(YoutubePlayerAdapter.TAG, "Youtube Initialization Failure");
    }
}
