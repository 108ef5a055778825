/*
 * Tests whether the emitted status string has no characters; the activity argument is unused, and
 * a non-String value fails the cast.
 */
package app.payment.handlers;

import com.talrenex.app.activities.payment.CheckoutActivity;

import io.reactivex.functions.Predicate;

public class EmptyStringPredicate implements Predicate {


    public EmptyStringPredicate(CheckoutActivity activity) {
    }

    @Override
    public boolean test(Object o) throws Exception {
        String status = (String) o;
        return status.equalsIgnoreCase("");
    }
}
