/*
 * Binds comparison cards on the product detail screen. Glide loads each card's image into a
 * DrawableBackgroundTarget, and the adapter remembers that target per card so the next bind of the
 * same card can cancel it first. Both the card and its action text open a comparison between the
 * card's variant and the variant shown by the activity. The name, ex-showroom price and total
 * benefits text are filled from the item.
 */
package app.ui.handlers;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;
import com.talrenex.app.activities.common.ProductDetailActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.common.StringUtils;
import app.databinding2.CarBenefitsBaseBinding;
import app.cars.model.PDCompareItem;
import app.wishlist.Navigator;

import app.adapter.LoadMoreAdapter;
import app.helpers.AnimatedImageLoader;

import java.util.HashMap;
import java.util.Map;

public class ComparisonAdapter extends LoadMoreAdapter {
    public final ProductDetailActivity activity;
    /**
     * Holds one entry per card binding that has been bound. Entries are replaced on rebind and
     * never removed.
     */
    private final Map<CarBenefitsBaseBinding, DrawableBackgroundTarget> imageTargets = new HashMap<>();

    public ComparisonAdapter(ProductDetailActivity activity, int listItemResourceId) {
        super(listItemResourceId);
        this.activity = activity;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data) {
        CarBenefitsBaseBinding carBenefitsBaseBinding = (CarBenefitsBaseBinding) binding;
        PDCompareItem careBenefit = (PDCompareItem) data;
        System.out.println("comparisonAdapter " + careBenefit);
        RequestBuilder target = Glide.with(activity.getApplicationContext()).load(careBenefit.mainImage);
        // A recycled card may still have an image request in flight for its previous item.
        // Clearing it stops that older image from landing on the card after the new one.
        DrawableBackgroundTarget previousTarget = imageTargets.get(carBenefitsBaseBinding);
        if (previousTarget != null) {
            Glide.with(activity.getApplicationContext()).clear(previousTarget);
        }
        DrawableBackgroundTarget imageTarget = new DrawableBackgroundTarget(this, carBenefitsBaseBinding);
        // The target is recorded before into() starts the request, so the next bind of this card
        // finds it and can clear it.
        imageTargets.put(carBenefitsBaseBinding, imageTarget);
        target.into(imageTarget);
        // Sets a white background color on the car image view.
        carBenefitsBaseBinding.carImage.setBackgroundColor(activity.getResources().getColor(R.color.white));
        carBenefitsBaseBinding.actionText.setText("Compare");
        // The root and the action text trigger the same navigation. Their subscriptions are kept
        // by the card's views alone, so the next bind replaces them.
        StringUtils.clicks(carBenefitsBaseBinding.getRoot()).subscribe(o1 -> {
            // The detail screen's variant id is read at click time, not when the card is bound.
            Navigator.openCompare(activity, careBenefit.variantId, ProductDetailActivity.getVariantId(activity));
        });
        StringUtils.clicks(carBenefitsBaseBinding.actionText).subscribe(o1 -> {
            Navigator.openCompare(activity, careBenefit.variantId, ProductDetailActivity.getVariantId(activity));
        });
        carBenefitsBaseBinding.carName.setText(careBenefit.proNameComp);
        carBenefitsBaseBinding.carPrice.setText(AnimatedImageLoader.startBuilder("Ex.showroom Price - ").append(StringUtils.formatPrice(careBenefit.exshowroomPrice)).toString());
        carBenefitsBaseBinding.carBenefits.setText(AnimatedImageLoader.startBuilder("Total Benefits upto - ").append(StringUtils.formatPrice(careBenefit.totalSavings)).toString());
    }

}
