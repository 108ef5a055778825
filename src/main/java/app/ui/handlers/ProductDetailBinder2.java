/*
 * Binds one specification row as a name and value pair for the product detail list.
 */
package app.ui.handlers;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.activities.common.ProductDetailActivity;

import app.databinding2.TwoTextBinding;
import app.cars.model.PDSpecificationItem;

import app.adapter.LoadMoreAdapter;

public class ProductDetailBinder2 extends LoadMoreAdapter {
    public ProductDetailBinder2(ProductDetailActivity productDetailActivity, int item_two_text) {
        super(item_two_text);
    }

    @Override
    public void bindItem(ViewDataBinding dataBinding, Object object) {
        // The adapter must produce TwoTextBinding views and be fed only PDSpecificationItem
        // objects, or these casts throw.
        TwoTextBinding binding = (TwoTextBinding) dataBinding;
        PDSpecificationItem item = (PDSpecificationItem) object;
        binding.firstText.setText(item.getSpecificationName());
        // A missing value shows as "N" instead of an empty cell; any non-null string, even an
        // empty one, is shown as it is.
        if(item.dataValue == null){
            binding.secondText.setText("N");
        }
        else{
            binding.secondText.setText(item.dataValue);
        }
    }
}
