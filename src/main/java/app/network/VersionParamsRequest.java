package app.network;

import app.util.o_2;
import e.b.b.s;

import java.util.Map;

public class VersionParamsRequest extends o_2 {

    public final CheckVersionObservable versionRequest;

    public VersionParamsRequest(CheckVersionObservable versionRequest, int method, String url, s.b_2<String> responseListener, s.a_2 errorListner) {
        super(method, url, responseListener, errorListner);
        this.versionRequest = versionRequest;

    }


    /**
     * The observable's own map is returned, so its contents are read when the body is built, not
     * at construction.
     */
    @Override
    public Map<String, String> getParams() throws e.b.b.a_2 {

        System.out.println(" status of cheackVersionAPICall getParams " + versionRequest.params);
        return this.versionRequest.params;
    }
}
