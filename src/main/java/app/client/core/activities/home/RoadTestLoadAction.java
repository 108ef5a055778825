package app.client.core.activities.home;

import com.talrenex.app.activities.common.MainActivity;

import app.util.AppUtils;

import io.reactivex.functions.Action;

/**
 * Runs when the road test (video reviews) request ends, with data or an error, and notes it in
 * the log store.
 */
public class RoadTestLoadAction implements Action {

    public final MainActivity activity;

    public RoadTestLoadAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() throws Exception {
        AppUtils.logChunked(MainActivity.class, "Road test request finished");
    }
}
