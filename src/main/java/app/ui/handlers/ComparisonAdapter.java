package app.ui.handlers;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;
import com.talrenex.app.activities.common.ProductDetailActivity;

import e.e.a.k_2;
import app.common.StringUtils;
import app.databinding2.CarBenefitsBaseBinding;
import app.cars.model.PDCompareItem;
import app.wishlist.SubscriptionHolder;
import app.wishlist.Navigator;

import app.adapter.LoadMoreAdapter;
import app.helpers.AnimatedImageLoader;

/**
 * Binds comparison cards on the product page. Tapping the card or its "Compare" text opens this
 * card's variant together with the current page's variant.
 */
public class ComparisonAdapter extends LoadMoreAdapter {
    public final ProductDetailActivity activity;

    public ComparisonAdapter(ProductDetailActivity activity, int listItemResourceId) {
        super(listItemResourceId);
        this.activity = activity;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data) {
        CarBenefitsBaseBinding carBenefitsBaseBinding = (CarBenefitsBaseBinding) binding;
        PDCompareItem careBenefit = (PDCompareItem) data;
        System.out.println("comparisonAdapter " + careBenefit);
        k_2 target = e.e.a.c_2.c(activity.getApplicationContext()).a(careBenefit.mainImage);
        // The loaded image is handed to a DrawableBackgroundTarget tied to this card's binding
        // rather than set on a view directly.
        target.a(new DrawableBackgroundTarget(this, carBenefitsBaseBinding), null, target.a());
        carBenefitsBaseBinding.carImage.setBackgroundColor(activity.getResources().getColor(R.color.white));
        carBenefitsBaseBinding.actionText.setText("Compare");
        SubscriptionHolder subscriptionHolder2 = activity.disposables;
        // The root and the action text trigger the same navigation, so each bind adds two
        // subscriptions to the activity's holder.
        i.b.b.b_2 disposable2 = StringUtils.clicks(carBenefitsBaseBinding.root).c(o1 -> {
            Navigator.openProductDetail(activity, careBenefit.variantId, ProductDetailActivity.getVariantId(activity));
        });
        subscriptionHolder2.getDisposables().b(disposable2);
        SubscriptionHolder subscriptionHolder1 = activity.disposables;
        i.b.b.b_2 disposable1 = StringUtils.clicks(carBenefitsBaseBinding.actionText).c(o1 -> {
            Navigator.openProductDetail(activity, careBenefit.variantId, ProductDetailActivity.getVariantId(activity));
        });
        subscriptionHolder1.getDisposables().b(disposable1);
        carBenefitsBaseBinding.carName.setText(careBenefit.proNameComp);
        // The prices are plain labelled strings with no size spans, unlike the main-screen car
        // cards.
        carBenefitsBaseBinding.carPrice.setText(AnimatedImageLoader.startBuilder("Ex.showroom Price - ").append(StringUtils.formatPrice(careBenefit.exshowroomPrice)).toString());
        carBenefitsBaseBinding.carBenefits.setText(AnimatedImageLoader.startBuilder("Total Benefits upto - ").append(StringUtils.formatPrice(careBenefit.totalSavings)).toString());
    }

}
