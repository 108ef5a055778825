package app.client.core.activities.home;

import com.talrenex.app.activities.common.MainActivity;

import app.util.AppUtils;

import io.reactivex.functions.Action;

/**
 * Runs when the home data request ends, with data or an error, and notes it in the log store
 * (the logs the home screen's upload button sends).
 */
public class HomeDataLoadAction implements Action {

    public final MainActivity activity;

    public HomeDataLoadAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() throws Exception {
        AppUtils.logChunked(MainActivity.class, "Home data request finished");
    }
}
