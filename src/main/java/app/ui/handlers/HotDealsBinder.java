/*
 * Binds one hot deals item into a car item row. The row shows the name, both formatted prices with
 * the ex-showroom price struck through, the discount percent, and savings and benefits labels. The
 * layout id is passed to LoadMoreAdapter; the activity argument is not kept.
 */
package app.ui.handlers;

import android.graphics.Paint;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.activities.common.HotDealsActivity;

import app.cars.model.HotDealsItem;
import app.databinding2.CarItemBinding;
import app.util.AppUtils;
import app.common.StringUtils;

import app.adapter.LoadMoreAdapter;

public class HotDealsBinder extends LoadMoreAdapter {
    public HotDealsBinder(HotDealsActivity hotDealsActivity, int car_item_layout) {
        super(car_item_layout);
    }

    @Override
    public void bindItem(ViewDataBinding dataBinding, Object object) {
        // Both casts set preconditions: the adapter's layout must produce a CarItemBinding, and
        // every item it binds must be a HotDealsItem.
        CarItemBinding binding = (CarItemBinding) dataBinding;
        HotDealsItem item = (HotDealsItem) object;
        // Logs the item's main image value in chunks, which allows long strings to be logged.
        AppUtils.logChunked(HotDealsBinder.class, item.mainImage);
        binding.proNameText.setText(item.proNameComp);
        binding.mncPriceText.setText(StringUtils.formatPrice(item.mncExshowroomPrice));
        binding.exshowroomPriceText.setText(StringUtils.formatPrice(item.exshowroomPrice));
        // OR-ing the strike-through flag onto the existing flags keeps the view's other paint
        // settings.
        binding.exshowroomPriceText.setPaintFlags(binding.exshowroomPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The percent is shown exactly as stored, with no formatting or suffix added.
        binding.percentText.setText(item.percent);
        // Both totals use the same "upto - " prefix before the value from StringUtils.formatPrice.
        binding.totalSavingsText.setText("Total Savings upto - " + StringUtils.formatPrice(item.totalSavings));
        binding.totalBenefitsText.setText("Total Benefits upto - " + StringUtils.formatPrice(item.totalBenefits));
    }
}
