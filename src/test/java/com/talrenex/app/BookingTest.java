/*
 * Drives the car-booking screens end to end under Robolectric, building each activity from the
 * intent the previous one started and polling through TestSupport until asynchronous loads land. A
 * booking runs home, car details, checkout, address and payment; openCheckout and bookAndPay chain
 * the helpers in that order, and the later tests reuse the chain to reach the order details,
 * document upload and cancel screens. State carried between steps lives in the fields expectedBase
 * and cancelRequest and in the static payment flag, which the @After method clears. Toasts are
 * reset before any step whose answer is read from the latest toast.
 */
package com.talrenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.paytm.pgsdk.PaytmPGService;
import com.talrenex.app.activities.account.CancelOrderActivity;
import com.talrenex.app.activities.account.OrderDetailsActivity;
import com.talrenex.app.activities.common.MainActivity;
import com.talrenex.app.activities.common.ProductDetailActivity;
import com.talrenex.app.activities.payment.AddressActivity;
import com.talrenex.app.activities.payment.CheckoutActivity;
import com.talrenex.app.activities.setup.SelectCityActivity;
import com.talrenex.app.map.MncLocationActivity;

import app.common.StringUtils;
import app.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Booking a car: checkout, address, payment, order details and cancellation. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    /**
     * Backend rule shared by every test in the class; JUnit applies it around each test.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    /**
     * Runs after each test, passed or failed, so a paid flag set by bookAndPay cannot reach the
     * next test through the static field.
     */
    @After
    public void unpaid() {
        PaytmPGService.paidForTests = false;
    }

    /**
     * From a car's details the user books it: the options ticked change the on-road price,
     * a coupon lowers the booking amount, an address is added from the map picker, and the
     * unpaid payment ends in the app's failure message.
     */
    @Test
    public void bookingEndsUnpaid() throws Exception {
        TestSupport.setUp();
        TestSupport.signIn("booker@example.com", "secret1");
        CheckoutActivity checkout = openCheckout();
        // Read before any option is ticked, so the expected on-road price below can be computed
        // from it.
        int base = checkout.basePrice;
        assertEquals("6000", checkout.corporateDiscountAmountTextView.getText().toString());
        assertEquals("4000", ((TextView) checkout.findViewById(R.id.loyalityBonusAmountTextView)).getText().toString());
        chooseOptions(checkout);
        // After the options are ticked the on-road price must be the base plus the 6000 shown as
        // corporate discount less the 4000 loyalty bonus; a base of 500000 would have to show
        // formatPrice of 502000.
        assertEquals(StringUtils.formatPrice("" + (base + 6000 - 4000)), checkout.onRoadPriceTextView.getText().toString());
        assertEquals(View.VISIBLE, checkout.extraOptionsRecyclerView.getVisibility());
        // Only zero depreciation was ticked in the dialog, so the checkout's own list shows
        // exactly one row.
        assertEquals(1, rows(checkout.extraOptionsRecyclerView));
        assertEquals("Zero Depreciation", ((TextView) row(checkout.extraOptionsRecyclerView, 0)
                .findViewById(R.id.titlePriceCheckedTextView)).getText().toString());
        applyCoupon(checkout, "WELCOME5");
        // applyCoupon has already waited past the Loading toast, so the latest toast is the
        // coupon's answer.
        assertEquals("Congratulations! You got a discount worth " + StringUtils.formatPrice("5000"), ShadowToast.getTextOfLatestToast());
        // 16000 matches the 21000 booking amount that checkoutAndAddressMistakes reads without a
        // valid code, less the 5000 discount in the toast.
        assertEquals(StringUtils.formatPrice("16000"), checkout.bookingAmountTextView.getText().toString());

        AddressActivity address = openAddress(checkout);
        addAddress(address);
        // Row 0 is the user's own address, so the added one is row 1 once the list reaches two
        // rows.
        TestSupport.idleUntil("the new address", () -> rows(address.addressRecyclerView) == 2);
        // The expected text puts address, city, state and PIN on separate lines, each but the last
        // ending in a comma.
        assertEquals("12, MG Road,\nMumbai,\nMaharashtra,\n400001",
                ((TextView) row(address.addressRecyclerView, 1).findViewById(R.id.addressTextView)).getText().toString());

        // The payment flag is never set in this test and is cleared after every test, so this
        // payment fails.
        pay(address);
        TestSupport.idleUntil("the failure message", () -> "Transaction Failed".equals(ShadowToast.getTextOfLatestToast()));
        // A failed payment leaves the verification layout hidden and starts no activity, unlike
        // bookAndPay where the order screen opens.
        assertEquals(View.GONE, address.paymentVerificationLayout.getVisibility());
        assertNull(shadowOf(address).getNextStartedActivity());
    }

    /** A paid booking is verified and opens its order details, priced as chosen. */
    @Test
    public void paidBookingShowsOrderDetails() throws Exception {
        TestSupport.setUp();
        TestSupport.signIn("payer@example.com", "secret1");
        Intent intent = bookAndPay();
        // getBooleanExtra falls back to false, so this passes only if the extra is present and
        // true.
        assertTrue(intent.getBooleanExtra("goToHome", false));
        OrderDetailsActivity order = openOrder(intent);
        // The invoice number the order screen shows must equal the one handed over in the intent.
        assertEquals(intent.getStringExtra("invoiceNo"), order.invoiceNoTextView.getText().toString());
        assertEquals("Booked", order.bookingStatusTextView.getText().toString());
        // expectedBase was stored by openCheckout inside bookAndPay, so the order repeats the
        // checkout arithmetic of base plus 6000 less 4000.
        assertEquals(StringUtils.formatPrice("" + (expectedBase + 6000 - 4000)), order.onRoadPriceTextView.getText().toString());
        assertEquals(StringUtils.formatPrice("16000"), order.bookingAmountTextView.getText().toString());
        // The extra option chosen at checkout appears among the order's price items, matched by
        // title.
        assertTrue(order.priceItems.stream().anyMatch(b -> "Zero Depreciation".equals(b.title)));
    }

    /** A document is picked and uploaded for the order, then deleted. */
    @Test
    public void documentUploadedAndDeleted() throws Exception {
        TestSupport.setUp();
        TestSupport.signIn("papers@example.com", "secret1");
        OrderDetailsActivity order = openOrder(bookAndPay());
        // The click is made only once the button has a listener, which the wait ties to the
        // document types being loaded.
        TestSupport.idleUntil("the document types", () -> order.completeApplicationButton.hasOnClickListeners());
        order.completeApplicationButton.performClick();
        // The types list lives in the dialog the button opens; three types are expected with PAN
        // Card first.
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.uploadDocRecyclerView);
        TestSupport.idleUntil("the document types list", () -> rows(types) == 3);
        assertEquals("PAN Card", ((TextView) row(types, 0).findViewById(R.id.textView)).getText().toString());
        row(types, 0).performClick();

        // Tapping a type starts a picker for result; its intent is kept so the picked file can be
        // routed back to the same request.
        ShadowActivity.IntentForResult picker = shadowOf(order).getNextStartedActivityForResult();
        assertNotNull("the document picker", picker);
        // A real 300 by 200 PNG is written to a temp file so the upload reads actual image bytes
        // from the returned Uri.
        File image = File.createTempFile("pan", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the file Uri as the picker's OK result; the upload follows and adds one row to
        // the document list.
        shadowOf(order).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        TestSupport.idleUntil("the uploaded document", () -> rows(order.documentRecyclerView) == 1);
        assertEquals("PAN Card uploaded", ShadowToast.getTextOfLatestToast());
        assertEquals("PAN Card", ((TextView) row(order.documentRecyclerView, 0).findViewById(R.id.docnameTextView)).getText().toString());

        // Deleting from the row empties the list once the delete finishes, and a toast confirms
        // it.
        row(order.documentRecyclerView, 0).findViewById(R.id.deleteDocument).performClick();
        TestSupport.idleUntil("the document to go", () -> rows(order.documentRecyclerView) == 0);
        assertEquals("Document deleted", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Backing out of the cancel screen leaves the order as it is; without a reason nothing
     * is sent; with one the order is cancelled and the screen then shows it cancelled.
     */
    @Test
    public void orderCancelled() throws Exception {
        TestSupport.setUp();
        TestSupport.signIn("canceller@example.com", "secret1");
        OrderDetailsActivity order = openOrder(bookAndPay());
        // The cancel screen is opened only after the order screen has its cancellation reasons.
        TestSupport.idleUntil("the reasons", () -> order.cancellationReasons != null);

        CancelOrderActivity cancel = openCancel(order);
        // Cleared so the null check below sees only what backing out produces.
        ShadowToast.reset();
        cancel.onBackPressed();
        // Hands whatever result back navigation left on the cancel screen to the order screen,
        // which must change nothing.
        returnResult(order, cancel);
        // A fixed 300 ms idle, since there is no event to wait for when nothing should happen.
        TestSupport.idle(300);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("Booked", order.bookingStatusTextView.getText().toString());

        cancel = openCancel(order);
        // One radio button per reason, three in all.
        assertEquals(3, cancel.cancelOrderRadioGroup.getChildCount());
        // Confirming with no reason chosen shows a prompt and keeps the screen open.
        cancel.findViewById(R.id.confirmCancellationButton).performClick();
        assertEquals("Choose a reason for cancellation", ShadowToast.getTextOfLatestToast());
        assertFalse(cancel.isFinishing());
        TestSupport.idle(100);

        ((RadioButton) cancel.cancelOrderRadioGroup.getChildAt(1)).performClick();
        cancel.findViewById(R.id.confirmCancellationButton).performClick();
        // With the second reason chosen, the screen finishes once the cancel request completes.
        TestSupport.idleUntil("the cancellation", cancel::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("cancelled"));
        // cancelRequest now holds the intent from the second openCancel, so the result is matched
        // to that request.
        returnResult(order, cancel);
        assertEquals("your order has been cancelled", ShadowToast.getTextOfLatestToast());
        TestSupport.idleUntil("the cancelled status", () -> "Cancelled".equals(order.bookingStatusTextView.getText().toString()));
        // A cancelled order no longer offers a cancel button.
        assertEquals(View.GONE, order.cancelOrderButton.getVisibility());
    }

    /** Checkout's checks: a wrong promo code, buying without a city, a bad mobile number on the address. */
    @Test
    public void checkoutAndAddressMistakes() throws Exception {
        TestSupport.setUp();
        TestSupport.signIn("careless@example.com", "secret1");
        CheckoutActivity checkout = openCheckout();

        applyCoupon(checkout, "NOSUCHCODE");
        assertEquals("Invalid Promo Code", ShadowToast.getTextOfLatestToast());
        // A second unknown code gets the same answer, and neither changes the booking amount.
        applyCoupon(checkout, "OLD2020");
        assertEquals("Invalid Promo Code", ShadowToast.getTextOfLatestToast());
        // Digits are compared first and the formatted text second, so a wrong amount and a wrong
        // format fail on different lines.
        assertEquals("21000", checkout.bookingAmount2TextView.getText().toString().replaceAll("[^0-9]", ""));
        assertEquals(StringUtils.formatPrice("21000"), checkout.bookingAmount2TextView.getText().toString());

        // an extra option unticked in the list and chosen again shows its price again
        chooseOptions(checkout);
        // Tapping the row's checked text unticks the option in place, and its price text is
        // hidden.
        row(checkout.extraOptionsRecyclerView, 0).findViewById(R.id.titlePriceCheckedTextView).performClick();
        assertEquals(View.GONE, row(checkout.extraOptionsRecyclerView, 0).findViewById(R.id.titlePriceTextView).getVisibility());
        // chooseOptions also clicks the loyalty box again, toggling it back off; only the extra
        // option's price is checked here.
        chooseOptions(checkout);
        TextView price = row(checkout.extraOptionsRecyclerView, 0).findViewById(R.id.titlePriceTextView);
        assertEquals(View.VISIBLE, price.getVisibility());
        assertFalse(price.getText().toString().isEmpty());

        // without a city the buy button asks for one; once chosen, it goes on to the address
        AppUtils.putPref(TestSupport.context(), "cityId", "");
        checkout.buyNowButton.performClick();
        // The city screen is started for result; the second call drains the same start from the
        // plain queue so later checks see only new starts.
        ShadowActivity.IntentForResult city = shadowOf(checkout).getNextStartedActivityForResult();
        shadowOf(checkout).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), city.intent.getComponent().getClassName());
        // The request code the checkout uses for the city screen.
        assertEquals(234, city.requestCode);
        SelectCityActivity cities = Robolectric.buildActivity(SelectCityActivity.class, city.intent).setup().get();
        TestSupport.idleUntil("the cities", () -> rows(cities.cityRecyclerView) > 0);
        // Picking the first city stores a non-empty city id at once, which the next buy tap
        // depends on.
        row(cities.cityRecyclerView, 0).performClick();
        assertFalse(AppUtils.getCityId(TestSupport.context()).isEmpty());
        // With a city stored, the same buy button now leads to the address screen.
        AddressActivity address = openAddress(checkout);

        // a mobile number one digit short keeps the dialog open with the field's error
        Dialog form = openAddressForm(address);
        // An 8-digit number fails the form's 10-digit check.
        fillAddress(form, "98765432");
        form.findViewById(R.id.submitButton).performClick();
        // Invalid input keeps the dialog showing, with the error on the mobile field.
        assertTrue(form.isShowing());
        assertEquals("Mobile number must be 10 digits long",
                ((EditText) form.findViewById(R.id.mobileEditText)).getError().toString());
    }

    // ---- helpers

    private int expectedBase;

    /** Home (city Mumbai) → the first just-launched car's details → its buy button → checkout loaded. */
    private CheckoutActivity openCheckout() throws Exception {
        // City name and id are both stored before MainActivity is built, so home loads its lists
        // for that city.
        AppUtils.putPref(TestSupport.context(), "city", "Mumbai");
        AppUtils.putPref(TestSupport.context(), "cityId", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the list shows the just-launched adapter with at least one laid-out row; row
        // 0 is the car tapped.
        TestSupport.idleUntil("the home car list", () -> main.carTabRecyclerView.getAdapter() == main.justLaunchedAdapter
                && main.carTabRecyclerView.getChildCount() > 0);
        main.carTabRecyclerView.getChildAt(0).performClick();
        ProductDetailActivity details = Robolectric.buildActivity(ProductDetailActivity.class, nextStarted(main)).setup().get();
        // Both the buy button and the two colour swatches must be ready before the second swatch
        // is tapped.
        TestSupport.idleUntil("the buy button", () -> details.buyNowButton.getVisibility() == View.VISIBLE
                && details.colorRadioGroup.getChildCount() == 2);
        // A real touch pair selects the swatch; selectedColorId must be filled after it.
        tap(details.colorRadioGroup.getChildAt(1));
        assertFalse(details.selectedColorId.isEmpty());
        details.buyNowButton.performClick();
        Intent intent = nextStarted(details);
        // The checkout intent carries the variant, the chosen colour id and the colour label the
        // details page shows.
        assertEquals(CheckoutActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(details.variantId, intent.getStringExtra("variantId"));
        assertEquals(details.selectedColorId, intent.getStringExtra("colorId"));
        assertEquals(details.colorTextView.getText().toString(), intent.getStringExtra("colorText"));
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
        // Checkout counts as loaded when the loyalty box is enabled, five price items exist, a
        // booking amount is shown and added is set.
        TestSupport.idleUntil("the checkout prices", () -> checkout.loyalityBonusCheckBox.isEnabled()
                && checkout.priceItems.size() == 5 && checkout.bookingAmountTextView.getText().length() > 0
                && checkout.added != null);
        assertEquals(intent.getStringExtra("colorText"), checkout.carColorTextView.getText().toString());
        // Kept for paidBookingShowsOrderDetails, which reaches checkout only through bookAndPay.
        expectedBase = checkout.basePrice;
        return checkout;
    }

    /** Ticks the loyalty bonus and, in the extra options dialog, zero depreciation. */
    private static void chooseOptions(CheckoutActivity checkout) throws Exception {
        // Each call toggles the loyalty box, so two calls leave it as it started.
        checkout.loyalityBonusCheckBox.performClick();
        checkout.chooseExtraOptions.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView options = dialog.findViewById(R.id.extraOptionsRecyclerView);
        // Four options are expected; the loop ticks every one whose label contains zero
        // depreciation, ignoring case.
        TestSupport.idleUntil("the extra options", () -> rows(options) == 4);
        for (int i = 0; i < rows(options); i++) {
            CheckBox box = row(options, i).findViewById(R.id.sameCorAdCheckBox);
            if (box.getText().toString().toLowerCase().contains("zero depreciation")) {
                box.performClick();
            }
        }
        // Submitting must close the dialog, which is when the ticked options reach the checkout
        // list.
        dialog.findViewById(R.id.submitButton).performClick();
        assertFalse(dialog.isShowing());
    }

    private static void applyCoupon(CheckoutActivity checkout, String code) throws Exception {
        // Reset so the wait below cannot be satisfied by a toast from an earlier step.
        ShadowToast.reset();
        checkout.promoCodeField.setText(code);
        checkout.applyPromoCodeButton.performClick();
        // Loading... shows while the code is checked; the wait ends on the first other toast,
        // which is the answer.
        TestSupport.idleUntil("the coupon answer", () -> ShadowToast.getTextOfLatestToast() != null
                && !"Loading...".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The buy button: the configuration is stored and the address screen opens. */
    private static AddressActivity openAddress(CheckoutActivity checkout) throws Exception {
        checkout.buyNowButton.performClick();
        // The start is waited on with peek, which leaves the intent queued for nextStarted to
        // take.
        TestSupport.idleUntil("the address screen", () -> shadowOf(checkout).peekNextStartedActivity() != null);
        Intent intent = nextStarted(checkout);
        assertEquals(AddressActivity.class.getName(), intent.getComponent().getClassName());
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        // A freshly opened address screen lists only the user's own address, as row 0.
        TestSupport.idleUntil("the user's own address", () -> rows(address.addressRecyclerView) == 1);
        return address;
    }

    /** "Add address" → the map picker, moved to a place and confirmed → the address form. */
    private static Dialog openAddressForm(AddressActivity address) throws Exception {
        // Add address first opens the map picker for result.
        address.addAddressLayout.performClick();
        ShadowActivity.IntentForResult started = shadowOf(address).getNextStartedActivityForResult();
        assertEquals(MncLocationActivity.class.getName(), started.intent.getComponent().getClassName());
        MncLocationActivity picker = Robolectric.buildActivity(MncLocationActivity.class, started.intent).setup().get();
        // The map arrives asynchronously; the camera can be moved only once it is non-null.
        TestSupport.idleUntil("the map", () -> picker.googleMap != null);
        picker.googleMap.dragCamera(new LatLng(19.0760, 72.8777));
        // Moving the camera fills currentLatLng once the place is known.
        TestSupport.idleUntil("the place", () -> picker.currentLatLng != null);
        picker.findViewById(R.id.doneButton).performClick();
        // Done finishes the picker; its result is handed back by hand because Robolectric does not
        // route results between separately built activities.
        assertTrue(picker.isFinishing());
        shadowOf(address).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Drains the picker's start from the plain queue.
        shadowOf(address).getNextStartedActivity();
        // The picker's result opens the address form as a dialog.
        Dialog form = ShadowDialog.getLatestDialog();
        assertNotNull(form.findViewById(R.id.firstNameEditText));
        return form;
    }

    /**
     * Fills every form field with fixed values; only the mobile number varies between callers.
     */
    private static void fillAddress(Dialog form, String mobile) {
        ((EditText) form.findViewById(R.id.firstNameEditText)).setText("Asha");
        ((EditText) form.findViewById(R.id.lastNameEditText)).setText("Rao");
        ((EditText) form.findViewById(R.id.emailEditText)).setText("asha@example.com");
        ((EditText) form.findViewById(R.id.mobileEditText)).setText(mobile);
        ((EditText) form.findViewById(R.id.addressEditText)).setText("12, MG Road");
        ((EditText) form.findViewById(R.id.cityEditText)).setText("Mumbai");
        ((EditText) form.findViewById(R.id.stateEditText)).setText("Maharashtra");
        ((EditText) form.findViewById(R.id.pinEditText)).setText("400001");
    }

    private static void addAddress(AddressActivity address) throws Exception {
        Dialog form = openAddressForm(address);
        // Ten digits, the length the form accepts.
        fillAddress(form, "9876543210");
        ShadowToast.reset();
        form.findViewById(R.id.submitButton).performClick();
        // showedToast looks through every toast shown since the reset, not just the latest one.
        TestSupport.idleUntil("the address to be added", () -> ShadowToast.showedToast("Address Added Successfully"));
    }

    /** Picks the added address and taps Proceed to Pay. */
    private static void pay(AddressActivity address) throws Exception {
        // Row 1 is the address addAddress added; selecting it must mark addresses[1].
        row(address.addressRecyclerView, 1).performClick();
        assertTrue(address.addresses.get(1).selected);
        // Reset so the payment's answer is the only toast the callers' waits can see.
        ShadowToast.reset();
        address.proceedToPayButton.performClick();
    }

    /** The whole booking with the payment stand-in set to paid; gives the order screen's intent. */
    private Intent bookAndPay() throws Exception {
        CheckoutActivity checkout = openCheckout();
        chooseOptions(checkout);
        applyCoupon(checkout, "WELCOME5");
        AddressActivity address = openAddress(checkout);
        addAddress(address);
        TestSupport.idleUntil("the new address", () -> rows(address.addressRecyclerView) == 2);
        // Set just before paying so this payment succeeds; the @After method clears it.
        PaytmPGService.paidForTests = true;
        pay(address);
        // The order screen starts asynchronously after the payment is verified.
        TestSupport.idleUntil("the order screen", () -> shadowOf(address).peekNextStartedActivity() != null);
        Intent intent = nextStarted(address);
        assertEquals(OrderDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static OrderDetailsActivity openOrder(Intent intent) throws Exception {
        OrderDetailsActivity order = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        // The order is loaded once both the status and the on-road price have text.
        TestSupport.idleUntil("the order", () -> order.bookingStatusTextView.getText().length() > 0
                && order.onRoadPriceTextView.getText().length() > 0);
        return order;
    }

    private static int rows(RecyclerView list) {
        // Robolectric runs no layout pass by itself and RecyclerView creates rows only during
        // layout, so the list is measured at 1080 by at most 4000 px and laid out first. The count
        // is of laid-out children, so rows beyond 4000 px would not be counted; a list without an
        // adapter counts as zero.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.getAdapter() == null ? 0 : list.getChildCount();
    }

    private static View row(RecyclerView list, int position) {
        // Lays the list out so the view holder exists; position must be among the laid-out rows,
        // as findViewHolderForAdapterPosition gives null otherwise.
        rows(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Request intent of the most recent cancel screen; returnResult needs it to match the result
     * to that request.
     */
    private Intent cancelRequest;

    private CancelOrderActivity openCancel(OrderDetailsActivity order) {
        // Cancel is started for result with request code 300; the second call drains the same
        // start from the plain queue.
        order.cancelOrderButton.performClick();
        ShadowActivity.IntentForResult started = shadowOf(order).getNextStartedActivityForResult();
        shadowOf(order).getNextStartedActivity();
        assertEquals(300, started.requestCode);
        cancelRequest = started.intent;
        return Robolectric.buildActivity(CancelOrderActivity.class, started.intent).setup().get();
    }

    private void returnResult(OrderDetailsActivity order, CancelOrderActivity cancel) {
        // Passes the cancel screen's result code and data to the order screen for the stored
        // request.
        shadowOf(order).receiveResult(cancelRequest, shadowOf(cancel).getResultCode(), shadowOf(cancel).getResultIntent());
    }

    private static void tap(View view) {
        // A down at time 0 and an up 50 ms later at the same point, so touch handlers see a
        // complete tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static Intent nextStarted(Activity activity) {
        // Takes the next started activity off the queue and fails with a message when nothing was
        // started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return intent;
    }
}
