/*
 * Groups input validation, dialog display and menu styling; all members are static except the font
 * method, which needs an instance holding a Context to reach the assets. The static progressDialog
 * field is shared by every caller: showProgressDialog replaces it and hideProgressDialog dismisses
 * whatever it last held, so a hide must follow a show.
 */
package com.example.testdrive.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.example.testdrive.R;
import com.example.testdrive.views.CustomTypefaceSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class DrawerIntentAndFont {
    public Context context;
    public static ProgressDialog progressDialog;

    public DrawerIntentAndFont(Context context) {
        this.context = context;
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void applyFontToMenuItem(MenuItem mi) {
        // Loads the asset font on each call and spans it over the whole title; a five-letter title
        // gets a span from 0 to 5.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/CenturyGothic.ttf");
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", typeface), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    public static boolean isEmailValid(String email, String cc) {
        // The last domain label needs two or more letters, so an address ending in ".c" fails; "+"
        // before the @ and "-" after it are rejected.
        String EMAIL_REGEX = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(EMAIL_REGEX);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * cc must not be null; for codes other than "de" only ASCII letters and plain spaces pass, so
     * a name with "Ö" fails, and an empty name always fails.
     */
    public static boolean isAlphabetsOnly(String fName, String cc) {
        String emailExpression;
        // German names may also contain umlauts and sharp s
        if(cc.equalsIgnoreCase("de")){
            emailExpression = "[a-zA-Z\\u00c4\\u00d6\\u00f6\\u00dc\\u00fc\\u00df\\u00e4\\s]+";
        }else{
            emailExpression = "[a-zA-Z ]+";
        }
        Pattern p = Pattern.compile(emailExpression);
        Matcher m = p.matcher(fName);
        return m.matches();
    }

    public static boolean isValidLicenseNumber(String value, String cc) {
        // Two letters, optional spaces, then 9 to 20 letters, digits or spaces: "AB 123456789"
        // matches, "AB1234" fails on length; "de" returns true without matching.
        Pattern compile = Pattern.compile("^[a-zA-Z]{2}[\\s]*[a-zA-Z0-9\\s]{9,20}$");
        if(cc.equalsIgnoreCase("de")){
            return true;
        }
        return compile.matcher(value).matches();
    }

    public static boolean isValidRegistrationNumber(String value, String cc) {
        Timber.tag("Checking Registration for").d(cc);
        // Two letters, one or two digits, then 3 to 10 letters, digits or spaces: "AB12CD1234"
        // matches, "AB CD1234" fails for lack of digits.
        Pattern compile = Pattern.compile("^[a-zA-Z]{2}[\\s]*[0-9]{1,2}[\\s]*[0-9 a-zA-Z]{3,10}$");
        if(cc.equalsIgnoreCase("de")){
            return true;
        }
        return compile.matcher(value).matches();
    }

    public static boolean isValidFinNo(String value, String cc) {
        return true;
    }

    public static boolean isValidIFSCCode(String value, String cc) {
        // Four letters, a literal zero, then six uppercase letters or digits: "ABCD0123456"
        // matches, "ABCD1123456" fails at the fifth character.
        Pattern compile = Pattern.compile("^[a-zA-Z]{4}[0][A-Z0-9]{6}$");
        return compile.matcher(value).matches();
    }


    public static void showCustomDialog(Context context, String message, String buttonText, boolean isCancellable, View.OnClickListener onClickListener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.successful_message_ixnoza);
        dialog.setCancelable(isCancellable);
        TextView textView = dialog.findViewById(R.id.success_alert_messaage);
        textView.setText(message);
        Button button = dialog.findViewById(R.id.go_to_my_rides);
        button.setText(buttonText);
        // A supplied listener replaces this default dismissal, so the dialog stays open unless
        // that listener closes it.
        if (onClickListener == null) {
            onClickListener = view -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            };
        }
        button.setOnClickListener(onClickListener);
        // context must be an Activity or the cast throws; showing is skipped while it finishes,
        // since its window is going away.
        if (!((Activity) context).isFinishing()) {
            dialog.show();
            dialog.getWindow().setLayout(-1, -2);
        }
    }

    public static void showProgressDialog(Context context, String title) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(title);
        // The new dialog is stored even when not shown, so a later hide finds it not showing.
        if (!((Activity) context).isFinishing()) {
            progressDialog.show();
        }
    }

    public static void hideProgressDialog(Context context) {
        // Acts only on the dialog from the latest show; before any show the field is null and this
        // throws.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
