/*
 * Shows the user's phone, email and address on a profile tab and lets the user edit each one.
 * displayProfile parses profile JSON into userProfile and fills the bound views. It runs during
 * onCreateView when ProfileActivity has already loaded the JSON, and handler classes can also
 * reach it through applyProfile. Phone and email edits go through showEditDialog and post to an
 * update endpoint. An address edit opens MncLocationActivity, and onActivityResult
 * reverse-geocodes the chosen point and posts its parts. Click streams and update calls share one
 * SubscriptionHolder, which onDestroyView clears together with the view bindings.
 */
package com.talrenex.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.maps.model.LatLng;
import com.talrenex.app.R;
import com.talrenex.app.activities.account.ProfileActivity;
import com.talrenex.app.map.MncLocationActivity;

import app.util.AppUtils;
import ext.dialogs.alert.core.AlertDialog2;
import app.common.StringUtils;
import com.google.gson.Gson;
import app.ui.handlers2.UpdateAddressConsumer;
import app.ui.handlers2.UpdateSuccessPredicate;
import app.ui.handlers2.AboutMessageHandler;
import app.ui.handlers2.LoginResponseConsumer;
import app.network.ApiClient;
import app.network.ApiResponse;
import app.cars.model.UserDetailItem;
import app.wishlist.SubscriptionHolder;
import app.wishlist.Navigator;
import ext.validation.RuleFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;
import me.omidh.ripplevalidatoredittext.validator.RVEValidator;

import org.json.JSONObject;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class AboutFragment extends Fragment {
    /**
     * The edit dialog currently on screen; each showEditDialog call replaces it, and the submit
     * and close handlers read it only when clicked.
     */
    public AlertDialog2 dialog;
    public ApiClient apiClient;
    /**
     * Set by displayProfile and read by showEditDialog to prefill its fields; a successful email
     * update writes the new address back here.
     */
    public UserDetailItem userProfile;
    public Unbinder unbinder;
    /**
     * Button clicks and the update calls made from them add their disposables here so
     * onDestroyView can dispose them together.
     */
    public SubscriptionHolder subscriptions = new SubscriptionHolder();

    /**
     * The point returned by MncLocationActivity, stored in onActivityResult and exposed through
     * getSelectedLatLng.
     */
    public LatLng selectedLatLng;


    /**
     * These view fields are assigned by AboutFragment_ViewBinding during ButterKnife.bind and
     * nulled on unbind, so they are usable only between onCreateView and onDestroyView.
     */
    public TextView mobNumberTextView;
    public TextView emailTextView;
    public ImageButton editMobButton;
    public ImageButton editEmailButton;
    public TextView addressTextView;
    public ImageButton editAddressButton;
    public Button logoutButton;

    public AboutFragment() {
        // Required empty public constructor

    }


    /**
     * Must run after binding, since it writes into the bound text views; it also replaces
     * userProfile, which later edit dialogs read.
     */
    public final void displayProfile(String jsonString) {
        AppUtils.logChunked(AboutFragment.class, jsonString);

        userProfile = new Gson().fromJson(jsonString, UserDetailItem.class);
        mobNumberTextView.setText(userProfile.telephone);
        emailTextView.setText(userProfile.email);
        String address = userProfile.address;
        String city = userProfile.city;
        String state = userProfile.state;
        String pincode = userProfile.pincode;
        System.out.println(" addressData  address- " + address + " city- " + city +
                " state- " + state + " pincode- " + pincode);

        // An empty part becomes an empty string so it adds no separator of its own.
        if (StringUtils.isEmpty(address)) {
            address = "";
        } else {
            address = address + ", ";
        }

        if (StringUtils.isEmpty(city)) {
            city = "";
        } else {
            city = city + ", ";
        }

        if (StringUtils.isEmpty(state)) {
            state = "";
        }

        if (StringUtils.isEmpty(pincode)) {
            pincode = "";
        } else {
            pincode = " - " + pincode;
        }

        // Address and city carry a trailing comma-space, and one trailing comma-space is stripped
        // before the pincode is added. For example, address Road 5, city Pune, empty state and
        // pincode 400001 give 'Road 5, Pune, ', which is trimmed to 'Road 5, Pune' and ends as
        // 'Road 5, Pune - 400001'.
        addressTextView.setText(StringUtils.formatText((address + city + state).replaceAll(", $", "") + pincode));
    }

    // Accessors used by the handler classes
    public static LatLng getSelectedLatLng(AboutFragment fragment) {
        return fragment.selectedLatLng;
    }

    public static void applyProfile(AboutFragment fragment, String jsonString) {
        fragment.displayProfile(jsonString);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        AppUtils.logChunked(AboutFragment.class, " requestCode " + requestCode + ", resultCode= " + resultCode + ", data = " + data);

        // Only resultCode is examined; -1 is Activity.RESULT_OK, and any other result leaves the
        // fragment unchanged.
        switch (resultCode) {

            case -1:
                // The picker returns a nested Bundle under the key bundle, which holds the chosen
                // point as selectedlatlong.
                Bundle bundle = data.getParcelableExtra("bundle");
                selectedLatLng = bundle.getParcelable("selectedlatlong");
                System.out.println(" onActivityResult latlong= " + selectedLatLng);

                String city = "";
                String country = "";
                String pincode = "";
                String address = "";
                String state = "";


                // Asks for at most one result. An empty list, which also comes back after a
                // geocoder IOException, sends empty strings for every field.
                List<Address> addresses = getLocation(selectedLatLng);
                System.out.println(" onActivityResult address= " + addresses);
                if (addresses.size() != 0)
                {
                    AppUtils.logChunked(AboutFragment.class, addresses.get(0).getAddressLine(0));



                    country = addresses.get(0).getCountryName();
                    pincode = addresses.get(0).getPostalCode();
                    city = addresses.get(0).getLocality();
                    state = addresses.get(0).getAdminArea();
                    String addressLine = addresses.get(0).getAddressLine(0);

                    // For a line with six parts a, b, c, d, e, f, the loop below keeps 'a, b'. A
                    // line with four or fewer parts leaves address empty.
                    String[] tokens = addressLine.split(", ");

                    // Keep the address line without its last four parts
                    for (int i = 0; i < tokens.length - 4; i++) {
                        address = address + (i == 0 ? "" : ", ") + tokens[i];
                    }

                    System.out.println(" onActivityResult addressLine= " + address);
                }else {
                    country = "";
                    pincode = "";
                    city = "";
                    state = "";
                    address = "";
                }


                AppUtils.logChunked(AboutFragment.class, country);
                AppUtils.logChunked(AboutFragment.class, pincode);
                AppUtils.logChunked(AboutFragment.class, city);
                AppUtils.logChunked(AboutFragment.class, state);

                /*
                 * address
                 * city
                 * state
                 * pincode
                 */
                final HashMap<String, String> postData = new HashMap<>();
                // Only these four values are posted; country is only logged.
                postData.put("city", city);
                postData.put("state", state);
                postData.put("address", address);
                postData.put("pincode", pincode);

                final String finalAddress = address;
                final String finalCity = city;
                final String finalState = state;
                final String finalPincode = pincode;

                SubscriptionHolder subs = subscriptions;
                // The response's data string must pass UpdateSuccessPredicate before
                // UpdateAddressConsumer receives the posted values. The disposable joins the
                // shared holder, so destroying the view stops the call.
                Disposable disposable = apiClient.makeApiCall("https://images.carportal.example/DEMO-TESTDRIVE/api_demo/address_update",
                        1, postData, false, false, true)
                        .map((Function<ApiResponse, String>) (response -> response.toJsonObject().getString("data")))
                        .filter(new UpdateSuccessPredicate(this))
                        .subscribe(new UpdateAddressConsumer(this, finalAddress, finalCity, finalState, finalPincode));
                subs.getDisposables().add(disposable);


                break;
        }
    }

    /**
     * Needs an attached activity for the Geocoder context. It returns the geocoder's list, or an
     * empty list when an IOException is thrown.
     */
    private List<Address> getLocation(LatLng latLng) {

        List<Address> addresses = new ArrayList<>();

        double latitude = latLng.latitude;
        double longitude = latLng.longitude;

        Geocoder geocoder = new Geocoder(getActivity().getApplicationContext(), Locale.getDefault());
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return addresses;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // Binding must come before displayProfile and the click streams below, since both use the
        // bound views.
        this.unbinder = ButterKnife.bind(this, view);
        this.apiClient = new ApiClient(getActivity());

        ((ProfileActivity) getActivity()).setAboutListener(new AboutMessageHandler(this));

        // If ProfileActivity's static flag says the profile JSON is already loaded, it is shown at
        // once from the activity's static copy.
        if (ProfileActivity.profileLoaded) {
            displayProfile(ProfileActivity.profileJson);
        }

        SubscriptionHolder subs = subscriptions;
        // Dialog type 0 edits the mobile number and type 1 the email.
        Disposable disposable = StringUtils.clicks(editMobButton).subscribe(o -> {
            showEditDialog(0);//For Mobile
        });
        subs.getDisposables().add(disposable);
        SubscriptionHolder subs3 = subscriptions;
        Disposable disposable1 = StringUtils.clicks(editEmailButton).subscribe(o -> {
            showEditDialog(1);//For EMAIL
        });
        subs3.getDisposables().add(disposable1);
        SubscriptionHolder subs5 = subscriptions;
        Disposable disposable3 = StringUtils.clicks(editAddressButton).subscribe(o -> {
            Intent intent = new Intent(getActivity(), MncLocationActivity.class);
            // Request code 1 is passed, but onActivityResult branches only on the result code.
            startActivityForResult(intent, 1);
        });
        subs5.getDisposables().add(disposable3);
        SubscriptionHolder subs7 = subscriptions;
        Disposable disposable4 = StringUtils.clicks(logoutButton).subscribe(o -> {
            // Logout clears stored preferences and navigates according to whether ProfileActivity
            // reports being the main activity. It then finishes that activity.
            AppUtils.clearPrefs(getContext());
            boolean isMainActivity = ((ProfileActivity) getActivity()).isMainActivity();
            Navigator.navigate(getActivity(), isMainActivity,true);
            getActivity().finish();
        });
        subs7.getDisposables().add(disposable4);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields. Clearing the holder stops the click handlers and
        // pending update calls that could still touch those views.
        unbinder.unbind();
        subscriptions.clear();
    }


    /**
     * Builds the phone (type 0) or email (type 1) edit view and wires its submit button, then
     * shows it in an AlertDialog2 and wires the close button. Only types 0 and 1 are handled, and
     * both prefill from userProfile, so a profile must have been displayed first.
     */
    public final void showEditDialog(int type) {
        View titleView = null;
        final RippleValidatorEditText selectedMobileEditText;

        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        switch (type) {
            case 0: {
                titleView = li.inflate(R.layout.dialog_edit_mobile, null);
                selectedMobileEditText = titleView.findViewById(R.id.mobileEditText);
                InputFilter[] FilterArray = new InputFilter[1];
                selectedMobileEditText.setText(userProfile.telephone);

                // The length filter caps typing at 10 characters; the validators added below check
                // the value when submit is pressed.
                FilterArray[0] = new InputFilter.LengthFilter(10);
                selectedMobileEditText.getEditText().setFilters(FilterArray);
                Button submitButton = titleView.findViewById(R.id.submitButton);

                selectedMobileEditText.addValidator(new RVEValidator[]{RuleFactory.create(4, "Mobile number must be 10 digits long", 10)});
                selectedMobileEditText.addValidator(new RVEValidator[]{RuleFactory.create(2, "Mobile number can't be empty", 10)});
                selectedMobileEditText.addValidator(new RVEValidator[]{RuleFactory.create(7, "Invalid Mobile Number", 10)});

                StringUtils.clicks(submitButton).subscribe(o -> {

                    boolean isVerify = true;

                    if (selectedMobileEditText.validate(isVerify)) {
                        // The length check repeats after validation, so a shorter number shows a
                        // toast instead of posting.
                        if (selectedMobileEditText.getText().toString().length() == 10) {

                            final String mobileNumberValue = selectedMobileEditText.getText().toString();
                            dialog.dismiss();

                            final HashMap<String, String> postData = new HashMap<>();
                            // The posted number is trimmed, while LoginResponseConsumer receives
                            // the text as typed along with the response's data object.
                            postData.put("mobile_no", mobileNumberValue.trim());

                            SubscriptionHolder subs = subscriptions;
                            Disposable disposable = apiClient.makeApiCall("https://images.carportal.example/DEMO-TESTDRIVE/api_demo/phone_no_update",
                                    1, postData,false,false,true)
                                    .map((Function<ApiResponse, JSONObject>) (response -> response.toJsonObject().getJSONObject("data")))
                                    .subscribe(new LoginResponseConsumer(AboutFragment.this, mobileNumberValue));
                            subs.getDisposables().add(disposable);
                        } else {

                            Toast.makeText(getContext(), "mobile number should contain 10 digit only", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            }
            case 1: {

                titleView = li.inflate(R.layout.dialog_edit_email, null);
                final RippleValidatorEditText emailEditText = (RippleValidatorEditText) titleView.findViewById(R.id.emailEditText);
                Button submitButton = titleView.findViewById(R.id.submitButton);
                emailEditText.setText(userProfile.email);

                emailEditText.addValidator(new RVEValidator[]{RuleFactory.create(1,"Email is  not valid",null)});
                emailEditText.addValidator(new RVEValidator[]{RuleFactory.create(2,"Email can't be empty",10)});

                StringUtils.clicks(submitButton).subscribe(o -> {
                    boolean isVerify = true;
                    if (emailEditText.validate(isVerify)) {
                    // Both the field validators and isValidEmail must pass before any request is
                    // made.
                    if (StringUtils.isValidEmail(emailEditText.getText().toString())) {
                        final String emailVerificationCode = emailEditText.getText().toString();
                        dialog.dismiss();

                        final HashMap<String, String> postData = new HashMap<>();
                        // The email is trimmed and lowercased here, and after success the same
                        // form is written to the view, userProfile and the email preference.
                        postData.put("email", emailVerificationCode.trim().toLowerCase());

                        SubscriptionHolder subs = subscriptions;
                        Disposable disposable = apiClient.makeApiCall("https://images.carportal.example/DEMO-TESTDRIVE/api_demo/email_update",
                                1, postData,false,false,true)
                                .map((Function<ApiResponse, String>) (response -> response.toJsonObject().getString("data")))
                                .filter((Predicate<String>) (responseString -> responseString.equalsIgnoreCase("Updated Successfully")))
                                .subscribe(message -> {
                                    emailTextView.setText(emailVerificationCode.trim().toLowerCase());
                                    userProfile.email = emailVerificationCode.trim().toLowerCase();
                                    AppUtils.putPref(getContext(), "email", emailVerificationCode.trim().toLowerCase());
                                    StringUtils.showMessage(getActivity(), message);
                                    Intent intent = new Intent("UPDATE_USER_EMAIL");
                                    getActivity().sendBroadcast(intent);
                                }, Throwable::printStackTrace);
                        subs.getDisposables().add(disposable);

                    } else {
                        Toast.makeText(getContext(), "please enter valid email id", Toast.LENGTH_SHORT).show();
                    }
                }
                });

            }
        }

        ImageView closeButton = titleView.findViewById(R.id.closeButton);

        AlertDialog2.DialogBuilder dialogBuilder = new AlertDialog2.DialogBuilder(getContext());
        dialogBuilder.customView(titleView, 0, 0, 0, 0);
        // show returns the dialog kept in the field, so it is assigned before any submit or close
        // click can read it.
        dialog = dialogBuilder.show();

        // The close subscription is kept by the dialog's view alone, so it goes with the dialog.
        StringUtils.clicks(closeButton).subscribe(o -> {
            dialog.dismiss();
        });
    }
}
