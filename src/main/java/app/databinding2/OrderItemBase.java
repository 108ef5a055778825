package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base of OrderItemBinding (one order in the orders list). OrderBinder fills the image, model,
 * invoice, date, status, delivery and the two amounts.
 */
public abstract class OrderItemBase extends ViewDataBinding {

    // views
    public final TextView paidAmountView;
    public final TextView dateView;
    public final TextView invoiceView;
    public final TextView carModelView;
    public final TextView deliveryView;
    public final ImageView locationIcon;
    public final TextView needSomeHelpButton;
    public final TextView onRoadPriceView;
    public final ImageView carImageView;
    public final TextView orderDealerTextView;
    public final CircleImageView statusColorView;
    public final TextView statusView;

    /**
     * Views are taken in alphabetical order of their layout ids (bookingAmountTextView,
     * bookingDateTextView, bookingIdTextView, carNameTextView, expectedDeliveryTextView,
     * locationIcon, needSomeHelpButton, onRoadPriceTextView, orderCarImageView,
     * orderDealerTextView, orderStatusImageView, orderStatusTextView).
     */
    public OrderItemBase(Object component, View root, int localFieldCount, TextView paidAmountView,
                         TextView dateView, TextView invoiceView, TextView carModelView,
                         TextView deliveryView, ImageView locationIcon, TextView needSomeHelpButton,
                         TextView onRoadPriceView, ImageView carImageView, TextView orderDealerTextView,
                         CircleImageView statusColorView, TextView statusView) {
        super(component, root, localFieldCount);

        this.paidAmountView = paidAmountView;
        this.dateView = dateView;
        this.invoiceView = invoiceView;
        this.carModelView = carModelView;
        this.deliveryView = deliveryView;
        this.locationIcon = locationIcon;
        this.needSomeHelpButton = needSomeHelpButton;
        this.onRoadPriceView = onRoadPriceView;
        this.carImageView = carImageView;
        this.orderDealerTextView = orderDealerTextView;
        this.statusColorView = statusColorView;
        this.statusView = statusView;
    }
}
