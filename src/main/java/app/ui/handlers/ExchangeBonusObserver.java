/*
 * Handles the exchange bonus option of a product detail JSON array and prints every stream event.
 * The object at index 13 must hold an "exchange_bonus" list: when it has entries, the first
 * entry's "exchange_bonus" string goes to ProductDetailActivity.openExchangeBonus; when it is
 * empty, the purchase options list is hidden.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.ProductDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeBonusObserver implements Observer {
    public final ProductDetailActivity activity;

    public ExchangeBonusObserver(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        System.out.println("lenovo onNext " + d.toString());
    }

    @Override
    public void onNext(Object o) {
        JSONArray s = (JSONArray) o;
        System.out.println("lenovo onNext s " + s.length());
        try {
            // Fewer than 14 entries, or no "exchange_bonus" array at index 13, throws
            // JSONException. The exception is printed and nothing in the UI changes.
            JSONArray exchange = s.getJSONObject(13).getJSONArray("exchange_bonus");
            System.out.println("lenovo onNext ss " + exchange.length());
            if (exchange.length() > 0) {
                JSONObject exchangeObject = exchange.getJSONObject(0);
                // Both the outer list and each of its entries use the same "exchange_bonus" key.
                String exchangeBonus = exchangeObject.getString("exchange_bonus");
                ProductDetailActivity.openExchangeBonus(activity, exchangeBonus);
            } else {
                activity.purchaseOptionsRecyclerView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            System.out.println("lenovo JSONException " + e.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors are only printed, so a failed request leaves the purchase options as they
        // were.
        System.out.println("lenovo JSONException " + e.getMessage());
    }

    @Override
    public void onComplete() {
        System.out.println("lenovo JSONException ");
    }
}
