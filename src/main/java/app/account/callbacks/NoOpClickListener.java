/*
 * Click listener that does nothing. The adapter argument is ignored.
 */
package app.account.callbacks;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(OrderDetailsItemAdapter orderDetailsItemAdapter) {

    }

    @Override
    public void onClick(View v) {
    }
}
