package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;

/**
 * Binding for adapter_variant_price, the price card of one variant on the product page: name, fuel
 * and transmission, ex-showroom price, insurance, road tax, refundable amount, benefits, extra
 * options and on-road price, with the buttons that open the benefits, extra options, on-road price
 * and refund help dialogs. Index 0 is the root; 1 to 16 are mapped below.
 */
public class ExtraOptionsViewModel extends ViewDataBinding {

    // layout view ids mapped to their index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    // views
    public final LinearLayout rootLayout;
    public final TextView nameTextView;
    public final TextView fuelTypeTextView;
    public final TextView transmissionTextView;
    public final TextView exShowroomPriceTextView;
    public final TextView insuranceTextView;
    public final TextView roadTaxTextView;
    public final TextView refundableAmountTextView;
    public final TextView baseBenefitsTextView;
    public final TextView totalBenefitsTextView;
    public final TextView additionalBenefitTextView;
    public final TextView extraOptionText;
    public final TextView onRoadPriceText;
    /**
     * The same view as totalBenefitsTextView: the benefit check boxes write the new total there.
     */
    public final TextView totalBenefitsText;
    public final TextView totalBenefitsButton;
    public final TextView extraOptionsButton;
    public final TextView onRoadPriceButton;
    public final ImageView helpButton;

    public long dirtyFlags = -1L;
    static {
        viewIds.put(R.id.nameTextView, 1);
        viewIds.put(R.id.fuelTypeTextView, 2);
        viewIds.put(R.id.transmissionTextView, 3);
        viewIds.put(R.id.exShowroomPriceTextView, 4);
        viewIds.put(R.id.insuranceTextView, 5);
        viewIds.put(R.id.roadTaxTextView, 6);
        viewIds.put(R.id.refundableAmountTextView, 7);
        viewIds.put(R.id.baseBenefitsTextView, 8);
        viewIds.put(R.id.totalBenefitsTextView, 9);
        viewIds.put(R.id.additionalBenefitTextView, 10);
        viewIds.put(R.id.extraOptionText, 11);
        viewIds.put(R.id.onRoadPriceText, 12);
        viewIds.put(R.id.totalBenefitsButton, 13);
        viewIds.put(R.id.extraOptionsButton, 14);
        viewIds.put(R.id.onRoadPriceButton, 15);
        viewIds.put(R.id.helpButton, 16);
    }

    public ExtraOptionsViewModel(androidx.databinding.DataBindingComponent component, View root) {
        // Count 17 is the root at 0 plus sixteen ids at 1 to 16.
        this(component, root, ViewDataBinding.mapBindings(component, root, 17, null, viewIds));
    }

    private ExtraOptionsViewModel(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTextView = (TextView) bindings[1];
        this.fuelTypeTextView = (TextView) bindings[2];
        this.transmissionTextView = (TextView) bindings[3];
        this.exShowroomPriceTextView = (TextView) bindings[4];
        this.insuranceTextView = (TextView) bindings[5];
        this.roadTaxTextView = (TextView) bindings[6];
        this.refundableAmountTextView = (TextView) bindings[7];
        this.baseBenefitsTextView = (TextView) bindings[8];
        this.totalBenefitsTextView = (TextView) bindings[9];
        this.additionalBenefitTextView = (TextView) bindings[10];
        this.extraOptionText = (TextView) bindings[11];
        this.onRoadPriceText = (TextView) bindings[12];
        this.totalBenefitsText = this.totalBenefitsTextView;
        this.totalBenefitsButton = (TextView) bindings[13];
        this.extraOptionsButton = (TextView) bindings[14];
        this.onRoadPriceButton = (TextView) bindings[15];
        this.helpButton = (ImageView) bindings[16];
        // The binding is stored on root under the dataBinding key before the first invalidateAll().
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // reports whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing to bind; only clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id is taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound (the local field count is 0).
        return false;
    }
}
