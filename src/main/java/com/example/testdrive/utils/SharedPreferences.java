package com.example.testdrive.utils;

import android.content.Context;
import android.util.Base64;

import com.example.testdrive.model.DefaultAddressModel;

import com.google.gson.Gson;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.HashMap;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class SharedPreferences {

    // Shared Preferences reference
    public android.content.SharedPreferences mSharedPreferences;

    // Editor reference for Shared preferences
    public android.content.SharedPreferences.Editor mEditor;

    // Context
    public Context mContext;

    // Shared pref mode
    public int PRIVATE_MODE = 0;

    // Shared preferences file name
    public static final String PREF_NAME = "com.example.testdrive";

    // All Shared Preferences Keys  SharedPreferences
    public static final String IS_LOGIN = "false";

    public static final String OWNER_ID = "ownerId";

    public static final String AUTH_TOKEN = "authToken";

    // User name (make variable public to access from outside)
    public static final String KEY_NAME = "name";

    public static final String KEY_lAST_NAME = "last";

    // Email address (make variable public to access from outside)
    public static final String KEY_EMAIL = "email";

    public static final String USER_ID = "userId";

    public static final String USER_LATITUDE = "userlatitude";

    public static final String USER_LONGITUDE = "userlongitude";

    // Mobile Number (make variable public to access from outside)
    public static final String KEY_MOBILE = "Mobile";

    public static final String KEY_DOB = "dob";

    public static final String KEY_CITY = "city";

    public static final String KEY_REFERRAL_CODE = "referral_code";

    public static final String KEY_ADDRESS = "address";

    public static final String KEY_LATITUDE = "latitude";

    public static final String KEY_LONGITUDE = "longitude";

    public static final String KEY_EMERGENCY_PHONE = "e_phone";

    public static final String KEY_PROFILE_PIC = "profile_pic";

    // License No (make variable public to access from outside)
    public static final String KEY_LIS = "lis";

    // License Detail Data (make variable public to access from outside)
    public static final String KEY_LICENSE = "license_data";

    // License Verification Status (make variable public to access from outside)
    public static final String KEY_LICENSE_STATUS = "license_status";

    // cid (make variable public to access from outside)
    public static final String KEY_CID = "cid";

    public static final String KEY_MY_PASSWORD = "password";

    public static final String IS_FIRST_TIME_LAUNCH_MAP = "IsFirstTimeLaunchMap";

    public static final String DEFAULT_ADDRESS_MODEL = "defaultAddress";

    public static final String CURRENT_COUNTRY_CODE = "currentCountryCode";

    public SharedPreferences(Context context) {
        this.mContext = context;
        mSharedPreferences = mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        mEditor = mSharedPreferences.edit();
    }

    public void setIsLogin(boolean isLoggedIn) {
        mEditor.putBoolean(IS_LOGIN, isLoggedIn);
        mEditor.commit(); // commit changes
    }

    public void setUserId(String id) {
        mEditor.putString(USER_ID, id);
        mEditor.commit(); // commit changes
    }

    public void setOwnerId(String id) {
        mEditor.putString(OWNER_ID, id);
        mEditor.commit(); // commit changes
    }

    public void setAuthToken(String authToken) {
        mEditor.putString(AUTH_TOKEN, authToken);
        mEditor.commit(); // commit changes
    }

    public String getAuthToken() {
        return mSharedPreferences.getString(AUTH_TOKEN, "");
    }

    public void setUserLatitude(String userLatitude) {
        mEditor.putString(USER_LATITUDE, userLatitude);
        mEditor.commit(); // commit changes
    }

    public String getUserLatitude() {
        return mSharedPreferences.getString(USER_LATITUDE, "");
    }

    public void setUserLongitude(String userLongitude) {
        mEditor.putString(USER_LONGITUDE, userLongitude);
        mEditor.commit(); // commit changes
    }

    public String getUserLongitude() {
        return mSharedPreferences.getString(USER_LONGITUDE, "");
    }

    public void setPassword(String password) {
        mEditor.putString(KEY_MY_PASSWORD, hashPassword(password));
        mEditor.commit();
    }

    /**
     * A salted PBKDF2 hash of the password, as Base64 "salt:hash", so that the preferences never
     * hold the password itself.
     */
    public static String hashPassword(String password) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        try {
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setFirstTimeLaunchMap(boolean isFirstTime) {
        mEditor.putBoolean(IS_FIRST_TIME_LAUNCH_MAP, isFirstTime);
        mEditor.commit(); // commit changes
    }

    public void setDefaultAddress(DefaultAddressModel defaultAddress) {
        Gson converter = new Gson();
        String value = converter.toJson(defaultAddress);
        mEditor.putString(DEFAULT_ADDRESS_MODEL, value);
        mEditor.commit();
    }

    public void setCurrentCountryCode(String countryCode) {
        mEditor.putString(CURRENT_COUNTRY_CODE, countryCode);
        mEditor.commit();
    }

    public String getUserId() {
        return mSharedPreferences.getString(USER_ID, "");
    }

    public String getOwnerId() {
        return mSharedPreferences.getString(OWNER_ID, "");
    }

    public DefaultAddressModel getDefaultAddress() {
        Gson converter = new Gson();
        String value = mSharedPreferences.getString(DEFAULT_ADDRESS_MODEL, "");
        DefaultAddressModel defaultAddressModel = converter.fromJson(value, DefaultAddressModel.class);
        return defaultAddressModel;
    }

    public String getCurrentCountryCode() {
        return mSharedPreferences.getString(CURRENT_COUNTRY_CODE, "");
    }

    /**
     * Create login session
     */
    public void createLoginSession(String Name, String Last, String Email, String Mobile, String City, String cid, String ld, String lic,
                                   String img, String lati, String longi, String add) {
        // Storing login value as TRUE
        mEditor.putBoolean(IS_LOGIN, true);

        // Storing cid in pref
        mEditor.putString(KEY_CID, cid);

        // Storing email in pref
        mEditor.putString(KEY_EMAIL, Email);

        // Storing name in pref
        mEditor.putString(KEY_NAME, Name);

        //Storing last in pref
        mEditor.putString(KEY_lAST_NAME, Last);

        // Storing mobile number in pref
        mEditor.putString(KEY_MOBILE, Mobile);

        // Storing city in pref
        mEditor.putString(KEY_CITY, City);

        // Storing dob in pref
        mEditor.putString(KEY_DOB, ld);

        // Storing address in pref
        mEditor.putString(KEY_ADDRESS, add);

        // Storing latitude in pref
        mEditor.putString(KEY_LATITUDE, lati);

        // Storing longitude in pref
        mEditor.putString(KEY_LONGITUDE, longi);

        // Storing license number in pref
        mEditor.putString(KEY_LIS, lic);

        // Storing profile pic in pref
        mEditor.putString(KEY_PROFILE_PIC, img);

        // commit changes
        mEditor.commit();
    }

    public void em_contact(String phn) {
        mEditor.putString(KEY_EMERGENCY_PHONE, phn);
        mEditor.commit();
    }

    /**
     * Get stored session data
     */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<String, String>();
        // user name
        user.put(KEY_NAME, mSharedPreferences.getString(KEY_NAME, null));

        // user last name
        user.put(KEY_lAST_NAME, mSharedPreferences.getString(KEY_lAST_NAME, null));


        // user email id
        user.put(KEY_EMAIL, mSharedPreferences.getString(KEY_EMAIL, null));

        // user phone number
        user.put(KEY_MOBILE, mSharedPreferences.getString(KEY_MOBILE, null));

        // user city
        user.put(KEY_CITY, mSharedPreferences.getString(KEY_CITY, null));

        // user dob -Date Of Birth
        user.put(KEY_DOB, mSharedPreferences.getString(KEY_DOB, null));

        // user emergency phone number
        user.put(KEY_EMERGENCY_PHONE, mSharedPreferences.getString(KEY_EMERGENCY_PHONE, "no"));

        // user cid -Customer Identity
        user.put(KEY_CID, mSharedPreferences.getString(KEY_CID, null));

        // user profile_pic
        user.put(KEY_PROFILE_PIC, mSharedPreferences.getString(KEY_PROFILE_PIC, null));

        // user address
        user.put(KEY_ADDRESS, mSharedPreferences.getString(KEY_ADDRESS, null));

        // user latitude
        user.put(KEY_LATITUDE, mSharedPreferences.getString(KEY_LATITUDE, null));

        // user longitude
        user.put(KEY_LONGITUDE, mSharedPreferences.getString(KEY_LONGITUDE, null));

        // user license number
        user.put(KEY_LIS, mSharedPreferences.getString(KEY_LIS, null));

        // user license data
        user.put(KEY_LICENSE, mSharedPreferences.getString(KEY_LICENSE, null));

        // user license status
        user.put(KEY_LICENSE_STATUS, mSharedPreferences.getString(KEY_LICENSE_STATUS, null));

        // user ref_code
        user.put(KEY_REFERRAL_CODE, mSharedPreferences.getString(KEY_REFERRAL_CODE, null));

        // user password
        user.put(KEY_MY_PASSWORD, mSharedPreferences.getString(KEY_MY_PASSWORD, ""));

        // return user
        return user;
    }

    /**
     * Clear session details
     */
    public void clearSharedPreferace() {
        // Clearing all data from Shared Preferences
        mEditor.clear();
        mEditor.commit();
    }

    /**
     * Quick check for login
     **/
    // Get Login State
    public boolean isLoggedIn() {
        return mSharedPreferences.getBoolean(IS_LOGIN, false);
    }

    public boolean isFirstTimeLaunchMap() {
        return mSharedPreferences.getBoolean(IS_FIRST_TIME_LAUNCH_MAP, true);
    }

    public void logoutUser() {
        // Clearing all data from Shared Preferences
        mEditor.clear();
        mEditor.commit();
    }
}
