/*
 * Static UI and string helpers shared across screens. Two methods show bottom-anchored Flashbar
 * messages built the same way: a 750 ms alpha-overshoot entry, a 400 ms accelerate-decelerate exit
 * and a typeface loaded from the app assets. They differ in background, duration and progress
 * display. The other helpers append query parameters to a URL, dismiss the soft keyboard and treat
 * null-like strings as empty.
 */
package com.example.testdrive.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.example.testdrive.R;

import com.andrognito.flashbar.Flashbar;
import com.andrognito.flashbar.anim.FlashAnim;
import com.andrognito.flashbar.anim.FlashAnimBarBuilder;

import java.util.HashMap;
import java.util.Map;

public  class Common {

    public static void showErrorFlash(Activity activity, String msg)
    {
        // A null activity shows nothing instead of failing; the message stays for two seconds.
        if(activity !=null) {
            final Flashbar.Builder builder = new Flashbar.Builder(activity);
            builder.gravity(Flashbar.Gravity.BOTTOM);
            builder.message(msg);
            builder.duration(2000L);
            builder.backgroundDrawable(R.drawable.bg_gradient_error);
            FlashAnimBarBuilder enterAnimation = FlashAnim.with(activity).animateBar();
            enterAnimation.duration(750L);
            enterAnimation.alpha();
            enterAnimation.overshoot();
            builder.enterAnimation(enterAnimation);
            FlashAnimBarBuilder exitAnimation = FlashAnim.with(activity).animateBar();
            exitAnimation.duration(400L);
            exitAnimation.accelerateDecelerate();
            builder.exitAnimation(exitAnimation);

            builder.messageTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/CenturyGothic.ttf"));
            builder.build().show();
        }
    }


    /**
     * Unlike showErrorFlash this has no null check, so activity must be non-null. It adds a
     * left-side progress indicator and a shadow, and hides after 1.5 seconds.
     */
    public static void showProgressFlashWithDuration(Activity activity, String msg){

        final Flashbar.Builder builder = new Flashbar.Builder(activity);
        builder.gravity(Flashbar.Gravity.BOTTOM);
        builder.message(msg);
        builder.showProgress(Flashbar.ProgressPosition.LEFT);
        builder.backgroundDrawable(R.drawable.bg_gradient_message);
        builder.duration(1500L);
        FlashAnimBarBuilder enterAnimation = FlashAnim.with(activity).animateBar();
        enterAnimation.duration(750L);
        enterAnimation.alpha();
        enterAnimation.overshoot();
        builder.enterAnimation(enterAnimation);
        FlashAnimBarBuilder exitAnimation = FlashAnim.with(activity).animateBar();
        exitAnimation.duration(400L);
        exitAnimation.accelerateDecelerate();
        builder.exitAnimation(exitAnimation);
        builder.castShadow(true, 4);

        builder.messageTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/CenturyGothic.ttf"));
        builder.build().show();
    }

    public static String addParamsToGetUrl(String url, HashMap<String,String> params) {
        Uri uri = Uri.parse(url);
        Uri.Builder uriBuilder = uri.buildUpon();
        // appendQueryParameter encodes each key and value and keeps any query already in url.
        // HashMap iteration order is unspecified, so parameter order can vary between runs.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return uriBuilder.toString();
    }

    public static void hideKeyboard(Context mContext, View editext){
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the given view's window token, so the view should be
        // attached to a window.
        imm.hideSoftInputFromWindow(editext.getWindowToken(), 0);
    }

    /**
     * Treats null, the empty string and the text "null" in any case as missing; whitespace such as
     * " " returns false.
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
