package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.reactivex.ObservableEmitter;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionErrorResponseListener implements Response.ErrorListener {
    public final CheckVersionRequestObservable requestConfig;
    public final ObservableEmitter emitter;


    public VersionErrorResponseListener(CheckVersionRequestObservable requestConfig, ObservableEmitter emitter) {
        this.requestConfig = requestConfig;
        this.emitter = emitter;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {


        // Only an error carrying response bytes whose JSON has a "status" emits a value; a body
        // without a readable status is passed to onError when showErrors is set, as
        // VersionResponseListener does. Other errors reach the emitter not at all.
        if (volleyError.networkResponse != null) {
            byte[] responseData = volleyError.networkResponse.data;
            if (responseData != null) {
                // Decoded with the platform default charset.
                String responseString = new String(responseData);
                System.out.println(" status of VolleyError nwk error " + responseString);
                try {

                    JSONObject object = new JSONObject(responseString);
                    String failureStatus = object.getString("status");
                    System.out.println(" status of VolleyError fail " + failureStatus);
                    // Only the status value is wrapped, not the whole body.
                    ApiResponse checkVersionResponse = new ApiResponse(failureStatus);
                    emitter.onNext(checkVersionResponse);

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (requestConfig.showErrors) {
                        emitter.tryOnError(e);
                    }
                }
            }
        }

    }
}
