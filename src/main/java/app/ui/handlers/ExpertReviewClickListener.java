/*
 * Video-review click handler that ignores its activity, view and position, and only prints a fixed
 * marker line to standard output.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.MainActivity;
import com.talrenex.app.adapters.YoutubePlayerAdapter;

public class ExpertReviewClickListener implements YoutubePlayerAdapter.PlayerListener {
    public ExpertReviewClickListener(MainActivity mainActivity) {
    }

    @Override
    public void onItemClick(View view, int position) {
        System.out.println("updateExpertReview");
    }
}
