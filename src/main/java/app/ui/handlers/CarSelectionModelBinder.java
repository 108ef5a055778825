/*
 * Binds model tiles on the car-selection screen. On a tap it records the chosen model on the
 * activity and updates the header views. It then expands the bottom sheet and starts loading that
 * model's fuel types and segment listeners.
 */
package app.ui.handlers;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.LoadMoreAdapter;
import app.cars.model.CSModelItem;
import app.databinding2.ModelImageBinding;

import com.talrenex.app.activities.common.CarSelectionActivity;

public class CarSelectionModelBinder extends LoadMoreAdapter {
    public final CarSelectionActivity activity;
    public CarSelectionModelBinder(CarSelectionActivity activity, int res) {
        super(res);
        this.activity = activity;
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object item) {
        ModelImageBinding binding = (ModelImageBinding) viewDataBinding;
        CSModelItem csModelItem = (CSModelItem) item;
        activity.picasso.load(csModelItem.mainImage).into(binding.imageView, null);
        binding.nameView.setText(csModelItem.getModelName());
        binding.getRoot().setOnClickListener(o -> {
            // The model name is stored in the field named selectedBrand and then shown in
            // selectedModelTextView.
            activity.selectedBrand = csModelItem.modelName;
            activity.selectedModelTextView.setText(activity.selectedBrand);
            // Swaps which of imageView33 and imageView31 is visible.
            activity.imageView33.setVisibility(View.INVISIBLE);
            activity.imageView31.setVisibility(View.VISIBLE);
            // 3 is the expanded state of the bottom sheet
            activity.bottomSheetBehavior.setState(3);
            // Both calls take the tapped model's modelId. Fuel types are requested before the
            // segment listeners are set.
            CarSelectionActivity.fetchFuelTypes(this.activity, csModelItem.modelId);
            CarSelectionActivity.setSegmentListeners(this.activity, csModelItem.modelId);
        });
    }
}
