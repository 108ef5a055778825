/*
 * Binds order history rows, showing each entry's status and the date it was added.
 */
package app.account.callbacks;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.activities.account.OrderDetailsActivity;

import app.adapter.LoadMoreAdapter;
import app.cars.model.ODHistoryItem;
import app.databinding2.TwoTextBinding;

public class OrderInfoAdapter extends LoadMoreAdapter {
    public OrderInfoAdapter(OrderDetailsActivity orderDetailsActivity, int i) {
        super(i);
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object o) {
        TwoTextBinding binding = (TwoTextBinding) viewDataBinding;
        ODHistoryItem item = (ODHistoryItem) o;
        binding.firstText.setText(item.status);
        String addedDate = item.addedDate;
        // An all-zero timestamp is shown as "N/A", and any other value is shown as received. A
        // null addedDate throws NullPointerException here.
        if (addedDate.equalsIgnoreCase("0000-00-00 00:00:00")) {
            addedDate = "N/A";
        }
        binding.secondText.setText(addedDate);
    }
}
