/*
 * Cancels the dialog passed at construction when clicked, which also runs any cancel listener set
 * on it; the activity argument is ignored.
 */
package app.payment.handlers;

import android.app.Dialog;
import android.view.View;

import com.talrenex.app.activities.payment.CheckoutActivity;

public class DialogCancelListener implements View.OnClickListener {

    private final Dialog dialog;

    public DialogCancelListener(CheckoutActivity activity, Dialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
