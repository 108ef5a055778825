/*
 * Reads the car leasing option out of a product detail JSON array. The object at index 12 must
 * hold a "car_leasing" list: a non-empty list sends the first entry's "lease" string to
 * ProductDetailActivity.openCarLeasing, and an empty one hides the activity's purchase options
 * list.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.ProductDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarLeasingObserver implements Observer {
    public final ProductDetailActivity activity;

    public CarLeasingObserver(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        JSONArray s = (JSONArray) o;
        System.out.println("lenovo onNext s " + s.length());
        try {
            // A missing index 12 or a missing "car_leasing" key throws JSONException, which is
            // only printed, so the list is then neither filled nor hidden.
            JSONArray leasing = s.getJSONObject(12).getJSONArray("car_leasing");
            System.out.println("lenovo onNext ss " + leasing.length());
            if (leasing.length() > 0) {
                JSONObject financeObject = leasing.getJSONObject(0);
                // The value comes from "lease", not "emi", even though it is stored in a variable
                // named emi.
                String emi = financeObject.getString("lease");
                ProductDetailActivity.openCarLeasing(activity, emi);
            } else {
                activity.purchaseOptionsRecyclerView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            System.out.println("lenovo JSONException " + e.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
