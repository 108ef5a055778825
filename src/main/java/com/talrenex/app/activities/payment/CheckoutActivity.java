/*
 * Shows a car checkout screen: one cart request fills the variant card, the price breakup, the
 * benefits and an optional extra-options dialog, and the user then submits a configuration
 * request. The cart JSON fans out into four streams that each parse one key of "data" off the main
 * thread and render on it. Shared fields collect the booking amount, the benefits total, the base
 * on-road price, the chosen extras and the bonus amounts. updateExtraTotal recomputes the
 * displayed on-road price from them, and the buy-now handler packs them into request parameters.
 * Coupon entry runs a separate request whose result adjusts the booking amount and adds a row to
 * the benefits list.
 */
package com.talrenex.app.activities.payment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrenex.app.R;

import app.util.AppUtils;
import ext.dialogs.alert.core.AlertDialog2;
import app.common.StringUtils;
import app.payment.handlers.DialogCancelListener;
import app.payment.handlers.ExpectedDeliveryConsumer;
import app.payment.handlers.EmptyStringPredicate;
import app.payment.handlers.AddressItemBinder;
import app.payment.handlers.ListLoadConsumer;
import app.payment.handlers.CheckoutItemBinder;
import app.payment.handlers.ProceedClickListener;
import app.ui.adapters.BenefitsAdapter;
import app.network.ApiClient;
import app.network.BaseActivity;
import app.network.ApiResponse;
import app.cars.model.Benefit;
import app.cars.model.PromoCodeResultItem;
import app.cars.model.CartBenefitsItem;
import app.cars.model.OptionPair;
import app.cars.model.CartPriceBreakupItem;
import app.cars.model.CartVariantItem;
import app.wishlist.Navigator;
import app.wishlist.ConfigParams;

import app.adapter.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;

import org.json.JSONArray;
import org.json.JSONObject;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

/**
 * Activity holding all checkout state in public fields so that helper listeners and binders
 * constructed with this activity can read and update it.
 */
public class CheckoutActivity extends BaseActivity {

    @BindView(R.id.infoImageView)
    public ImageView infoImageView;
    @BindView(R.id.orderCarImageView)
    public ImageView orderCarImageView;
    @BindView(R.id.totalSavingsTextView)
    public TextView totalSavingsTextView;
    @BindView(R.id.orderDealerTextView)
    public TextView orderDealerTextView;
    @BindView(R.id.carNamePrefixTextView)
    public TextView carNameTextView;
    @BindView(R.id.carNameTextView)
    public TextView carNameTextViewLineTwo;
    @BindView(R.id.carColorTextView)
    public TextView carColorTextView;
    @BindView(R.id.expectedDelivery)
    public TextView expectedDeliveryTextView;
    @BindView(R.id.refundableBookingAmount)
    public TextView bookingAmountTextView;
    @BindView(R.id.refundableBookingAmount2)
    public TextView bookingAmount2TextView;
    @BindView(R.id.priceItemRecyclerView)
    public RecyclerView priceItemRecyclerView;
    @BindView(R.id.benefitsTotalTextView)
    public TextView benefitsAmount;
    @BindView(R.id.onRoadPriceTextView)
    public TextView onRoadPriceTextView;
    @BindView(R.id.benefitsRecyclerView)
    public RecyclerView benefitsRecyclerView;
    @BindView(R.id.buyNowButton)
    public TextView buyNowButton;
    @BindView(R.id.chooseExtraOptionsTextView)
    public TextView chooseExtraOptions;
    @BindView(R.id.applyPromoCodeButton)
    public Button applyPromoCodeButton;
    @BindView(R.id.promoCodeField)
    public RippleValidatorEditText promoCodeField;
    @BindView(R.id.exchangeBonusAmount)
    public TextView exchangeBonusAmountTextView;
    @BindView(R.id.corporateDiscountAmount)
    public TextView corporateDiscountAmountTextView;
    @BindView(R.id.exchangeBonusCheckBox)
    public AppCompatCheckBox exchangeBonusCheckBox;
    @BindView(R.id.corporateDiscountCheckBox)
    public AppCompatCheckBox corporateDiscountCheckBox;
    @BindView(R.id.loyalityBonusCheckBox)
    public AppCompatCheckBox loyalityBonusCheckBox;
    @BindView(R.id.extraOptionsRecyclerView)
    public RecyclerView extraOptionsRecyclerView;

    public ApiClient apiClient;

    /**
     * Bonus amounts stay 0 unless the cart reports a nonzero value for them in showBenefits;
     * updateExtraTotal subtracts them only while their checkbox is checked.
     */
    public int exchangeBonusAmount, corporateDiscountAmount, loyalityBonusAmount;
    /**
     * basePrice is the server's on-road price, extraOptionsAmount is the sum of checked extra
     * options, and totalBenefitsAmount is the sum of the four benefit rows; all are sent with the
     * configuration request in the default mode.
     */
    public int totalBenefitsAmount, basePrice, extraOptionsAmount;
    /**
     * Adapter of the extra-options dialog, created in showExtraOptionsDialog; updateExtraTotal
     * notifies it whenever extraOptionsAmount is nonzero, so it must exist by then.
     */
    public LoadMoreAdapter added;

    public String variantId, colorId;

    public List<Benefit> priceItems = new ArrayList<>();
    public List<Benefit> benefitItems = new ArrayList<>();

    public String colorText = "";
    public String exShowroomPrice;
    public BenefitsAdapter priceItemAdapter;
    public BenefitsAdapter benefitsAdapter;
    /**
     * Adapter of the on-screen list of selected extra options, separate from the dialog's list in
     * added.
     */
    public LoadMoreAdapter added2;

    /**
     * Coupon state: couponApplied switches the buy-now request to the discounted booking amount,
     * and a nonzero couponDiscount marks that the last row of benefitItems is the coupon row.
     */
    public boolean couponApplied = false;
    public PromoCodeResultItem appliedCoupon;
    public int couponDiscount;
    public String discountedBookingAmount;
    /**
     * Raw booking amount from the variant details, kept as a string and parsed as an integer when
     * a coupon is subtracted, so it must hold plain digits.
     */
    public String refundableBookingAmount;

    /**
     * Mode 1 is the prebook flow: it relabels the button, sends a shorter parameter set and posts
     * to the upcoming-configuration endpoint; any other value uses the full configuration request.
     */
    public int mode = 0;
    /**
     * Recomputed by updateExtraTotal from basePrice, the extras and the checked bonuses, and sent
     * as mnc_on_road_price.
     */
    public int totalOnRoadPrice = 0;
    /**
     * Extra options shown in the dialog; the buy-now handler sends every one of them, using its
     * value when checked and "0" otherwise.
     */
    public List<OptionPair> pairs = new ArrayList<>();
    /**
     * Dialog last shown from the extra-options label, kept so the submit handler can dismiss it.
     */
    public AlertDialog2 alertDialog2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_checkout);
        ButterKnife.bind(this);

        apiClient = new ApiClient(this);
        // The intent extras pick the car and colour and set the mode; a missing mode extra falls
        // back to 0, the default flow.
        variantId = getIntent().getStringExtra("variantId");
        colorId = getIntent().getStringExtra("colorId");
        colorText = getIntent().getStringExtra("colorText");
        mode = getIntent().getIntExtra("mode", 0);
        if (mode == 1)
            buyNowButton.setText("PREBOOK");

        LinearLayoutManager priceItemsManager = new LinearLayoutManager(this.getApplicationContext());
        priceItemsManager.setOrientation(RecyclerView.VERTICAL);
        priceItemRecyclerView.setLayoutManager(priceItemsManager);

        LinearLayoutManager benefitItemsManager = new LinearLayoutManager(this.getApplicationContext());
        benefitItemsManager.setOrientation(RecyclerView.VERTICAL);
        benefitsRecyclerView.setLayoutManager(benefitItemsManager);

        // Each promo button click hides the keyboard and then reads the field, so the text taken
        // is whatever was typed at the moment of the click.
        utils.getDisposables().add(StringUtils.clicks(applyPromoCodeButton)
                .subscribe(click -> {

                    StringUtils.hideKeyboard(getApplicationContext(), applyPromoCodeButton);

                    // The filter drops null or empty input, so a blank field sends no request and
                    // shows no message; any other text goes to applyCoupon on the main thread.
                    utils.getDisposables().add(Observable
                            .just(promoCodeField.getText().toString())
                            .observeOn(Schedulers.computation())
                            .filter((Predicate<String>) s -> s != null && !s.isEmpty())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::applyCoupon));

                })
        );

        // Lists only the options checked in the dialog; applyExtraOptionsSelection clears and
        // refills it.
        added2 = new CheckoutItemBinder(this, R.layout.adapter_price_item);
        extraOptionsRecyclerView.setAdapter(added2);

        infoImageView.setOnClickListener(new ProceedClickListener(this));
        // City, variant and colour identify the cart; the city may be empty here, and the buy-now
        // handler checks for that case itself.
        HashMap<String, String> atrs = new HashMap<>();
        atrs.put("city", AppUtils.getCityId(getApplicationContext()));
        atrs.put("variant_id", variantId);
        atrs.put("color", colorId);
        // one cart response, parsed once and shared by the streams below
        Observable<JSONObject> cartRequest = apiClient.makeApiCall("http://images.example/api/cart", 0, atrs, false, true, true)
                .observeOn(Schedulers.computation())
                .map((Function<ApiResponse, JSONObject>) apiResponse -> apiResponse.toJsonObject())
                .share();

        //var details
        utils.getDisposables().add(cartRequest
                .observeOn(Schedulers.computation())
                .map((Function<JSONObject, JSONObject>) objects ->
                        objects.getJSONObject("data").getJSONArray("variant_details").getJSONObject(0))
                .map((Function<JSONObject, CartVariantItem>) objects ->
                        (CartVariantItem) new com.google.gson.Gson().fromJson(objects.toString(), CartVariantItem.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showVariantDetails, this::onCartLoadFailed));

        //pricebreakup details (parsed on the response's thread, so it reaches the screen before the benefits that add to it)
        utils.getDisposables().add(cartRequest
                .map((Function<JSONObject, JSONObject>) objects ->
                        objects.getJSONObject("data").getJSONArray("all_variant_with_price").getJSONObject(0))
                .map((Function<JSONObject, CartPriceBreakupItem>) objects ->
                        (CartPriceBreakupItem) new com.google.gson.Gson().fromJson(objects.toString(), CartPriceBreakupItem.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPriceDetails, this::onCartLoadFailed));
        //benefits details
        utils.getDisposables().add(cartRequest
                .observeOn(Schedulers.computation())
                .map((Function<JSONObject, JSONObject>) objects ->
                        objects.getJSONObject("data").getJSONObject("total_benefits"))
                .map((Function<JSONObject, CartBenefitsItem>) objects ->
                        (CartBenefitsItem) new com.google.gson.Gson().fromJson(objects.toString(), CartBenefitsItem.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showBenefits, this::onCartLoadFailed));

        //extra options
        utils.getDisposables().add(cartRequest
                .observeOn(Schedulers.computation())
                .map((Function<JSONObject, JSONObject>) objects ->
                        objects.getJSONObject("data").getJSONObject("extra_benefits"))
                .map((Function<JSONObject, List>) objects -> {
                    // Turns the extra_benefits object into one OptionPair per key with its string
                    // value, for example {"mats":"1500","cover":"0"} gives two pairs, and the next
                    // step removes the zero-valued one.
                    Iterator<String> keysItr = objects.keys();
                    List imList = new ArrayList<>();
                    while (keysItr.hasNext()) {
                        String key = keysItr.next();
                        imList.add(new OptionPair(key, objects.getString(key)));
                    }
                    return imList;
                })
                .map((Function<List, List>) CheckoutActivity::removeUnselectedOptions)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showExtraOptionsDialog, throwable -> {
                }));

        //buy now button
        utils.getDisposables().add(StringUtils.clicks(buyNowButton)
                .subscribe(click -> {

                    // Without a stored city the user is sent to city selection and no request is
                    // made.
                    if (StringUtils.isEmpty(AppUtils.getCityId(getApplicationContext()))) {
                        Navigator.openCitySelection(CheckoutActivity.this);
                    } else {
                        HashMap<String, String> params;
                        // The prebook request carries only city, variant and booking amount, while
                        // the default request also carries prices, benefits and the bonus amounts
                        // of the checked boxes.
                        if (mode == 1) {
                            params = new HashMap<>();
                            params.put("city", AppUtils.getCityId(getApplicationContext()));
                            params.put("variant_id", variantId);
                            params.put("mnc_refundable_booking_amount", refundableBookingAmount);


                        } else {
                            ConfigParams configParams = new ConfigParams();
                            configParams.map.put("city", AppUtils.getCityId(getApplicationContext()));
                            configParams.map.put("variant_id", variantId);
                            // exShowroomPrice is still empty if the price breakup has not been
                            // shown, and then "0" is sent.
                            configParams.map.put("main_ex_show_room_price", StringUtils.isEmpty(exShowroomPrice) ? "0" : exShowroomPrice);
                            configParams.put("mnc_total_benefits", totalBenefitsAmount);
                            configParams.put("mnc_extra_options", extraOptionsAmount);
                            configParams.put("mnc_on_road_price", totalOnRoadPrice);
                            // Unchecked bonuses are sent as 0, so the server sees the same
                            // deductions that updateExtraTotal applied to the displayed price.
                            configParams.put("exchange_bonus", exchangeBonusCheckBox.isChecked() ? exchangeBonusAmount : 0);
                            configParams.put("corporate_discount", corporateDiscountCheckBox.isChecked() ? corporateDiscountAmount : 0);
                            configParams.put("loyality_bonus", loyalityBonusCheckBox.isChecked() ? loyalityBonusAmount : 0);
                            params = configParams.map;
                        }
                        // With a coupon, the discounted booking amount replaces the refundable one
                        // and the coupon id, code and discount go along; without a coupon the
                        // plain refundable amount is used.
                        if (couponApplied) {
                            params.put("coupon_id", appliedCoupon.couponId);
                            params.put("coupon", appliedCoupon.coupnCode);
                            params.put("mnc_refundable_booking_amount", discountedBookingAmount);
                            params.put("coupon_discount", "" + couponDiscount);
                        } else {
                            params.put("mnc_refundable_booking_amount", refundableBookingAmount);
                        }
                        // Option keys from the cart are put straight into the parameters, so an
                        // option the user left unchecked is still sent, with "0" as its value.
                        for (OptionPair optionPair : pairs) {
                            params.put(optionPair.key, optionPair.checked ? optionPair.value : "0");
                        }

                        System.out.println(" setupConfiguration " + params);

                        // Both endpoints open the booking details for the same variant once a
                        // response arrives; only the endpoint differs by mode.
                        if (mode == 1) {
                            utils.getDisposables().add(
                                    apiClient.makeApiCall("http://images.example/api/upcoming_configuration", 1, params, false, true, true)
                                            .subscribe((Consumer<ApiResponse>) apiResponse ->
                                                    Navigator.openBookingDetails(CheckoutActivity.this, variantId))

                            );
                        } else {
                            utils.getDisposables().add(
                                    apiClient.makeApiCall("http://images.example/api/configuration", 1, params, false, true, true)
                                            .subscribe((Consumer<ApiResponse>) apiResponse ->
                                                    Navigator.openBookingDetails(CheckoutActivity.this, variantId))

                            );
                        }
                    }

                })
        );
    }

    /**
     * Removes, in place, every pair whose value is "0" (ignoring case) and returns the same list.
     * After each removal the index steps back so the element that moved into that slot is checked
     * too: for values "0","0","500" both zeros go and "500" stays.
     */
    public static List removeUnselectedOptions(List optionPairs) throws Exception {
        for (int i = 0; i < optionPairs.size(); i++) {
            if (((OptionPair) optionPairs.get(i)).value.equalsIgnoreCase("0")) {
                optionPairs.remove(i);
                i--;
            }
        }
        return optionPairs;
    }

    /**
     * Builds the extra-options dialog once and wires three clicks. The label opens it, the close
     * icon goes to ListLoadConsumer, and submit applies the selection. The same OptionPair objects
     * sit in pairs and in the dialog's adapter, so a checked flag changed through the adapter is
     * seen by both the submit handler and the buy-now request.
     */
    public final void showExtraOptionsDialog(List<OptionPair> extraOptions) {
        pairs.addAll(extraOptions);
        AppUtils.logChunked(CheckoutActivity.class, "updateExtraOptions");

        LayoutInflater inflater = (LayoutInflater)
                getSystemService(this.LAYOUT_INFLATER_SERVICE);

        // The view is inflated once with no parent and reused each time the dialog is shown, so
        // the checked state of the options survives closing and reopening.
        final View dialogView = inflater.inflate(R.layout.dialog_extra_options, null);
        Button submitButton = dialogView.findViewById(R.id.submitButton);
        ImageView closeButton = dialogView.findViewById(R.id.closeButton);
        RecyclerView extraOptionsListView = dialogView.findViewById(R.id.extraOptionsRecyclerView);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        extraOptionsListView.setLayoutManager(mLayoutManager);
        added = new AddressItemBinder(this, R.layout.adapter_extra_options);
        extraOptionsListView.setAdapter(added);
        // The option list goes into both items and allItems of the adapter.
        added.items.addAll(extraOptions);
        added.allItems.addAll(extraOptions);
        added.notifyDataSetChanged();

        utils.getDisposables().add(StringUtils.clicks(chooseExtraOptions)
                .subscribe(click -> {
                    AlertDialog2.DialogBuilder builder = new AlertDialog2.DialogBuilder(CheckoutActivity.this);
                    builder.customView(dialogView, 0, 0, 0, 0);
                    // Storing the shown dialog lets applyExtraOptionsSelection dismiss it; the
                    // submit button lives inside this view, so it can only be pressed after this
                    // has run.
                    CheckoutActivity.this.alertDialog2 = builder.show();
                    utils.getDisposables().add(StringUtils.clicks(closeButton)
                            .subscribe(new ListLoadConsumer(CheckoutActivity.this, extraOptions)));
                }));

        utils.getDisposables().add(StringUtils.clicks(submitButton)
                .subscribe(click -> applyExtraOptionsSelection(extraOptions)));

    }

    /**
     * Sums the values of the checked options, trimming each before parsing, so checked values
     * "1500" and " 2000" give 3500. It refills the on-screen list with those options, redraws the
     * totals with nothing removed, and closes the dialog. The parameter shadows the pairs field.
     */
    public final void applyExtraOptionsSelection(List<OptionPair> pairs) {
        extraOptionsAmount = 0;
        // Clearing first means an empty selection leaves the on-screen list empty, because the
        // refill below is skipped.
        added2.clearItems(true);
        List addItems = new ArrayList<>();

        for (int i = 0; i < pairs.size(); i++) {
            OptionPair optionPair = (OptionPair) pairs.get(i);
            if (optionPair.checked) {
                extraOptionsAmount = extraOptionsAmount + Integer.parseInt(optionPair.value.trim());
                addItems.add(optionPair);
            }
        }

        if (addItems.size() != 0){
            added2.items.addAll(addItems);
            added2.notifyDataSetChanged();
        }

        // Called only after extraOptionsAmount is final, so the label and the on-road price use
        // the new sum.
        updateExtraTotal(0, "");
        alertDialog2.dismiss();
    }


    /**
     * Sends the code to the coupon endpoint and reads the data array. An empty array counts as
     * invalid: it resets the coupon state and booking amounts and removes any coupon row.
     * Otherwise the first element is parsed into a PromoCodeResultItem and passed to
     * applyPromoCode, and any error in the chain shows the invalid-code message.
     */
    public final void applyCoupon(String coupon) {
        HashMap<String, String> info = new HashMap<>();
        info.put("coupon", coupon);
        utils.getDisposables().add(apiClient.makeApiCall("http://images.example/api/copuon_apply", 0, info, true, false, false)
                .map((Function<ApiResponse, JSONObject>) ApiResponse::toJsonObject)
                .observeOn(Schedulers.computation())
                .map((Function<JSONObject, JSONArray>) objects -> objects.getJSONArray("data"))
                .observeOn(AndroidSchedulers.mainThread())
                .map((Function<JSONArray, JSONArray>) objects -> {
                    if (objects.length() > 0) {
                        // the flag is set once the coupon row has been applied
                    } else {
                        // the coupon row is only present once a discount was applied
                        boolean hadCouponRow = couponDiscount != 0;
                        // Must come after hadCouponRow is read; zeroing first would make the check
                        // always false and leave the old coupon row on screen.
                        couponDiscount = 0;
                        couponApplied = false;
                        StringUtils.showToast(CheckoutActivity.this, "Invalid Promo Code");
                        bookingAmountTextView.setText(StringUtils.formatPrice(refundableBookingAmount));
                        bookingAmount2TextView.setText(StringUtils.formatPrice(refundableBookingAmount));
                        if (hadCouponRow) {
                            benefitItems.remove(benefitItems.size() - 1);
                            benefitsAdapter.notifyDataSetChanged();
                        }

                    }
                    return objects;
                })
                .filter((Predicate<JSONArray>) array -> array.length() > 0)
                .map((Function<JSONArray, JSONObject>) objects -> objects.getJSONObject(0))
                .map((Function<JSONObject, PromoCodeResultItem>) objects ->
                        (PromoCodeResultItem) new com.google.gson.Gson().fromJson(objects.toString(), PromoCodeResultItem.class))
                .subscribe(this::applyPromoCode,
                        throwable -> StringUtils.showToast(CheckoutActivity.this, "Invalid Promo Code")));

    }

    /**
     * Replaces any earlier coupon, stores the new one and subtracts its amount from the refundable
     * booking amount. It then adds a coupon row at the end of the benefits list and shows the
     * discounted amount in both booking fields. Both benefitsAdapter and refundableBookingAmount
     * must already be set by the cart streams.
     */
    public final void applyPromoCode(PromoCodeResultItem result) {

        // drop the row of a previously applied coupon
        if (couponDiscount != 0) {
            benefitItems.remove(benefitItems.size() - 1);
        }
        AppUtils.logChunked(CheckoutActivity.class, "Applying Promo Code");

        appliedCoupon = result;
        // The amount is parsed as a float and truncated, so "500.75" becomes 500.
        couponDiscount = (int) Float.parseFloat(result.amountPercent);
        AppUtils.logValue(CheckoutActivity.class, couponDiscount);

        // For a refundable amount of "2100" and a discount of 500 this stores "1600".
        discountedBookingAmount = "" + (Integer.parseInt(refundableBookingAmount) - couponDiscount);
        AppUtils.logChunked(CheckoutActivity.class, discountedBookingAmount);

        System.out.println("applyDiscount discountedBookingAmount " + discountedBookingAmount);
        StringUtils.showSuccess(this, "Congratulations! You got a discount worth " + StringUtils.formatPrice("" + couponDiscount));
        Benefit coupon_benefit = new Benefit("Coupon Discount", StringUtils.formatPrice("" + couponDiscount));
        benefitItems.add(coupon_benefit);
        benefitsAdapter.notifyDataSetChanged();
        bookingAmount2TextView.setText(StringUtils.formatPrice(discountedBookingAmount));
        bookingAmountTextView.setText(StringUtils.formatPrice(discountedBookingAmount));
        // Set last, so the buy-now handler switches to the discounted amount only once every field
        // above is updated.
        couponApplied = true;
    }


    /**
     * Rebuilds the four benefit rows, sums them and resets the on-road price to the server's
     * value. It adds the LBT row to the price list and enables each bonus checkbox whose amount is
     * nonzero. It also attaches the listeners that recompute the total when a bonus is toggled.
     */
    public final void showBenefits(CartBenefitsItem cartBenefitsItem) {
        benefitItems.clear();
        benefitItems.add(new Benefit("Cash Discount", StringUtils.formatAmount(cartBenefitsItem.cashDiscount)));
        benefitItems.add(new Benefit("Insurance Discount", StringUtils.formatAmount(cartBenefitsItem.insuranceDiscount)));
        benefitItems.add(new Benefit("Special Rewards", StringUtils.formatAmount(cartBenefitsItem.specialReward)));
        benefitItems.add(new Benefit("Accessory Discounts", StringUtils.formatAmount(cartBenefitsItem.accessoryDiscount)));
        // Each discount string is parsed as an integer, for example 10000 + 5000 + 2000 + 3000
        // gives a total of 20000; a non-numeric value throws and stops the rest of this method.
        int benefitsTotal = 0;
        int cash_discount = Integer.parseInt(cartBenefitsItem.cashDiscount);
        benefitsTotal = benefitsTotal + cash_discount;
        int insurance_discount = Integer.parseInt(cartBenefitsItem.insuranceDiscount);
        benefitsTotal = benefitsTotal + insurance_discount;
        int special_reward = Integer.parseInt(cartBenefitsItem.specialReward);
        benefitsTotal = benefitsTotal + special_reward;
        int accessory_discount = Integer.parseInt(cartBenefitsItem.accessoryDiscount);
        benefitsTotal = benefitsTotal + accessory_discount;
        totalBenefitsAmount = benefitsTotal;
        benefitsAmount.setText(StringUtils.formatPrice("" + totalBenefitsAmount));
        String message = String.format("Total saving of %s on this booking", StringUtils.formatPrice("" + totalBenefitsAmount));
        totalSavingsTextView.setText(message);
        basePrice = Integer.parseInt(cartBenefitsItem.onroadPrice);
        // totalOnRoadPrice starts equal to basePrice; extras and checked bonuses are applied only
        // when updateExtraTotal runs.
        totalOnRoadPrice = basePrice;
        onRoadPriceTextView.setText(StringUtils.formatPrice(cartBenefitsItem.onroadPrice));
        // This adapter is created here and later notified by the coupon methods, so a coupon can
        // only change the list once this has run.
        benefitsAdapter = new BenefitsAdapter(getApplicationContext(), benefitItems, true);
        benefitsRecyclerView.setAdapter(benefitsAdapter);


        // Appended to the list that showPriceDetails rebuilt, so it relies on priceItemAdapter
        // already existing from that method.
        priceItems.add(new Benefit("LBT Tax", StringUtils.formatAmount(cartBenefitsItem.lbt)));
        priceItemAdapter.notifyDataSetChanged();

        // A bonus of "0" is filtered out, leaving its amount at 0 and its checkbox untouched; any
        // other value is stored, shown as the raw string and enables the checkbox.
        Disposable exchangeBonusDisposable = Observable.just(cartBenefitsItem.exchangeBonus)
                .observeOn(Schedulers.computation())
                .filter((Predicate<String>) s -> !s.equalsIgnoreCase("0"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    exchangeBonusAmount = Integer.parseInt(s);
                    exchangeBonusAmountTextView.setText(s);
                    exchangeBonusCheckBox.setEnabled(true);
                });
        // recreate the container if it was never created or is already disposed
        CompositeDisposable disposables = utils.compositeDisposable;
        if (disposables == null || disposables.isDisposed()) {
            utils.compositeDisposable = new CompositeDisposable();
        }
        utils.compositeDisposable.add(exchangeBonusDisposable);

        Disposable corporateDiscountDisposable = Observable.just(cartBenefitsItem.corporateDiscount)
                .observeOn(Schedulers.computation())
                .filter((Predicate<String>) s -> !s.equalsIgnoreCase("0"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    corporateDiscountAmount = Integer.parseInt(s);
                    corporateDiscountAmountTextView.setText(s);
                    corporateDiscountCheckBox.setEnabled(true);
                });
        // The container is read again before each add, because the check above may have replaced
        // utils.compositeDisposable.
        disposables = utils.compositeDisposable;
        if (disposables == null || disposables.isDisposed()) {
            utils.compositeDisposable = new CompositeDisposable();
        }
        utils.compositeDisposable.add(corporateDiscountDisposable);

        Disposable loyalityBonusDisposable = Observable.just(cartBenefitsItem.loyalityBonus)
                .observeOn(Schedulers.computation())
                .filter((Predicate<String>) s -> !s.equalsIgnoreCase("0"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    loyalityBonusAmount = Integer.parseInt(s);
                    ((TextView) findViewById(R.id.loyalityBonusAmountTextView)).setText(s);
                    loyalityBonusCheckBox.setEnabled(true);
                });
        disposables = utils.compositeDisposable;
        if (disposables == null || disposables.isDisposed()) {
            utils.compositeDisposable = new CompositeDisposable();
        }
        utils.compositeDisposable.add(loyalityBonusDisposable);

        // Toggling any bonus recomputes the on-road price with no extra option removed; the three
        // listeners differ only in the checkbox they are attached to.
        exchangeBonusCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateExtraTotal(0, "");
            }
        });

        corporateDiscountCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateExtraTotal(0, "");
            }
        });
        loyalityBonusCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateExtraTotal(0, "");
            }
        });
    }

    /**
     * Keeps the ex-showroom price for the buy-now request and rebuilds the price list from
     * scratch, then creates the adapter that showBenefits later notifies after adding its LBT row.
     */
    public final void showPriceDetails(CartPriceBreakupItem cartPriceBreakupItem) {

        exShowroomPrice = cartPriceBreakupItem.exshowroomPrice;
        priceItems.clear();
        priceItems.add(new Benefit("Ex-Showroom Price", StringUtils.formatPrice(cartPriceBreakupItem.exshowroomPrice)));
        priceItems.add(new Benefit("Comprehensive Insurance", StringUtils.formatPrice(cartPriceBreakupItem.compInsurance)));
        priceItems.add(new Benefit("RTO Charges", StringUtils.formatPrice(cartPriceBreakupItem.roadTax)));
        priceItems.add(new Benefit("Handling Charges", StringUtils.formatAmount(cartPriceBreakupItem.handlingPrice)));
        priceItemAdapter = new BenefitsAdapter(getApplicationContext(), priceItems, false);
        priceItemRecyclerView.setAdapter(priceItemAdapter);
    }

    /**
     * Fills the variant card and stores the booking amount that the coupon and buy-now code depend
     * on.
     */
    public final void showVariantDetails(CartVariantItem cartVariantItem) {

        String completeName = cartVariantItem.proNameComp;
        // The name is split at its last space, so "Alpha Beta Gamma" gives "Alpha Beta" on line
        // one and "Gamma" on line two; a name with no space shows in full on both lines.
        String carNameLineTwo = completeName.substring(completeName.lastIndexOf(" ") + 1);
        String carNameFirstLine = completeName.replaceAll(" [^ ]+$", "");

        System.out.println(" carNameLineTwo " + carNameLineTwo + " carNameFirstLine " + carNameFirstLine + " length " + completeName.length());
        carNameTextView.setText(carNameFirstLine);
        carNameTextViewLineTwo.setText(carNameLineTwo);
        carColorTextView.setText(colorText);
        picasso.load(cartVariantItem.mainImage).into(orderCarImageView, null);
        orderDealerTextView.setText(cartVariantItem.dealer);
        String dealerName = cartVariantItem.dealer;
        // Kept as the raw string; applyPromoCode subtracts from it and the buy-now handler sends
        // it when no coupon is active.
        refundableBookingAmount = cartVariantItem.bookingAmount;
        bookingAmountTextView.setText(StringUtils.formatPrice(cartVariantItem.bookingAmount));
        bookingAmount2TextView.setText(StringUtils.formatPrice(cartVariantItem.bookingAmount));

        AppUtils.logNamedChunked(CheckoutActivity.class + " updateVariantDetails ", cartVariantItem.expectedDelivery);
        // A null or empty delivery date hides the field; any other value makes it visible.
        if (cartVariantItem.expectedDelivery == null || cartVariantItem.expectedDelivery.equalsIgnoreCase("")) {
            expectedDeliveryTextView.setVisibility(View.GONE);
        } else
            expectedDeliveryTextView.setVisibility(View.VISIBLE);

        // The delivery value goes through the activity's EmptyStringPredicate and
        // ExpectedDeliveryConsumer off the main thread first and back on it for the consumer.
        Disposable expectedDeliveryDisposable = Observable.just(cartVariantItem.expectedDelivery)
                .observeOn(Schedulers.computation())
                .filter(new EmptyStringPredicate(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExpectedDeliveryConsumer(this));
        // recreate the container if it was never created or is already disposed
        CompositeDisposable disposables = utils.compositeDisposable;
        if (disposables == null || disposables.isDisposed()) {
            utils.compositeDisposable = new CompositeDisposable();
        }
        utils.compositeDisposable.add(expectedDeliveryDisposable);
    }

    /**
     * Shared error handler of the variant, price and benefits streams: each failure shows a toast
     * and disables the buy-now button, so the configuration request cannot be sent from a partly
     * loaded cart.
     */
    private void onCartLoadFailed(Throwable throwable) {
        StringUtils.showToast(CheckoutActivity.this, "Unable to load cart details");
        buyNowButton.setEnabled(false);
    }

    /**
     * Static forwarders that call the instance method on the given activity, for helper classes
     * that hold a CheckoutActivity reference.
     */
    public static void showRefundableDialog(CheckoutActivity activity) {
        activity.showRefundableDialog();
    }

    public static void updateExtraTotal(CheckoutActivity activity, int extraValue, String extraName) {
        activity.updateExtraTotal(extraValue, extraName);
    }

    public static void applyExtraOptionsSelection(CheckoutActivity activity, List pairs) {
        activity.applyExtraOptionsSelection(pairs);
    }

    /**
     * Redraws the extras label and recomputes the on-road price. A nonzero extraValue is first
     * subtracted from extraOptionsAmount as a removed option. With a base of 800000, extras of
     * 20000 and a checked exchange bonus of 15000 the total is 805000; with extraValue 5000 as
     * well, the extras drop to 15000 and the total to 800000.
     */
    public final void updateExtraTotal(int extraValue, String extraName) {
        System.out.println(" extraValue " + extraValue + " extraName " + extraName);

        // With no extras the on-screen list is hidden and the label reads "Add"; otherwise the
        // label shows the sum.
        if (extraOptionsAmount == 0) {
            hideView(extraOptionsRecyclerView);
            chooseExtraOptions.setText("Add");
        } else {
            showView(extraOptionsRecyclerView);
            chooseExtraOptions.setText(StringUtils.formatAmount("" + extraOptionsAmount));
            if (extraValue != 0) {
                int value = extraOptionsAmount - extraValue;
                chooseExtraOptions.setText(StringUtils.formatAmount("" + value));
                extraOptionsAmount = value;
                // Removing the last option's value brings the sum to 0, and the label returns to
                // "Add" while the list stays visible until the next call.
                if (extraOptionsAmount == 0) {
                    chooseExtraOptions.setText("Add");
                }
            }
            // Refreshes the dialog's list as well, which needs added to have been created by
            // showExtraOptionsDialog.
            added.notifyDataSetChanged();
        }

        // The total is rebuilt from basePrice on every call, so repeated calls never stack
        // deductions or extras.
        totalOnRoadPrice = basePrice + extraOptionsAmount;
        if (exchangeBonusCheckBox.isChecked()) {
            totalOnRoadPrice = totalOnRoadPrice - exchangeBonusAmount;
        }
        if (corporateDiscountCheckBox.isChecked()) {
            totalOnRoadPrice = totalOnRoadPrice - corporateDiscountAmount;
        }
        if (loyalityBonusCheckBox.isChecked()) {
            totalOnRoadPrice = totalOnRoadPrice - loyalityBonusAmount;
        }
        onRoadPriceTextView.setText(StringUtils.formatPrice("" + totalOnRoadPrice));


    }

    /**
     * Creates a new dialog on every call with the refundable-amount layout and gives its close
     * icon a DialogCancelListener that holds this dialog.
     */
    public final void showRefundableDialog() {

        final Dialog refundableDialog = new Dialog(this);
        refundableDialog.setContentView(R.layout.dialog_refundable_amount);
        ImageView closeButton = refundableDialog.findViewById(R.id.refundable_amount_close_iv);
        closeButton.setOnClickListener(new DialogCancelListener(this, refundableDialog));
        refundableDialog.show();

    }

    /**
     * Back navigation keeps the default behaviour.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

}
