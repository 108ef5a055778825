package app.network;

import e.b.b.s;

import i.b.c_2;
import i.b.e.e.a.b_2;

public class VersionSuccessListener implements s.b_2<String> {
    public final c_2 emitter;

    public VersionSuccessListener(CheckVersionObservable checkVersionRequest, c_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResponse(String response) {
        System.out.println(" status of response " + response);
        // Every response is emitted as is. Unlike the status-checking listeners, nothing here
        // checks "status".
        ApiResponse checkVersionResponse = new ApiResponse(response);
        ((b_2.a_2) emitter).a(checkVersionResponse);
    }
}
