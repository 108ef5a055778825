/*
 * Lists PDOfferItem entries, one line of text per offer. The layout is chosen from the viewType
 * given at construction rather than from RecyclerView's per-item type, so every row shares one
 * layout.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrenex.app.R;

import app.cars.model.PDOfferItem;

import java.util.List;

public class OfferDetailsAdapter extends RecyclerView.Adapter {
    public List<PDOfferItem> offers;
    public int viewType;

    public OfferDetailsAdapter(int viewType, List<PDOfferItem> offers) {
        this.viewType = viewType;
        this.offers = offers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        // 0 selects the full offer layout, and any other value, such as 1 or -1, selects the small
        // one.
        if (this.viewType == 0)
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_offer_item, parent, false);
        else
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_offer_item_sm, parent, false);
        return new OfferDetailsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OfferDetailsViewHolder vh = (OfferDetailsViewHolder) holder;
        // A null offer shows "-", so a recycled row never keeps the previous offer's text.
        vh.detailsTextView.setText(offers.get(position).offer == null ? "-" : offers.get(position).offer);
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    public class OfferDetailsViewHolder extends RecyclerView.ViewHolder {
        public TextView detailsTextView;
        public OfferDetailsViewHolder(View itemView) {
            super(itemView);
            detailsTextView = (TextView) itemView.findViewById(R.id.offerDetailsTextView);
        }
    }
}
