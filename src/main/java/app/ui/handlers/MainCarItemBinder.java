/*
 * Binds upcoming-car rows on the main screen: name, image, an estimated price range and an
 * expected launch date, with each label prefix drawn smaller. Taps open product detail or toggle
 * the wishlist. The wishlist state is kept in the item's wishlistId: adding sets it locally, and
 * CarSelectionWishlistCallback clears it after a removal. Every created row also registers a
 * CarTabLayoutListener2, which sizes the activity's tab strip from that row's width.
 */
package app.ui.handlers;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import app.adapter.LoadMoreAdapter;
import app.cars.model.UpcomingCarsItem;
import app.databinding2.CarListBaseBinding;
import app.util.AppUtils;
import app.wishlist.Navigator;
import app.wishlist.WishlistService;

import com.talrenex.app.R;
import com.talrenex.app.activities.common.MainActivity;

import app.common.StringUtils;

import java.text.DateFormatSymbols;

public class MainCarItemBinder extends LoadMoreAdapter {
    public final MainActivity activity;

    public MainCarItemBinder(MainActivity activity, int res) {
        super(res);
        this.activity = activity;
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object item) {
        CarListBaseBinding carBinding = (CarListBaseBinding) viewDataBinding;
        final UpcomingCarsItem car = (UpcomingCarsItem) item;
        carBinding.priceText.setText(car.proNameComp);
        if (!StringUtils.isEmpty(car.wishlistId)) {
            carBinding.wishlistImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_in_wishlist));
        } else {
            carBinding.wishlistImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_not_in_wishlist));
        }

        activity.picasso.load(car.getMainImage()).into(carBinding.mainImage, null);

        // Estimates of 5 and 8 give "₹ 5-8 Lakh".
        String actualPrice = String.format("\u20b9 %s-%s Lakh", car.getEstimatedPrice(), car.getEstimatedPriceMax());
        String s1 = "Estimated Price ";
        SpannableString spannableString1 = new SpannableString(s1 + actualPrice);
        // The span covers only the 16-character prefix, so "Estimated Price " is drawn at 75% size
        // and the price at full size.
        spannableString1.setSpan(new RelativeSizeSpan(0.75f), 0, s1.length(), 0);
        carBinding.benefitsText.setText(spannableString1);
        String launchDateStr = car.getLaunchingDate();
        String formattedDate = "";
        try {
            // The date is read as month/day/year. The first part picks an entry from
            // getShortMonths, so month 3 in an English locale gives "Mar <day>, <year>".
            String[] dateArray = launchDateStr.split("/");
            // Month 1 maps to index 0. A month of 0 or less throws ArrayIndexOutOfBoundsException,
            // so the catch leaves the date empty.
            String monthString = new DateFormatSymbols().getShortMonths()[Integer.parseInt(dateArray[0]) - 1];
            formattedDate = monthString+" "+dateArray[1]+", "+dateArray[2];
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException | NullPointerException exception) {
            // a missing, incomplete or non-numeric date leaves the launch date empty
        }
        String s2 = "Exp. Launch ";
        SpannableString spannableString2 = new SpannableString(s2 + formattedDate);
        // As with the price, only the "Exp. Launch " prefix is scaled to 75%.
        spannableString2.setSpan(new RelativeSizeSpan(0.75f), 0, s2.length(), 0);
        carBinding.titleText.setText(spannableString2);

        // This passes true to openProductDetail, where the listing screen passes false.
        carBinding.getRoot().setOnClickListener((view) -> Navigator.openProductDetail(activity, car.variantId, true));

        carBinding.wishlistImage.setOnClickListener((view) -> {
            if (AppUtils.isLoggedIn(activity)) {
                // A non-empty wishlistId means the car is listed, so the tap asks the service to
                // remove it.
                if (!StringUtils.isEmpty(car.wishlistId)) {
                    WishlistService.removeFromWishlist(activity.utils, activity,
                            car.variantId, new CarSelectionWishlistCallback(this, car, carBinding));
                } else {
                    WishlistService.addToWishlist(activity.utils, activity, car.variantId);
                    // The placeholder is set as soon as the add request is sent, so the next tap
                    // takes the removal branch.
                    car.wishlistId = "wish";
                    carBinding.wishlistImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_in_wishlist));
                }
            } else {
                Toast.makeText(activity.getApplicationContext(), "you have to login first", Toast.LENGTH_SHORT).show();
                Navigator.openLogin(activity, false);
            }
        });
    }

    @Override
    public void onViewHolderCreated(ViewDataBinding viewDataBinding, BindingViewHolder holder) {
        CarListBaseBinding carBinding = (CarListBaseBinding) viewDataBinding;
        carBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new CarTabLayoutListener2(this, carBinding));
    }
}
