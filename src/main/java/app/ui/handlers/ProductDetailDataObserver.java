/*
 * Receives product-detail responses as JSONObject values and reads their data array, but keeps
 * nothing from it. The subscribe, error and completion callbacks do nothing.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.ProductDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetailDataObserver implements Observer {
    public ProductDetailDataObserver(ProductDetailActivity productDetailActivity) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
        // A value that is not a JSONObject throws ClassCastException out of onNext.
        JSONObject jSONObj = (JSONObject) t;
        try {
            // A missing or non-array data key raises JSONException, which is only printed.
            jSONObj.getJSONArray("data");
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
