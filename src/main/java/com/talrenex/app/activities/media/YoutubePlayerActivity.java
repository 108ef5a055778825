/*
 * Sets the player layout and starts initializing the YouTubePlayerView with a key and a
 * YoutubePlayerInitListener built on this activity. The init result arrives later through that
 * listener. getVideoId is a static helper that reads the video id from a given activity's intent.
 */
package com.talrenex.app.activities.media;

import android.os.Bundle;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayerView;
import com.talrenex.app.R;

import app.media.ui.YoutubePlayerInitListener;

/**
 * Plays one road-test video full screen; the video's id comes in the "video_id" extra.
 */
public class YoutubePlayerActivity extends YouTubeBaseActivity {

    public static final String TAG = YoutubePlayerActivity.class.getName();

    public YouTubePlayerView youTubePlayerView;

    /**
     * Returns null when the intent has no "video_id" extra.
     */
    public static String getVideoId(YoutubePlayerActivity activity) {
        return activity.getIntent().getStringExtra("video_id");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        youTubePlayerView = findViewById(R.id.youtubePlayerView);
        // Initialization finishes asynchronously; nothing here waits for it.
        youTubePlayerView.initialize("YOUR_YOUTUBE_API_KEY", new YoutubePlayerInitListener(this));
    }
}
