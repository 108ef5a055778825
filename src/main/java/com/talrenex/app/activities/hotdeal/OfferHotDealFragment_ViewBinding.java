/*
 * Connects OfferHotDealFragment's seven view fields to views in the inflated layout and clears
 * them again on unbind. The constructor looks each view up by id with
 * Utils.findRequiredViewAsType, which fails binding if the view is absent or has another type; the
 * quoted field name is the label used in that error.
 */
package com.talrenex.app.activities.hotdeal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrenex.app.R;

public class OfferHotDealFragment_ViewBinding implements Unbinder {
    public OfferHotDealFragment target;

    public OfferHotDealFragment_ViewBinding(OfferHotDealFragment target, View source) {
        this.target = target;

        target.mFragOfferBannerRv = Utils.findRequiredViewAsType(source, R.id.f_offer_hotdeal_banner_rv, "field 'mFragOfferBannerRv'", RecyclerView.class);
        target.mFragOfferCategoryRv = Utils.findRequiredViewAsType(source, R.id.f_offer_category_rv, "field 'mFragOfferCategoryRv'", RecyclerView.class);
        target.mFragOfferdealOfMonthRv = Utils.findRequiredViewAsType(source, R.id.f_offer_deal_of_month_rv, "field 'mFragOfferdealOfMonthRv'", RecyclerView.class);
        target.mFragOfferEasyFiancnceRv = Utils.findRequiredViewAsType(source, R.id.f_offer_easy_finance_rv, "field 'mFragOfferEasyFiancnceRv'", RecyclerView.class);
        target.mFragOfferBumperOfferIv = Utils.findRequiredViewAsType(source, R.id.f_offer_bumper_offer, "field 'mFragOfferBumperOfferIv'", ImageView.class);
        target.mDealOfMonthBackGround = Utils.findRequiredViewAsType(source, R.id.deal_of_month_ll, "field 'mDealOfMonthBackGround'", LinearLayout.class);
        target.mBumperOfferBackground = Utils.findRequiredViewAsType(source, R.id.f_offer_bumper_offer_ll, "field 'mBumperOfferBackground'", LinearLayout.class);
    }

    /**
     * Nulls its own target reference first, so a second call hits the guard and throws
     * IllegalStateException instead of clearing again. It then nulls each bound field of the
     * fragment, leaving the views free to be collected.
     */
    @Override
    public void unbind() {
        OfferHotDealFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFragOfferBannerRv = null;
        target.mFragOfferCategoryRv = null;
        target.mFragOfferdealOfMonthRv = null;
        target.mFragOfferEasyFiancnceRv = null;
        target.mFragOfferBumperOfferIv = null;
        target.mDealOfMonthBackGround = null;
        target.mBumperOfferBackground = null;
    }
}
