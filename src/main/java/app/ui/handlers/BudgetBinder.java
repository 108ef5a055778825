/*
 * Binds budget range rows on the browse-cars screen. Each row shows its budget after the currency
 * sign. Its text colour and background follow the item's selected state, and it gets a click
 * listener tied to that item. The selected and unselected backgrounds are drawables held by the
 * activity, so every row shares them.
 */
package app.ui.handlers;

import androidx.databinding.ViewDataBinding;

import app.adapter.LoadMoreAdapter;
import app.cars.model.BudgetItem;
import app.databinding2.RangeItemBase;

import com.talrenex.app.R;
import com.talrenex.app.activities.common.BrowseCarsActivity;

public class BudgetBinder extends LoadMoreAdapter {
    public final BrowseCarsActivity activity;
    /**
     * One layout listener instance serves every row, which lets bindItem remove and re-add the
     * same object.
     */
    private final EmptyLayoutListener emptyLayoutListener = new EmptyLayoutListener(this);
    public BudgetBinder(BrowseCarsActivity activity, int res) {
        super(res);
        this.activity = activity;
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object item) {
        RangeItemBase binding = (RangeItemBase) viewDataBinding;
        BudgetItem budgetItem = (BudgetItem) item;
        // Removing before adding leaves a single registration when a recycled row is bound again.
        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(emptyLayoutListener);
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(emptyLayoutListener);
        // A budget of "3-5" is shown as "₹ 3-5".
        binding.rangeTextView.setText(String.format("\u20B9 %s", budgetItem.budget));
        if (budgetItem.selected) {
            binding.rangeTextView.setTextColor(activity.getResources().getColor(R.color.white));
            binding.rootLayout.setBackground(activity.budgetSelectedDrawable);
        } else {
            binding.rangeTextView.setTextColor(activity.getResources().getColor(R.color.textBlack));
            binding.rootLayout.setBackground(activity.budgetUnselectedDrawable);
        }
        binding.rootLayout.setOnClickListener(new SelectableItemClickListener(this, budgetItem));
    }
}
