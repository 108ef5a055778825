/*
 * Shows one row per entry in offers, and each row holds a nested two-column grid of offer details.
 * onCreateViewHolder inflates adapter_bank and keeps its inner list in BankViewHolder.
 * onBindViewHolder then gives that inner list a new layout manager and a new OfferDetailsAdapter.
 * The offers list only sets how many rows appear, because binding never reads its entries.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talrenex.app.R;
import app.cars.model.MessageException;
import app.cars.model.PDOfferItem;
import lib.support.layout.helper.LayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class BankOfferAdapter extends RecyclerView.Adapter {

    public List<MessageException> offers;
    public Context context;
    public List<String> tenureOptions;

    public BankOfferAdapter(List<MessageException> offers, Context context) {
        tenureOptions = new ArrayList<>();
        this.context = context;
        this.offers = offers;
        tenureOptions.add("Select Tenure");
        tenureOptions.add("Select Tenure");
        tenureOptions.add("Select Tenure");
        tenureOptions.add("Select Tenure");
        tenureOptions.add("Select Tenure");
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from offers, so a null list throws here.
        return offers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BankViewHolder bankViewHolder = (BankViewHolder) holder;
        // Every bind builds a new grid manager and a new nested adapter over an empty list,
        // whatever the position is.
        LinearLayoutManager layoutManager = new GridLayoutManager(context, 2);
        // 1 is the vertical orientation constant of LinearLayoutManager.
        layoutManager.setOrientation(1);
        bankViewHolder.offerList.setLayoutManager(layoutManager);
        ArrayList<PDOfferItem> items = new ArrayList<>();
        OfferDetailsAdapter adapter = new OfferDetailsAdapter(1,items);
        bankViewHolder.offerList.setAdapter(adapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutHelper.inflate(parent, R.layout.adapter_bank, parent, false);
        return new BankViewHolder(view);
    }

    public class BankViewHolder extends RecyclerView.ViewHolder {
        public   ShimmerRecyclerView offerList;

        public BankViewHolder(View itemView) {
            super(itemView);
            // The view at offerRecyclerView must be a ShimmerRecyclerView, or this cast throws.
            offerList = (ShimmerRecyclerView) itemView.findViewById(R.id.offerRecyclerView);
        }
    }

}
