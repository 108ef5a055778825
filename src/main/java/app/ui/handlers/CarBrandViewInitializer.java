/*
 * Sets up the brand grid once its view exists. It installs a three-column grid and a new brand
 * adapter that is stored on the activity, then starts loading the brands.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenex.app.R;
import com.talrenex.app.activities.common.CarSelectionActivity;

import app.ui.callbacks.ViewCallback;

public class CarBrandViewInitializer implements ViewCallback {
    public final CarSelectionActivity activity;

    public CarBrandViewInitializer(CarSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.carBrandRecyclerView);
        // The grid uses three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(activity.getApplicationContext(), 3));
        // The adapter is stored on the activity before loadBrands runs, so anything reaching it
        // through the activity finds this instance.
        activity.brandAdapter = new CarBrandAdapter(this, R.layout.adapter_brand);
        recyclerView.setAdapter(activity.brandAdapter);
        CarSelectionActivity.loadBrands(activity);
    }
}
