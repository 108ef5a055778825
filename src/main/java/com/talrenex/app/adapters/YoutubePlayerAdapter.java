/*
 * Shows one row per StringPair video, with the pair's key as the heading and a thumbnail, followed
 * by one view-all footer row. getItemCount adds one row for the footer, and getItemViewType marks
 * that last position as type 2, which onCreateViewHolder turns into the footer holder. Every other
 * position is type 1, a video row. Clicks and thumbnail setup go to listener classes built with
 * this adapter, and the static getters expose its activity, videos and PlayerListener.
 */
package com.talrenex.app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.talrenex.app.R;

import app.cars.model.StringPair;
import app.ui.adapters.ThumbnailInitListener;
import app.ui.adapters.ViewAllClickListener;
import app.ui.adapters.YoutubePlayerClickListener;

import java.util.ArrayList;
import java.util.List;

public class YoutubePlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = YoutubePlayerAdapter.class.getName();
    public Activity activity;
    public PlayerListener listener;
    /**
     * The constructor replaces this empty default with the list it is given, so a null argument
     * makes the size call in the constructor throw.
     */
    public List<StringPair> videos = new ArrayList<>();

    public YoutubePlayerAdapter(Activity activity, List<StringPair> youtubeReview,
                                PlayerListener listener) {
        this.activity = activity;
        this.videos = youtubeReview;
        this.listener = listener;
        System.out.println(TAG + " YoutubePlayerAdapter= " + videos.size());
    }

    public static Activity getActivity(YoutubePlayerAdapter adapter) {
        return adapter.activity;
    }

    public static List getVideos(YoutubePlayerAdapter adapter) {
        return adapter.videos;
    }

    public static PlayerListener getListener(YoutubePlayerAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        // One more than the video count, to make room for the footer: three videos give four rows,
        // and an empty list gives only the footer.
        return videos.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // With three videos, positions 0 to 2 are type 1 and position 3 is type 2.
        if (position == videos.size()) {
            viewType = 2;
        } else {
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_youtube_review, parent, false);
            return new YouTubeViewHolder(view, null);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_magazine_viewall, parent, false);
            return new ViewAllViewHolder(view);
        }
        // getItemViewType returns only types 1 and 2, so this line is not reached for any position
        // this adapter reports.
        return null;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof YouTubeViewHolder) {
            YouTubeViewHolder derivedHolder = (YouTubeViewHolder) holder;
            // Here position is below videos.size(), because the footer at that index uses a
            // ViewAllViewHolder.
            derivedHolder.youtubeHeading.setText(videos.get(position).key);
            derivedHolder.youtube_rl.setOnClickListener(new YoutubePlayerClickListener(this, position));
            System.out.println(TAG + " onBindViewHolder " + videos.get(position).value);
            // Thumbnail initialization in the YouTube library finishes asynchronously, and
            // ThumbnailInitListener receives this adapter and the position to handle the result.
            derivedHolder.youTubePlayerView.initialize("YOUR_YOUTUBE_API_KEY",
                    new ThumbnailInitListener(this, position));
        } else if (holder instanceof ViewAllViewHolder) {
            ViewAllViewHolder viewAllHolder = (ViewAllViewHolder) holder;
            viewAllHolder.viewAllBlogsLayout.setOnClickListener(new ViewAllClickListener(this));
        }
    }

    public interface PlayerListener {
        void onItemClick(View view, int position);
    }

    public class YouTubeViewHolder extends RecyclerView.ViewHolder  {
        public YouTubeThumbnailView youTubePlayerView;
        public TextView youtubeHeading;
        public RelativeLayout youtube_rl;

        /**
         * onCreateViewHolder passes null here, and the row's click listener is attached later in
         * onBindViewHolder.
         */
        public YouTubeViewHolder(View itemView, YoutubePlayerClickListener youtubePlayerClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewAllViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout viewAllBlogsLayout;
        public ViewAllViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
