/*
 * Handles a response for the second compared car. It reads data.extra_data, takes entry 4's
 * all_variant_with_price array and passes it to populateCarList2ForActivity. It then reads
 * data.variant_details and, when that array is not empty, prints whether onNext runs on the main
 * looper before reading the first entry. A JSONException at any step skips the steps after it and
 * is printed. onSubscribe, onComplete and onError have empty bodies.
 */
package app.ui.handlers;

import android.os.Looper;

import com.talrenex.app.activities.common.CompareCarsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompareCarsVariantCallback implements Observer {
  public final CompareCarsActivity activity;

  public CompareCarsVariantCallback(CompareCarsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(Object t) {
    JSONObject response = (JSONObject) t;
    try{
      JSONArray extras = response.getJSONObject("data").getJSONArray("extra_data");

      if (extras != null) {
        // Index 4 is fixed, so extra_data needs at least five entries. With fewer, JSONException
        // skips both the second car list and the variant_details step.
        JSONObject obj = extras.getJSONObject(4);
        if (obj != null) {
          JSONArray allVariantWithPrice = obj.getJSONArray("all_variant_with_price");
          CompareCarsActivity.populateCarList2ForActivity(activity, allVariantWithPrice);
        }
      }


      JSONObject variantDetailJson = response.getJSONObject("data");

      if (variantDetailJson != null) {
        JSONArray variantDetailArray = variantDetailJson.getJSONArray("variant_details");

        if (variantDetailArray != null && variantDetailArray.length() > 0) {
          if(Looper.myLooper()==Looper.getMainLooper()){
            System.out.println("UI thread");
          }else{
            System.out.println("seperate thread");
          }
          JSONObject firstVariant = variantDetailArray.getJSONObject(0);
        }
      }


    } catch (
        JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onComplete() {

  }

  @Override
  public void onError(Throwable e) {

  }
}
