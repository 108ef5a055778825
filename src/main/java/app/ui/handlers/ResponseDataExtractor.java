/*
 * RxJava mapping function that turns an ApiResponse into the JSONArray under its "data" key.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.CarSelectionActivity;

import app.network.ApiResponse;

import io.reactivex.functions.Function;

public class ResponseDataExtractor implements Function {
    public ResponseDataExtractor(CarSelectionActivity activity) {
    }

    public Object apply(Object obj) throws Exception {
        // A missing or non-array "data" throws JSONException, which RxJava passes on as an error.
        return ((ApiResponse) obj).toJsonObject().getJSONArray("data");
    }
}
