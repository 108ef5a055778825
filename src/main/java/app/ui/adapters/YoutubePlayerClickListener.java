/*
 * Starts the video player screen for the video at a fixed index and then reports the tap to the
 * adapter's listener.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.talrenex.app.activities.media.YoutubePlayerActivity;
import com.talrenex.app.adapters.YoutubePlayerAdapter;
import app.cars.model.StringPair;
import app.ui.handlers.ExpertReviewClickListener;

public class YoutubePlayerClickListener implements View.OnClickListener {

    public final YoutubePlayerAdapter adapter;
    public final int position;


    public YoutubePlayerClickListener(YoutubePlayerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(YoutubePlayerAdapter.getActivity(adapter), YoutubePlayerActivity.class);
        // The video entry must be a StringPair, and its value goes out as the "video_id" extra.
        intent.putExtra("video_id", ((StringPair) YoutubePlayerAdapter.getVideos(adapter).get(position)).value);
        // The adapter's activity launches the player. The listener below is told only after the
        // launch.
        YoutubePlayerAdapter.getActivity(adapter).startActivity(intent);
        ((ExpertReviewClickListener) YoutubePlayerAdapter.getListener(adapter)).onItemClick(v, position);
    }
}
