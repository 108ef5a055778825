/*
 * Shows a selectable list of cities, one row per SelectableItem, with the selected row on a gray
 * background and the others on the primary color. Tapping a row only reports its index through the
 * IntCallback. The adapter never changes the selection itself, so the highlight moves only after
 * the caller updates the items and rebinds.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrenex.app.R;

import app.ui.callbacks.IntCallback;
import app.cars.model.SelectableItem;
import lib.support.layout.helper.LayoutHelper;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<SelectableItem> cities;
    public IntCallback listener;

    public CityAdapter(Context context, List<SelectableItem> cities, IntCallback listener) {
        this.context = context;
        this.cities = cities;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View view = LayoutHelper.inflate(parent, R.layout.layout_select_city, parent, false);
       return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CityViewHolder cityViewHolder = (CityViewHolder) holder;
        cityViewHolder.cityNameText.setText(cities.get(position).label);
        // Both branches set a color because holders are recycled and would otherwise keep the
        // previous row's background.
        if(cities.get(position).isSelected())
            cityViewHolder.cityLayout.setBackgroundColor(context.getResources().getColor(R.color.bgGray));
        else cityViewHolder.cityLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        cityViewHolder.cityLayout.setOnClickListener(view -> {
            // Reports the position captured at bind time, so tapping the third row calls
            // onIndex(2).
            listener.onIndex(position);
        });
    }


    @Override
    public int getItemCount() {
        return this.cities.size();
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {
        public TextView cityNameText;
        public RelativeLayout cityLayout;
        public CityViewHolder(View itemView) {
            super(itemView);
            cityNameText = (TextView) itemView.findViewById(R.id.selectCityTextView);
            // The selected-city image is looked up here but not stored in a field, so binding
            // never changes it.
            ImageView selectedImageView = (ImageView) itemView.findViewById(R.id.selectedCityImageView);
            cityLayout = (RelativeLayout) itemView.findViewById(R.id.selectCityLayout);
        }
    }
}
