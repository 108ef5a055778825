package com.example.testdrive.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.encryption.core.util.AnimatedImageLoader;

import java.util.HashMap;

public class SessionManagementOwner {
    // Shared Preferences
    public android.content.SharedPreferences pref;

    // Editor for Shared preferences
    public android.content.SharedPreferences.Editor editor;

    // Context
    public Context _context;

    // Shared pref mode
    public int PRIVATE_MODE = 0;

    public String authToken;

    // Sharedpref file name
    public static final String PREF_NAME = "dHivePref";

    // All Shared Preferences Keys
    public static final String IS_LOGIN = "false";

    // User name (make variable public to access from outside)
    public static final String KEY_NAME = "name",
            KEY_URL = "url",
            KEY_REFERRAL_CODE = "referral_code",
            KEY_IS_FIRST_TIME = "is_first_time",
            KEY_TEST_EARNING = "testmoney";

    public static final String KEY_ID = "id";

    // Email address (make variable public to access from outside)
    public static final String KEY_EMAIL = "email";

    // Mobile Number (make variable public to access from outside)
    public static final String KEY_MOBILE = "Mobile";

    // Car Name (make variable public to access from outside)
    public static final String KEY_CAR_NAME = "carname";

    // Car color
    public static final String KEY_CAR_COLOR = "carcolor";

    // Car Year
    public static final String KEY_CAR_YEAR = "caryear";

    // Car Reg Number
    public static final String KEY_CAR_REGISTERATION = "regnumber";

    // Car Status
    public static final String KEY_CAR_STATUS = "status";

    //Car insurance
    public static final String KEY_CAR_INSURANCE = "insurance";

    public static final String KEY_INSURANCE_COMPANY = "company";
    public static final String KEY_INSURANCE_YEAR = "year";

    //Car Accident History
    public static final String KEY_ACCIDENT = "accidents";

    public static final String KEY_TOTAL = "totalmoney";

    public static final String KEY_CAR_ACCIDENT = "accident";

    public static final String KEY_ADDRESS = "address";

    public static final String KEY_RC = "rc";

    public static final String KEY_RC_STATUS = "rc_status";

    public static final String KEY_DOB = "dob";

    public static final String KEY_OWNER_EMERGENCY_PHONE = "emer_phone";

    public static final String KEY_PHONE_1 = "phn1";
    public static final String KEY_PHONE_2 = "phn2";
    public static final String KEY_PHONE_3 = "phn3";

    public static final String KEY_PAYTM = "paytm";
    public static final String KEY_VIA = "via";
    public static final String KEY_ACCOUNT_NO = "account_no";
    public static final String KEY_BANK_NAME = "bank_name";
    public static final String KEY_IFSC = "ifsc";
    public static final String KEY_CITY = "city";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_VARIANT = "variant_name";
    public static final String KEY_MY_PASSWORD = "password";
    public static final String KEY_FUEL = "fuel";

    public static final String KEY_LAST_NAME = "last_name";

    public static final String KEY_FIRST_NAME = "first_name";

    public static final String KEY_SELL_CAR = "sell_car";

    public static final String KEY_MAIN_REG_NO = "main_reg_no";

    public static final String KEY_IS_DEALER = "dealer";
    public static final String KEY_DEALER_OF = "dealer_of";


    public static final String KEY_AUTH_TOKEN = "auth_token";
    public static final String KEY_USE_COMMUNITY_EV = "useCharge";

    public static final String KEY_DID_AGREE = "agree";
    public static final String KEY_PAYPAL_EMAIL = "paypalEmail";
    public static final String PAGINATION_LIMIT_FOR_DRIVE_STATUS = "paginationLimit";

    // Constructor
    public SessionManagementOwner(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Create login session
     */
    public void createLoginSession(String id, String name, String mobile, String address, String email, String city,
                                   String car_name, String car_color, String car_year, String car_reg_no,
                                   String car_insurance, String car_accidents, String car_status, String insurance_name,
                                   String insurance_year, String img_url, String testmoney, String latitude, String longitude,
                                   String mfuel, String car_variant, String firstName, String lastName, String sellCar, String dob, String mainRegNo) {
        // Storing login value as TRUE
        editor.putBoolean(IS_LOGIN, true);

        // Storing id in pref
        editor.putString(KEY_ID, id);

        // Storing name in pref
        editor.putString(KEY_NAME, name);

        // Storing mobile number in pref
        editor.putString(KEY_MOBILE, mobile);

        // Storing address in pref
        editor.putString(KEY_ADDRESS, address);

        // Storing email in pref
        editor.putString(KEY_EMAIL, email);

        // Storing city in pref
        editor.putString(KEY_CITY, city);

        // Storing car name in pref
        editor.putString(KEY_CAR_NAME, car_name);

        // Storing car color in pref
        editor.putString(KEY_CAR_COLOR, car_color);

        // Storing car year in pref
        editor.putString(KEY_CAR_YEAR, car_year);

        // Storing car reg number in pref
        editor.putString(KEY_CAR_REGISTERATION, car_reg_no);

        // Storing car insurance in pref
        editor.putString(KEY_CAR_INSURANCE, car_insurance);

        // Storing first name in pref
        editor.putString(KEY_FIRST_NAME, firstName);

        // Storing last name in pref
        editor.putString(KEY_LAST_NAME, lastName);

        // Storing sell car flag in pref
        editor.putString(KEY_SELL_CAR, sellCar);

        // Storing car accident in pref
        editor.putString(KEY_CAR_ACCIDENT, car_accidents);

        // Storing car current status in pref
        editor.putString(KEY_CAR_STATUS, car_status);

        // Storing car insurance company name in pref
        editor.putString(KEY_INSURANCE_COMPANY, insurance_name);

        // Storing car insurance year in pref
        editor.putString(KEY_INSURANCE_YEAR, insurance_year);

        // Storing URL in pref
        editor.putString(KEY_URL, img_url);

        // Storing testmoney in pref
        editor.putString(KEY_TEST_EARNING, testmoney);

        // Storing latitude in pref
        editor.putString(KEY_LATITUDE, latitude);

        // Storing longitude in pref
        editor.putString(KEY_LONGITUDE, longitude);

        //dob
        editor.putString(KEY_DOB, dob);

        // Storing fuel in pref
        editor.putString(KEY_FUEL, mfuel);

        // Storing variant in pref
        editor.putString(KEY_VARIANT, car_variant);

        // Storing main reg number in pref
        editor.putString(KEY_MAIN_REG_NO, mainRegNo);

        // commit changes
        editor.commit();
    }

    public void emergency_contact(String phn1, String phn2, String phn3) {
        editor.putString(KEY_PHONE_1, phn1);
        editor.putString(KEY_PHONE_2, phn2);
        editor.putString(KEY_PHONE_3, phn3);
        editor.commit();
    }

    public void em_contact(String phn) {
        editor.putString(KEY_OWNER_EMERGENCY_PHONE, phn);
        editor.commit();
    }

    public void setAuthToken(String authToken) {
        editor.putString(KEY_AUTH_TOKEN, authToken);
        editor.commit();
    }


    public void setUseCommunityCharging(String useCharge) {
        editor.putString(KEY_USE_COMMUNITY_EV, useCharge);
        editor.commit();
    }

    public void setPassword(String password) {
        editor.putString(KEY_MY_PASSWORD, SharedPreferences.hashPassword(password));
        editor.commit();
    }

    public void setDidAgree(String didAgree) {
        editor.putString(KEY_DID_AGREE, didAgree);
        editor.commit();
    }

    public String getDidAgree() {
        return pref.getString(KEY_DID_AGREE, "");
    }

    public void setPayPalEmail(String email) {
        editor.putString(KEY_PAYPAL_EMAIL, email);
        editor.commit();
    }

    public String getPayPalEmail() {
        return pref.getString(KEY_PAYPAL_EMAIL, null);
    }

    //For paytm
    public void paymentDetail(String via, String paytm_no, String acc, String ifs, String bnk) {
        editor.putString(KEY_VIA, via);
        editor.putString(KEY_PAYTM, paytm_no);
        editor.putString(KEY_ACCOUNT_NO, acc);
        editor.putString(KEY_IFSC, ifs);
        editor.putString(KEY_BANK_NAME, bnk);

        editor.commit();
    }

    public void setKeyMainRegNo(String car_name, String fuel, String main_reg_no) {
        editor.putString(KEY_CAR_NAME, car_name);
        editor.putString(KEY_FUEL, fuel);
        editor.putString(KEY_MAIN_REG_NO, main_reg_no);
        editor.commit(); // commit changes
    }

    public void rc_upload(String rc_sts, String rc, String com_id) {

        String encryptedNew = AnimatedImageLoader.encrypt(rc, com_id);
        editor.putString(KEY_RC, encryptedNew);
        editor.putString(KEY_RC_STATUS, rc_sts);
        editor.commit(); // commit changes
    }

    public void setReferCode(String code, String isFTime) {
        editor.putString(KEY_REFERRAL_CODE, code);
        editor.putString(KEY_IS_FIRST_TIME, isFTime);
        editor.commit(); // commit changes
    }


    /**
     * Redirects a logged-in user to the main screen
     */
    public void checkLogin() {
        // Check login status
        if (this.isLoggedIn()) {
            // user is logged in, redirect him to Main Activity
            Intent i = null;
            try {
                i = new Intent(_context, Class.forName("com.talrenex.app.activities.common.MainActivity"));
                // Closing all the Activities
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            // Starting Main Activity
            _context.startActivity(i);
        }

    }

    /**
     * Get stored session data
     */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<String, String>();
        // user id
        user.put(KEY_ID, pref.getString(KEY_ID, null));

        // user name
        user.put(KEY_NAME, pref.getString(KEY_NAME, null));

        // user email id
        user.put(KEY_EMAIL, pref.getString(KEY_EMAIL, null));

        // user phone number
        user.put(KEY_MOBILE, pref.getString(KEY_MOBILE, null));

        // car name
        user.put(KEY_CAR_NAME, pref.getString(KEY_CAR_NAME, null));

        // car color
        user.put(KEY_CAR_COLOR, pref.getString(KEY_CAR_COLOR, null));

        // car year
        user.put(KEY_CAR_YEAR, pref.getString(KEY_CAR_YEAR, null));

        // car current status
        user.put(KEY_CAR_STATUS, pref.getString(KEY_CAR_STATUS, null));

        // car insurance
        user.put(KEY_CAR_INSURANCE, pref.getString(KEY_CAR_INSURANCE, null));

        // car accidents
        user.put(KEY_CAR_ACCIDENT, pref.getString(KEY_CAR_ACCIDENT, null));

        // address
        user.put(KEY_ADDRESS, pref.getString(KEY_ADDRESS, null));

        // car reg number
        user.put(KEY_CAR_REGISTERATION, pref.getString(KEY_CAR_REGISTERATION, null));

        // car current status
        user.put(KEY_CAR_STATUS, pref.getString(KEY_CAR_STATUS, null));

        // image url
        user.put(KEY_URL, pref.getString(KEY_URL, null));

        // car insurance company naame
        user.put(KEY_INSURANCE_COMPANY, pref.getString(KEY_INSURANCE_COMPANY, null));

        // car insurance year
        user.put(KEY_INSURANCE_YEAR, pref.getString(KEY_INSURANCE_YEAR, null));

        // dob
        user.put(KEY_DOB, pref.getString(KEY_DOB, null));

        //rc
        user.put(KEY_RC, pref.getString(KEY_RC, null));

        //latitude
        user.put(KEY_LATITUDE, pref.getString(KEY_LATITUDE, null));

        //longitude
        user.put(KEY_LONGITUDE, pref.getString(KEY_LONGITUDE, null));

        // first name
        user.put(KEY_FIRST_NAME, pref.getString(KEY_FIRST_NAME, null));

        // last name
        user.put(KEY_LAST_NAME, pref.getString(KEY_LAST_NAME, null));

        // sell car flag
        user.put(KEY_SELL_CAR, pref.getString(KEY_SELL_CAR, null));

        // rc status
        user.put(KEY_RC_STATUS, pref.getString(KEY_RC_STATUS, null));

        // emergency phone
        user.put(KEY_OWNER_EMERGENCY_PHONE, pref.getString(KEY_OWNER_EMERGENCY_PHONE, "no"));

        // paytm
        user.put(KEY_PAYTM, pref.getString(KEY_PAYTM, null));

        // paymode
        user.put(KEY_VIA, pref.getString(KEY_VIA, "0"));

        // acc no
        user.put(KEY_ACCOUNT_NO, pref.getString(KEY_ACCOUNT_NO, null));

        // bank name
        user.put(KEY_BANK_NAME, pref.getString(KEY_BANK_NAME, null));

        // ifsc
        user.put(KEY_IFSC, pref.getString(KEY_IFSC, null));

        // password
        user.put(KEY_MY_PASSWORD, pref.getString(KEY_MY_PASSWORD, ""));

        // fuel
        user.put(KEY_FUEL, pref.getString(KEY_FUEL, null));

        // variant
        user.put(KEY_VARIANT, pref.getString(KEY_VARIANT, null));

        // main reg number
        user.put(KEY_MAIN_REG_NO, pref.getString(KEY_MAIN_REG_NO, null));

        //sDealer Flag
        user.put(KEY_IS_DEALER, pref.getString(KEY_IS_DEALER, "0"));

        // dealer of
        user.put(KEY_DEALER_OF, pref.getString(KEY_DEALER_OF, "0"));

        user.put(KEY_IS_FIRST_TIME, pref.getString(KEY_IS_FIRST_TIME, "0"));

        user.put(KEY_AUTH_TOKEN, pref.getString(KEY_AUTH_TOKEN, "0"));

        user.put(KEY_REFERRAL_CODE, pref.getString(KEY_REFERRAL_CODE, null));


        // return user
        return user;
    }

    /**
     * Clear session details
     */
    public void clearOwnerData() {
        // Clearing all data from Shared Preferences
        editor.clear();
        editor.commit();
    }

    public void logoutUser() {
        // Clearing all data from Shared Preferences
        editor.clear();
        editor.commit();

        // After logout redirect user to Loing Activity
        Intent i = null;
        try {
            i = new Intent(_context, Class.forName("com.talrenex.app.activities.account.LoginActivity"));
            // Closing all the Activities
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // Staring Login Activity
        _context.startActivity(i);
    }

    /**
     * Quick check for login
     **/
    // Get Login State
    public boolean isLoggedIn() {
        return pref.getBoolean(IS_LOGIN, false);
    }

    public static String getKeyTotal() {
        return KEY_TOTAL;
    }

    public static String getKeyInsuranceYear() {
        return KEY_INSURANCE_YEAR;
    }

    public static String getKeyInsuranceCompany() {
        return KEY_INSURANCE_COMPANY;
    }

    public void isDealer(String dealer, String dealer_of) {
        editor.putString(KEY_IS_DEALER, dealer);
        editor.putString(KEY_DEALER_OF, dealer_of);
        editor.commit(); // commit changes

    }

    public boolean getUseCommunityCharging() {
        String isUsed = pref.getString(KEY_USE_COMMUNITY_EV, null);
        return !Common.nullCheckBool(isUsed) && !isUsed.equalsIgnoreCase("0");
    }

    public void setPaginationLimit(int paginationLimit) {
        editor.putInt(PAGINATION_LIMIT_FOR_DRIVE_STATUS, paginationLimit);
        editor.commit();
        Log.d("TAG", "the pagination limit set to" + paginationLimit);
    }

    public int getPaginationLimit() {
        return pref.getInt(PAGINATION_LIMIT_FOR_DRIVE_STATUS, 30);
    }

}
