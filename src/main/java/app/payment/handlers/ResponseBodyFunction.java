/*
 * Maps each ApiResponse to its parsed JSON object; the activity argument is ignored, and any other
 * input type fails the cast.
 */
package app.payment.handlers;

import com.talrenex.app.activities.payment.AddressActivity;

import app.network.ApiResponse;
import io.reactivex.functions.Function;

public class ResponseBodyFunction implements Function {
    @Override
    public Object apply(Object response) throws Exception {
        return ((ApiResponse)response).toJsonObject();
    }

    public ResponseBodyFunction(AddressActivity activity) {
    }
}
