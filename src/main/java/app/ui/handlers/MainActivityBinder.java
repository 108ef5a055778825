/*
 * Binds plain text menu rows on the main screen. Each row shows its section string, and a click
 * sends that same string through MainSectionAction to MainActivity.handleMenuItem.
 */
package app.ui.handlers;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.activities.common.MainActivity;

import app.common.StringUtils;
import app.databinding2.TextLabelBinding;

public class MainActivityBinder extends app.adapter.LoadMoreAdapter {
    public final MainActivity activity;

    public MainActivityBinder(MainActivity activity, int itemLayout) {
        super(itemLayout);

        this.activity = activity;
    }

    @Override
    public void bindItem(ViewDataBinding d, Object item) {
        TextLabelBinding binding = (TextLabelBinding) d;
        // Items must be Strings; any other type fails this cast with ClassCastException.
        final String section = (String) item;
        binding.textView.setText(section);
        StringUtils.clicks(binding.getRoot()).subscribe(new MainSectionAction(this, section));
    }
}
