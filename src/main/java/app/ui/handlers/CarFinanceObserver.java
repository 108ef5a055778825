/*
 * Turns a product detail JSON array into the car finance option. The observer expects the array's
 * object at index 11 to hold a "car_finance" list, and passes the first entry's "emi" string to
 * ProductDetailActivity.openCarFinance.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.ProductDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarFinanceObserver implements Observer {
    public final ProductDetailActivity activity;

    public CarFinanceObserver(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The cast needs the stream to emit a JSONArray; anything else throws ClassCastException,
        // which the JSONException handler below does not catch.
        JSONArray s = (JSONArray) o;
        System.out.println("lenovo onNext s " + s.length());
        try {
            // Throws JSONException, handled below, when the array has fewer than 12 entries or
            // that entry lacks a "car_finance" array.
            JSONArray finance = s.getJSONObject(11).getJSONArray("car_finance");
            System.out.println("lenovo onNext ss " + finance.length());
            // An empty finance list opens nothing and, unlike the leasing and exchange observers,
            // leaves the purchase options list visible.
            if (finance.length() > 0) {
                JSONObject financeObject = finance.getJSONObject(0);
                String emi = financeObject.getString("emi");
                ProductDetailActivity.openCarFinance(activity, emi);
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
