/*
 * RxJava mapping step that casts each emission to ApiResponse and returns its data array. A
 * missing data array throws, and RxJava sends that downstream as an error. The activity argument
 * is not used.
 */
package app.account.callbacks;

import com.talrenex.app.activities.account.ProfileActivity;

import app.network.ApiResponse;

import io.reactivex.functions.Function;

public class JsonDataMapper implements Function {
    public JsonDataMapper(ProfileActivity activity){
    }

    @Override
    public Object apply(Object o) throws Exception {
        return ((ApiResponse) o)
                .toJsonObject()
                .getJSONArray("data");
    }
}
