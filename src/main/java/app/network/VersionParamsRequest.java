/*
 * Plain Volley StringRequest for CheckVersionObservable that sends the observable's params as its
 * form body and adds no headers.
 */
package app.network;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.Map;

public class VersionParamsRequest extends StringRequest {

    public final CheckVersionObservable versionRequest;

    public VersionParamsRequest(CheckVersionObservable versionRequest, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListner) {
        super(method, url, responseListener, errorListner);
        this.versionRequest = versionRequest;

    }


    @Override
    public Map<String, String> getParams() throws com.android.volley.AuthFailureError {

        // Volley calls this while building the body, so the log shows the params as they are sent.
        System.out.println(" status of cheackVersionAPICall getParams " + versionRequest.params);
        return this.versionRequest.params;
    }
}
