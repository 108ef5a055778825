/*
 * Click listener that cancels the dialog it was built with. The activity argument is not kept.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.talrenex.app.activities.common.ProductDetailActivity;

public class DialogCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelClickListener(ProductDetailActivity activity, Dialog dialog) {
        this.dialog = dialog;

    }

    @Override
    public void onClick(View view) {
        // cancel() also runs any cancel listener set on the dialog before it is dismissed.
        dialog.cancel();
    }
}
