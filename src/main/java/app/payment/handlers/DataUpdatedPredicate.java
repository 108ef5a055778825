/*
 * Passes only the status "Data Updated Successfully", compared ignoring case; the constructor's
 * activity argument is not kept.
 */
package app.payment.handlers;

import com.talrenex.app.activities.payment.AddressActivity;

import io.reactivex.functions.Predicate;

public class DataUpdatedPredicate implements Predicate {

    public DataUpdatedPredicate(AddressActivity activity) {
    }

    @Override
    public boolean test(Object o) throws Exception {
        String status = (String) o;
        return status.equalsIgnoreCase("Data Updated Successfully");
    }
}
