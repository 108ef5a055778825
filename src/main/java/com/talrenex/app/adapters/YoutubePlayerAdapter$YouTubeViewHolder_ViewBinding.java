/*
 * Binds a video row of YoutubePlayerAdapter by putting the thumbnail view, the heading text and
 * the clickable RelativeLayout onto the holder, and unbind clears those three. The holder's
 * ButterKnife.bind call reaches this class through the holder's nested class name.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.talrenex.app.R;

import butterknife.internal.Utils;

public class YoutubePlayerAdapter$YouTubeViewHolder_ViewBinding implements Unbinder {
   public YoutubePlayerAdapter.YouTubeViewHolder target;

   public YoutubePlayerAdapter$YouTubeViewHolder_ViewBinding(YoutubePlayerAdapter.YouTubeViewHolder target, View source) {
      this.target = target;
      // The field named youTubePlayerView holds a YouTubeThumbnailView, so the layout view with
      // this id must be one.
      target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.adapter_youtube_view, "field 'youTubePlayerView'", YouTubeThumbnailView.class);
      target.youtubeHeading = Utils.findRequiredViewAsType(source, R.id.youtube_heading, "field 'youtubeHeading'", TextView.class);
      target.youtube_rl = Utils.findRequiredViewAsType(source, R.id.youtube_rl, "field 'youtube_rl'", RelativeLayout.class);
      // The play icon is only checked for presence, and its error message names
      // adapterYoutubePlayIv rather than the id name.
      ImageView playIcon = Utils.findRequiredViewAsType(source, R.id.adapter_youtube_view_iv, "field 'adapterYoutubePlayIv'", ImageView.class);
   }

   @Override
   public void unbind() {
      YoutubePlayerAdapter.YouTubeViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.youTubePlayerView = null;
         target.youtubeHeading = null;
         target.youtube_rl = null;
      }
   }
}
