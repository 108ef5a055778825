/*
 * A layout listener with no behaviour: the constructor drops its BudgetBinder argument, and
 * onGlobalLayout is empty.
 */
package app.ui.handlers;

import android.view.ViewTreeObserver;

public class EmptyLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public EmptyLayoutListener(BudgetBinder carBudgetViewInitializer) {

    }

    @Override
    public void onGlobalLayout() {

    }
}
