/*
 * Shows OfferItem2 purchase options, each with a heading, subtitle, action button and an optional
 * price block. Each bind attaches a PurchaseOptionClickListener to the button. That listener calls
 * the option's own callback and then refreshes the whole list, so clicks come back through this
 * adapter.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrenex.app.R;

import app.cars.model.OfferItem2;

import java.util.List;

public class PurchaseOptionsAdapter extends RecyclerView.Adapter {
    public List<OfferItem2> options;
    public int layoutMode;

    public PurchaseOptionsAdapter(List<OfferItem2> options, int layoutMode) {
        this.options = options;
        this.layoutMode = layoutMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        // 0 inflates the small layout and any other value the full one, and the choice applies to
        // every row.
        if(layoutMode == 0)
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_purchase_options_sm, parent, false);
        else
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_purchase_options, parent, false);
        return new PurchaseOptionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PurchaseOptionViewHolder vh = (PurchaseOptionViewHolder) holder;
        vh.headingText.setText(options.get(position).title);
        vh.contentText.setText(options.get(position).subtitle);
        // The button label is taken from the item's imageUrl field.
        vh.actionButton.setText(options.get(position).imageUrl);
        // getOfferText() is read on every bind. The exact value "N/A" hides the price and rate
        // texts but keeps their container visible. Any other value shows both texts and fills them
        // with the price and the offer text.
        if(options.get(position).getOfferText().equals("N/A")) {
            vh.contentPriceLayout.setVisibility(View.VISIBLE);
            vh.contentPriceText.setVisibility(View.GONE);
            vh.contentPriceRateText.setVisibility(View.GONE);
        } else {
            vh.contentPriceLayout.setVisibility(View.VISIBLE);
            vh.contentPriceText.setVisibility(View.VISIBLE);
            vh.contentPriceRateText.setVisibility(View.VISIBLE);
            vh.contentPriceText.setText(options.get(position).price);
            vh.contentPriceRateText.setText(options.get(position).getOfferText());
        }
        // A new listener on each bind ties the button to the current position and replaces any
        // listener left from the holder's previous row.
        vh.actionButton.setOnClickListener(new PurchaseOptionClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /**
     * Resolves all six views once per inflated row. Both layouts need these ids, or the matching
     * fields are null.
     */
    public class PurchaseOptionViewHolder extends RecyclerView.ViewHolder {
        public TextView headingText;
        public TextView contentText;
        public Button actionButton;
        public TextView contentPriceText;
        public TextView contentPriceRateText;
        public LinearLayout contentPriceLayout;

        public PurchaseOptionViewHolder(View itemView) {
            super(itemView);
            headingText = (TextView) itemView.findViewById(R.id.headingTextView);
            contentText = (TextView) itemView.findViewById(R.id.contentTextView);
            actionButton = (Button) itemView.findViewById(R.id.actionButton);
            contentPriceText = (TextView) itemView.findViewById(R.id.contentPriceTextView);
            contentPriceRateText = (TextView) itemView.findViewById(R.id.contentPriceRateTextView);
            contentPriceLayout = (LinearLayout) itemView.findViewById(R.id.contentPriceLinearLayout);
        }
    }
}
