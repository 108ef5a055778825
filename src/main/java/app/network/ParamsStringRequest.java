package app.network;

import app.util.p_2;
import e.b.b.s;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ParamsStringRequest extends CachedStringRequest {
    public final PassStatusObservable statusRequest;

    public ParamsStringRequest(PassStatusObservable statusRequest, int method, String url, s.b_2<String> responseListener, s.a_2 errorListner) {
        super(method, url, responseListener, errorListner);
        this.statusRequest = statusRequest;
    }

    @Override
    public Map<String, String> getParams() {
        // The observable's own map is returned, so its contents at send time are what go out.
        return this.statusRequest.params;
    }

    @Override
    public Map<String, String> getHeaders() throws e.b.b.a_2 {
        // The header choice follows the observable's hasHeaders flag, read when headers are
        // requested.
        if (this.statusRequest.hasHeaders) {
            HashMap<String, String> headers = p_2.a(this.statusRequest.requestConfig.activity);
            p_2.a("Adding Headers:", headers.toString());
            return headers;
        }
        return Collections.emptyMap();
    }
}
