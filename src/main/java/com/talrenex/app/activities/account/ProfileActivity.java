/*
 * Shows the user's profile screen: a collapsing toolbar, About and Orders tabs, name and city
 * editing, and profile picture upload. onCreate binds the views with ButterKnife, creates the
 * ApiClient and then calls setupViews. setupViews wires the click streams and starts the profile
 * and city requests, and every resulting subscription is added to the CompositeDisposable of the
 * inherited utils SubscriptionHolder. The profile response feeds setUserDetails and the orders
 * list. Both results are cached in static strings and flags, and each is pushed to a
 * StringCallback if a tab has registered one. A picked photo is downsampled in
 * decodeSampledBitmap, encoded to a string, and sent by uploadImage.
 */
package com.talrenex.app.activities.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talrenex.app.MNCApp;
import com.talrenex.app.R;
import com.talrenex.app.fragments.AboutFragment;
import com.talrenex.app.fragments.OrdersFragment;
import com.talrenex.app.views.MNCTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.adapters.TabPagerAdapter;
import app.network.ApiClient;
import app.network.ApiResponse;
import app.network.BaseActivity;
import app.ui.callbacks.StringCallback;
import app.cars.model.NameItem;
import app.cars.model.UserDetailItem;
import app.account.callbacks.JsonDataMapper;
import app.account.callbacks.ProfileFeedbackConsumer;
import app.account.callbacks.ProfilePictureUpdateConsumer;
import app.mobile.core.screens.account.WishlistClickConsumer;
import app.wishlist.Navigator;
import app.wishlist.SubscriptionHolder;

import app.util.AppUtils;
import app.photo.PhotoPicker;
import ext.dialogs.alert.core.AlertDialog2;
import app.common.StringUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProfileActivity extends BaseActivity implements PhotoPicker.Listener {
    /**
     * Static, so these values are shared by every ProfileActivity instance and outlive any one of
     * them. Only the orders and profile subscribers set them, and nothing in this class resets
     * them to empty or false.
     */
    public static String ordersJson = "";
    public static String profileJson = "";
    public static boolean ordersLoaded = false;
    public static boolean profileLoaded = false;
    public ImageView changeCityImageView;
    public ImageView changeNameImageView;
    public TextView cityNameTextView;
    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public CircleImageView profilePictureImageView;
    public ImageView editProfilePicImageView;
    public TextView nameTextView;
    public ImageView notificationButton;
    public ImageView openWishlistButton;
    public MNCTabLayout mncTabLayout;
    public ViewPager viewPager;
    public ApiClient apiClient;
    /**
     * Filled by the city request subscriber, one NameItem per array element. Items are appended
     * without clearing the list first.
     */
    public List<NameItem> cityList = new ArrayList<>();
    /**
     * The name dialog currently shown. The close and submit handlers read this field when clicked,
     * so they act on the most recently shown dialog.
     */
    public AlertDialog2 dialog = null;
    public boolean isMainActivity = false;
    /**
     * Registered by the tabs through the setters at the end of this class. While a listener is
     * null, a loaded value is only stored in the static fields.
     */
    public StringCallback ordersListener = null;
    public StringCallback aboutListener = null;
    /**
     * Null until the profile response arrives, and showEditNameDialog does nothing while it is
     * null. The city result and a successful name update modify this object in place.
     */
    public UserDetailItem userInfo = null;

    /**
     * Opens a dialog prefilled with the current first and last names. Submit checks both names
     * with StringUtils.isValidName, then posts the stored city name, firstname and lastname to the
     * user update endpoint. The new name is applied locally only when the response's data string
     * equals "Updated Successfully", ignoring case.
     */
    public final void showEditNameDialog() {
        if (this.userInfo == null) {
            return;
        }
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService("layout_inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_edit_user, null);
        Button button = (Button) inflate.findViewById(R.id.submitButton);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.closeButton);
        RippleValidatorEditText rippleValidatorEditText = (RippleValidatorEditText) inflate.findViewById(R.id.firstNameEditText);
        RippleValidatorEditText rippleValidatorEditText2 = (RippleValidatorEditText) inflate.findViewById(R.id.lastNameEditText);
        rippleValidatorEditText.setText(this.userInfo.firstName);
        rippleValidatorEditText2.setText(this.userInfo.lastName);
        AlertDialog2.DialogBuilder builder = new AlertDialog2.DialogBuilder(this);
        builder.customView(inflate, 0, 0, 0, 0);
        this.dialog = builder.show();
        SubscriptionHolder subscriptionHolder = this.utils;
        // Each call subscribes fresh close and submit click streams for the views of the new
        // dialog.
        Disposable closeDisposable = StringUtils.clicks(imageView).subscribe(o -> {
            this.dialog.dismiss();
        });
        // recreate the composite when it is missing or already disposed
        CompositeDisposable compositeDisposable = subscriptionHolder.compositeDisposable;
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            subscriptionHolder.compositeDisposable = new CompositeDisposable();
        }
        subscriptionHolder.compositeDisposable.add(closeDisposable);
        SubscriptionHolder submitSubscriptionHolder = this.utils;
        Disposable submitDisposable = StringUtils.clicks(button).subscribe(o -> {
            // Names are trimmed before validation and sending, so " Ana " becomes "Ana" both for
            // the check and for the request.
            String firstName = rippleValidatorEditText.getText().toString().trim();
            String lastName = rippleValidatorEditText2.getText().toString().trim();
            if (StringUtils.isValidName(firstName) && StringUtils.isValidName(lastName)) {
                // The dialog is dismissed before the request is sent, so any response other than
                // the success text leaves no visible result.
                this.dialog.dismiss();
                // The request sends the stored city name from AppUtils.getCity, not the city id
                // that setupViews sends with the profile request.
                String city = AppUtils.getCity(getApplicationContext());
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("city", city);
                hashMap.put("firstname", firstName);
                hashMap.put("lastname", lastName);
                SubscriptionHolder updateSubscriptionHolder = this.utils;
                Disposable updateDisposable = this.apiClient.makeApiCall("http://images.autoshop.example/DEMO-TESTDRIVE/api_demo/user_update", 1, hashMap, false, false, true)
                        .map((Function<ApiResponse, String>) apiResponse -> {
                    return apiResponse.toJsonObject().getString("data");
                }).filter((Predicate<String>) status -> {
                    return status.equalsIgnoreCase("Updated Successfully");
                }).subscribe(message -> {
                    // On success, the name text, userInfo and the "name" preference all receive
                    // "first last", for example "Ana Lopez". The UPDATE_USER_NAME broadcast
                    // reaches any receiver registered for that action.
                    this.nameTextView.setText(firstName + " " + lastName);
                    this.userInfo.firstName = firstName;
                    this.userInfo.lastName = lastName;
                    AppUtils.putPref(getApplicationContext(), "name", firstName + " " + lastName);
                    StringUtils.showMessage(this, message);
                    sendBroadcast(new Intent("UPDATE_USER_NAME"));
                });
                updateSubscriptionHolder.getDisposables().add(updateDisposable);
            } else {
                // Invalid input keeps the dialog open with the typed text intact, so the user can
                // correct it.
                Toast.makeText(this, "name should contain only characters", 0).show();
            }
        });
        // recreate the composite when it is missing or already disposed
        CompositeDisposable submitCompositeDisposable = submitSubscriptionHolder.compositeDisposable;
        if (submitCompositeDisposable == null || submitCompositeDisposable.isDisposed()) {
            submitSubscriptionHolder.compositeDisposable = new CompositeDisposable();
        }
        submitSubscriptionHolder.compositeDisposable.add(submitDisposable);
    }

    public void setupViews() {
        supportPostponeEnterTransition();
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.collapsingToolbarLayout.setTitle("Profile");
        this.collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.textBlack));
        // With only two pages, a limit of 3 keeps both fragments alive, so switching tabs does not
        // recreate either one.
        this.viewPager.setOffscreenPageLimit(3);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        tabPagerAdapter.addFragment(new AboutFragment(), "About");
        tabPagerAdapter.addFragment(new OrdersFragment(), "Orders");
        this.viewPager.setAdapter(tabPagerAdapter);
        this.mncTabLayout.setupWithViewPager(this.viewPager);
        // The custom tab views are set after setupWithViewPager, because that call creates the
        // tabs that getTabAt(0) and getTabAt(1) return.
        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_profile_tab, null);
        textView.setText("About");
        textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_about, 0, 0);
        this.mncTabLayout.getTabAt(0).setCustomView(textView);
        TextView textView2 = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_profile_tab, null);
        textView2.setText("Orders");
        // Only the Orders tab gets this top padding of 30 pixels.
        textView2.setPadding(0, 30, 0, 0);
        textView2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_orders, 0, 0);
        this.mncTabLayout.getTabAt(1).setCustomView(textView2);
        SubscriptionHolder subscriptionHolder = this.utils;
        // The city icon and the city name both open city selection, and the name icon and the name
        // text both open the edit dialog, so each action has two click targets.
        Disposable changeCityDisposable = StringUtils.clicks(this.changeCityImageView).subscribe(o -> {
            Navigator.openCitySelection(this);
        });
        subscriptionHolder.getDisposables().add(changeCityDisposable);
        SubscriptionHolder subscriptionHolder2 = this.utils;
        Disposable cityNameDisposable = StringUtils.clicks(this.cityNameTextView).subscribe(o -> {
            Navigator.openCitySelection(this);
        });
        subscriptionHolder2.getDisposables().add(cityNameDisposable);
        SubscriptionHolder subscriptionHolder3 = this.utils;
        Disposable changeNameDisposable = StringUtils.clicks(this.changeNameImageView).subscribe(o -> {
            showEditNameDialog();
        });
        subscriptionHolder3.getDisposables().add(changeNameDisposable);
        SubscriptionHolder subscriptionHolder4 = this.utils;
        Disposable nameDisposable = StringUtils.clicks(this.nameTextView).subscribe(o -> {
            showEditNameDialog();
        });
        subscriptionHolder4.getDisposables().add(nameDisposable);
        SubscriptionHolder subscriptionHolder5 = this.utils;
        Disposable wishlistDisposable = StringUtils.clicks(this.openWishlistButton).subscribe(new WishlistClickConsumer(this));
        subscriptionHolder5.getDisposables().add(wishlistDisposable);
        SubscriptionHolder subscriptionHolder6 = this.utils;
        Disposable notificationDisposable = StringUtils.clicks(this.notificationButton).subscribe(o -> {
            // isMainActivity is passed through to the notification screen unchanged.
            Navigator.openActivity(this, NotificationActivity.class, this.isMainActivity);
        });
        subscriptionHolder6.getDisposables().add(notificationDisposable);
        SubscriptionHolder subscriptionHolder7 = this.utils;
        Disposable editPictureDisposable = StringUtils.clicks(this.editProfilePicImageView).subscribe(o -> {
            StringUtils.pickDocument(this);
        });
        subscriptionHolder7.getDisposables().add(editPictureDisposable);
        SubscriptionHolder subscriptionHolder8 = this.utils;
        Disposable pictureClickDisposable = StringUtils.clicks(this.profilePictureImageView).subscribe(new ProfileFeedbackConsumer(this));
        subscriptionHolder8.getDisposables().add(pictureClickDisposable);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("city", AppUtils.getCityId(getApplicationContext()));
        MNCApp.getInstance().getRequestQueue().getCache().clear();
        // share() lets the user details chain and the extra data chain below attach to one
        // upstream subscription to the profile request while it is active.
        Observable profileObservable = this.apiClient.makeApiCall("http://images.autoshop.example/DEMO-TESTDRIVE/api_demo/profile", 0, hashMap, false, true, true)
                .map((Function<ApiResponse, JSONObject>) apiResponse -> {
            return apiResponse.toJsonObject();
        }).share();
        Observable extraDataObservable = profileObservable.map((Function<JSONObject, JSONObject>) jsonObject -> {
            return jsonObject.getJSONObject("data");
        }).map((Function<JSONObject, JSONArray>) jsonObject -> {
            return jsonObject.getJSONArray("extra_data");
        }).share();
        SubscriptionHolder subscriptionHolder9 = this.utils;
        // The user record is the first element of data.user_data, converted with Gson. A missing
        // key or an empty array goes to the error handler, which only prints it, so the screen
        // keeps its layout defaults.
        Disposable userDisposable = profileObservable.map((Function<JSONObject, JSONObject>) jsonObject -> {
            return jsonObject.getJSONObject("data").getJSONArray("user_data").getJSONObject(0);
        }).map((Function<JSONObject, UserDetailItem>) jsonObject -> {
            return (UserDetailItem) new Gson().fromJson(jsonObject.toString(), UserDetailItem.class);
        }).subscribe((Consumer<UserDetailItem>) this::setUserDetails, (Consumer<Throwable>) Throwable::printStackTrace);
        subscriptionHolder9.getDisposables().add(userDisposable);
        SubscriptionHolder subscriptionHolder10 = this.utils;
        // The orders list is read from element 2 of data.extra_data, under the key orders_detail.
        // Its JSON text is stored statically before the registered callback, if any, is notified.
        Disposable ordersDisposable = extraDataObservable.map((Function<JSONArray, JSONArray>) jsonArray -> {
            return jsonArray.getJSONObject(2).getJSONArray("orders_detail");
        }).subscribe(jsonArray -> {
            ordersJson = jsonArray.toString();
            ordersLoaded = true;
            StringCallback stringCallback = this.ordersListener;
            if (stringCallback != null) {
                stringCallback.onValue(jsonArray.toString());
            }
        }, (Consumer<Throwable>) Throwable::printStackTrace);
        subscriptionHolder10.getDisposables().add(ordersDisposable);
        // The city response is mapped by JsonDataMapper and then shared between two subscribers.
        // One stores the raw JSON array in the "cityList" preference, and the other parses each
        // element into cityList.
        Observable cityObservable = this.apiClient.fetchJson("http://images.autoshop.example/DEMO-TESTDRIVE/api_demo/city", 0, false, false, false)
                .observeOn(Schedulers.single()).map(new JsonDataMapper(this)).share();
        SubscriptionHolder subscriptionHolder11 = this.utils;
        Disposable cityPrefDisposable = cityObservable.subscribe((Consumer<JSONArray>) jsonArray -> {
            AppUtils.putPref(getApplicationContext(), "cityList", jsonArray.toString());
        });
        subscriptionHolder11.getDisposables().add(cityPrefDisposable);
        SubscriptionHolder subscriptionHolder12 = this.utils;
        Disposable cityListDisposable = cityObservable.subscribe((Consumer<JSONArray>) jsonArray -> {
            for (int index = 0; index < jsonArray.length(); index++) {
                this.cityList.add((NameItem) new Gson().fromJson(jsonArray.getJSONObject(index).toString(), NameItem.class));
            }
        });
        subscriptionHolder12.getDisposables().add(cityListDisposable);
        // This toast appears only when the launching intent carries the extra isMobileEntered with
        // that same string as its value.
        String stringExtra = getIntent().getStringExtra("isMobileEntered");
        if (stringExtra != null && stringExtra.equals("isMobileEntered")) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_entered_mobile_no), 0).show();
        }
    }

    /**
     * Shows the city and the capitalized full name, and records the first and second name in
     * preferences. It then publishes the profile as JSON to the static cache and the About
     * callback, and loads the picture if one is given.
     */
    public final void setUserDetails(UserDetailItem userDetailItem) {
        this.cityNameTextView.setText(AppUtils.getCity(getApplicationContext()));
        this.userInfo = userDetailItem;
        this.nameTextView.setText(StringUtils.capitalize(userDetailItem.firstName + " " + userDetailItem.lastName));
        // When the capitalized name trims to empty, the "username" preference is shown instead,
        // and that text is what gets split below.
        if (this.nameTextView.getText().toString().trim().equalsIgnoreCase("")) {
            this.nameTextView.setText(AppUtils.getPref(getApplicationContext(), "username"));
        }
        // The name is split on single spaces. "Ana Lopez" stores "Ana" and "Lopez". "Ana Maria
        // Lopez" has three parts, so the first name is "Ana" and the second name is stored as "".
        String[] strArr = this.nameTextView.getText().toString().split(" ");
        AppUtils.putPref(getApplicationContext(), "profileFirstName", strArr[0]);
        if (strArr.length == 2) {
            AppUtils.putPref(getApplicationContext(), "profileSecondName", strArr[1]);
        } else {
            AppUtils.putPref(getApplicationContext(), "profileSecondName", "");
        }
        // The static cache is written before the callback runs, so a tab that registers later can
        // still read the profile JSON.
        profileJson = new Gson().toJson(userDetailItem);
        profileLoaded = true;
        if (this.aboutListener != null) {
            Gson jsonConverter = new Gson();
            this.aboutListener.onValue(jsonConverter.toJson(userDetailItem));
        }
        SubscriptionHolder subscriptionHolder = this.utils;
        Disposable pictureDisposable = Observable.just(userDetailItem.profile).filter((Predicate<String>) picture -> {
            return picture != null;
        }).filter((Predicate<String>) picture -> {
            return !picture.isEmpty();
        }).subscribe(picture -> {
            picasso.load(picture).into(this.profilePictureImageView, null);
            AppUtils.putPref(getApplicationContext(), "profilePicture", picture);
        });
        // recreate the composite when it is missing or already disposed
        CompositeDisposable compositeDisposable = subscriptionHolder.compositeDisposable;
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            subscriptionHolder.compositeDisposable = new CompositeDisposable();
        }
        subscriptionHolder.compositeDisposable.add(pictureDisposable);
    }

    /**
     * Posts the encoded image as "profilepic" to the upload endpoint. The response's data.image
     * string is handed to ProfilePictureUpdateConsumer, together with the data that was sent.
     */
    public final void uploadImage(String data) {
        System.out.println("uploadImage " + data);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("profilepic", data);
        SubscriptionHolder subscriptionHolder = this.utils;
        Disposable uploadDisposable = this.apiClient.makeApiCall("http://images.autoshop.example/DEMO-TESTDRIVE/api_demo/profile_upload", 1, hashMap, false, true, true)
                .map((Function<ApiResponse, JSONObject>) apiResponse -> {
            return apiResponse.toJsonObject();
        }).map((Function<JSONObject, JSONObject>) jsonObject -> {
            return jsonObject.getJSONObject("data");
        }).map((Function<JSONObject, String>) jsonObject -> {
            return jsonObject.getString("image");
        }).subscribe(new ProfilePictureUpdateConsumer(this, data));
        subscriptionHolder.getDisposables().add(uploadDisposable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request code 234 with RESULT_OK, which is -1. The chosen city name updates
        // the text, userInfo and the "city" preference. CITY_ID is only printed.
        if (requestCode == 234 && resultCode == -1) {
            System.out.println(new StringBuilder("city name ").append(data.getStringExtra("CITY_NAME")).append(" city id ").append(data.getStringExtra("CITY_ID")).toString());
            this.cityNameTextView.setText(data.getStringExtra("CITY_NAME"));
            if (this.userInfo != null) {
                this.userInfo.city = data.getStringExtra("CITY_NAME");
            }
            AppUtils.putPref(getApplicationContext(), "city", data.getStringExtra("CITY_NAME"));
        }
        // super is called for every request code, including 234.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The slide transition is set only on API 21 and above. The status bar background is
        // excluded so it stays in place while the content slides.
        if (Build.VERSION.SDK_INT >= 21) {
            Slide slide = new Slide();
            slide.excludeTarget(android.R.id.statusBarBackground, true);
            getWindow().setEnterTransition(slide);
            getWindow().setReturnTransition(slide);
        }
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        // The launching intent must carry extras, because getExtras() returns null otherwise and
        // this line would fail.
        this.isMainActivity = getIntent().getExtras().getBoolean("isMainActivity");
        this.apiClient = new ApiClient(this);
        // Must follow bind and the ApiClient creation, because setupViews reads the bound views
        // and calls apiClient.
        setupViews();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        try {
            return super.dispatchTouchEvent(e);
        } catch (NullPointerException ignored) {
            return false;
        }
    }

    public boolean isMainActivity() {
        return isMainActivity;
    }

    @Override
    public void onPhotoPicked(Uri imageUri) {
        try {
            uploadImage(StringUtils.encodeBitmap(decodeSampledBitmap(imageUri)).replaceAll("\n", ""));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the image in two passes from the content resolver. The first pass decodes only its
     * size. The second decodes the pixels with a power-of-two sample size chosen so that each side
     * stays at or above 100.
     */
    public final Bitmap decodeSampledBitmap(Uri imageUri) throws FileNotFoundException {
        // Decode image size only
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        InputStream boundsStream = getContentResolver().openInputStream(imageUri);
        try {
            BitmapFactory.decodeStream(boundsStream, null, o);
        } finally {
            closeStream(boundsStream);
        }
        // Find the correct scale value. It should be the power of 2.
        final int REQUIRED_SIZE = 100;
        // Worked example for a 1600x1200 image: halving gives 800x600, then 400x300, then 200x150,
        // so scale reaches 8. The next halves, 100 and 75, stop the loop because 75 is below 100.
        // If the bounds could not be read, outWidth is -1, -1/2 is 0, and scale stays 1.
        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        int scale = 1;
        while (true) {
            if (width_tmp / 2 < REQUIRED_SIZE
                    || height_tmp / 2 < REQUIRED_SIZE) {
                break;
            } else {
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }
        }
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        // A new stream is opened because the first one was read and then closed during the bounds
        // pass.
        InputStream imageStream = getContentResolver().openInputStream(imageUri);
        try {
            return BitmapFactory.decodeStream(imageStream,
                    null, o2);
        } finally {
            closeStream(imageStream);
        }
    }

    /**
     * Accepts null and ignores close failures, so a failed close neither replaces the decoded
     * bitmap nor hides an exception already in flight.
     */
    private static void closeStream(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Registering does not replay a value that has already arrived. A tab that registers late must
     * read profileJson and profileLoaded itself, and likewise ordersJson and ordersLoaded for
     * setOrdersListener.
     */
    public void setAboutListener(StringCallback listener) {
        aboutListener = listener;
    }

    public void setOrdersListener(StringCallback listener) {
        this.ordersListener = listener;
    }
}
