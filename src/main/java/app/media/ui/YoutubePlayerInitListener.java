/*
 * Handles YouTube player start-up for the player activity: a failure is only logged, and a fresh
 * player is styled and given the activity's video.
 */
package app.media.ui;

import android.util.Log;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.talrenex.app.activities.media.YoutubePlayerActivity;

public class YoutubePlayerInitListener implements YouTubePlayer.OnInitializedListener {
  public final YoutubePlayerActivity activity;

  public YoutubePlayerInitListener(YoutubePlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onInitializationFailure(YouTubePlayer.Provider provider,
      YouTubeInitializationResult result) {
    // The failure result is not inspected; the player stays uninitialized and nothing is retried.
    Log.e(YoutubePlayerActivity.TAG, "Youtube Player View initialization failed");
  }

  @Override
  public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
      boolean wasRestored) {
    // A restored player already holds its video and position, so cueing again would restart it;
    // only a new player is set up.
    if (!wasRestored) {
      YouTubePlayer.PlayerStyle style = YouTubePlayer.PlayerStyle.DEFAULT;
      player.setPlayerStyle(style);
      // cueVideo loads the video without starting playback; the user starts it.
      player.cueVideo(YoutubePlayerActivity.getVideoId(activity));
    }
  }
}
