/*
 * Drives the car picker by tag count. Each change swaps the drop-down adapter to the next list and
 * stores the newest tag in CarPickerHelper's shared fields. With four tags it clears the
 * suggestions, reports all values through the callback and dismisses the keyboard, while counts
 * above four change nothing. Tag positions are read from the collection's array order, so the code
 * relies on that order matching entry order.
 */
package app.wishlist;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.talrenex.app.R;

import app.common.StringUtils;
import app.ui.callbacks.FourStringCallback;

import java.util.ArrayList;
import java.util.Collection;

import mabbas007.tagsedittext.TagsEditText;

public final class CarTagsListener implements TagsEditText.TagsEditListener {
    public final Context context;

    public final TagsEditText tagsView;

    public final TextInputLayout hintLayout;

    public final FourStringCallback callback;

    public CarTagsListener(Context context, TagsEditText tv, TextInputLayout til, FourStringCallback cb) {
        this.context = context;
        this.tagsView = tv;
        this.hintLayout = til;
        this.callback = cb;
    }

    public void onTagsChanged(Collection<String> tags) {
        ArrayAdapter adapter;
        // No tags: restart at the brand list and clear the stored car.
        if (tags.size() == 0) {
            CarPickerHelper.selectedCar = "";
            adapter = new ArrayAdapter(this.context, R.layout.layout_spinner_drop_down, CarPickerHelper.brandNames(this.context));
            this.tagsView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            this.hintLayout.setHint("Enter your brand name");
        } else if (tags.size() == 1) {
            this.hintLayout.setHint("Car");
            CarPickerHelper.selectedCar = (String) tags.toArray()[0];
            adapter = new ArrayAdapter(this.context, R.layout.layout_spinner_drop_down, CarPickerHelper.modelNames());
            this.tagsView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else if (tags.size() == 2) {
            this.hintLayout.setHint("Variant");
            CarPickerHelper.selectedModel = (String) tags.toArray()[1];
            adapter = new ArrayAdapter(this.context, R.layout.layout_spinner_drop_down, CarPickerHelper.variantNames());
            this.tagsView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else if (tags.size() == 3) {
            this.hintLayout.setHint("Year of Manufacture");
            CarPickerHelper.selectedVariant = (String) tags.toArray()[2];
            adapter = new ArrayAdapter(this.context, R.layout.layout_spinner_drop_down, CarPickerHelper.yearNames());
            this.tagsView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else if (tags.size() == 4) {
            // An empty adapter stops further suggestions once all four parts are chosen.
            adapter = new ArrayAdapter(this.context, R.layout.layout_spinner_drop_down, new ArrayList());
            this.tagsView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            CarPickerHelper.selectedCar = (String) tags.toArray()[0];
            CarPickerHelper.selectedModel = (String) tags.toArray()[1];
            // The fourth tag is the year, but the callback takes year before variant: tags A, B,
            // V, 2018 arrive as (A, B, 2018, V).
            CarPickerHelper.selectedYear = (String) tags.toArray()[3];
            CarPickerHelper.selectedVariant = (String) tags.toArray()[2];
            this.callback.onFourValues(CarPickerHelper.selectedCar, CarPickerHelper.selectedModel, CarPickerHelper.selectedYear, CarPickerHelper.selectedVariant);
            // Hides the keyboard, drops focus and hides the cursor so the finished entry no longer
            // looks active.
            StringUtils.hideKeyboard(this.context, this.tagsView);
            this.tagsView.clearFocus();
            this.tagsView.setCursorVisible(false);
            return;
        } else {
            return;
        }
        // Reached only for zero to three tags; reopens the drop-down at once with the new list,
        // and threshold 0 means no typed text is needed.
        this.tagsView.setThreshold(0);
        this.tagsView.enoughToFilter();
        this.tagsView.showDropDown();
    }
}
