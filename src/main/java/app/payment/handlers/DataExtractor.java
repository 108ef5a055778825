/*
 * Maps an ApiResponse to the string under its JSON "data" key; getString throws if that key is
 * absent, which fails the stream.
 */
package app.payment.handlers;

import com.talrenex.app.activities.payment.AddressActivity;

import app.network.ApiResponse;
import io.reactivex.functions.Function;

public class DataExtractor implements Function {

    public DataExtractor(AddressActivity addressActivity) {
    }

    @Override
    public Object apply(Object o) throws Exception {
        return ((ApiResponse) o).toJsonObject().getString("data");
    }
}
