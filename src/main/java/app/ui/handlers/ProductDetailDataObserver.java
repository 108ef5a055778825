package app.ui.handlers;

import com.talrenex.app.activities.common.ProductDetailActivity;

import i.b.b.b_2;
import i.b.f_2;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetailDataObserver implements f_2 {
    public ProductDetailDataObserver(ProductDetailActivity productDetailActivity) {
    }

    @Override
    public void a(b_2 d) {
    }

    /**
     * The value must be a JSONObject or the cast throws. A missing "data" array is only printed,
     * and the array that is read is not kept.
     */
    @Override
    public void a(Object t) {
        JSONObject jSONObj = (JSONObject) t;
        try {
            jSONObj.getJSONArray("data");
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
