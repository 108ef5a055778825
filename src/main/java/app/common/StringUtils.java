package app.common;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Base64;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.andrognito.flashbar.Flashbar;

import app.photo.PhotoPicker;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The app's string and view helpers: user messages, price/amount/date formatting, input checks,
 * keyboard and visibility helpers, view clicks as an Observable, rating badge, picker and share.
 */
public class StringUtils {

    public static final String RUPEE = "\u20B9 ";

    public static final long ANIMATION_DURATION = 300L;

    /**
     * Emits once per click on the view, while subscribed. Disposing removes the click listener.
     */
    public static Observable<Object> clicks(final View view) {
        return Observable.create(emitter -> {
            view.setOnClickListener(v -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(v);
                }
            });
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }

    /**
     * True when every "_"-joined id of ids is a whole id of joinedIds: "2" is in "12_2" but not in
     * "12".
     */
    public static boolean containsIds(String joinedIds, String ids) {
        return Arrays.asList(joinedIds.split("_")).containsAll(Arrays.asList(ids.split("_")));
    }

    /**
     * True for null, blank and the text "null" (which the server sends for missing values).
     */
    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty() || value.trim().equalsIgnoreCase("null");
    }

    /**
     * True when an optional charge is absent: empty or a zero amount.
     */
    public static boolean isZeroOrEmpty(String value) {
        if (isEmpty(value)) {
            return true;
        }
        BigDecimal amount = parseAmount(value);
        return amount != null && amount.signum() == 0;
    }

    public static boolean isNumeric(String value) {
        return !isEmpty(value) && parseAmount(value) != null;
    }

    public static boolean isValidEmail(String value) {
        return !isEmpty(value) && Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches();
    }

    /**
     * A 10-digit mobile number.
     */
    public static boolean isValidMobile(String value) {
        return value != null && value.trim().matches("[0-9]{10}");
    }

    /**
     * A name holds letters (and spaces) only.
     */
    public static boolean isValidName(String value) {
        return value != null && value.trim().matches("[\\p{L} ]+");
    }

    public static boolean isFilled(TextView view) {
        return view != null && !isEmpty(view.getText().toString());
    }

    /**
     * A price as rupees in Indian digit grouping, whole rupees: "550000" gives "₹ 5,50,000".
     * Text that is not a number is returned as it is.
     */
    public static String formatPrice(String price) {
        BigDecimal amount = parseAmount(price);
        if (amount == null) {
            return price == null ? "" : price;
        }
        return RUPEE + groupIndian(amount.setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    /**
     * An amount as rupees in Indian digit grouping; paise are kept when there are any
     * ("1234.5" gives "₹ 1,234.50"). Empty amounts show as "₹ 0".
     */
    public static String formatAmount(String amount) {
        if (isEmpty(amount)) {
            return RUPEE + "0";
        }
        BigDecimal value = parseAmount(amount);
        if (value == null) {
            return amount;
        }
        BigDecimal whole = value.setScale(0, BigDecimal.ROUND_DOWN);
        if (value.compareTo(whole) == 0) {
            return RUPEE + groupIndian(whole.toPlainString());
        }
        String text = value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        int dot = text.indexOf('.');
        return RUPEE + groupIndian(text.substring(0, dot)) + text.substring(dot);
    }

    public static BigDecimal parseAmount(String value) {
        if (value == null) {
            return null;
        }
        try {
            return new BigDecimal(value.trim().replace(",", "").replace(RUPEE.trim(), "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Groups digits the Indian way: the last three, then pairs ("5500000" gives "55,00,000").
     */
    public static String groupIndian(String digits) {
        String sign = "";
        if (digits.startsWith("-")) {
            sign = "-";
            digits = digits.substring(1);
        }
        if (digits.length() <= 3) {
            return sign + digits;
        }
        StringBuilder out = new StringBuilder(digits.substring(digits.length() - 3));
        String rest = digits.substring(0, digits.length() - 3);
        while (rest.length() > 2) {
            out.insert(0, rest.substring(rest.length() - 2) + ",");
            rest = rest.substring(0, rest.length() - 2);
        }
        out.insert(0, rest + ",");
        return sign + out;
    }

    /**
     * Capitalizes the first letter of each word: "hatch back" gives "Hatch Back".
     */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text == null ? "" : text;
        }
        StringBuilder out = new StringBuilder(text.length());
        boolean start = true;
        for (char c : text.toCharArray()) {
            out.append(start ? Character.toUpperCase(c) : c);
            start = Character.isWhitespace(c);
        }
        return out.toString();
    }

    /**
     * Trims the text and turns server "null" values into nothing.
     */
    public static String formatText(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("\\bnull\\b", "").trim();
    }

    /**
     * A server date ("yyyy-MM-dd", optionally followed by a time) for display: "12 Mar 2019".
     * Text in another form is returned as it is.
     */
    public static String formatDate(String date) {
        Date parsed = parseDate(date);
        if (parsed == null) {
            return date == null ? "" : date;
        }
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(parsed);
    }

    /**
     * Whole days from a server date until now; 0 for a date that can't be read.
     */
    public static long daysSince(String date) {
        Date parsed = parseDate(date);
        if (parsed == null) {
            return 0;
        }
        return Math.max(0, TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - parsed.getTime()));
    }

    public static Date parseDate(String date) {
        if (date == null || date.trim().length() < 10) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            format.setLenient(false);
            return format.parse(date.trim().substring(0, 10));
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /**
     * Appends the params to the url as a query string, values percent-encoded.
     */
    public static String buildUrl(String url, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder out = new StringBuilder(url);
        char separator = url.contains("?") ? '&' : '?';
        try {
            for (Map.Entry<String, String> param : params.entrySet()) {
                out.append(separator).append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
                separator = '&';
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }

    /**
     * The bitmap as a JPEG in Base64 (the form value of the upload calls).
     */
    public static String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /**
     * An error message.
     */
    public static void showToast(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An information message.
     */
    public static void showMessage(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    public static void showSuccess(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showLoading(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A bottom bar with a progress indicator and the message; the caller shows and dismisses it.
     */
    public static Flashbar progressFlash(Activity activity, String message) {
        return new Flashbar.Builder(activity)
                .gravity(Flashbar.Gravity.BOTTOM)
                .message(message)
                .showProgress(Flashbar.ProgressPosition.LEFT)
                .build();
    }

    /**
     * A round badge for a star rating out of 5: green from 4, amber from 3, red below.
     */
    public static Drawable getRatingDrawable(Context context, float rating) {
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        int color = rating >= 4f ? Color.parseColor("#388E3C") : rating >= 3f ? Color.parseColor("#FFA000") : Color.parseColor("#D32F2F");
        badge.setColor(color);
        int size = convertDpToPx(context, 16f);
        badge.setSize(size, size);
        return badge;
    }

    public static int convertDpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        // Callers also hide views from a subscription's worker thread (LoginActivity's e-mail
        // login hides its button in doOnSubscribe, after subscribeOn(io)); there the change is
        // posted to the view's own thread.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            view.post(() -> view.setVisibility(View.GONE));
            return;
        }
        view.setVisibility(View.GONE);
    }

    /**
     * Fades the view in.
     */
    public static void showAnimated(View view) {
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(ANIMATION_DURATION).setListener(null);
    }

    /**
     * Fades the view out, then removes it from the layout.
     */
    public static void hideAnimated(final View view) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(ANIMATION_DURATION).setListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
            }
        });
    }

    /**
     * Shows the view, unfolding it from the top.
     */
    public static void expand(View view) {
        view.setPivotY(0f);
        view.setScaleY(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().scaleY(1f).setDuration(ANIMATION_DURATION).setListener(null);
    }

    /**
     * Folds the view up to the top, then removes it from the layout.
     */
    public static void collapse(final View view) {
        view.setPivotY(0f);
        view.animate().scaleY(0f).setDuration(ANIMATION_DURATION).setListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.setScaleY(1f);
            }
        });
    }

    public static void fadeIn(View view) {
        showAnimated(view);
    }

    /**
     * Fades the view out; the listener hears the end (and then swaps the layouts). The view's
     * alpha is restored afterwards, so a later show finds it opaque.
     */
    public static void animate(final View view, Animator.AnimatorListener listener) {
        android.animation.ObjectAnimator fadeOut = android.animation.ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        fadeOut.setDuration(ANIMATION_DURATION);
        if (listener != null) {
            fadeOut.addListener(listener);
        }
        fadeOut.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setAlpha(1f);
            }
        });
        fadeOut.start();
    }

    /**
     * Hides the first view and shows the second in its place.
     */
    public static void switchViews(View hide, View show) {
        hide.setVisibility(View.GONE);
        show.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the error mark a check left on a field.
     */
    public static void clearError(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setError(null);
        }
    }

    /**
     * Lets the user pick a photo or document; the chosen file comes back to the activity through
     * {@link PhotoPicker.Listener}.
     */
    public static void pickDocument(Activity activity) {
        PhotoPicker.pick(activity);
    }

    public static void share(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, "Share");
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * Adds a choice to a segmented group, with the given id and label.
     */
    public static void addRadioButton(Context context, SegmentedGroup group, String label, int id) {
        RadioButton button = new RadioButton(context);
        button.setId(id);
        button.setText(label);
        button.setGravity(Gravity.CENTER);
        button.setButtonDrawable(null);
        group.addView(button);
        group.updateBackground();
    }
}
