package app.network;

import e.b.b.s;
import e.b.b.x;

import i.b.c_2;
import i.b.e.e.a.b_2;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionErrorResponseListener implements s.a_2 {
    public final c_2 emitter;


    public VersionErrorResponseListener(CheckVersionRequestObservable requestConfig, c_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onErrorResponse(x volleyError) {


        // Only an error carrying response bytes whose JSON has a "status" emits anything. Other
        // errors, including unparsable bodies, reach the emitter not at all.
        if (volleyError.a != null) {
            byte[] responseData = volleyError.a.b;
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
                    ((b_2.a_2) emitter).a(checkVersionResponse);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
