/*
 * Static helpers for a four-step car picker built on a tag input, where each confirmed tag
 * advances from brand to model to variant to year. The list methods build fixed in-code item lists
 * and return only their text, which CarTagsListener feeds into drop-down adapters. setUpTagsView
 * installs the brand list and the listener, and the selected fields are shared state that the
 * listener overwrites as tags change.
 */
package app.wishlist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.talrenex.app.R;

import app.ui.callbacks.FourStringCallback;
import app.cars.model.KeyValueItem;
import app.cars.model.TitledDrawableItem;
import app.cars.model.ValueHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import mabbas007.tagsedittext.TagsEditText;

public class CarPickerHelper {
    /**
     * Written by CarTagsListener: it is set from the first tag, or reset to an empty string when
     * no tags remain.
     */
    public static String selectedCar;
    public static String selectedModel;
    public static String selectedVariant;
    public static String selectedYear;
    public static final AtomicInteger idCounter;

    static {
        idCounter = new AtomicInteger(1);
    }

    /**
     * Builds the eight brand items with their logos, then returns their titles in insertion order.
     */
    public static List<String> brandNames(Context context) {
        List brands = new ArrayList();
        brands.add(new TitledDrawableItem("RENAULT", context.getResources().getDrawable(R.drawable.logo_renault_sample)));
        brands.add(new TitledDrawableItem("CHEVROLET", context.getResources().getDrawable(R.drawable.brand_chevrolet)));
        brands.add(new TitledDrawableItem("DATSUN", context.getResources().getDrawable(R.drawable.brand_datsun)));
        brands.add(new TitledDrawableItem("FORD", context.getResources().getDrawable(R.drawable.brand_ford)));
        brands.add(new TitledDrawableItem("HONDA", context.getResources().getDrawable(R.drawable.brand_honda)));
        brands.add(new TitledDrawableItem("HYUNDAI", context.getResources().getDrawable(R.drawable.brand_hyundai)));
        brands.add(new TitledDrawableItem("MAHINDRA", context.getResources().getDrawable(R.drawable.brand_mahindra)));
        brands.add(new TitledDrawableItem("SUZUKI", context.getResources().getDrawable(R.drawable.brand_suzuki)));
        List<String> list = new ArrayList<>();
        for (TitledDrawableItem item : (List<TitledDrawableItem>) brands) {
            list.add(item.title);
        }
        return list;
    }

    /**
     * Returns the label of each of the six fixed items, in insertion order.
     */
    public static List modelNames() {
        List models = new ArrayList();
        models.add(new KeyValueItem(0, "", "Ertiga", "", ""));
        models.add(new KeyValueItem(0, "", "Ertiga", "", ""));
        models.add(new KeyValueItem(0, "", "Ertiga", "", ""));
        models.add(new KeyValueItem(0, "", "Ertiga", "", ""));
        models.add(new KeyValueItem(0, "", "Ertiga", "", ""));
        models.add(new KeyValueItem(0, "", "Ertiga", "", ""));
        List list = new ArrayList();
        for (KeyValueItem item : (List<KeyValueItem>) models) {
            list.add(item.label);
        }
        return list;
    }

    /**
     * Returns the four variant strings taken out of their holders, in insertion order.
     */
    public static List variantNames() {
        List variants = new ArrayList();
        variants.add(new ValueHolder("Lxi Petrol Automatic"));
        variants.add(new ValueHolder("Vxi Petrol Manual"));
        variants.add(new ValueHolder("Vdi Diesel"));
        variants.add(new ValueHolder("Ldi Diesel"));
        List list = new ArrayList();
        for (ValueHolder item : (List<ValueHolder>) variants) {
            list.add(item.value);
        }
        return list;
    }

    /**
     * The suppression silences lint's API-level warning for View.generateViewId, which supplies
     * the returned id.
     */
    @SuppressLint({"NewApi"})
    public static int newViewId() {
        int sdkInt = Build.VERSION.SDK_INT;
        return View.generateViewId();
    }

    public static void setUpTagsView(Context context, TagsEditText tv, TextInputLayout til, FourStringCallback cb) {
        tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/CenturyGothic.ttf"));
        ArrayAdapter adapter = new ArrayAdapter(context, R.layout.layout_spinner_drop_down, brandNames(context));
        tv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // A threshold of 0 lets the drop-down show with no typed text, so the brand list is
        // offered at once.
        tv.setThreshold(0);
        tv.enoughToFilter();
        // Shows the drop-down on every focus change, whether focus is gained or lost.
        tv.setOnFocusChangeListener((v, hasFocus) -> tv.showDropDown());
        // From here on, CarTagsListener swaps the adapter as tags are added or removed.
        tv.setTagsListener(new CarTagsListener(context, tv, til, cb));
    }

    /**
     * Years are listed newest first.
     */
    public static List yearNames() {
        List years = new ArrayList();
        years.add("2018");
        years.add("2017");
        years.add("2016");
        years.add("2015");
        years.add("2014");
        return years;
    }
}
