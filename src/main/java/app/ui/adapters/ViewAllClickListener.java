package app.ui.adapters;

import android.view.View;

import com.talrenex.app.adapters.YoutubePlayerAdapter;

import app.wishlist.Navigator;

/**
 * The "view all" row after the video reviews: opens the expert reviews list.
 */
public class ViewAllClickListener implements View.OnClickListener {
    public final YoutubePlayerAdapter adapter;

    public ViewAllClickListener(YoutubePlayerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Navigator.openCategory(YoutubePlayerAdapter.getActivity(adapter), "review");
    }
}
