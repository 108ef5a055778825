/*
 * Lists cities, with a tick beside each selected one, and reports taps by index.
 * onCreateViewHolder inflates layout_select_city and caches its three views. onBindViewHolder
 * fills the label and tick and wires the row's click to listener.onIndex. The adapter never
 * changes selection itself, so the caller must update the items and refresh the list.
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
import app.cars.model.LabeledSelectableItem;
import app.ui.callbacks.IntCallback;
import lib.support.layout.helper.LayoutHelper;

import java.util.List;

public class CitySelectAdapter extends RecyclerView.Adapter {
    public List<LabeledSelectableItem> cities;
    public IntCallback listener;

    public CitySelectAdapter(Context context, List<LabeledSelectableItem> cities, IntCallback listener) {
        this.cities = cities;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CitySelectViewHolder cityViewHolder = (CitySelectViewHolder) holder;
        cityViewHolder.cityName.setText(cities.get(position).label);
        // Both branches set visibility because holders are reused. Without the GONE branch, a
        // recycled row would keep the tick of the city it showed before.
        if (cities.get(position).isSelected()) {
            cityViewHolder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            cityViewHolder.selectedIcon.setVisibility(View.GONE);
        }
        // The lambda captures the position at bind time and passes only the index. The receiver
        // looks the city up in its own list.
        cityViewHolder.cityLayout.setOnClickListener(view -> listener.onIndex(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutHelper.inflate(parent, R.layout.layout_select_city, parent, false);
        return new CitySelectViewHolder(view);
    }

    public class CitySelectViewHolder extends RecyclerView.ViewHolder {

        public TextView cityName;
        public ImageView selectedIcon;
        public RelativeLayout cityLayout;

        public CitySelectViewHolder(View itemView) {
            super(itemView);
            cityName = (TextView) itemView.findViewById(R.id.selectCityTextView);
            selectedIcon = (ImageView) itemView.findViewById(R.id.selectedCityImageView);
            cityLayout = (RelativeLayout) itemView.findViewById(R.id.selectCityLayout);
        }

    }

}
