/*
 * Stand-in for the YouTube Android Player API's YouTubePlayer, because that SDK is not served by
 * any registry the build can use and the YouTube app it talks to can't run here. The player takes
 * the style and the video to cue. OnInitializedListener's callbacks have empty defaults: the
 * app's ProductDetailActivity implements only onInitializationSuccess.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void setPlayerStyle(PlayerStyle style);

    void cueVideo(String videoId);

    enum PlayerStyle {
        DEFAULT
    }

    /** The view that gives out a player. */
    interface Provider {
    }

    interface OnInitializedListener {

        default void onInitializationSuccess(Provider provider, YouTubePlayer player,
                boolean wasRestored) {
        }

        default void onInitializationFailure(Provider provider,
                YouTubeInitializationResult result) {
        }
    }
}
