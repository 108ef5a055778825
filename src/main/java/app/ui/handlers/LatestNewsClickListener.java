/*
 * News-item click handler that only prints a fixed marker line to standard output. The activity
 * passed in and the click arguments go unused.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.MainActivity;
import com.talrenex.app.adapters.CarNewsRVAdapter;

public class LatestNewsClickListener implements CarNewsRVAdapter.NewsClickListener {
    public LatestNewsClickListener(MainActivity mainActivity) {
    }

    @Override
    public void onItemClick(View view, int position) {
        System.out.println("updateLatestNews");
    }
}
