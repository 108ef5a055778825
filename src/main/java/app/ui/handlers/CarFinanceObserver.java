package app.ui.handlers;

import com.talrenex.app.activities.common.ProductDetailActivity;

import i.b.b.b_2;
import i.b.f_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens the car finance view with the "emi" value of the first entry, when there is one.
 */
public class CarFinanceObserver implements f_2 {
    public final ProductDetailActivity activity;

    public CarFinanceObserver(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void a(b_2 d) {

    }

    @Override
    public void a(Object o) {
        JSONArray s = (JSONArray) o;
        System.out.println("lenovo onNext s " + s.length());
        try {
            // Finance data is read from the object at index 11. A shorter array or a missing key
            // throws JSONException, which is only logged.
            JSONArray finance = s.getJSONObject(11).getJSONArray("car_finance");
            System.out.println("lenovo onNext ss " + finance.length());
            // An empty list opens nothing and leaves the purchase options list as it was.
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
    public void a(Throwable e) {

    }

    @Override
    public void c() {

    }
}
