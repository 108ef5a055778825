/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerView, because that SDK is not served
 * by any registry the build can use and the YouTube app it talks to can't run here. initialize()
 * hands the listener a new player at once (not restored); the player plays nothing: it keeps the
 * style, and the id of the cued video becomes the view's content description.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new Player(), false);
    }

    private final class Player implements YouTubePlayer {

        private PlayerStyle style = PlayerStyle.DEFAULT;

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            this.style = style;
        }

        @Override
        public void cueVideo(String videoId) {
            setContentDescription(videoId);
        }
    }
}
