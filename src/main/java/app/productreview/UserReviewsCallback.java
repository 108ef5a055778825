/*
 * RxJava observer that turns the review response's data array into PDUserReviewItem objects, shows
 * them in the activity's review list, and installs the four sort click listeners. Those listeners
 * take this callback as owner and share one item list, so each sort option rebuilds its adapter
 * from the latest response's reviews. Only onNext does any work, and subscription, error and
 * completion events are ignored.
 */
package app.productreview;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talrenex.app.activities.reviews.ProductUserReviewActivity;
import com.talrenex.app.adapters.UserReviewAdapter;

import com.google.gson.Gson;
import app.cars.model.PDUserReviewItem;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserReviewsCallback implements Observer {

    public final ProductUserReviewActivity activity;

    @Override
    public void onSubscribe(final Disposable subscription) {
    }

    @Override
    public void onError(final Throwable error) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(final Object object) {

        JSONObject response = (JSONObject) object;

        // A new list is built for each emission. It is handed to the adapter and held by reference
        // in each sort listener.
        List<PDUserReviewItem> userReviewItems = new ArrayList<>();


        try {
            JSONArray reviewsJson = response.getJSONArray("data");
            // An empty data array gives an empty list and an empty adapter. A missing data key
            // throws JSONException, caught below, so no adapter or listeners are installed.
            for (int i = 0; i < reviewsJson.length(); i++) {
                Object mTestObject = reviewsJson.get(i);
                Gson converter = new Gson();
                // Each element is turned back into a string and passed to Gson with the target class,
                // one item per array entry.
                userReviewItems.add(converter.fromJson(mTestObject.toString(), PDUserReviewItem.class));
            }

            System.out.println("userReviewItems " + userReviewItems.size());

            activity.reviewAdapter = new UserReviewAdapter(activity, userReviewItems, ProductUserReviewActivity.getVariantId(activity));
            activity.reviewRecyclarView.setLayoutManager(new LinearLayoutManager(activity));
            // activity.reviewAdapter is replaced here, and replaced again by whichever sort
            // listener is tapped later.
            activity.reviewRecyclarView.setAdapter(activity.reviewAdapter);

            activity.helpfulTextView.setOnClickListener(new HelpfulSortClickListener(this, userReviewItems));
            activity.ratedTextView.setOnClickListener(new RatedSortClickListener(this, userReviewItems));
            activity.readTextView.setOnClickListener(new ReadSortClickListener(this, userReviewItems));
            activity.recentTextView.setOnClickListener(new RecentSortClickListener(this, userReviewItems));

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    public UserReviewsCallback(ProductUserReviewActivity activity) {
        this.activity = activity;
    }
}
