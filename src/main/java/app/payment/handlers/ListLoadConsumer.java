/*
 * Ignores the emitted value and applies the option selections held in the list given at
 * construction to the checkout activity, through its static applyExtraOptionsSelection.
 */
package app.payment.handlers;

import com.talrenex.app.activities.payment.CheckoutActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ListLoadConsumer implements Consumer<Object> {

    private final List list;
    private final CheckoutActivity activity;

    public ListLoadConsumer(CheckoutActivity activity, List list) {
 this.activity=activity;
 this.list=list;
    }

    @Override
    public void accept(Object o) throws Exception {
        CheckoutActivity.applyExtraOptionsSelection(activity,list);
    }
}
