/*
 * Stand-in for the YouTube Android Player API's YouTubeThumbnailLoader, because that SDK is not
 * served by any registry the build can use. No loader is ever made here (thumbnail views fail to
 * initialise), so it holds only the listener type the app implements and its error reason.
 */
package com.google.android.youtube.player;

public interface YouTubeThumbnailLoader {

    interface OnThumbnailLoadedListener {
        void onThumbnailError(YouTubeThumbnailView view, ErrorReason errorReason);
    }

    enum ErrorReason {
    }
}
