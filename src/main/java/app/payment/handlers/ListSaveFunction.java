/*
 * A single shared, stateless instance passes each emitted list to removeUnselectedOptions and then
 * emits that same list object instead of a new one.
 */
package app.payment.handlers;

import com.talrenex.app.activities.payment.CheckoutActivity;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListSaveFunction implements Function {
    public static final ListSaveFunction INSTANCE = new ListSaveFunction();

    private ListSaveFunction() {
    }

    @Override
    public final Object apply(Object it) throws Exception {
        List it1 = (List)it;

        CheckoutActivity.removeUnselectedOptions(it1);
        return it1;
    }
}
