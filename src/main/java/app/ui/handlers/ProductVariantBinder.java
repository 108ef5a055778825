/*
 * Binds feature rows on the product detail screen as two texts: the feature name and its value.
 */
package app.ui.handlers;

import androidx.databinding.ViewDataBinding;

import app.adapter.LoadMoreAdapter;
import app.cars.model.PDFeatureItem;
import app.databinding2.TwoTextBinding;

import com.talrenex.app.activities.common.ProductDetailActivity;

public class ProductVariantBinder extends LoadMoreAdapter {
    /**
     * Only the layout id is used; the activity argument is not kept.
     */
    public ProductVariantBinder(ProductDetailActivity ProductDetailActivity, int two_text_binding) {
        super(two_text_binding);
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object item) {
        TwoTextBinding binding = (TwoTextBinding) viewDataBinding;
        PDFeatureItem pdVariantItem = (PDFeatureItem) item;
        // Prints the feature value to standard output on every bind.
        System.out.println(" adapter "+pdVariantItem.data);
        binding.firstText.setText(pdVariantItem.featureName);
        // A null value is shown as "N". Any other value, including an empty one, is shown
        // unchanged.
        if(pdVariantItem.data==null){
            binding.secondText.setText("N");
        }else{
            binding.secondText.setText(pdVariantItem.data);
        }

    }
}
