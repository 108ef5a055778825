/*
 * RxJava observer that reads a product detail JSON response and pushes three pieces of it into the
 * review activity: the first variant's details, the list of variants with prices, and the overall
 * user rating. Only onNext does any work, and subscription, error and completion events are
 * ignored. Each lookup uses org.json's throwing getters, so a missing key or index raises
 * JSONException. That exception is caught and printed, and every step after it is skipped.
 */
package app.productreview;

import android.os.Looper;

import com.talrenex.app.activities.reviews.ProductUserReviewActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductVariantsCallback implements Observer {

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

        // The emitted item must be a JSONObject. Any other type throws ClassCastException, which
        // the JSONException handler below does not catch.
        JSONObject response = (JSONObject) object;

        try {
            JSONObject data = response.getJSONObject("data");

            if (data != null) {
                JSONArray variantDetails = data.getJSONArray("variant_details");
                if (variantDetails != null && variantDetails.length() > 0) {
                    System.out.println(Looper.myLooper() == Looper.getMainLooper() ? "UI thread" : "seperate thread");
                    JSONObject variantNamesObj = variantDetails.getJSONObject(0);
                    ProductUserReviewActivity.updateVariantInfo(activity, variantNamesObj);

                }
            }
            JSONArray extraData = data.getJSONArray("extra_data");
            if (extraData != null) {
                // The price list comes from element 4 of extra_data, and the rating below comes
                // from element 8 of a second read of the same array.
                JSONObject variantPriceData = extraData.getJSONObject(4);
                if (variantPriceData != null) {
                    JSONArray variantNamesJsonArray = variantPriceData.getJSONArray("all_variant_with_price");
                    ProductUserReviewActivity.updateVariantNames(activity, variantNamesJsonArray);

                }
            }
            JSONArray extraData1 = data.getJSONArray("extra_data");
            if (extraData1 != null) {
                JSONObject reviewData = extraData1.getJSONObject(8);
                if (reviewData != null) {
                    JSONArray userReviews = reviewData.getJSONArray("user_review");

                    if (userReviews != null) {
                        // The rating is taken from the first user_review entry only, so an empty
                        // array throws and no rating is set.
                        String rating = userReviews.getJSONObject(0).getString("total_user_rating");
                        ProductUserReviewActivity.setUserRating(activity, rating);
                    }

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    public ProductVariantsCallback(ProductUserReviewActivity activity) {
        this.activity = activity;
    }
}
