package app.ui.adapters;

import android.util.Log;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.talrenex.app.adapters.YoutubePlayerAdapter;

import e.m.a.d.a.c_2;

/**
 * Keeps the adapter and position, but the callback only logs.
 */
public class ThumbnailInitListener implements YouTubeThumbnailView.a_2 {

    public final YoutubePlayerAdapter adapter;
    public final int position;

    public ThumbnailInitListener(YoutubePlayerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void a(YouTubeThumbnailView view, c_2 result) {
        // Every call is logged as an initialization failure. The result is not inspected.
        Log.e(YoutubePlayerAdapter.TAG, "Youtube Initialization Failure");
    }
}
