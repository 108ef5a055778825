/*
 * Binds order document rows. The middle text shows the document type, the third text opens the
 * update-document dialog for that item, and the first text deletes that item's document through
 * the order activity.
 */
package app.account.callbacks;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.activities.account.OrderDetailsActivity;

import app.adapter.LoadMoreAdapter;
import app.cars.model.ODDocumentItem;
import app.databinding2.ThreeTextBinding;

public class OrderDetailsItemAdapter extends LoadMoreAdapter {
    public final OrderDetailsActivity activity;

    public OrderDetailsItemAdapter(OrderDetailsActivity orderDetailsActivity, int i) {
        // i is the row layout resource passed to the base adapter.
        super(i);
        activity = orderDetailsActivity;
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object o) {
        ThreeTextBinding binding = (ThreeTextBinding) viewDataBinding;
        ODDocumentItem item = (ODDocumentItem) o;
        // Each bind sets new listeners that replace those of the item the row showed before, so a
        // recycled row acts on its current item.
        binding.secondText.setText(item.type);
        binding.secondText.setOnClickListener(new NoOpClickListener(this));
        binding.thirdText.setOnClickListener(new UpdateDocumentClickListener(this, item));
        binding.firstText.setOnClickListener(new OrderDocumentClickListener(this, item));
    }
}
