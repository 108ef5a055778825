/*
 * Holds the fixed server addresses the app calls, all but the first and last entries built by
 * joining the shared base endpoint with a path and, for most JSON calls, the common format suffix.
 * Most entries follow one shape: base, then "api_2/" and a call name, then "/format/json". A few
 * page links carry no suffix, and several end in an open query parameter or path segment that the
 * caller must complete by appending a value. Every field is a static final String, so all callers
 * see the same text, and changing the base moves every entry built from it together.
 */
package com.example.testdrive.utils;

public class Constants {

    // FIREBASE URL
    public static final String FIREBASE_URL = "https://YOUR_FIREBASE_PROJECT.firebaseio.com/";

    // Base Endpoint URL
    public static final String BASE_ENDPOINT = "https://api.carapp.example/TESTDRIVE/";

    /**
     * Starts with a slash while the paths below end without one, so joining a path and this suffix
     * gives exactly one separator; for example "api_2/fuel" becomes "api_2/fuel/format/json". The
     * base endpoint already ends in a slash, so paths here must not start with one or the address
     * would gain a doubled slash.
     */
    public static final String FORMAT_JSON = "/format/json";

    /**
     * Ends in a trailing slash and takes no format suffix, so the caller appends the test-drive id
     * directly as the last path segment; an id of 42 gives the base followed by
     * "phase2/load_route/testdrive_id/42". This is the only entry under "phase2/".
     */
    public static final String LOAD_ROUTE_LINK            = BASE_ENDPOINT + "phase2/load_route/testdrive_id/";
    /**
     * A page link rather than a JSON call, so no format suffix is added. Its query string is
     * already complete, so nothing needs appending; the support page below likewise takes neither
     * suffix nor query.
     */
    public static final String TERMS_AND_CONDITION_LINK   = BASE_ENDPOINT + "t-and-c?type=android";
    public static final String SUPPORT_WEBVIEW            = BASE_ENDPOINT + "faq/0";
    /**
     * From here most calls share one shape: base endpoint, then "api_2/" and the call name, then
     * the format suffix. This one resolves to the base followed by
     * "api_2/check_version/format/json". The path text must match the server exactly, including
     * its spelling, because the constant name is never sent.
     */
    public static final String CHECK_VERSION_API          = BASE_ENDPOINT + "api_2/check_version" + FORMAT_JSON;
    public static final String CHAT_VERSION_CHECK_API     = BASE_ENDPOINT + "api_2/chat_version_check" + FORMAT_JSON;
    public static final String CUSTOMER_FORGET_API        = BASE_ENDPOINT + "api_2/custmer_forget" + FORMAT_JSON;
    public static final String FORGET_UPDATE_API          = BASE_ENDPOINT + "api_2/forget_update" + FORMAT_JSON;
    public static final String SEND_EMAIL_API             = BASE_ENDPOINT + "api_2/send_updation_email" + FORMAT_JSON;
    public static final String START_TESTDRIVE_API        = BASE_ENDPOINT + "api_2/start_testdrive" + FORMAT_JSON;
    public static final String END_TESTDRIVE_API          = BASE_ENDPOINT + "api_2/end_testdrive" + FORMAT_JSON;
    public static final String CANCEL_TEST_DRIVE_API      = BASE_ENDPOINT + "api_2/cancel_testdrive" + FORMAT_JSON;
    public static final String CANCEL_DRIVE_OWNER_API     = BASE_ENDPOINT + "api_2/cancel_drive_owner" + FORMAT_JSON;
    public static final String CANCEL_DRIVE_CUSTOMER_API  = BASE_ENDPOINT + "api_2/cancel_drive_customer" + FORMAT_JSON;
    public static final String GET_ALL_COUNTRIES_API      = BASE_ENDPOINT + "api_2/getValidCountries" + FORMAT_JSON;


    /**
     * The only entry under "api_common/" rather than "api_2/", so a change to the api_2 prefix
     * would have to leave this one alone.
     */
    public static final String DEFAULT_ADDRESS_API        = BASE_ENDPOINT + "api_common/getAllCountryInfo" + FORMAT_JSON;

    public static final String REFER_EARN_DATA            = BASE_ENDPOINT + "api_2/email_content" + FORMAT_JSON;
    public static final String CITY_API                   = BASE_ENDPOINT + "api_2/testdrive_citys" + FORMAT_JSON;
    public static final String GET_YEAR_API               = BASE_ENDPOINT + "api_2/getyear" + FORMAT_JSON;
    public static final String TRANSMISSION_API           = BASE_ENDPOINT + "api_2/get_transmission" + FORMAT_JSON;
    public static final String FUEL_API                   = BASE_ENDPOINT + "api_2/fuel" + FORMAT_JSON;
    public static final String HOW_IT_WORKS_API           = BASE_ENDPOINT + "api_2/how_it_works" + FORMAT_JSON;
    public static final String CUSTOMER_VERIFICATION_API  = BASE_ENDPOINT + "api_2/customer_verification" + FORMAT_JSON;
    public static final String OTP_GENERATION_API         = BASE_ENDPOINT + "api_2/otp_generation" + FORMAT_JSON;
    public static final String REGISTRATION_API           = BASE_ENDPOINT + "api_2/registration" + FORMAT_JSON;
    /**
     * The server path ends in "otp_verification_owner2", which the constant name does not show, so
     * read the string itself when tracing which call was made.
     */
    public static final String OTP_VERIFICATION_API       = BASE_ENDPOINT + "api_2/otp_verification_owner2" + FORMAT_JSON;
    public static final String OTP_REGENERATION_API       = BASE_ENDPOINT + "api_2/otp_re_generation" + FORMAT_JSON;
    /**
     * The format suffix is followed by an open country_code parameter, so the caller must append
     * the code itself; appending "de" gives the base followed by
     * "api_2/is_profile_complete/format/json?country_code=de". The query comes after the suffix,
     * not before it.
     */
    public static final String IS_PROFILE_COMPLETE        = BASE_ENDPOINT + "api_2/is_profile_complete" + FORMAT_JSON + "?country_code=";
    public static final String OWNER_LOGIN_API            = BASE_ENDPOINT + "api_2/owner_login" + FORMAT_JSON;
    public static final String PLAYER_API                 = BASE_ENDPOINT + "api_2/player" + FORMAT_JSON;
    public static final String OTP_FORGET_VERIFY_API      = BASE_ENDPOINT + "api_2/otp_forget_verify" + FORMAT_JSON;
    public static final String CONFIRMED_DATA_API         = BASE_ENDPOINT + "api_2/confirmed_data" + FORMAT_JSON;
    public static final String SHOW_NOTIFICATIONS_API     = BASE_ENDPOINT + "api_2/show_notifications" + FORMAT_JSON;
    public static final String CASH_BALANCE_API           = BASE_ENDPOINT + "api_2/cash_balance" + FORMAT_JSON;
    public static final String SHOW_OWNER_CAR_DETAILS_API = BASE_ENDPOINT + "api_2/show_owner" + FORMAT_JSON;
    public static final String SHOW_MULTIPLE_CAR_API      = BASE_ENDPOINT + "api_2/show_multiple_car" + FORMAT_JSON;
    public static final String ADD_MULTIPLE_CAR_API       = BASE_ENDPOINT + "api_2/add_multiple_car" + FORMAT_JSON;
    public static final String RELATED_CARS_API           = BASE_ENDPOINT + "api_2/related_cars" + FORMAT_JSON;
    public static final String SAME_CAR_OWNER_DETAILS_API = BASE_ENDPOINT + "api_2/same_car_owner_details" + FORMAT_JSON;
    public static final String PASSWORD_EXIST_NOT_API     = BASE_ENDPOINT + "api_2/password_exist_not" + FORMAT_JSON;
    public static final String DELETE_ACCOUNT             = BASE_ENDPOINT + "api_2/deleteAccount" + FORMAT_JSON;
    public static final String CONTACT_FORM_API           = BASE_ENDPOINT + "api_2/contact_form" + FORMAT_JSON;
    /**
     * Ends in the same open country_code parameter as the profile check, so the caller appends the
     * code after the format suffix in the same way.
     */
    public static final String AGREE_DATA_API             = BASE_ENDPOINT + "api_2/agree_content" + FORMAT_JSON+ "?country_code=";
    public static final String AGREE_API                  = BASE_ENDPOINT + "api_2/agree_button" + FORMAT_JSON;
    public static final String BOOK_CHARGING_API          = BASE_ENDPOINT + "api_2/book_charging" + FORMAT_JSON;
    public static final String CANCEL_CHARGING_API        = BASE_ENDPOINT + "api_2/cancel_charging" + FORMAT_JSON;
    public static final String VERIFY_CHARGING_API        = BASE_ENDPOINT + "api_2/verify_charging" + FORMAT_JSON;
    public static final String CHARGING_STATUS_API        = BASE_ENDPOINT + "api_2/charging_status" + FORMAT_JSON;
    public static final String ACCEPT_CHARGING_API        = BASE_ENDPOINT + "api_2/accept_charging" + FORMAT_JSON;
    public static final String SEND_INVITATION_API        = BASE_ENDPOINT + "api_2/send_invitation" + FORMAT_JSON;
    public static final String REDEEM_API                 = BASE_ENDPOINT + "api_2/redeem" + FORMAT_JSON;
    public static final String REDEEEMED_DATA_API         = BASE_ENDPOINT + "api_2/redeemed_data" + FORMAT_JSON;
    public static final String WALLET_BALANCE_API         = BASE_ENDPOINT + "api_2/wallet_balance" + FORMAT_JSON;
    public static final String VOUCHER_BALANCE_API        = BASE_ENDPOINT + "api_2/voucher_balance" + FORMAT_JSON;
    public static final String VOUCHER_REDEEM_API         = BASE_ENDPOINT + "api_2/voucher_redeem" + FORMAT_JSON;
    public static final String REDEEM_CODE_API            = BASE_ENDPOINT + "api_2/redeem_code" + FORMAT_JSON;
    /**
     * Built the same way as the entries above despite the missing spaces around the plus sign; the
     * new and older add-car calls are distinct server paths, so the caller's choice decides which
     * one runs.
     */
    public static final String ADD_MULTIPLE_CAR_NEW_API   = BASE_ENDPOINT + "api_2/add_multiple_car_new"+FORMAT_JSON;
    public static final String CUSTOMER_CHARGING_RATING_API   = BASE_ENDPOINT + "api_2/customer_charging_rating"+FORMAT_JSON;
    public static final String OWNER_CHARGING_RATING_API  = BASE_ENDPOINT + "api_2/owner_charging_rating"+FORMAT_JSON;
    public static final String GET_RATING_CUSTOMER_CHARGING_API   = BASE_ENDPOINT + "api_2/get_rating_customer_charging"+FORMAT_JSON;
    public static final String GET_RATING_OWNER_CHARGING_API   = BASE_ENDPOINT + "api_2/get_rating_owner_charging"+FORMAT_JSON;
    public static final String GET_OFFER_NEW_API          = BASE_ENDPOINT + "api_2/get_offer_new" + FORMAT_JSON;
    public static final String TESTDRIVE_UPLOAD_API       = BASE_ENDPOINT + "api_2/testdrive_upload" + FORMAT_JSON;
    public static final String CUSTOMER_NEW_RATING_API    = BASE_ENDPOINT + "api_2/customer_new_rating" + FORMAT_JSON;
    public static final String OWNER_NEW_RATING_API       = BASE_ENDPOINT + "api_2/owner_new_rating" + FORMAT_JSON;
    public static final String GET_RATING_OWNER_API       = BASE_ENDPOINT + "api_2/get_rating_owner" + FORMAT_JSON;
    public static final String GET_RATING_CUSTOMER_API    = BASE_ENDPOINT + "api_2/get_rating_customer" + FORMAT_JSON;
    public static final String CAR_BUYER_API    = BASE_ENDPOINT + "api_2/car_buyer" + FORMAT_JSON;
    public static final String ADD_CALL_NUMBER_API        = BASE_ENDPOINT + "api_2/add_call_number" + FORMAT_JSON;
    public static final String GET_EMERGENCY_LOCATION_API = BASE_ENDPOINT + "api_2/get_emergency_location" + FORMAT_JSON;
    public static final String SHOW_EMERGENCY_API         = BASE_ENDPOINT + "api_2/show_emergency" + FORMAT_JSON;
    /**
     * Points at the server's "dashboard_new" path, so the constant name alone does not show which
     * dashboard call is made.
     */
    public static final String DASHBOARD_API              = BASE_ENDPOINT + "api_2/dashboard_new" + FORMAT_JSON;
    public static final String CONTACT_DEALERSHIP_API     = BASE_ENDPOINT + "api_2/contact_dealership" + FORMAT_JSON;
    public static final String SAVE_CANCEL_REASON_API     = BASE_ENDPOINT + "api_2/save_cancel_reason" + FORMAT_JSON;
    public static final String OWNER_TESTDRIVE_CANCEL_API = BASE_ENDPOINT + "api_2/owner_testdrive_cancel" + FORMAT_JSON;
    public static final String OWNER_DECISION_API         = BASE_ENDPOINT + "api_2/owner_decision" + FORMAT_JSON;
    public static final String SHOW_RECHARGE_MARKS_API    = BASE_ENDPOINT + "api_2/show_recharge_marks" + FORMAT_JSON;
    /**
     * The imprint and data-protection links share the faqData path and differ only in the root
     * value. Each has a slash before its query, takes no format suffix, and leaves country_code
     * open for the caller to append.
     */
    public static final String IMPRINT_LINK               = BASE_ENDPOINT + "api_2/faqData/?type=android&root=17&country_code=";
    public static final String DATA_PROTECTION_LINK       = BASE_ENDPOINT + "api_2/faqData/?type=android&root=18&country_code=";
    public static final String GET_LICENSE_API            = BASE_ENDPOINT + "api_2/get_license" + FORMAT_JSON;
    public static final String ADDRESS_VERIFY_API         = BASE_ENDPOINT + "api_2/address_verify" + FORMAT_JSON;
    public static final String CHECK_LICENSE_API          = BASE_ENDPOINT + "api_2/check_license" + FORMAT_JSON;
    public static final String BLOCK_DATE_API             = BASE_ENDPOINT + "api_2/block_date" + FORMAT_JSON;
    public static final String UNBLOCK_DATE_API           = BASE_ENDPOINT + "api_2/unblock_dates" + FORMAT_JSON;
    public static final String EMERGENCY_CONTACT_ADD_API  = BASE_ENDPOINT + "api_2/emergency_contact_add" + FORMAT_JSON;
    public static final String SAVE_EMERGENCY_CONTACTS_API= BASE_ENDPOINT + "api_2/save_emergency_contacts" + FORMAT_JSON;
    public static final String SHOW_EMERGENCY_CONTACTS_API= BASE_ENDPOINT + "api_2/show_emergency_contacts" + FORMAT_JSON;
    public static final String DELETE_EMERGENCY_CONTACT_API= BASE_ENDPOINT + "api_2/delete_emergency" + FORMAT_JSON;
    public static final String OWNER_UPDATE_PROFILE_API   = BASE_ENDPOINT + "api_2/owner_update_profile" + FORMAT_JSON;
    public static final String UPDATE_PROFILE_PIC_API     = BASE_ENDPOINT + "api_2/update_profile_upload" + FORMAT_JSON;
    public static final String OWNER_CHANGE_PASSWORD_API  = BASE_ENDPOINT + "api_2/owner_change_password" + FORMAT_JSON;
    public static final String ADD_MEETING_LOCATION_API   = BASE_ENDPOINT + "api_2/add_meeting_location" + FORMAT_JSON;
    public static final String MEETINNG_POINT_OK          = BASE_ENDPOINT + "api_2/meeting_point_OK" + FORMAT_JSON;
    public static final String SEND_NEW_CAR_DETAILS_API   = BASE_ENDPOINT + "api_2/send_new_car_details" + FORMAT_JSON;
    public static final String UPDATE_CAR_API             = BASE_ENDPOINT + "api_2/update_car" + FORMAT_JSON;
    public static final String DELETE_CAR_API             = BASE_ENDPOINT + "api_2/delete_car" + FORMAT_JSON;
    public static final String CARS_API                   = BASE_ENDPOINT + "api_2/cars" + FORMAT_JSON;
    public static final String TEST_DRIVE_OPTION_API      = BASE_ENDPOINT + "api_2/test_drive_option" + FORMAT_JSON;
    /**
     * A page link with no format suffix and no query, so it is used exactly as built.
     */
    public static final String ABOUT_US_WEBVIEW           = BASE_ENDPOINT +"about_us";
    public static final String DRIVE_STATUS_API           = BASE_ENDPOINT + "api_2/drive_status" + FORMAT_JSON;
    /**
     * The older and newer drive-status calls are separate server paths, so switching a caller
     * between them changes the request actually made.
     */
    public static final String NEW_DRIVE_STATUS_API       = BASE_ENDPOINT + "api_2/new_drive_status" + FORMAT_JSON;
    /**
     * Also ends in an open country_code parameter after the format suffix, so the caller must
     * append the code as for the profile check.
     */
    public static final String TD_FEEDBACK_FORM_API   = BASE_ENDPOINT + "api_2/td_feedback_form" + FORMAT_JSON+ "?country_code=";
    public static final String GET_HELPLINE_API              = BASE_ENDPOINT + "api_2/get_helpline" + FORMAT_JSON;
    public static final String GET_IP_INFO              = BASE_ENDPOINT + "api_2/get_ip_info" + FORMAT_JSON;
    public static final String INSURANCE_COMPANY_API = BASE_ENDPOINT + "api_2/insurance_company"+ FORMAT_JSON;
    public static final String VARIANT_API   = BASE_ENDPOINT+ "api_2/variant" +FORMAT_JSON;

    /**
     * A plain literal, not derived from the base endpoint, so changing the base leaves it
     * unchanged.
     */
    public static final String PASS = "pass";
}
