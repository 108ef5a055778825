/*
 * Stand-in for the YouTube Android Player API's YouTubeThumbnailView, because that SDK is not
 * served by any registry the build can use and the YouTube service it loads thumbnails from can't
 * run here. initialize() answers the listener's onInitializationFailure with SERVICE_MISSING, as
 * the SDK does on a device without that service; the view stays an empty ImageView.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YouTubeThumbnailView extends ImageView {

    public YouTubeThumbnailView(Context context) {
        super(context);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, OnInitializedListener listener) {
        listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
    }

    public interface OnInitializedListener {
        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result);
    }
}
