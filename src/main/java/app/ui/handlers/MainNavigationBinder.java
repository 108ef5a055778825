/*
 * Binds the icon-and-label rows of the main navigation menu. Each row shows its label, uses the
 * item's count field as the image resource id, and passes its label to MainActivity.handleMenuItem
 * on click.
 */
package app.ui.handlers;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;
import com.talrenex.app.activities.common.MainActivity;

import app.common.StringUtils;
import app.databinding2.ImageLabelBinding;
import app.cars.model.LabelCount;

public class MainNavigationBinder extends app.adapter.LoadMoreAdapter {
    public final MainActivity activity;

    public MainNavigationBinder(MainActivity activity, int itemLayout) {
        super(itemLayout);

        this.activity = activity;
    }

    @Override
    public void bindItem(ViewDataBinding d, Object item) {
        ImageLabelBinding binding = (ImageLabelBinding) d;
        final LabelCount labelCount = (LabelCount) item;
        binding.textView.setText(labelCount.label);
        binding.imageView.setImageResource(labelCount.count);

        View aboutView = binding.getRoot().findViewById(R.id.about_navigation_line);
        // Only a row labelled exactly "About" (case matters) shows the divider. Every other row
        // sets it GONE explicitly, so a recycled row that last showed About loses the line.
        if (labelCount.label.equals("About")) {
            activity.showView(aboutView);
        } else {
            aboutView.setVisibility(View.GONE);
        }
        StringUtils.clicks(binding.getRoot()).subscribe(v -> MainActivity.handleMenuItem(activity, labelCount.label));
    }
}
