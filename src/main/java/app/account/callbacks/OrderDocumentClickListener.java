/*
 * Deletes the tapped row's document. It stores the row's type on the order activity, then calls
 * deleteDocument with that type and the row's document id.
 */
package app.account.callbacks;

import android.view.View;

import com.talrenex.app.activities.account.OrderDetailsActivity;

import app.cars.model.ODDocumentItem;

public class OrderDocumentClickListener implements View.OnClickListener {
    public final OrderDetailsItemAdapter owner;
    public final ODDocumentItem item;

    public OrderDocumentClickListener(OrderDetailsItemAdapter orderDetailsItemAdapter, ODDocumentItem item) {
        owner = orderDetailsItemAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The type argument below is read back from this field, so this assignment has to come
        // first.
        owner.activity.documentType = item.type;
        OrderDetailsActivity.deleteDocument(owner.activity, owner.activity.documentType, item.documentId);
    }
}
