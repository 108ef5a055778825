/*
 * RxJava mapping step that casts each emission to ApiResponse and returns its data array. A
 * missing array throws and reaches the subscriber as an error. The activity argument is not used.
 */
package app.account.callbacks;

import com.talrenex.app.activities.account.ViewAllVariantActivity;

import app.network.ApiResponse;

import io.reactivex.functions.Function;

public class VariantResponseMapper implements Function {

    public VariantResponseMapper(ViewAllVariantActivity activity){
    }
    @Override
    public Object apply(Object response) throws Exception {
        return ((ApiResponse) response).toJsonObject().getJSONArray("data");
    }
}
