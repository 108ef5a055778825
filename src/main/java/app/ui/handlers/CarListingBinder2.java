/*
 * Binds upcoming-car rows in a load-more list: each bind fills the row from an UpcomingCarsItem
 * and wires its notify, wishlist and booking buttons. Network and wishlist calls go through the
 * owning activity's apiClient, its utils holder and WishlistService. Wishlist taps are announced
 * with a WISHLIST_STATUS broadcast. The item's wishlistId is the only per-row state the taps
 * change, so later binds of the same item show the matching icon.
 */
package app.ui.handlers;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;
import com.talrenex.app.activities.common.CarListingActivity;

import app.adapter.LoadMoreAdapter;
import app.cars.model.UpcomingCarsItem;
import app.databinding2.DealDetailBase;
import app.network.BaseActivity;
import app.util.AppUtils;
import app.wishlist.Navigator;
import app.wishlist.SubscriptionHolder;
import app.wishlist.WishlistService;

import app.helpers.AnimatedImageLoader;
import app.common.StringUtils;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import io.reactivex.disposables.Disposable;

public class CarListingBinder2 extends LoadMoreAdapter {
    public final CarListingActivity activity;

    /**
     * The layout id is handed to LoadMoreAdapter, and the activity supplies the image loader,
     * network client and context for every row.
     */
    public CarListingBinder2(CarListingActivity carListingActivity, int layout) {
        super(layout);
        this.activity = carListingActivity;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object objdata) {
        // Both casts assume the layout inflates a DealDetailBase and every item is an
        // UpcomingCarsItem; anything else throws ClassCastException.
        final DealDetailBase binding2 = (DealDetailBase) binding;
        final UpcomingCarsItem data = (UpcomingCarsItem) objdata;
        this.activity.picasso.load(data.getMainImage()).into(binding2.iconImageView, null);
        binding2.titleTextView.setText(data.proNameComp);
        binding2.priceTextView.setText(data.proType);
        // Each tap on the action button posts a notify-me request with the car and the user's
        // stored details. A toast is shown once the request emits. The click subscriptions are
        // kept by the row's views alone, so the next bind replaces them.
        StringUtils.clicks(binding2.actionButton).subscribe(ignored0 -> {
            HashMap params = new HashMap<>();
            params.put("variant_id", data.variantId);
            params.put("pro_name_comp", data.proNameComp);
            params.put("email", AppUtils.getEmail(this.activity.getApplicationContext()));
            params.put("first_name", AppUtils.getFirstName(this.activity.getApplicationContext()));
            params.put("phone_no", AppUtils.getMobile(this.activity.getApplicationContext()));
            params.put("city", AppUtils.getCityId(this.activity.getApplicationContext()));
            CarListingActivity carListingActivity = this.activity;
            SubscriptionHolder notifyHolder = carListingActivity.utils;
            // The returned Disposable is added to the activity holder's disposables right after
            // this call, so that holder can dispose the pending request.
            Disposable notifyDisposable = carListingActivity.apiClient.postRequest("https://images.autohub.example/TESTDRIVE/api/notify_me", 1, params, false, true, true).subscribe(ignored1 -> {
                StringUtils.showToast(this.activity, "We'll notify you when it is launched");
            });
            notifyHolder.getDisposables().add(notifyDisposable);
        });
        // Builds the estimated price range, so an estimated price of 5.5 with a max of 7 reads "₹
        // 5.5-7 Lakh".
        binding2.mileageTextView.setText(AnimatedImageLoader.startBuilder("₹ ").append(data.getEstimatedPrice()).append("-").append(data.getEstimatedPriceMax()).append(" Lakh").toString());
        TextView textView = binding2.yearTextView;
        // The launch date needs at least three slash-separated fields and a numeric first field,
        // or this line and the next throw.
        String[] split = data.getLaunchingDate().split("/");
        // The first field is a 1-based month index into the default locale's month names. A first
        // field of 3 with third field Y gives the third month's name, a space, then Y. A value of
        // 13 picks the empty thirteenth entry, and 0 throws.
        textView.setText(AnimatedImageLoader.startBuilder(new DateFormatSymbols().getMonths()[Integer.parseInt(split[0]) - 1], " ").append(split[2]).toString());
        // Any non-null wishlist id shows the in-wishlist icon; a null one resets it.
        if (data.wishlistId != null) {
            AnimatedImageLoader.setImage(this.activity, R.drawable.ic_in_wishlist, binding2.backgroundImageView);
        } else {
            AnimatedImageLoader.setImage(this.activity, R.drawable.ic_not_in_wishlist, binding2.backgroundImageView);
        }
        StringUtils.clicks(binding2.backgroundImageView).subscribe(ignored0 -> {
            // Users who are not logged in get a short toast and the login screen instead of any
            // wishlist change.
            if (AppUtils.isLoggedIn(this.activity)) {
                // An empty id means the car is not yet in the wishlist. It is added, marked
                // locally with a placeholder id, and its icon switched within this same tap.
                if (StringUtils.isEmpty(data.wishlistId)) {
                    BaseActivity baseActivity = this.activity;
                    WishlistService.addToWishlist(baseActivity.utils, baseActivity, data.variantId);
                    data.wishlistId = "wish";
                    AnimatedImageLoader.setImage(this.activity, R.drawable.ic_in_wishlist, binding2.backgroundImageView);
                } else {
                    BaseActivity baseActivity = this.activity;
                    // Removal passes a WishlistToggleListener holding this binder, the item and
                    // the row binding, so resetting the row is left to that callback.
                    WishlistService.removeFromWishlist(baseActivity.utils, baseActivity, data.variantId, new WishlistToggleListener(this, data, binding2));
                }
                // Broadcast after both add and remove; the login branch below never sends it.
                this.activity.sendBroadcast(new Intent("WISHLIST_STATUS"));
                return;
            }
            Toast.makeText(this.activity.getApplicationContext(), "you have to login first", 0).show();
            Navigator.openLogin(this.activity, false);
        });
        binding2.callButton.setOnClickListener(view -> Navigator.openBooking(activity, data.variantId, true));
        // An empty booking amount, or one of exactly "0", hides the call button for this row.
        if (StringUtils.isEmpty(data.getBookingAmount()) || data.getBookingAmount().equalsIgnoreCase("0")) {
            this.activity.hideView(binding2.callButton);
        }
        // This handler carries this row's item, so booking opens for that item's variantId.
        binding2.callButton.setOnClickListener(new PreBookClickListener(this, data));
    }
}
