/*
 * Click listener that calls cancel() on its dialog, the same behaviour as
 * DialogCancelClickListener. The activity argument is not kept.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.talrenex.app.activities.common.ProductDetailActivity;

public class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(ProductDetailActivity activity, Dialog dialog) {
        this.dialog = dialog;

    }

    @Override
    public void onClick(View view) {
        // As a cancel, this also runs any cancel listener set on the dialog.
        dialog.cancel();
    }
}
