package app.ui.callbacks;

import android.widget.Checkable;

/**
 * A Checkable that also lets listeners be added and removed. CheckListener hears each change of
 * the checked state.
 */
public interface CheckableItem extends Checkable {

    interface CheckListener {
        void onCheckedChanged(android.view.View mainView, android.view.View radioButton, boolean isChecked);
    }

    void addOnCheckListener(CheckListener listener);

    void removeOnCheckListener(CheckListener listener);
}
