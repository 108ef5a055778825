/*
 * Shows the user's saved shipping addresses, lets them add, edit and delete addresses through a
 * dialog, and starts a payment for the selected one. loadData fetches the list and passes it to
 * showAddresses, which stores it, marks the first entry selected and keeps its id in shippingId;
 * the pay button sends shippingId and variantId to the payment_gateway endpoint and hands the
 * parsed order to startPayment. Adding opens a location picker whose result onActivityResult
 * reverse-geocodes to prefill the add form. Editing goes through showUpdateAddressDialog and
 * updateAddress, which share the dialog field; successful edits and deletes clear the request
 * cache and call loadData again.
 */
package com.talrenex.app.activities.payment;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.talrenex.app.MNCApp;
import com.talrenex.app.R;
import com.talrenex.app.adapters.AddressAdapter;
import com.talrenex.app.map.MncLocationActivity;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;

import app.util.AppUtils;
import app.payment.handlers.AddressAddedConsumer;
import app.payment.handlers.AddressRowClickListener;
import app.payment.handlers.AddressSelectionListener;
import app.payment.handlers.AddressSubmitConsumer;
import app.payment.handlers.DataExtractor;
import app.payment.handlers.DataUpdatedPredicate;
import app.payment.handlers.PaymentCallback;
import app.payment.handlers.ResponseBodyFunction;
import app.payment.handlers.UserListLoader;
import app.payment.handlers.UserListParser;
import app.payment.handlers.UserShippingAddedPredicate;
import app.network.ApiClient;
import app.network.BaseActivity;
import app.cars.model.AddressItem;
import app.cars.model.PaytmOrderItem;
import ext.dialogs.alert.core.AlertDialog2;
import app.common.StringUtils;
import ext.validation.RuleFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;

import io.reactivex.functions.Function;
import org.json.JSONArray;
import org.json.JSONObject;

public class AddressActivity extends BaseActivity {
    /**
     * Set by AddressActivity_ViewBinding when ButterKnife.bind runs in onCreate, and set back to
     * null by its unbind.
     */
    public RecyclerView addressRecyclerView;
    public ConstraintLayout addAddressLayout;
    public TextView proceedToPayButton;

    public AddressAdapter addressAdapter;
    /**
     * Emptied at the start of loadData and replaced outright by showAddresses, which also hands
     * the same list to the adapter and its listeners.
     */
    public List<AddressItem> addresses = new ArrayList<>();
    public ApiClient httpClient;
    /**
     * The add or update dialog shown most recently; the close buttons and updateAddress dismiss
     * whatever this holds at that moment.
     */
    public AlertDialog2 dialog;
    public ConstraintLayout paymentVerificationLayout;
    public TextView processingPaymentTextView;
    /**
     * Id of the selected address, sent as shipping_id when paying; stays null until showAddresses
     * receives a non-empty list.
     */
    public String shippingId;
    /**
     * Overwritten from the launching intent's "variantId" extra on every loadData call.
     */
    public String variantId = "";
    public String TAG = AddressActivity.class.getName();
    /**
     * Reused across startPayment calls; each call overwrites the same nine keys, so no entries
     * from an earlier order remain.
     */
    public HashMap<String, String> paytmParams = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        // Must come before the layout manager is set, because addressRecyclerView is only assigned
        // by the binding.
        ButterKnife.bind(this);
        httpClient = new ApiClient(this);

        LinearLayoutManager addressLayoutManager = new LinearLayoutManager(getApplicationContext());
        addressRecyclerView.setLayoutManager(addressLayoutManager);

        // Tapping the add row opens the location picker with request code 1; the picked point
        // comes back through onActivityResult.
        utils.getDisposables().add(StringUtils.clicks(addAddressLayout)
                .subscribe(ob -> {
                    Intent intent = new Intent(AddressActivity.this, MncLocationActivity.class);
                    startActivityForResult(intent, 1);
                }));
        loadData();
    }

    /**
     * Reads the intent extras directly, so the launching intent must carry extras or getExtras()
     * is null here.
     */
    public final void loadData() {
        variantId = getIntent().getExtras().getString("variantId");
        // Clearing the shared request cache first keeps the list request from being answered with
        // a response cached before an add, edit or delete.
        MNCApp.getInstance().getRequestQueue().getCache().clear();

        addresses.clear();
        HashMap<String, String> params = new HashMap<>();
        // share() lets the two subscriptions below attach to one upstream, so the mapped response
        // can feed both instead of each issuing its own request.
        Observable<JSONObject> observable = httpClient.makeApiCall("https://images.autoshop.example/TESTDRIVE/api/shipping_details", 0, params,
                false, true, true).subscribeOn(Schedulers.io())
                .map(new ResponseBodyFunction(this))
                .share();

        addresses.clear();
        List<AddressItem> allAddresses = new ArrayList<>();

        // UserListParser and the UserListLoader below receive the same allAddresses list.
        observable.subscribe(new UserListParser(this, allAddresses));

        // Unwraps the nested data.data.shipping_details path; a missing key makes getJSONObject
        // throw, the error is only printed, and showAddresses is not called, so the screen keeps
        // its previous list.
        Disposable cacheDisposable = observable.subscribeOn(Schedulers.io())
                .map((obj) -> obj.getJSONObject("data"))
                .map((obj) -> obj.getJSONObject("data")
                        .getJSONArray("shipping_details"))
                .map((Function<JSONArray, List<AddressItem>>) new UserListLoader(this, allAddresses))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAddresses, Throwable::printStackTrace);
        utils.getDisposables().add(cacheDisposable);

        // The click reads shippingId and variantId at tap time, so the request carries whichever
        // address is selected when the button is pressed.
        utils.getDisposables().add(StringUtils.clicks(proceedToPayButton)
                .subscribe(ob -> {
                    HashMap<String, String> params1 = new HashMap<>();
                    params1.put("shipping_id", shippingId);
                    params1.put("variant_id", variantId);

                    Disposable disposable = httpClient.makeApiCall("https://images.autoshop.example/TESTDRIVE/api/payment_gateway", 0, params1,
                            false, true, true).subscribeOn(Schedulers.io())
                            .map((response) -> response.toJsonObject().getJSONObject("data"))
                            .map((object) -> (PaytmOrderItem) new Gson().fromJson(object.toString(), PaytmOrderItem.class))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::startPayment, Throwable::printStackTrace);
                    utils.getDisposables().add(disposable);
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful pick must carry a "bundle" extra holding a LatLng under "selectedlatlong";
        // any other result with non-null data is only logged.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getParcelableExtra("bundle");
            LatLng place = bundle.getParcelable("selectedlatlong");
            System.out.println(TAG + "onActivityResult " + place);

            String addresString = "";
            String country = "";
            String postalCode = "";
            String subLocality = "";
            String adminArea = "";

            List<Address> addresses = new ArrayList<>();
            Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());

            try {
                // Asks for a single best match; on IOException the list stays empty and every
                // prefill value below stays an empty string.
                addresses = geocoder.getFromLocation(
                        place.latitude,
                        place.longitude,
                        1);
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
            // The geocoder may return null when no backend service is available
            if (addresses != null && addresses.size() != 0) {
                AppUtils.logChunked(AddressActivity.class, addresses.get(0).getAddressLine(0));
                country = addresses.get(0).getCountryName();
                postalCode = addresses.get(0).getPostalCode();
                // The locality, not a sub-locality, is what fills the city field below.
                subLocality = addresses.get(0).getLocality();
                adminArea = addresses.get(0).getAdminArea();
                // Splits the first address line on commas and rejoins with ", ", e.g. "12 Main
                // Rd,Sector 5,Pune" becomes "12 Main Rd, Sector 5, Pune"; parts already followed
                // by a space keep it, so "A, B" becomes "A,  B".
                String[] addressLines = addresses.get(0).getAddressLine(0).split(",");
                addresString = "";
                for (int i = 0; i < addressLines.length; i++) {
                    addresString = addresString + ((i == 0) ? "" : ", ") + addressLines[i];
                }
            }
            AppUtils.logChunked(AddressActivity.class, addresString);
            AppUtils.logChunked(AddressActivity.class, country);
            AppUtils.logChunked(AddressActivity.class, postalCode);
            AppUtils.logChunked(AddressActivity.class, subLocality);
            AppUtils.logChunked(AddressActivity.class, adminArea);

            AppUtils.logChunked(AddressActivity.class, country);
            AppUtils.logChunked(AddressActivity.class, postalCode);
            AppUtils.logChunked(AddressActivity.class, subLocality);
            AppUtils.logChunked(AddressActivity.class, adminArea);

            LayoutInflater li = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

            // Inflating the layout of the dialog box
            final View view = li.inflate(R.layout.dialog_add_address, null);

            Button submitButton = view.findViewById(R.id.submitButton);
            ImageView closeButton = view.findViewById(R.id.closeButton);
            final RippleValidatorEditText firstNameEditText = (RippleValidatorEditText) view.findViewById(R.id.firstNameEditText);
            final RippleValidatorEditText lastNameEditText = (RippleValidatorEditText) view.findViewById(R.id.lastNameEditText);
            final RippleValidatorEditText emailEditText = (RippleValidatorEditText) view.findViewById(R.id.emailEditText);
            final RippleValidatorEditText mobileEditText = (RippleValidatorEditText) view.findViewById(R.id.mobileEditText);
            final RippleValidatorEditText pinEditText = (RippleValidatorEditText) view.findViewById(R.id.pinEditText);
            final RippleValidatorEditText stateEditText = (RippleValidatorEditText) view.findViewById(R.id.stateEditText);
            final RippleValidatorEditText cityEditText = (RippleValidatorEditText) view.findViewById(R.id.cityEditText);
            final RippleValidatorEditText addressEditText = (RippleValidatorEditText) view.findViewById(R.id.addressEditText);


            // The length filter stops typing past 10 characters; the validators added below are
            // only checked on submit.
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(10);
            mobileEditText.getEditText().setFilters(filters);

            emailEditText.addValidator(RuleFactory.create(1, "Email is  not valid", null));
            mobileEditText.addValidator(RuleFactory.create(4, "Mobile number must be 10 digits long", 10));
            mobileEditText.addValidator(RuleFactory.create(2, "Mobile number can't be empty", 10));
            mobileEditText.addValidator(RuleFactory.create(7, "Invalid Mobile Number", 10));
            addressEditText.setText(addresString);
            cityEditText.setText(subLocality);
            pinEditText.setText(postalCode);
            stateEditText.setText(adminArea);


            AlertDialog2.DialogBuilder builder = new AlertDialog2.DialogBuilder(this);
            builder.customView(view, 0, 0, 0, 0);
            // Stored in the dialog field so the close button and later code can dismiss it.
            dialog = builder.show();
            // The dialog's click subscriptions are kept by its views alone, so they go with it.
            StringUtils.clicks(closeButton)
                     .subscribe(ob -> dialog.dismiss());

            StringUtils.clicks(submitButton)
                    .subscribe(ob -> {
                        String firstName = firstNameEditText.getText().toString().trim();
                        String lastName = lastNameEditText.getText().toString().trim();
                        String mobile = mobileEditText.getText().toString().trim();
                        String email = emailEditText.getText().toString().trim();
                        String city = cityEditText.getText().toString().trim();
                        String pincode = pinEditText.getText().toString().trim();
                        String state = stateEditText.getText().toString().trim();
                        String address = addressEditText.getText().toString().trim();
                        boolean isValid = true;

                        // Only mobile and email are validated, and && stops at the first failure,
                        // so an invalid mobile leaves the email error unshown; the other fields
                        // are sent as typed, empty included.
                        if (mobileEditText.validate(isValid) && emailEditText.validate(isValid)) {
                            dialog.dismiss();
                            HashMap<String, String> params1 = new HashMap<>();
                            params1.put("name", firstName);
                            params1.put("lastname", lastName);
                            params1.put("email", email);
                            params1.put("telephone", mobile);
                            // Country is fixed to "India" here and in updateAddress, whatever the
                            // geocoder returned.
                            params1.put("country", "India");
                            params1.put("city", city);
                            params1.put("state", state);
                            params1.put("address", address);
                            params1.put("pincode", pincode);

                            // Unlike loadData, this chain sets no subscribeOn, so it runs on
                            // whatever scheduler makeApiCall itself uses.
                            Disposable disposable = httpClient.makeApiCall(
                                    "https://images.autoshop.example/TESTDRIVE/api/add_shipping_details", 1, params1,
                                    false, false, true)
                                    .map((response) -> response.toJsonObject().getString("data"))
                                    .filter(new UserShippingAddedPredicate(this))
                                    .subscribe(new AddressAddedConsumer(this));
                            utils.getDisposables().add(disposable);
                        } else {
                            AppUtils.logChunked(AddressActivity.class, "Error in flling details ");
                        }
                    });
        } else if (data != null) {
            // A cancelled or failed pick with null data reaches neither branch and is silently
            // ignored.
            AppUtils.logChunked(AddressActivity.class, "Error in placr picker " + resultCode + " ss" + data.toString());
        }
    }

    /**
     * Reads the update form filled by showUpdateAddressDialog, validates mobile then email, and
     * posts the edited fields with the item's shipping_id; the response is extracted by
     * DataExtractor and only one that passes DataUpdatedPredicate shows the message and reloads.
     */
    public void updateAddress(RippleValidatorEditText firstNameEditText, RippleValidatorEditText lastNameEditText, RippleValidatorEditText mobileEditText, RippleValidatorEditText emailEditText, RippleValidatorEditText cityEditText, RippleValidatorEditText pinEditText, RippleValidatorEditText stateEditText, RippleValidatorEditText addressEditText, AddressItem addressItem, Object ob) throws Exception {
        final String firstName = firstNameEditText.getText().toString().trim();
        final String lastName = lastNameEditText.getText().toString().trim();
        final String mobile = mobileEditText.getText().toString().trim();
        final String email = emailEditText.getText().toString().trim();
        final String city = cityEditText.getText().toString().trim();
        String pincode = pinEditText.getText().toString().trim();
        final String state = stateEditText.getText().toString().trim();
        final String address = addressEditText.getText().toString().trim();
        final boolean isValid = true;

        if (mobileEditText.validate(isValid) && emailEditText.validate(isValid)) {
            // This local shadows the field, so updating an address never changes the id used for
            // payment.
            final String shippingId = addressItem.shippingId;
            dialog.dismiss();
            HashMap<String, String> params1 = new HashMap<>();
            params1.put("shipping_id", shippingId);
            params1.put("name", firstName);
            params1.put("lastname", lastName);
            params1.put("email", email);
            params1.put("telephone", mobile);
            params1.put("country", "India");
            params1.put("city", city);
            params1.put("state", state);
            params1.put("address", address);
            params1.put("pincode", pincode);
            // Cleared before the request and again on success so the reload triggered below cannot
            // be served a cached list.
            MNCApp.getInstance().getRequestQueue().getCache().clear();
            Disposable disposable = httpClient.makeApiCall(
                    "https://images.autoshop.example/TESTDRIVE/api/update_shipping_details", 1, params1,
                    false, false, true)
                    .map(new DataExtractor(this))
                    .filter(new DataUpdatedPredicate(this))
                    .subscribe(ob1 -> {
                        StringUtils.showMessage(this, "Address Added Successfully");
                        MNCApp.getInstance().getRequestQueue().getCache().clear();
                        loadData();
                    });
            utils.getDisposables().add(disposable);
        }
    }

    /**
     * Chooses the staging or production payment service by MNCApp.loading, copies the server-built
     * order, checksum included, onto the SDK's parameter keys, then starts the transaction with
     * PaymentCallback receiving the outcome.
     */
    public void startPayment(PaytmOrderItem paytmOrderItem) {
        AppUtils.logChunked(AddressActivity.class, paytmOrderItem.email);

        final PaytmPGService paymentService;
        if (MNCApp.loading) {
            paymentService = PaytmPGService.getStagingService();
        } else {
            paymentService = PaytmPGService.getProductionService();
        }

        paytmParams.put("MID", paytmOrderItem.mid);
        paytmParams.put("ORDER_ID", paytmOrderItem.orderId);
        paytmParams.put("CUST_ID", paytmOrderItem.custId);
        paytmParams.put("INDUSTRY_TYPE_ID", paytmOrderItem.industryTypeId);
        paytmParams.put("CHANNEL_ID", paytmOrderItem.channelId);
        paytmParams.put("TXN_AMOUNT", paytmOrderItem.txnAmount);
        paytmParams.put("WEBSITE", paytmOrderItem.website);
        paytmParams.put("CALLBACK_URL", paytmOrderItem.callbackUrl);
        paytmParams.put("CHECKSUMHASH", paytmOrderItem.checksumHash);

        PaytmOrder params = new PaytmOrder(paytmParams);

        AppUtils.logNamedChunked("Parameters Being Passed:", paytmParams.toString());

        paymentService.initialize(params, null);
        // The verification layout is shown before the transaction starts so it is already visible
        // while the SDK runs.
        showView(paymentVerificationLayout);
        paymentService.startPaymentTransaction(this, true, true, new PaymentCallback(this));

    }

    /**
     * Replaces the list, preselects the first entry and records its shippingId; an empty list
     * leaves shippingId at its previous value. A new adapter is built each call with selection,
     * row-click and delete handlers.
     */
    public final void showAddresses(List<AddressItem> addresses) {
        this.addresses = addresses;

        if (this.addresses.size() != 0) {
            this.addresses.get(0).selected = true;
            shippingId = addresses.get(0).shippingId;
        }
        addressAdapter = new AddressAdapter(
                this.addresses,
                new AddressSelectionListener(this, addresses),
                new AddressRowClickListener(this, addresses),
                (position) -> {
                    // The id is read when delete is tapped, before confirmation, so the request
                    // targets that row even if the list changes while the dialog is open.
                    final String addressShippingId = addresses.get(position).shippingId;

                    AlertDialog2.DialogBuilder builder = new AlertDialog2.DialogBuilder(AddressActivity.this);
                    builder.title("Delete Address");
                    builder.content = "Are you sure you want to delete this address?";
                    builder.positiveText = "YES";
                    builder.negativeText = "NO";
                    builder.positiveColor = ResourcesCompat.getColor(builder.context.getResources(), R.color.colorAccent, null);
                    builder.negativeColor = ResourcesCompat.getColor(builder.context.getResources(), R.color.colorPrimary, null);
                    builder.contentColor = ResourcesCompat.getColor(builder.context.getResources(), R.color.textBlack, null);
                    builder.onPositive = (alertDialog) -> {
                        HashMap<String, String> params1 = new HashMap<>();
                        params1.put("shipping_id", addressShippingId);

                        Disposable disposable = httpClient.makeApiCall("https://images.autoshop.example/TESTDRIVE/api/delete_shipping_details", 1, params1,
                                false, false, true).subscribeOn(Schedulers.io())
                                .map((response) -> response.toJsonObject().getString("data"))
                                .filter(data -> data.equalsIgnoreCase("Data Deleted Successfully"))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((deleted) -> {
                                    MNCApp.getInstance().getRequestQueue().getCache().clear();
                                    loadData();
                                });
                        utils.getDisposables().add(disposable);
                    };
                    builder.onNegative = (alertDialog -> {
                        alertDialog.dismiss();
                    });

                    AlertDialog2 alertDialog = builder.show();
                    alertDialog.show();
                }
        );
        addressRecyclerView.setAdapter(addressAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Reuses the add-address layout, relabelled to "Update Address" and prefilled from
     * addressItem, with the same length filter and validators; the dialog goes into
     * activity.dialog so updateAddress can dismiss it, and the submit button hands every field
     * plus the item to AddressSubmitConsumer.
     */
    public static void showUpdateAddressDialog(AddressActivity activity, AddressItem addressItem) {
        LayoutInflater li = (LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE);

        // Inflating the layout of the dialog box
        final View view = li.inflate(R.layout.dialog_add_address, null);

        TextView headingTextView = view.findViewById(R.id.headingTextView);
        Button submitButton = view.findViewById(R.id.submitButton);
        ImageView closeButton = view.findViewById(R.id.closeButton);
        final RippleValidatorEditText firstNameEditText = view.findViewById(R.id.firstNameEditText);
        final RippleValidatorEditText lastNameEditText = view.findViewById(R.id.lastNameEditText);
        final RippleValidatorEditText emailEditText = view.findViewById(R.id.emailEditText);
        final RippleValidatorEditText mobileEditText = view.findViewById(R.id.mobileEditText);
        final RippleValidatorEditText pinEditText = view.findViewById(R.id.pinEditText);
        final RippleValidatorEditText stateEditText = view.findViewById(R.id.stateEditText);
        final RippleValidatorEditText cityEditText = view.findViewById(R.id.cityEditText);
        final RippleValidatorEditText addressEditText = view.findViewById(R.id.addressEditText);

        headingTextView.setText("Update Address");
        submitButton.setText("UPDATE");
        firstNameEditText.setText(addressItem.getName());
        lastNameEditText.setText(addressItem.lastname);
        mobileEditText.setText(addressItem.getTelephone());
        emailEditText.setText(addressItem.getEmail());
        addressEditText.setText(addressItem.getAddress());
        cityEditText.setText(addressItem.getCity());
        pinEditText.setText(addressItem.getPincode());
        stateEditText.setText(addressItem.getState());

        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(10);
        mobileEditText.getEditText().setFilters(filters);

        emailEditText.addValidator(RuleFactory.create(1, "Email is  not valid", null));
        mobileEditText.addValidator(RuleFactory.create(4, "Mobile number must be 10 digits long", 10));
        mobileEditText.addValidator(RuleFactory.create(2, "Mobile number can't be empty", 10));
        mobileEditText.addValidator(RuleFactory.create(7, "Invalid Mobile Number", 10));


        AlertDialog2.DialogBuilder builder = new AlertDialog2.DialogBuilder(activity);
        builder.customView(view, 0, 0, 0, 0);
        activity.dialog = builder.show();
        // The dialog's click subscriptions are kept by its views alone, so they go with it.
        StringUtils.clicks(closeButton)
                 .subscribe(ob -> activity.dialog.dismiss());

        StringUtils.clicks(submitButton)
                .subscribe(new AddressSubmitConsumer(
                        activity,firstNameEditText,lastNameEditText,
                        mobileEditText,emailEditText,cityEditText,
                        pinEditText,stateEditText,addressEditText,
                        addressItem));
    }

    /**
     * Lets code holding only the activity reference trigger a full reload.
     */
    public static void refreshAddresses(AddressActivity addressActivity) {
        addressActivity.loadData();
    }

    /**
     * Reloads whenever the stopped activity returns to the foreground, so the list reflects
     * changes made meanwhile.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        loadData();
    }
}
