/*
 * Takes the road test section of a main screen response and hands its video list to MainActivity.
 * The emitted value must be a JSONObject with a "road_test" array.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.MainActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoadTestObserver implements Observer {
    public final MainActivity activity;

    public RoadTestObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        final JSONObject object = (JSONObject) o;
        try {
            final JSONArray jsonArray = object.getJSONArray("road_test");
            // The update goes through a static MainActivity method given this observer's activity.
            MainActivity.updateYouTubeVideosFrom(activity, jsonArray);
        } catch (JSONException e) {
            // A missing or non-array "road_test" only prints a stack trace, so the video list
            // keeps its earlier contents.
            e.printStackTrace();
        }
    }

    /**
     * Stream errors are dropped silently.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
