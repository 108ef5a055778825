/*
 * Provides one row per EmptyItem in the list, each inflated from the insurance layout. Binding
 * only casts the holder, so rows show whatever the layout contains by default. The holder finds
 * the car name view but does not keep it. The row count follows the list's size at each call.
 */
package app.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrenex.app.R;

import app.cars.model.EmptyItem;
import lib.support.layout.helper.LayoutHelper;

import java.util.List;

public class InsuranceAdapter extends RecyclerView.Adapter {
    public List<EmptyItem> insurances;
    public InsuranceAdapter(List<EmptyItem> insurances) {
        this.insurances = insurances;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutHelper.inflate(parent, R.layout.adapter_insurance, parent, false);
        return new InsuranceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InsuranceViewHolder insuranceViewHolder = (InsuranceViewHolder) holder;
    }

    @Override
    public int getItemCount() {
        return this.insurances.size();
    }

    public class InsuranceViewHolder extends RecyclerView.ViewHolder {

        public InsuranceViewHolder(View itemView) {
            super(itemView);
            TextView carNameTextView = (TextView) itemView.findViewById(R.id.carNameTextView);
        }
    }
}
