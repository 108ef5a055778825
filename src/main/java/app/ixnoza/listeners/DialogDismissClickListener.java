package app.ixnoza.listeners;

import android.view.View;

import com.talrenex.app.activities.ixnoza.Navigation;

/**
 * Dismisses the held dialog; the navigation argument is not kept.
 */
public class DialogDismissClickListener implements View.OnClickListener {

    public final e.m.a.c.e.h_2 materialDialog;

    public DialogDismissClickListener(Navigation navigation, e.m.a.c.e.h_2 materialDialog) {
        this.materialDialog = materialDialog;
    }

    @Override
    public void onClick(View v) {
        materialDialog.dismiss();
    }
}
