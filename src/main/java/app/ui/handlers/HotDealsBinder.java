package app.ui.handlers;

import android.graphics.Paint;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.activities.common.HotDealsActivity;

import app.cars.model.HotDealsItem;
import app.databinding2.CarItemBinding;
import app.util.p_2;
import e.m.a.b.k.f_2;

import app.adapter.i_2;

/**
 * Binds one hot-deal item into a car item row, showing the discounted price beside the
 * struck-through ex-showroom price.
 */
public class HotDealsBinder extends i_2 {
    public HotDealsBinder(HotDealsActivity hotDealsActivity, int car_item_layout) {
        super(car_item_layout);
    }

    @Override
    public void a(ViewDataBinding dataBinding, Object object) {
        CarItemBinding binding = (CarItemBinding) dataBinding;
        HotDealsItem item = (HotDealsItem) object;
        p_2.a(HotDealsBinder.class, item.mainImage);
        binding.proNameText.setText(item.proNameComp);
        binding.mncPriceText.setText(f_2.c(item.mncExshowroomPrice));
        binding.exshowroomPriceText.setText(f_2.c(item.exshowroomPrice));
        // The flag is ORed in, so paint flags already set on the view are kept.
        binding.exshowroomPriceText.setPaintFlags(binding.exshowroomPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.percentText.setText(item.percent);
        // Both totals use the same "upto - " prefix before the value from f_2.c.
        binding.totalSavingsText.setText("Total Savings upto - " + f_2.c(item.totalSavings));
        binding.totalBenefitsText.setText("Total Benefits upto - " + f_2.c(item.totalBenefits));
    }
}
