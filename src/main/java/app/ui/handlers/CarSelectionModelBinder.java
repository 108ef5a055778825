package app.ui.handlers;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.LoadMoreAdapter;
import app.cars.model.CSModelItem;
import app.databinding2.ModelImageBinding;

import com.talrenex.app.activities.common.CarSelectionActivity;

import e.m.a.b.k.f_2;

/**
 * Binds one model tile. A tap stores the model name as the selected brand, swaps the two indicator
 * images, moves the bottom sheet and reloads data for that model.
 */
public class CarSelectionModelBinder extends LoadMoreAdapter {
    public final CarSelectionActivity activity;
    public CarSelectionModelBinder(CarSelectionActivity activity, int res) {
        super(res);
        this.activity = activity;
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding, Object item) {
        ModelImageBinding binding = (ModelImageBinding) viewDataBinding;
        CSModelItem csModelItem = (CSModelItem) item;
        activity.picasso.a(csModelItem.imageUrl).a(binding.imageView, null);
        binding.nameView.setText(csModelItem.getDisplayName());
        activity.utils.getDisposables().b(f_2.a(binding.i).c(o -> {
            activity.selectedBrand = csModelItem.name;
            activity.selectedModelTextView.setText(activity.selectedBrand);
            activity.imageView33.setVisibility(View.INVISIBLE);
            activity.imageView31.setVisibility(View.VISIBLE);
            // 3 is the expanded state of the bottom sheet
            activity.bottomSheetBehavior.c(3);
            // Both follow-up loads are keyed by the model id, not by the name stored above.
            CarSelectionActivity.refreshFuelTypes(this.activity, csModelItem.id);
            CarSelectionActivity.setSegmentListeners(this.activity, csModelItem.id);
        }));
    }
}
