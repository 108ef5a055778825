package app.account.callbacks;

import com.talrenex.app.activities.account.ProfileActivity;

import app.network.ApiResponse;

import i.b.d.c_2;

/**
 * Extracts the "data" array. A response without that array throws from getJSONArray.
 */
public class JsonDataMapper implements c_2 {
    public JsonDataMapper(ProfileActivity activity){
    }

    @Override
    public Object apply(Object o) throws Exception {
        return ((ApiResponse) o)
                .toJsonObject()
                .getJSONArray("data");
    }
}
