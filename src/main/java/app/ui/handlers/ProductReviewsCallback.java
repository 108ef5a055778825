package app.ui.handlers;

import com.talrenex.app.activities.common.ProductDetailActivity;

import e.m.d.q;
import app.cars.model.PDUserReviewItem;

import i.b.b.b_2;
import i.b.f_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handler for the product's reviews response; only the Object overload does any work, the others
 * are empty.
 */
public class ProductReviewsCallback implements f_2 {
    public final ProductDetailActivity activity;

    public ProductReviewsCallback(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 d) {
    }

    @Override
    public void a(Object o) {
        // Assumes the response is a JSONObject; any other type throws ClassCastException.
        JSONObject resp = (JSONObject) o;
        List<PDUserReviewItem> userReviewItems = new ArrayList<>();
        try {
            JSONArray jsonArray = resp.getJSONArray("data");
            for (int k = 0; k < jsonArray.length(); k++) {
                // Each array element is turned back into a string and read into a
                // PDUserReviewItem.
                PDUserReviewItem item = new q().a(jsonArray.get(k).toString(), PDUserReviewItem.class);
                userReviewItems.add(item);
            }
            // Only the count is shown. A missing "data" key throws JSONException, which leaves the
            // text unchanged.
            activity.numberofUserReviews.setText("" + userReviewItems.size());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(Throwable e) {

    }

    @Override
    public void c() {

    }
}
