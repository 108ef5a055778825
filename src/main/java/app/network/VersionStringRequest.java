package app.network;

import app.util.o_2;
import app.util.p_2;
import e.b.b.s;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class VersionStringRequest extends o_2 {

    public final CheckVersionRequestObservable observable;

    public VersionStringRequest(CheckVersionRequestObservable observable, int method, String url, s.b_2<String> responseListener, s.a_2 errorListner) {
        super(method, url, responseListener, errorListner);
        this.observable = observable;

    }

    @Override
    public Map<String, String> getHeaders() throws e.b.b.a_2 {
        System.out.println("getHeaders params = " + observable.params);
        // Headers come from the client's activity only when hasHeaders is set. Otherwise an empty,
        // immutable map is used.
        if (observable.hasHeaders) {
            HashMap<String, String> headers = p_2.a(observable.requestConfig.activity);
            return headers;
        }
        return Collections.emptyMap();
    }

    @Override
    public Map<String, String> getParams() throws e.b.b.a_2 {

        System.out.println(" status of cheackVersionAPICall getParams " + observable.params);

        // The observable's own map is returned, so its contents at send time are what go out.
        return this.observable.params;
    }
}
