/*
 * Passes only the status "User and Shipping Data Added Successfully", compared ignoring case; the
 * activity argument is unused.
 */
package app.payment.handlers;

import com.talrenex.app.activities.payment.AddressActivity;

import io.reactivex.functions.Predicate;

public class UserShippingAddedPredicate implements Predicate {

    public UserShippingAddedPredicate(AddressActivity activity) {
    }

    @Override
    public boolean test(Object o) throws Exception {
        String status = (String) o;
        return status.equalsIgnoreCase("User and Shipping Data Added Successfully");
    }
}
