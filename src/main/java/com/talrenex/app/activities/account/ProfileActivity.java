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
import app.mobile.core.screens.account.ProfilePictureClickConsumer;
import app.account.callbacks.ProfilePictureUpdateConsumer;
import app.mobile.core.screens.account.WishlistClickConsumer;
import app.wishlist.Navigator;
import app.wishlist.SubscriptionHolder;

import app.util.g_2;
import app.util.p_2;
import app.photo.i_2;
import e.l.b.a.c_2;
import e.m.a.b.k.f_2;
import e.m.d.q;

import i.b.d.d_2;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProfileActivity extends BaseActivity implements i_2.b_2 {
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
    public List<NameItem> cityList = new ArrayList<>();
    public c_2 dialog = null;
    public boolean isMainActivity = false;
    public StringCallback ordersListener = null;
    public StringCallback aboutListener = null;
    public UserDetailItem userInfo = null;

    public final void showEditNameDialog() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService("layout_inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_edit_user, null);
        Button button = (Button) inflate.findViewById(R.id.submitButton);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.closeButton);
        RippleValidatorEditText rippleValidatorEditText = (RippleValidatorEditText) inflate.findViewById(R.id.firstNameEditText);
        RippleValidatorEditText rippleValidatorEditText2 = (RippleValidatorEditText) inflate.findViewById(R.id.lastNameEditText);
        rippleValidatorEditText.setText(this.userInfo.firstName);
        rippleValidatorEditText2.setText(this.userInfo.lastName);
        c_2.a_2 builder = new c_2.a_2(this);
        builder.a(inflate, 0, 0, 0, 0);
        this.dialog = builder.b();
        SubscriptionHolder subscriptionHolder = this.utils;
        i.b.b.b_2 closeDisposable = f_2.a(imageView).c(o -> {
            this.dialog.a();
        });
        // recreate the composite when it is missing or already disposed
        i.b.b.a_2 compositeDisposable = subscriptionHolder.compositeDisposable;
        if (compositeDisposable == null || compositeDisposable.b) {
            subscriptionHolder.compositeDisposable = new i.b.b.a_2();
        }
        subscriptionHolder.compositeDisposable.b(closeDisposable);
        SubscriptionHolder submitSubscriptionHolder = this.utils;
        i.b.b.b_2 submitDisposable = f_2.a(button).c(o -> {
            String firstName = rippleValidatorEditText.getText().toString().trim();
            String lastName = rippleValidatorEditText2.getText().toString().trim();
            if (f_2.l(firstName) && f_2.l(lastName)) {
                this.dialog.a();
                String city = p_2.b(getApplicationContext());
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("city", city);
                hashMap.put("firstname", firstName);
                hashMap.put("lastname", lastName);
                SubscriptionHolder updateSubscriptionHolder = this.utils;
                i.b.b.b_2 updateDisposable = this.apiClient.makeApiCall("http://images.autoshop.example/DEMO-TESTDRIVE/api_demo/user_update", 1, hashMap, false, false, true)
                        .b((i.b.d.c_2<ApiResponse, String>) apiResponse -> {
                    return apiResponse.getJson().getString("data");
                }).a((d_2<String>) status -> {
                    return status.equalsIgnoreCase("Updated Successfully");
                }).c(message -> {
                    this.nameTextView.setText(firstName + " " + lastName);
                    this.userInfo.firstName = firstName;
                    this.userInfo.lastName = lastName;
                    p_2.a(getApplicationContext(), "name", firstName + " " + lastName);
                    f_2.b(this, message);
                    sendBroadcast(new Intent("UPDATE_USER_NAME"));
                });
                updateSubscriptionHolder.getCompositeDisposable().b(updateDisposable);
            } else {
                Toast.makeText(this, "name should contain only characters", 0).show();
            }
        });
        // recreate the composite when it is missing or already disposed
        i.b.b.a_2 submitCompositeDisposable = submitSubscriptionHolder.compositeDisposable;
        if (submitCompositeDisposable == null || submitCompositeDisposable.b) {
            submitSubscriptionHolder.compositeDisposable = new i.b.b.a_2();
        }
        submitSubscriptionHolder.compositeDisposable.b(submitDisposable);
    }

    public void setupViews() {
        supportPostponeEnterTransition();
        setSupportActionBar(this.toolbar);
        getSupportActionBar().d(true);
        this.collapsingToolbarLayout.setTitle("Profile");
        this.collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.textBlack));
        this.viewPager.setOffscreenPageLimit(3);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        tabPagerAdapter.addFragment(new AboutFragment(), "About");
        tabPagerAdapter.addFragment(new OrdersFragment(), "Orders");
        this.viewPager.setAdapter(tabPagerAdapter);
        this.mncTabLayout.setupWithViewPager(this.viewPager);
        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_profile_tab, null);
        textView.setText("About");
        textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_about, 0, 0);
        this.mncTabLayout.c(0).e = textView;
        this.mncTabLayout.c(0).a();
        TextView textView2 = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_profile_tab, null);
        textView2.setText("Orders");
        textView2.setPadding(0, 30, 0, 0);
        textView2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_orders, 0, 0);
        this.mncTabLayout.c(1).e = textView2;
        this.mncTabLayout.c(1).a();
        SubscriptionHolder subscriptionHolder = this.utils;
        i.b.b.b_2 changeCityDisposable = f_2.a(this.changeCityImageView).c(o -> {
            Navigator.openCityPicker(this);
        });
        subscriptionHolder.getCompositeDisposable().b(changeCityDisposable);
        SubscriptionHolder subscriptionHolder2 = this.utils;
        i.b.b.b_2 cityNameDisposable = f_2.a(this.cityNameTextView).c(o -> {
            Navigator.openCityPicker(this);
        });
        subscriptionHolder2.getCompositeDisposable().b(cityNameDisposable);
        SubscriptionHolder subscriptionHolder3 = this.utils;
        i.b.b.b_2 changeNameDisposable = f_2.a(this.changeNameImageView).c(o -> {
            showEditNameDialog();
        });
        subscriptionHolder3.getCompositeDisposable().b(changeNameDisposable);
        SubscriptionHolder subscriptionHolder4 = this.utils;
        i.b.b.b_2 nameDisposable = f_2.a(this.nameTextView).c(o -> {
            showEditNameDialog();
        });
        subscriptionHolder4.getCompositeDisposable().b(nameDisposable);
        SubscriptionHolder subscriptionHolder5 = this.utils;
        i.b.b.b_2 wishlistDisposable = f_2.a(this.openWishlistButton).c(new WishlistClickConsumer(this));
        subscriptionHolder5.getCompositeDisposable().b(wishlistDisposable);
        SubscriptionHolder subscriptionHolder6 = this.utils;
        i.b.b.b_2 notificationDisposable = f_2.a(this.notificationButton).c(o -> {
            Navigator.openActivity(this, NotificationActivity.class, this.isMainActivity);
        });
        subscriptionHolder6.getCompositeDisposable().b(notificationDisposable);
        SubscriptionHolder subscriptionHolder7 = this.utils;
        i.b.b.b_2 editPictureDisposable = f_2.a(this.editProfilePicImageView).c(o -> {
            f_2.a(this);
        });
        subscriptionHolder7.getCompositeDisposable().b(editPictureDisposable);
        SubscriptionHolder subscriptionHolder8 = this.utils;
        i.b.b.b_2 pictureClickDisposable = f_2.a(this.profilePictureImageView).c(new ProfilePictureClickConsumer(this));
        subscriptionHolder8.getCompositeDisposable().b(pictureClickDisposable);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("city", p_2.c(getApplicationContext()));
        ((g_2) MNCApp.getInstance().getRequestQueue().e).a();
        i.b.b_2 profileObservable = this.apiClient.makeApiCall("http://images.autoshop.example/DEMO-TESTDRIVE/api_demo/profile", 0, hashMap, false, true, true)
                .b((i.b.d.c_2<ApiResponse, JSONObject>) apiResponse -> {
            return apiResponse.getJson();
        }).b();
        i.b.b_2 extraDataObservable = profileObservable.b((i.b.d.c_2<JSONObject, JSONObject>) jsonObject -> {
            return jsonObject.getJSONObject("data");
        }).b((i.b.d.c_2<JSONObject, JSONArray>) jsonObject -> {
            return jsonObject.getJSONArray("extra_data");
        }).b();
        SubscriptionHolder subscriptionHolder9 = this.utils;
        i.b.b.b_2 userDisposable = profileObservable.b((i.b.d.c_2<JSONObject, JSONObject>) jsonObject -> {
            return jsonObject.getJSONObject("data").getJSONArray("user_data").getJSONObject(0);
        }).b((i.b.d.c_2<JSONObject, UserDetailItem>) jsonObject -> {
            return (UserDetailItem) new q().a(jsonObject.toString(), UserDetailItem.class);
        }).c((i.b.d.b_2<UserDetailItem>) this::setUserDetails);
        subscriptionHolder9.getCompositeDisposable().b(userDisposable);
        SubscriptionHolder subscriptionHolder10 = this.utils;
        i.b.b.b_2 ordersDisposable = extraDataObservable.b((i.b.d.c_2<JSONArray, JSONArray>) jsonArray -> {
            return jsonArray.getJSONObject(2).getJSONArray("orders_detail");
        }).c(jsonArray -> {
            ordersJson = jsonArray.toString();
            ordersLoaded = true;
            StringCallback stringCallback = this.ordersListener;
            if (stringCallback != null) {
                stringCallback.onDataReceived(jsonArray.toString());
            }
        });
        subscriptionHolder10.getCompositeDisposable().b(ordersDisposable);
        i.b.b_2 cityObservable = this.apiClient.fetchJson("http://images.autoshop.example/DEMO-TESTDRIVE/api_demo/city", 0, false, false, false)
                .a(i.b.h.b_2.c()).b(new JsonDataMapper(this)).b();
        SubscriptionHolder subscriptionHolder11 = this.utils;
        i.b.b.b_2 cityPrefDisposable = cityObservable.c((i.b.d.b_2<JSONArray>) jsonArray -> {
            p_2.a(getApplicationContext(), "cityList", jsonArray.toString());
        });
        subscriptionHolder11.getCompositeDisposable().b(cityPrefDisposable);
        SubscriptionHolder subscriptionHolder12 = this.utils;
        i.b.b.b_2 cityListDisposable = cityObservable.c((i.b.d.b_2<JSONArray>) jsonArray -> {
            for (int index = 0; index < jsonArray.length(); index++) {
                this.cityList.add((NameItem) new q().a(jsonArray.getJSONObject(index).toString(), NameItem.class));
            }
        });
        subscriptionHolder12.getCompositeDisposable().b(cityListDisposable);
        String stringExtra = getIntent().getStringExtra("isMobileEntered");
        if (stringExtra != null && stringExtra.equals("isMobileEntered")) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_entered_mobile_no), 0).show();
        }
    }

    public final void setUserDetails(UserDetailItem userDetailItem) {
        this.cityNameTextView.setText(p_2.b(getApplicationContext()));
        this.userInfo = userDetailItem;
        this.nameTextView.setText(f_2.b(userDetailItem.firstName + " " + userDetailItem.lastName));
        if (this.nameTextView.getText().toString().trim().equalsIgnoreCase("")) {
            this.nameTextView.setText(p_2.a(getApplicationContext(), "username"));
        }
        String[] strArr = this.nameTextView.getText().toString().split(" ");
        p_2.a(getApplicationContext(), "profileFirstName", strArr[0]);
        if (strArr.length == 2) {
            p_2.a(getApplicationContext(), "profileSecondName", strArr[1]);
        } else {
            p_2.a(getApplicationContext(), "profileSecondName", "");
        }
        profileJson = new q().a(userDetailItem);
        profileLoaded = true;
        if (this.aboutListener != null) {
            q jsonConverter = new q();
            this.aboutListener.onDataReceived(jsonConverter.a(userDetailItem));
        }
        SubscriptionHolder subscriptionHolder = this.utils;
        i.b.b.b_2 pictureDisposable = i.b.b_2.b(userDetailItem.profile).a((d_2<String>) picture -> {
            return picture != null;
        }).a((d_2<String>) picture -> {
            return !picture.isEmpty();
        }).c(picture -> {
            imageLoader.a(picture).a(this.profilePictureImageView, null);
            p_2.a(getApplicationContext(), "profilePicture", picture);
        });
        // recreate the composite when it is missing or already disposed
        i.b.b.a_2 compositeDisposable = subscriptionHolder.compositeDisposable;
        if (compositeDisposable == null || compositeDisposable.b) {
            subscriptionHolder.compositeDisposable = new i.b.b.a_2();
        }
        subscriptionHolder.compositeDisposable.b(pictureDisposable);
    }

    public final void uploadImage(String data) {
        System.out.println("uploadImage " + data);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("profilepic", data);
        SubscriptionHolder subscriptionHolder = this.utils;
        i.b.b.b_2 uploadDisposable = this.apiClient.makeApiCall("http://images.autoshop.example/DEMO-TESTDRIVE/api_demo/profile_upload", 1, hashMap, false, true, true)
                .b((i.b.d.c_2<ApiResponse, JSONObject>) apiResponse -> {
            return apiResponse.getJson();
        }).b((i.b.d.c_2<JSONObject, JSONObject>) jsonObject -> {
            return jsonObject.getJSONObject("data");
        }).b((i.b.d.c_2<JSONObject, String>) jsonObject -> {
            return jsonObject.getString("image");
        }).c(new ProfilePictureUpdateConsumer(this, data));
        subscriptionHolder.getCompositeDisposable().b(uploadDisposable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 234 && resultCode == -1) {
            System.out.println(new StringBuilder("city name ").append(data.getStringExtra("CITY_NAME")).append(" city id ").append(data.getStringExtra("CITY_ID")).toString());
            this.cityNameTextView.setText(data.getStringExtra("CITY_NAME"));
            this.userInfo.city = data.getStringExtra("CITY_NAME");
            p_2.a(getApplicationContext(), "city", data.getStringExtra("CITY_NAME"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            Slide slide = new Slide();
            slide.excludeTarget(android.R.id.statusBarBackground, true);
            getWindow().setEnterTransition(slide);
            getWindow().setReturnTransition(slide);
        }
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        this.isMainActivity = getIntent().getExtras().getBoolean("isMainActivity");
        this.apiClient = new ApiClient(this);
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
    public void a(Uri imageUri) {
        try {
            uploadImage(f_2.a(decodeSampledBitmap(imageUri)).replaceAll("\n", ""));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public final Bitmap decodeSampledBitmap(Uri imageUri) throws FileNotFoundException {
        // Decode image size only
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri), null, o);
        // Find the correct scale value. It should be the power of 2.
        final int REQUIRED_SIZE = 100;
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
        return BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri),
                null, o2);
    }

    public void setAboutListener(StringCallback listener) {
        aboutListener = listener;
    }

    public void setOrdersListener(StringCallback listener) {
        this.ordersListener = listener;
    }
}
