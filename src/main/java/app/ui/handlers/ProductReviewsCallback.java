/*
 * Observer for the product reviews request. Each emitted JSON object is read as a "data" array,
 * Gson turns each entry into a review item, and the review count on the detail screen is set to
 * how many were parsed. Errors, completion and the subscription handle are ignored.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.ProductDetailActivity;

import com.google.gson.Gson;
import app.cars.model.PDUserReviewItem;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductReviewsCallback implements Observer {
    public final ProductDetailActivity activity;

    public ProductReviewsCallback(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        JSONObject resp = (JSONObject) o;
        List<PDUserReviewItem> userReviewItems = new ArrayList<>();
        try {
            JSONArray jsonArray = resp.getJSONArray("data");
            // Each element is turned back into a string and parsed by a new Gson instance; three
            // entries give the text "3", and an empty array gives "0".
            for (int k = 0; k < jsonArray.length(); k++) {
                PDUserReviewItem item = new Gson().fromJson(jsonArray.get(k).toString(), PDUserReviewItem.class);
                userReviewItems.add(item);
            }
            activity.numberofUserReviews.setText("" + userReviewItems.size());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
