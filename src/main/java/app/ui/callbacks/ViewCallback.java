package app.ui.callbacks;

import android.view.View;

/**
 * Callback that receives a single View.
 */
public interface ViewCallback {
    void onView(View view);
}
