/*
 * Writes each emitted date string, unchanged, into a fixed sentence in the activity's
 * expected-delivery text view; each later emission replaces the earlier text.
 */
package app.payment.handlers;

import com.talrenex.app.activities.payment.CheckoutActivity;

import io.reactivex.functions.Consumer;

public class ExpectedDeliveryConsumer implements Consumer {

    private final CheckoutActivity activity;

    public ExpectedDeliveryConsumer(CheckoutActivity activity) {
        this.activity=activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        String date = (String) o;
        activity.expectedDeliveryTextView.setText("In stock. Expected delivery by "+date+" by the autorized dealer in Mumbai");
    }
}
