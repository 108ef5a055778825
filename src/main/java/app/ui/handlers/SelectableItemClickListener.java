/*
 * Single-selection toggle for budget items. Tapping the selected item clears it. Tapping any other
 * item clears every item and then selects that one, and the budget adapter redraws all rows.
 */
package app.ui.handlers;

import android.view.View;

import app.cars.model.BudgetItem;

import java.util.List;

public class SelectableItemClickListener implements View.OnClickListener {
    public final BudgetBinder adapter;
    public final BudgetItem item;

    public SelectableItemClickListener(BudgetBinder budgetAdapter, BudgetItem item) {
        this.adapter = budgetAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        List items = adapter.activity.budgetAdapter.items;
        if (item.selected) {
            item.selected = false;
        } else {
            // Both branches set false, so the loop clears every flag. At most one item is selected
            // after the tapped one is set.
            for (int i = 0; i < items.size(); i++) {
                if (((BudgetItem) items.get(i)).selected) {
                    ((BudgetItem) items.get(i)).selected = false;
                } else {
                    ((BudgetItem) items.get(i)).selected = false;
                }
            }
            this.item.selected = true;
        }
        // The listener has no row position, so the whole adapter is redrawn.
        adapter.notifyDataSetChanged();
    }
}
