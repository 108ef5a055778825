package com.example.testdrive.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.example.testdrive.R;

import app.animation.e_2;
import e.a.a.b_2;

import java.util.HashMap;
import java.util.Map;

public  class Common {

    /**
     * Shows nothing when activity is null. The font asset must exist, or createFromAsset throws.
     */
    public static void showErrorFlash(Activity activity, String msg)
    {
        if(activity !=null) {
            final b_2.a_2 builder = new b_2.a_2(activity);
            builder.a(b_2.c_2.BOTTOM);
            builder.t = msg;
            builder.a(2000L);
            builder.a(R.drawable.bg_gradient_error);
            e_2 enterAnimation = e.a.a.a.b_2.a(activity).a();
            enterAnimation.a(750L);
            enterAnimation.g = true;
            enterAnimation.c();
            builder.ea = enterAnimation;
            e_2 exitAnimation = e.a.a.a.b_2.a(activity).a();
            exitAnimation.a(400L);
            exitAnimation.a();
            builder.fa = exitAnimation;

            builder.a(Typeface.createFromAsset(activity.getAssets(), "fonts/CenturyGothic.ttf"));
            builder.a().b();
        }
    }


    /**
     * activity is dereferenced with no null check, so the caller must pass a live one.
     */
    public static void showProgressFlashWithDuration(Activity activity, String msg){

        final b_2.a_2 builder = new b_2.a_2(activity);
        builder.a(b_2.c_2.BOTTOM);
        builder.t = msg;
        builder.a(b_2.h_2.LEFT);
        builder.a(R.drawable.bg_gradient_message);
        builder.a(1500L);
        e_2 enterAnimation = e.a.a.a.b_2.a(activity).a();
        enterAnimation.a(750L);
        enterAnimation.g = true;
        enterAnimation.c();
        builder.ea = enterAnimation;
        e_2 exitAnimation = e.a.a.a.b_2.a(activity).a();
        exitAnimation.a(400L);
        exitAnimation.a();
        builder.fa = exitAnimation;
        builder.a(true, 4);

        builder.a(Typeface.createFromAsset(activity.getAssets(), "fonts/CenturyGothic.ttf"));
        builder.a().b();
    }

    /**
     * Existing query parameters are kept, and new keys and values are percent-encoded. "list?a=1"
     * with b="x y" gives "list?a=1&b=x%20y". HashMap order decides the order of the added
     * parameters.
     */
    public static String addParamsToGetUrl(String url, HashMap<String,String> params) {
        Uri uri = Uri.parse(url);
        Uri.Builder uriBuilder = uri.buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return uriBuilder.toString();
    }

    /**
     * The view only supplies the window token, so any view attached to that window works.
     */
    public static void hideKeyboard(Context mContext, View editext){
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editext.getWindowToken(), 0);
    }

    /**
     * True for null, "" and "null" in any case, such as "NULL". Whitespace-only text like " "
     * returns false, so callers trim afterwards.
     */
    public static boolean nullCheckBool(String checkString){

        if((checkString == null))
            return true;

        if(checkString.equalsIgnoreCase(""))
            return true;

        if(checkString.equalsIgnoreCase("null"))
            return true;

        return false;
    }
}
