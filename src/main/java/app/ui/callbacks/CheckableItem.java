package app.ui.callbacks;

import android.widget.Checkable;

/**
 * A Checkable that also lets listeners be added and removed. CheckListener declares no methods.
 */
public interface CheckableItem extends Checkable {

    interface CheckListener {
    }

    void addOnCheckListener(CheckListener listener);

    void removeOnCheckListener(CheckListener listener);
}
