/*
 * Binds each OptionPair item to a reused price-selection row that shows only a checkbox and a
 * title, hiding the price text and separator. The checkbox label comes from the pair's key, and
 * the title from its value. The checkbox is tinted with the accent color, its checked state is
 * restored from the pair, and then an ItemCheckChangeListener bound to this binder, the row and
 * the pair is attached.
 */
package app.payment.handlers;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;
import com.talrenex.app.activities.payment.CheckoutActivity;

import app.cars.model.OptionPair;
import app.databinding2.PriceSelectionBase;
import app.common.StringUtils;
import app.adapter.LoadMoreAdapter;

/**
 * The activity is kept so that its application context can resolve the tint color on every bind.
 */
public class CheckoutItemBinder extends LoadMoreAdapter {
    public final CheckoutActivity activity;

    public CheckoutItemBinder(CheckoutActivity activity, int layoutId) {
        super(layoutId);
        this.activity=activity;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object object) {
        // Both casts assume the layout's binding class and an OptionPair item; any other type
        // throws ClassCastException.
        PriceSelectionBase priceSelectionBase = (PriceSelectionBase) binding;
        OptionPair optionPair = (OptionPair) object;

        priceSelectionBase.priceCheckBox.setVisibility(View.VISIBLE);
        priceSelectionBase.titleTextView.setVisibility(View.VISIBLE);
        priceSelectionBase.priceTextView.setVisibility(View.GONE);
        priceSelectionBase.titleTextView.setText(optionPair.value);
        // A key such as "extra_driver" becomes "extra driver" before it is capitalized; a null key
        // throws NullPointerException.
        priceSelectionBase.priceCheckBox.setText(StringUtils.capitalize(optionPair.key.replace("_"," ")));
        priceSelectionBase.separatorView.setVisibility(View.GONE);
        // ColorStateList uses the first entry that matches, so the enabled and disabled entries
        // decide the tint, though all four colors are the same accent.
        int[][] states = new int[][]{new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{-android.R.attr.state_enabled}, // disabled
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked}  // checked
        };

        int[] colors = new int[]{ContextCompat.getColor(activity.getApplicationContext(), R.color.colorAccent), ContextCompat.getColor(activity.getApplicationContext(), R.color.colorAccent), ContextCompat.getColor(activity.getApplicationContext(), R.color.colorAccent), ContextCompat.getColor(activity.getApplicationContext(), R.color.colorAccent)};

        ColorStateList myList = new ColorStateList(states, colors);
        priceSelectionBase.priceCheckBox.setSupportButtonTintList(myList);

        // The listener is detached first so that restoring the checked state on a recycled row
        // cannot fire the listener left from the row's previous item.
        priceSelectionBase.priceCheckBox.setOnCheckedChangeListener(null);
        if (optionPair.checked) {
            priceSelectionBase.priceCheckBox.setChecked(true);
        } else {
            priceSelectionBase.priceCheckBox.setChecked(false);
        }



        // This listener is attached after the state is set, so it only reacts to changes the user
        // makes.
        priceSelectionBase.priceCheckBox.setOnCheckedChangeListener(new ItemCheckChangeListener(this, priceSelectionBase,optionPair));
    }




}
