/*
 * Binds each OrderListItem to an order row inside the load-more adapter, filling in the image,
 * model name, invoice, dates, status with its colour, and prices. Tapping a row opens the order
 * details for its invoice number. The adapter keeps one shared field, the status view's original
 * text colours, so rows without a status colour can go back to them.
 */
package app.ui.handlers2;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.fragments.OrdersFragment;

import app.common.StringUtils;
import app.databinding2.OrderItemBase;
import app.cars.model.OrderListItem;
import app.wishlist.Navigator;

import app.adapter.LoadMoreAdapter;

public class OrderBinder extends LoadMoreAdapter {

    public final OrdersFragment fragment;

    /**
     * Captured once from the first bound status view, before any status colour is applied, and
     * reused for every later row.
     */
    private ColorStateList defaultStatusColors;

    public OrderBinder(OrdersFragment host, int resId) {
        super(resId);
        this.fragment = host;
    }

    @Override
    public void bindItem(ViewDataBinding item, Object _model) {
        OrderItemBase dataBinding = (OrderItemBase) item;
        OrderListItem model = (OrderListItem) _model;

        dataBinding.getRoot().setOnClickListener(view ->
                Navigator.openOrderDetails(fragment.getActivity(), model.getInvoiceNo(), false));

        fragment.sessionStore.load(model.mainImage).into(dataBinding.carImageView, null);
        dataBinding.carModelView.setText(model.proNameComp);

        dataBinding.invoiceView.setText(model.getInvoiceNo());


        dataBinding.dateView.setText(StringUtils.formatDate(model.addedDate));
        // The colours are taken only while the field is still null, so a later bind cannot pick up
        // a colour set by an earlier row.
        if (defaultStatusColors == null) {
            defaultStatusColors = dataBinding.statusView.getTextColors();
        }
        if (model.getOrderStatus() == null) {
            dataBinding.statusView.setText("");
        } else {
            dataBinding.statusView.setText(model.getOrderStatus());
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, such as
            // anything that is neither #RRGGBB, #AARRGGBB nor a known colour name. The swatch is a
            // 1x1 RGB_565 bitmap filled with that colour.
            if (!model.statusColor.isEmpty()) {
                dataBinding.statusView.setTextColor(Color.parseColor(model.statusColor));
                Bitmap bitmap = Bitmap.createBitmap(new int[]{Color.parseColor(model.statusColor)}, 1, 1, Bitmap.Config.RGB_565);
                dataBinding.statusColorView.setImageBitmap(bitmap);
            } else {
                // An empty colour restores the captured default text colours and clears the swatch
                // image.
                dataBinding.statusView.setTextColor(defaultStatusColors);
                dataBinding.statusColorView.setImageDrawable(null);
            }
        }

        // The delivery line is hidden whenever StringUtils.isEmpty reports the expected delivery
        // as empty.
        if (StringUtils.isEmpty(model.getExpectedDelivery())) {
            dataBinding.deliveryView.setVisibility(View.GONE);
        } else {
            dataBinding.deliveryView.setVisibility(View.VISIBLE);
            dataBinding.deliveryView.setText(StringUtils.formatDate(model.getExpectedDelivery()));
        }

        dataBinding.onRoadPriceView.setText(StringUtils.formatPrice(model.onRoadPrice));
        dataBinding.paidAmountView.setText(StringUtils.formatPrice(model.paidAmount));
    }

}
